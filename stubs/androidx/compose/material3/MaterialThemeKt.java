// Stand-in for androidx.compose.material3.MaterialThemeKt: a is MaterialTheme(colorScheme, shapes, typography, content).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

public class MaterialThemeKt {
    static final u0.c3_2<ColorScheme> COLOR_SCHEME = new u0.c3_2<>(() -> ColorSchemeKt.LIGHT);
    static final u0.c3_2<Shapes> SHAPES = new u0.c3_2<>(() -> l2_2.DEFAULT);
    static final u0.c3_2<Typography> TYPOGRAPHY = new u0.c3_2<>(() -> x3_2.DEFAULT);

    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography,
            kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        // A default argument resets to the light defaults here, unlike Material3, which inherits
        // the enclosing theme's values.
        composer.provide(new ProvidedValue<?>[]{COLOR_SCHEME.d((defaults & 1) == 0 ? colorScheme : ColorSchemeKt.LIGHT),
                SHAPES.d((defaults & 2) == 0 ? shapes : l2_2.DEFAULT), TYPOGRAPHY.d((defaults & 4) == 0 ? typography : x3_2.DEFAULT)},
                () -> content.invoke((u0.Composer) composer, 0));
    }
}
