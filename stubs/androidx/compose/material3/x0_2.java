// Stand-in for androidx.compose.material3.IconKt under its shrunk name.
package androidx.compose.material3;

public final class x0_2 extends IconKt {
}
