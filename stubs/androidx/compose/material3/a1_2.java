// Stand-in for androidx.compose.material3.MaterialThemeKt under its shrunk name.
package androidx.compose.material3;

public final class a1_2 extends MaterialThemeKt {
}
