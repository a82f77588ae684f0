// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt under another name: dialog is Dialog.
package dialog;

public class Dialogs extends androidx.compose.ui.window.AndroidDialog_androidKt {
    public static void dialog(kotlin.jvm.functions.Function0<?> onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        a(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
