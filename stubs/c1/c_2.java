// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name.
package c1;

public class c_2 extends androidx.compose.runtime.internal.ComposableLambdaKt {
}
