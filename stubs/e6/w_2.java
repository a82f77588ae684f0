// Stand-in for coil's SubcomposeAsyncImageKt under its shrunk name: nothing is fetched, so the image is a placeholder carrying its description.
package e6;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class w_2 {
    /** SubcomposeAsyncImage(model, contentDescription, modifier, ..., loading, success, error, ..., contentScale, alpha, ...). */
    public static void a(Object model, String contentDescription, Modifier modifier, Object transform, we.r_2<?, ?, ?, ?, ?> loading,
            we.r_2<?, ?, ?, ?, ?> success, we.r_2<?, ?, ?, ?, ?> error, Object onLoading, Object onSuccess, Object onError, Object alignment,
            c2.k_2 contentScale, float alpha, Object colorFilter, int filterQuality, boolean clipToBounds, Object equality, Composer composer,
            int changed, int changed1, int defaults) {
        View view = new View(composer.context);
        view.setContentDescription(contentDescription);
        composer.emit(view, modifier);
    }
}
