/*
 * Holds one mutable text value, starting empty, replaced through setText.
 */
package app.auth2;

import xe.t_2;

public final class StringState {
    public String text = "";

    public final void setText(String value) {
        t_2.f(value, "<set-?>");
        text = value;
    }
}
