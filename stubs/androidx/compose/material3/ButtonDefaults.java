// Stand-in for androidx.compose.material3.ButtonDefaults: a is the instance, o its stability flag.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public class ButtonDefaults {
    public static final k_2 a = new k_2();
    public static final int o = 0;

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public final j_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        return new j_2();
    }
}
