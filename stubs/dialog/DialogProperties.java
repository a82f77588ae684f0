// Stand-in for androidx.compose.ui.window.DialogProperties under another name; the same type as b3.i_2.
package dialog;

public class DialogProperties extends b3.i_2 {
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        super(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
