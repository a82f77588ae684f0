// Stand-in for androidx.compose.material3.ColorSchemeKt under its shrunk name.
package androidx.compose.material3;

public final class w_2 extends ColorSchemeKt {
}
