// Stand-in for androidx.compose.ui.unit.DensityImpl: a density and font scale.
package androidx.compose.ui.unit;

/**
 * Compared by identity in this stub, unlike Compose's data class DensityImpl, where equal density
 * and font scale give equal objects.
 */
public final class DensityImpl implements x2.d_2 {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
