/*
 * Keeps a view in its old place on screen while a window-insets animation moves its layout. c
 * records the view's starting screen y, e measures how far the layout moved and offsets the view
 * back by that amount, d updates the offset while an IME animation runs, and b clears it. e
 * depends on c having run first, because it reads the startY that c writes.
 */
package app.ui.insets;

import android.view.View;

import androidx.core.view.h2_2;
import androidx.core.view.t1_2;

import java.util.List;

public class KeyboardTranslationCallback extends t1_2.b_2 {
    public final View view;

    public int startY;

    public final int[] screenLocation = new int[2];

    public int translationY;

    public KeyboardTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void b(t1_2 animation) {
        // Resetting the offset to 0 here leaves no leftover shift on later layouts.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public void c(t1_2 animation) {
        this.view.getLocationOnScreen(this.screenLocation);
        this.startY = screenLocation[1];
    }

    // Moves the view along with the first running animation that includes the IME inset.
    @Override
    public h2_2 d(h2_2 insets, List<t1_2> animations) {

        for (t1_2 animation : animations) {
            if ((animation.c() & h2_2.k_2.c()) != 0) {
                // The value returned by m8.b_2.c, given translationY, 0 and animation.b(),
                // replaces the current offset. The insets are returned unchanged in every case.
                this.view.setTranslationY(m8.b_2.c(this.translationY, 0, animation.b()));
                break;
            }
        }
        return insets;
    }

    @Override
    public t1_2.a_2 e(t1_2 animation, t1_2.a_2 bounds) {
        this.view.getLocationOnScreen(this.screenLocation);
        int i = this.startY;
        int i2 = screenLocation[1];
        // translationY is startY minus the new y. For example, a start of 1200 and a new y of 900
        // give 300, so the view is drawn 300 pixels lower, back at its old spot.
        this.translationY = i - i2;
        this.view.setTranslationY(i - i2);
        return bounds;
    }
}
