// Stand-in for androidx.compose.material3.MaterialTheme under its shrunk name: a is the instance, b its stability flag.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public interface z0_2 {
    z0_2 a = MaterialTheme.INSTANCE;
    int b = 0;

    /** getColorScheme. */
    v_2 a(Composer composer, int changed);

    /** getShapes. */
    l2_2 b(Composer composer, int changed);

    /** getTypography. */
    x3_2 c(Composer composer, int changed);
}
