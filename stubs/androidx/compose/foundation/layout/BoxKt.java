// Stand-in for androidx.compose.foundation.layout.BoxKt: a box is a FrameLayout.
package androidx.compose.foundation.layout;

import android.widget.FrameLayout;

import androidx.compose.ui.Modifier;

public class BoxKt {
    private static final c2.MeasurePolicy BOX = new c2.MeasurePolicy() {
    };

    /** Box(modifier), with no content. */
    public static void a(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new FrameLayout(composer.context), modifier);
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static c2.MeasurePolicy h(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BOX;
    }

    /** maybeCachedBoxMeasurePolicy under its source-level name. */
    public static c2.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return h(alignment, propagateMinConstraints);
    }
}
