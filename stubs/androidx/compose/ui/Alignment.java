// Stand-in for androidx.compose.ui.Alignment: nothing is placed, so one alignment stands for all.
package androidx.compose.ui;

public interface Alignment {
    g1.c_2.Any Bottom = g1.c_2.a.o();
    g1.c_2.Any BottomCenter = Bottom;
    g1.c_2.Any BottomStart = Bottom;
    g1.c_2.Any Center = Bottom;
    g1.c_2.Any CenterEnd = Bottom;
    g1.c_2.Any CenterHorizontally = Bottom;
    g1.c_2.Any CenterVertically = Bottom;
    g1.c_2.Any Start = Bottom;
    g1.c_2.Any Top = Bottom;
    g1.c_2.Any TopStart = Bottom;
    g1.c_2.Any CenterStart = Bottom;
    g1.c_2.Any TopCenter = Bottom;
    g1.c_2.Any End = Bottom;
    /** Alignment.Companion, as source-level callers reach it. */
    g1.c_2.a_2 Companion = g1.c_2.a;

    interface Horizontal {
    }

    interface Vertical {
    }

    /** Alignment.CenterHorizontally under its shrunk name. */
    static g1.c_2.Any g() {
        return CenterHorizontally;
    }

    /** Alignment.Center under its shrunk name. */
    static g1.c_2.Any o() {
        return Center;
    }

    /** Alignment.CenterVertically under its shrunk name. */
    static g1.c_2.Any l() {
        return CenterVertically;
    }
}
