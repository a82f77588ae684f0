// Stand-in for androidx.compose.material3.SurfaceKt under its shrunk name.
package androidx.compose.material3;

public final class e3_2 extends SurfaceKt {
}
