// Stand-in for androidx.core.view.WindowInsetsAnimationCompat under its shrunk name: the real animation it wraps
// (c is getTypeMask, b getInterpolatedFraction); a_2 is its BoundsCompat and b_2 its Callback, which the real
// callback hands on to (b onEnd, c onPrepare, d onProgress, e onStart).
package androidx.core.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Each callback wraps the animation in a new t1_2, which has no equals, so b, c, d and e never
 * receive the same or an equal object for one animation; androidx hands its callback one
 * WindowInsetsAnimationCompat per animation throughout.
 */
public final class t1_2 {
    public final WindowInsetsAnimationCompat animation;

    public t1_2(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }

    public int c() {
        return animation.getTypeMask();
    }

    public float b() {
        return animation.getInterpolatedFraction();
    }

    /** BoundsCompat. */
    public static final class a_2 {
        public final WindowInsetsAnimationCompat.BoundsCompat bounds;

        public a_2(WindowInsetsAnimationCompat.BoundsCompat bounds) {
            this.bounds = bounds;
        }
    }

    /** Callback. */
    public abstract static class b_2 extends WindowInsetsAnimationCompat.Callback {
        public b_2(int dispatchMode) {
            super(dispatchMode);
        }

        public void b(t1_2 animation) {
        }

        public void c(t1_2 animation) {
        }

        public abstract h2_2 d(h2_2 insets, List<t1_2> runningAnimations);

        public a_2 e(t1_2 animation, a_2 bounds) {
            return bounds;
        }

        @Override
        public final void onEnd(WindowInsetsAnimationCompat animation) {
            b(new t1_2(animation));
        }

        @Override
        public final void onPrepare(WindowInsetsAnimationCompat animation) {
            c(new t1_2(animation));
        }

        @Override
        public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
            List<t1_2> wrapped = new ArrayList<>(runningAnimations.size());
            for (WindowInsetsAnimationCompat running : runningAnimations) {
                wrapped.add(new t1_2(running));
            }
            return d(new h2_2(insets), wrapped);
        }

        @Override
        public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
                WindowInsetsAnimationCompat.BoundsCompat bounds) {
            return e(new t1_2(animation), new a_2(bounds)).bounds;
        }
    }
}
