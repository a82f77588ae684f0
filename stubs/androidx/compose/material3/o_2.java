// Stand-in for androidx.compose.material3.CardDefaults under its shrunk name.
package androidx.compose.material3;

public final class o_2 extends CardDefaults {
}
