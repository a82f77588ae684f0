// Stand-in for androidx.compose.animation.SingleValueAnimationKt under its shrunk name: the animated
// color is its target at once, held boxed in a state.
package n;

public final class c0_2 {
    /** animateColorAsState-euL9pac(targetValue, animationSpec, label, finishedListener, composer, changed, defaults). */
    public static u0.z4_2 a(long targetValue, Object animationSpec, String label, Object finishedListener, u0.s_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.j(n1.j0_2.g(targetValue), null, 2, null);
    }
}
