// Stand-in for androidx.compose.ui.unit.DensityKt under its shrunk name: a(density, fontScale) is Density(density, fontScale).
package x2;

public final class f_2 {
    public static d_2 a(float density, float fontScale) {
        return new androidx.compose.ui.unit.DensityImpl(density, fontScale);
    }
}
