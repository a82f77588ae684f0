// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its real name; a3.e_2 is its shrunk name.
package androidx.compose.ui.viewinterop;

public class AndroidView_androidKt {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AndroidView(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a3.e_2.a(factory, modifier, update, composer, changed, defaults);
    }
}
