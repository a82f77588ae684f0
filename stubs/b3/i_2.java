// Stand-in for androidx.compose.ui.window.DialogProperties under its shrunk name, with the compiled default-argument constructor.
package b3;

public class i_2 extends androidx.compose.ui.window.DialogProperties {
    public i_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        super(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }

    /** The constructor's $default form: a set mask bit takes that parameter's default (true). */
    public i_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, int mask, Object marker) {
        this((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside, (mask & 4) != 0 || usePlatformDefaultWidth);
    }
}
