/*
 * Emits one Row node for a lazy-list item: a 14 dp circular progress indicator and the 13 sp
 * secondary-colored text AI 正在思考..., spaced 8 dp apart and centered vertically. render builds the
 * node by hand. It first gathers the measure policy, key hash, composition locals and materialized
 * modifier, then opens a reusable node and writes those values into it through ComposerUpdater.
 * Next it emits the two children and closes the node. invoke adapts the untyped three-argument
 * call to render.
 */
package feature.custom;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;
import app.lazylist.LazyItemScope;

import functions.ComposeLambda2;
import functions.Function0;
import functions.SummaryAction;

import internal.Intrinsics;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;

import paging.FontFamily;

import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ComposerUpdater;
import runtime.CompositionKeys;
import runtime.LocalMap;

import stdlib.Unit;

import unit.DpFactory;
import unit.TextUnitFactory;

/**
 * "AI 正在思考..." 加载项：一个小的环形进度条加文字，横向排列。
 */
public final class CustomChatAiThinkingLambda implements SummaryAction {

    public static final CustomChatAiThinkingLambda INSTANCE = new CustomChatAiThinkingLambda();

    public void render(LazyItemScope $this$item, Composer $composer, int $changed) {
        // With a scope parameter the mask is 0x11 and the skip value is 16; on a skip, the whole
        // row and its children keep their earlier output.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1982631972, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-1.<anonymous> (CustomChatDetailScreen.kt:201)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.spacedBy(DpFactory.dp(8));
        Modifier.Companion modifier = Modifier.Companion;
        // The policy is built from the 8 dp spacing and center alignment before the node opens,
        // because it is written into the node a few steps later.
        MeasurePolicy row = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, $composer, 54);
        int n = CompositionKeys.currentCompositeKeyHash($composer, 0);
        LocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
        Modifier composed = ComposedModifierKt.materialize($composer, modifier);
        ComposeNodeFactory.Companion cf = ComposeNodeFactory.Companion;
        Function0 constructor = cf.getConstructor();
        if ($composer.getApplier() == null) {
            CompositionKeys.invalidApplier();
        }
        $composer.startReusableNode();
        // On first insertion a new node comes from the factory's constructor; on recomposition the
        // existing node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer composer = ComposerUpdater.create($composer);
        ComposerUpdater.set(composer, row, cf.getSetMeasurePolicy());
        ComposerUpdater.set(composer, compositionLocals, cf.getSetResolvedCompositionLocals());
        ComposeLambda2 setCompositeKeyHash = cf.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash costs nothing on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
            composer.updateRememberedValue(n);
            composer.apply(n, setCompositeKeyHash);
        }
        ComposerUpdater.set(composer, composed, cf.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Children emitted between the updater calls and endNode become the row's content; the
        // indicator is 14 dp with a 2 dp stroke.
        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(modifier, DpFactory.dp(14)), 0L, DpFactory.dp(2), 0L, 0, $composer, 390, 26);
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        long sp = TextUnitFactory.sp(13);
        TextKt.Text("AI 正在思考...", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextSecondary(), sp, null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
        // Must pair with startReusableNode above, or the composer's node nesting goes out of
        // balance.
        $composer.endNode();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the scope, composer and boxed flags for render and returns Unit.
        render((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
