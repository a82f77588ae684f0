// Stand-in for androidx.compose.runtime.internal.ComposableLambda under a second shrunk name: the concrete lambda.
package c1;

public final class ComposableLambda extends a_2 {
    public ComposableLambda(Object block) {
        super(block);
    }
}
