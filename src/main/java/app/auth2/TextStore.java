/*
 * Holds one text value, starting empty; volatile makes a write visible to reads on other threads.
 */
package app.auth2;

import xe.t_2;

public final class TextStore {
    public volatile String text = "";

    public final String getText() {
        return text;
    }

    public final void setText(String value) {
        t_2.f(value, "<set-?>");
        text = value;
    }
}
