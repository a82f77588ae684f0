// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: c is composableLambdaInstance, e is rememberComposableLambda.
package androidx.compose.runtime.internal;

public class ComposableLambdaKt {
    public static c1.ComposableLambda c(int key, boolean tracked, Object block) {
        return new c1.ComposableLambda(block);
    }

    /**
     * A new lambda on each call; Compose remembers it in composition.
     */
    public static c1.ComposableLambda e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return new c1.ComposableLambda(block);
    }

    public static c1.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return c(key, tracked, block);
    }
}
