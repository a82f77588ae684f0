// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a third package name.
package composition;

public class ComposableLambdaKt extends composable.ComposableLambdaKt {
}
