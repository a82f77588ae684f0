// Stand-in for androidx.compose.material3.DividerKt under its shrunk name.
package androidx.compose.material3;

public final class k0_2 extends DividerKt {
}
