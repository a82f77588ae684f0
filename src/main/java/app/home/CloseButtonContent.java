/*
 * Composable body with no parameters that emits one layout node and puts a single icon inside it,
 * with the description "关闭" ("Close"). The node's measure policy comes from BoxKt.h with an
 * alignment, and its modifier is Modifier.Companion run through ComposedModifierKt.e.
 * IndexRouteComposables wraps INSTANCE as closeButtonLambda under -2033495942, the same key this
 * body passes to traceEventStart. The icon call must sit between startReusableNode and endNode so
 * the icon is emitted as the node's child, and the two trace calls are paired under the same
 * isTraceInProgress check.
 */
package app.home;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.IconKt;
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
import x2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonContent implements Function2 {

    /**
     * Single shared instance; the body keeps no state, so one object serves every call site.
     */
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    public final void invoke(Composer composer, int i) {
        // Skip test: when the low two bits of i equal 2 and the composer allows skipping, the
        // earlier output is kept. Any other value, such as i = 0 or i = 3, falls through and
        // recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -2033495942,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-11.<anonymous> (IndexRoute.kt:1522)"
            );
        }

        Alignment contentAlignment = Alignment.Companion.e();
        Modifier.Companion boxModifier = Modifier.Companion;
        MeasurePolicy measurePolicy = BoxKt.h(contentAlignment, false);
        // The key hash and the current composition locals are read before the node opens, then
        // written into it through the updater below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxSelfModifier = ComposedModifierKt.e(composer, boxModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Emit the Box layout node and apply its measure policy, locals, key hash and modifier
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first composition getInserting is true and a new node is built from the constructor.
        // Otherwise the node already in the slot is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.b(updater, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 compositeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash leads to no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, compositeUpdate);
        }
        Updater.b(updater, boxSelfModifier, ComposeUiNode.Companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        ImageVector icon = n0.t_2.a(k0.c_2.a_2.a);
        Modifier iconModifier = a2_2.q(boxModifier, Dp.l(18));
        long tint = Color.Companion.f();
        // The icon receives the vector, the description "关闭", the modifier from a2_2.q applied to
        // 18 via Dp.l, and the tint from Color.Companion.f(). 3504 and 0 are passed as the
        // trailing int flags.
        IconKt.b(
                icon,
                "关闭",
                iconModifier,
                tint,
                composer,
                3504,
                0
        );
        // Closes the node opened by startReusableNode; without it the composer's node nesting
        // would be unbalanced for whatever is emitted next.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Untyped entry point: it casts the composer and the boxed int, runs the typed body and
     * returns Unit. Arguments of the wrong type throw ClassCastException.
     */
    @Override
    public /* bridge */ Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
