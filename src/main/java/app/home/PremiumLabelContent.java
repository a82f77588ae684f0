/*
 * Composable body that emits one row layout node holding an icon followed by the text "Premium".
 * The row's measure policy comes from RowKt.rowMeasurePolicy with an arrangement from
 * Arrangement.INSTANCE.n applied to 4 and an alignment from Alignment.Companion.i(). Its modifier
 * is Modifier.Companion passed through l1_2.j with 10 and 6. Inside the node it emits the premium
 * icon from AppIcons with no description, then the text at 11 sp in the fallback fonts, both
 * colored by Color.Companion.f(). The icon is emitted before the text, so it comes first among the
 * row's children, and endNode has to follow both.
 */
package app.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import x2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.designsystem.AppIcons;
import app.designsystem.FontFallbacksKt;

public final class PremiumLabelContent implements Function2 {

    public static final PremiumLabelContent INSTANCE = new PremiumLabelContent();

    public final void invoke(Composer composer, int i1) {
        if ((i1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -60029357,
                    i1,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-7.<anonymous> (IndexRoute.kt:765)"
            );
        }
        androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
        // baseModifier stays unmodified and is reused below for the icon, so the row's l1_2.j
        // values do not pass to the icon.
        Modifier paddedModifier = l1_2.j(
                baseModifier,
                Dp.l(10),
                Dp.l(6)
        );
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.n(Dp.l(4));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.i();
        // The arrangement and alignment are built first because the measure policy takes them
        // along with the composer and the flag 54.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                horizontalArrangement,
                verticalAlignment,
                composer,
                54
        );
        // The key hash and locals are captured before the node opens and applied to it through the
        // updater.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        // The row node receives the modifier that ComposedModifierKt.e returns, not paddedModifier
        // directly.
        Modifier rowModifier = ComposedModifierKt.e(composer, paddedModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Emit the Row layout node and apply its measure policy, locals, key hash and modifier
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new node is built from the constructor; on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.b(updater, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 compositeKeyHashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insert, or when it differs from the remembered value;
        // otherwise this step does nothing.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, compositeKeyHashUpdate);
        }
        Updater.b(updater, rowModifier, ComposeUiNode.Companion.getSetModifier());
        // rowScope is not passed to either child call below.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        ImageVector premiumIcon = AppIcons.INSTANCE.getPremiumIcon();
        // Color.Companion is read once; its f() value is used for both the icon tint and the text
        // color, so the two stay matched.
        Color.Companion colors = Color.Companion;
        long iconTint = colors.f();
        // The icon passes null as its description, so only the text that follows carries words.
        // Its modifier is a2_2.q on baseModifier with 10 via Dp.l.
        IconKt.b(
                premiumIcon,
                null,
                a2_2.q(baseModifier, Dp.l(10)),
                iconTint,
                composer,
                3504,
                0
        );
        String premiumText = "Premium";
        long textColor = colors.f();
        // getSp turns 11 into a text size held as a long, as the fontSize slot of the text call
        // expects.
        long fontSize = TextUnitKt.getSp(11);
        androidx.compose.ui.text.font.FontFamily fontFamily = FontFallbacksKt.getFallbackFontFamilies();
        // The weight comes from FontWeight.Companion.a(). The trailing 200070, 0 and 0x1FF92 are
        // flag arguments, and the nulls, zeros and false leave the remaining parameters unset.
        TextKt.b(
                premiumText,
                null,
                textColor,
                fontSize,
                null,
                FontWeight.Companion.a(),
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                0x1FF92
        );
        // Closes the row node after both children, so the icon and text are nested inside it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public /* bridge */ Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
