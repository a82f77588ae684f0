/*
 * Supplies the content of a filled button inside its RowScope: a crown icon, a fixed gap, then a
 * fixed text label, composed in that order. ResourcesRouteSingletons wraps INSTANCE as lambda13
 * under key -260806989 and returns it from getLambda13. invoke casts the scope and composer and
 * unboxes the flags before calling content.
 */
package app.resources;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import app.designsystem.AppIcons;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

import units.DpFactory;

public final class VipButtonLabel implements SummaryAction {
    public static final VipButtonLabel INSTANCE = new VipButtonLabel();

    public final void content(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when changed & 17 equals 16 and skipping is allowed. For
        // example, 16 skips and 17 draws all three children.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-260806989, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-13.<anonymous> (ResourcesRoute.kt:1260)");
            }
            // One Modifier.Companion reference seeds both the icon size and the spacer width.
            Modifier.Companion companion = Modifier.Companion;
            // The icon is fixed at 17 dp square and has no content description.
            IconKt.Icon(AppIcons.INSTANCE.getCrownFill(), null, SizeKt.size(companion, DpFactory.of(17)), 0L, composer, 432, 8);
            // The 8 dp width spacer is what separates the icon from the label in the row; without
            // it the two would touch.
            SpacerKt.Spacer(SizeKt.width(companion, DpFactory.of(8)), composer, 6);
            // The label uses default styling and is composed last, so it follows the icon and the
            // gap in call order.
            TextKt.Text("开通会员", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
