// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a second name in c1.
package c1;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {
}
