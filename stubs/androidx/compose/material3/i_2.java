// Stand-in for androidx.compose.material3.BottomSheetDefaults under its shrunk name: a is the instance; a(...) is its DragHandle, a plain View.
package androidx.compose.material3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class i_2 {
    public static final i_2 a = new i_2();

    /** DragHandle(modifier, width, height, shape, color). */
    public void a(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        composer.emit(new View(composer.context), (defaults & 1) == 0 && modifier != null ? modifier : Modifier.Companion);
    }
}
