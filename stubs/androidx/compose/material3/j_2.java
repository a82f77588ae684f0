// Stand-in for androidx.compose.material3.ButtonColors under its shrunk name.
package androidx.compose.material3;

public final class j_2 extends ButtonColors {
}
