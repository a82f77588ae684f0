// Stand-in for androidx.compose.material3.TextKt under its shrunk name.
package androidx.compose.material3;

public final class o3_2 extends TextKt {
}
