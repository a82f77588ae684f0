// Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt: an alert dialog shows inline on top as a vertical LinearLayout.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public class AndroidAlertDialog_androidKt {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): icon, title and text, then a row
     * holding the dismiss and confirm buttons.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1,
            int defaults) {
        composer.overlay(onDismissRequest::invoke, () -> {
            LinearLayout column = new LinearLayout(composer.context);
            column.setOrientation(LinearLayout.VERTICAL);
            composer.group(column, (defaults & 4) == 0 ? modifier : null, () -> {
                for (kotlin.jvm.functions.Function2 part : new kotlin.jvm.functions.Function2[]{icon, title, text}) {
                    if (part != null) {
                        part.invoke(composer, 0);
                    }
                }
                composer.group(new LinearLayout(composer.context), null, () -> {
                    if (dismissButton != null) {
                        dismissButton.invoke(composer, 0);
                    }
                    confirmButton.invoke(composer, 0);
                });
            });
        });
    }
}
