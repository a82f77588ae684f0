package app.melvovo;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds one shared lambda instance, so every composition reuses the same start button content.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    // 401398611 is the Compose group key, also used by the trace event of the lambda.
    public static Function2 startButtonContent = ComposableLambdaKt.composableLambdaInstance(401398611, false, StartExamButtonContent.INSTANCE);

    public final Function2 getStartButtonContent() {
        return startButtonContent;
    }
}
