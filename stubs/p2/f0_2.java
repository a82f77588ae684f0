// Stand-in for androidx.compose.ui.text.font.FontWeight under a second shrunk name: its Companion is paging.f0_2's.
package p2;

public final class f0_2 {
    public static final paging.f0_2.a_2 b = paging.f0_2.b;
}
