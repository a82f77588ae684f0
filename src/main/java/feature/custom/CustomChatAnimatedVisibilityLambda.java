/*
 * Provides an AnimatedVisibility content body that emits nothing: render only opens and closes a
 * trace event while tracing is active, and invoke casts the three untyped arguments and returns
 * Unit.
 */
package feature.custom;

import animation.AnimatedVisibilityScope;

import functions.SummaryAction;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * AnimatedVisibility 默认内容 lambda（空）。
 */
public final class CustomChatAnimatedVisibilityLambda implements SummaryAction {

    public static final CustomChatAnimatedVisibilityLambda INSTANCE = new CustomChatAnimatedVisibilityLambda();

    /**
     * There is no skip check, so every call runs to the end, but with no UI emitted the only
     * effect is the optional trace start and end.
     */
    public void render(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1469829927, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-10.<anonymous> (CustomChatDetailScreen.kt:467)");
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
