// Stand-in for androidx.compose.material3.CardElevation under its shrunk name.
package androidx.compose.material3;

public final class p_2 extends CardElevation {
}
