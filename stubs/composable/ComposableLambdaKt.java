// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its source-level member names.
package composable;

public class ComposableLambdaKt extends c1.c_2 {
    public static c1.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block,
            androidx.compose.runtime.Composer composer, int changed) {
        return e(key, tracked, block, composer, changed);
    }
}
