// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: e is LocalDensity, from the display.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;

public class CompositionLocalsKt {
    /**
     * Unprovided, Compose's LocalDensity throws; this derives density from the display metrics.
     */
    private static final u0.c3_2<x2.d_2> DENSITY = new u0.c3_2<>(() -> {
        android.util.DisplayMetrics metrics = Composer.current().context.getResources().getDisplayMetrics();
        return new androidx.compose.ui.unit.DensityImpl(metrics.density, metrics.scaledDensity / metrics.density);
    });

    public static u0.c3_2<x2.d_2> e() {
        return DENSITY;
    }

    /** getLocalDensity. */
    public static u0.c3_2<x2.d_2> getLocalDensity() {
        return e();
    }
}
