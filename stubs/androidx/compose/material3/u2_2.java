// Stand-in for androidx.compose.material3.SliderKt under its shrunk name: a is Slider with a custom thumb and track,
// handed on to the source-level Slider (a SeekBar, which draws its own thumb and track; the given ones are not drawn).
package androidx.compose.material3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u2_2 {
    public static void a(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function0 onValueChangeFinished, Object colors, Object interactionSource, int steps,
            kotlin.jvm.functions.Function3 thumb, kotlin.jvm.functions.Function3 track,
            kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        // Bit 3 of the defaults mask leaves enabled at its default, true.
        SliderKt.Slider(value, onValueChange, modifier, enabled || (defaults & 0x8) != 0, valueRange, steps, onValueChangeFinished);
    }
}
