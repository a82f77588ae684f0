// Stand-in for com.google.android.material.animation.AnimationUtils under its shrunk name: c is lerp of ints.
package m8;

public final class b_2 {
    private b_2() {
    }

    public static int c(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
