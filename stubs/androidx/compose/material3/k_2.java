// Stand-in for androidx.compose.material3.ButtonDefaults under its shrunk name.
package androidx.compose.material3;

public final class k_2 extends ButtonDefaults {
}
