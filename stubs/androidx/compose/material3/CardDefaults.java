// Stand-in for androidx.compose.material3.CardDefaults: a is the instance, b its stability flag.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public class CardDefaults {
    public static final o_2 a = new o_2();
    public static final int b = 0;

    /** cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public final n_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        return new n_2();
    }

    /** cardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation). */
    public final p_2 c(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation,
            float disabledElevation, Composer composer, int changed, int defaults) {
        return new p_2();
    }
}
