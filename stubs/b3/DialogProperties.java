// Stand-in for androidx.compose.ui.window.DialogProperties under a second shrunk name; the same type as b3.i_2.
package b3;

public class DialogProperties extends i_2 {
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, int mask, Object marker) {
        super(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth, mask, marker);
    }
}
