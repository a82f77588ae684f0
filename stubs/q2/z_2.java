// Stand-in for androidx.compose.ui.text.input.KeyboardType under its shrunk name: the compiled code passes
// the kind as Compose's int value; b is its Companion (d Number, e NumberPassword, g Phone).
package q2;

import androidx.compose.ui.text.input.KeyboardType;

public final class z_2 {
    public static final a_2 b = new a_2();

    /** The source-level kind that a compiled value stands for. */
    public static KeyboardType kind(int value) {
        switch (value) {
            case 3:
                return KeyboardType.Number;
            case 4:
                return KeyboardType.Phone;
            case 6:
                return KeyboardType.Email;
            case 7:
                return KeyboardType.Password;
            case 8:
                return KeyboardType.NumberPassword;
            default:
                return KeyboardType.Text;
        }
    }

    public static final class a_2 {
        public int d() {
            return 3;
        }

        public int e() {
            return 8;
        }

        public int g() {
            return 4;
        }
    }
}
