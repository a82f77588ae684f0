// Stand-in for androidx.window.layout.FoldingFeature under its shrunk name: c() is its state; a_2 holds the states.
package v5;

public interface c_2 extends a_2 {
    Object c();

    final class a_2 {
        public static final Object c = "HALF_OPENED";
    }
}
