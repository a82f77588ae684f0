// Stand-in for androidx.compose.material3.CardKt: a card is a vertical LinearLayout around its content.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class CardKt {
    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void a(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            kotlin.jvm.functions.Function3<? super ColumnScopeInstance, ? super u0.Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Shape, colors, elevation and border are ignored; Material 3's Card draws them.
        composer.group(column, (defaults & 1) == 0 ? modifier : null, () -> content.invoke(ColumnScopeInstance.a, (u0.Composer) composer, 0));
    }
}
