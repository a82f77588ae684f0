// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedbackType under its shrunk name: a is its Companion,
// whose b() is TextHandleMove as the Int the compiled code passes.
package u1;

public final class b_2 {
    public static final Companion a = new Companion();

    public static final class Companion {
        public int b() {
            return android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE;
        }
    }
}
