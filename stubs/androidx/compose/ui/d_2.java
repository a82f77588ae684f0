// Stand-in for androidx.compose.ui.Modifier under its shrunk name; a_5 is Modifier.Companion, the empty modifier.
package androidx.compose.ui;

public interface d_2 extends Modifier {
    a_2 a_5 = (a_2) Modifier.Companion;

    /** Modifier.Companion. */
    interface a_2 extends d_2 {
    }
}
