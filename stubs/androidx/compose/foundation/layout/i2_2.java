// Stand-in for androidx.compose.foundation.layout.WindowInsets under its shrunk name; a is its Companion.
package androidx.compose.foundation.layout;

public interface i2_2 extends WindowInsets {
    WindowInsets.Companion a = Companion;
}
