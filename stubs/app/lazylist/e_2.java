// Stand-in for androidx.compose.foundation.lazy.LazyListSemanticsKt under its shrunk name: a is LazyLayoutSemanticState(state, isVertical).
package app.lazylist;

public final class e_2 {
    private e_2() {
    }

    public static x.g0_2 a(b0_2 state, boolean isVertical) {
        return new SemanticState(state, isVertical);
    }

    /** The semantic state of a lazy list: its state and its orientation. */
    static final class SemanticState implements x.g0_2 {
        final b0_2 state;
        final boolean isVertical;

        SemanticState(b0_2 state, boolean isVertical) {
            this.state = state;
            this.isVertical = isVertical;
        }
    }
}
