// Stand-in for androidx.compose.material3.CardColors under its shrunk name.
package androidx.compose.material3;

public final class n_2 extends CardColors {
}
