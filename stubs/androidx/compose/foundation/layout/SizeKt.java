// Stand-in for androidx.compose.foundation.layout.SizeKt: sizes are not measured, so each returns the modifier it is given.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public class SizeKt {
    /** fillMaxHeight$default. */
    public static d_2 d(Modifier modifier, float fraction, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** fillMaxSize$default. */
    public static d_2 f(Modifier modifier, float fraction, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** fillMaxWidth(fraction). */
    public static d_2 g(Modifier modifier, float fraction) {
        return (d_2) modifier;
    }

    /** fillMaxWidth$default. */
    public static d_2 h(Modifier modifier, float fraction, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** height. */
    public static d_2 i(Modifier modifier, float height) {
        return (d_2) modifier;
    }

    /** heightIn$default. */
    public static d_2 k(Modifier modifier, float min, float max, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** size. */
    public static d_2 q(Modifier modifier, float size) {
        return (d_2) modifier;
    }

    /** size(width, height). */
    public static d_2 s(Modifier modifier, float width, float height) {
        return (d_2) modifier;
    }

    /** widthIn(min, max). */
    public static d_2 w(Modifier modifier, float min, float max) {
        return (d_2) modifier;
    }

    /** widthIn$default. */
    public static d_2 x(Modifier modifier, float min, float max, int mask, Object marker) {
        return (d_2) modifier;
    }

    /** width. */
    public static d_2 v(Modifier modifier, float width) {
        return (d_2) modifier;
    }

    /** fillMaxWidth$default under its source-level name. */
    public static d_2 fillMaxWidth$default(Modifier modifier, float fraction, int mask, Object marker) {
        return h(modifier, fraction, mask, marker);
    }

    /** size under its source-level name. */
    public static d_2 size(Modifier modifier, float size) {
        return q(modifier, size);
    }

    /** width under its source-level name. */
    public static d_2 width(Modifier modifier, float width) {
        return v(modifier, width);
    }

    /** height under its source-level name. */
    public static d_2 height(Modifier modifier, float height) {
        return i(modifier, height);
    }

    /** fillMaxHeight(fraction). */
    public static androidx.compose.ui.d_2 c(androidx.compose.ui.Modifier modifier, float fraction) {
        return (androidx.compose.ui.d_2) modifier;
    }
}
