// Stand-in for androidx.compose.ui.graphics.Color under a second shrunk name: its Companion is n1.j0_2's.
package n1;

public final class Color {
    public static final j0_2.a_2 b = j0_2.b;
}
