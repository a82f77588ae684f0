// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its shrunk name.
package o;

public final class j_2 {
    /** spring$default(dampingRatio, stiffness, visibilityThreshold). */
    public static androidx.compose.animation.core.SpringSpec<Object> l(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        return new androidx.compose.animation.core.SpringSpec<>(dampingRatio, stiffness);
    }
}
