// Stand-in for androidx.compose.ui.text.input.ImeAction under its shrunk name: the compiled code passes the
// action as Compose's int value; b is its Companion (b Done).
package q2;

import androidx.compose.ui.text.input.ImeAction;

public final class r_2 {
    public static final a_2 b = new a_2();

    /** The source-level action that a compiled value stands for. */
    public static ImeAction action(int value) {
        switch (value) {
            case 3:
                return ImeAction.Search;
            case 4:
                return ImeAction.Send;
            case 6:
                return ImeAction.Next;
            case 7:
                return ImeAction.Done;
            default:
                return ImeAction.Default;
        }
    }

    public static final class a_2 {
        public int b() {
            return 7;
        }
    }
}
