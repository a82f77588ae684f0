// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a second shrunk name.
package c1;

public class ComposableLambdaKt extends c_2 {
}
