// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under another package name.
package lambda;

public class ComposableLambdaKt extends composable.ComposableLambdaKt {
}
