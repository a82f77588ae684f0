// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding is not laid out, so each returns the modifier it is given.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public class PaddingKt {
    /** PaddingValues(all). */
    public static n1_2 a(float all) {
        return new n1_2() {
        };
    }

    /** PaddingValues(horizontal, vertical). */
    public static n1_2 b(float horizontal, float vertical) {
        return new n1_2() {
        };
    }

    /** PaddingValues(start, top, end, bottom). */
    public static n1_2 d(float start, float top, float end, float bottom) {
        return new n1_2() {
        };
    }

    /** padding(paddingValues). */
    public static d_2 h(Modifier modifier, PaddingValues padding) {
        return (d_2) modifier;
    }

    /** padding(all). */
    public static d_2 i(Modifier modifier, float all) {
        return (d_2) modifier;
    }

    /** padding(horizontal, vertical). */
    public static d_2 j(Modifier modifier, float horizontal, float vertical) {
        return (d_2) modifier;
    }

    /** padding$default(horizontal, vertical). */
    public static d_2 k(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** padding$default(start, top, end, bottom). */
    public static d_2 m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** padding(all) under its source-level name. */
    public static d_2 padding(Modifier modifier, float all) {
        return i(modifier, all);
    }

    /** padding(start, top, end, bottom). */
    public static d_2 l(Modifier modifier, float start, float top, float end, float bottom) {
        return (d_2) modifier;
    }

    /** padding(horizontal, vertical) under its source-level name. */
    public static androidx.compose.ui.d_2 padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return j(modifier, horizontal, vertical);
    }
}
