// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its shrunk name.
package c1;

public class a_2 extends androidx.compose.runtime.internal.ComposableLambda {
    protected a_2(Object block) {
        super(block);
    }
}
