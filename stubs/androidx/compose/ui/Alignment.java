// Stand-in for androidx.compose.ui.Alignment: nothing is placed, so one alignment stands for all.
package androidx.compose.ui;

public interface Alignment {
    interface Horizontal {
    }

    interface Vertical {
    }
}
