/*
 * Composes the consent dialog and its bullet rows. privacyConsentDialog compares its five
 * callbacks with the previous composition to decide whether to skip. It then calls Dialogs.dialog
 * with a remembered no-op dismiss handler and a content lambda that places PrivacyConsentContent
 * inside an e3_2 surface with rounded corners. consentItem draws one row: a bullet beside a column
 * holding a title and a description. Both restartable functions register a lambda on their
 * recompose scope that reruns them through an update method, passing the original arguments and
 * the original changed mask with bit 0 set.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.text.w0_2;

import dialog.DialogProperties;
import dialog.Dialogs;

import shape.ShapeFactory;
import shape.ShapeHolder;

import composable.ComposableLambdaKt;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;

import core.Unit;

import ui.Alignment;

import app.designsystem.AppColors;
import theme.AppTheme;

import font.FontWeight;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ComposerUpdater;
import runtime.CompositionKeys;
import runtime.LocalMap;
import runtime.RecomposeScope;

import functions.ComposeLambda2;
import functions.Function0;

import unit.DpFactory;
import unit.TextUnitFactory;

import intrinsics.Intrinsics;

public abstract class PrivacyConsentDialogKt {
    /**
     * Packs two bits per string into dirty. For title, 4 means changed and 2 unchanged; for
     * description, 32 and 16. When the caller already set a string's bits in changed, that
     * comparison is skipped.
     */
    public static final void consentItem(final String title, final String description, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.startRestartGroup(-614331476);
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changed(description) ? 32 : 16;
        }
        // Skips only when both strings are unchanged and bit 0 is clear. For example, title 2 plus
        // description 16 gives 18, and 18 & 19 == 18. A changed string, or bit 0 set, makes the
        // row run.
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-614331476, dirty, -1, "com.fluentio.android.bootstrap.ConsentBullet (PrivacyConsentDialog.kt:190)");
            }
            z0_2 materialTheme = z0_2.a;
            int themeFlags = z0_2.b;
            // Colours come from AppTheme.colors for every run of the row, not from a parameter.
            final AppColors colors = AppTheme.colors(materialTheme, restarted, themeFlags);
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            e_2 arrangement = e_2.a;
            // Row: bullet followed by the title/description column
            MeasurePolicy rowPolicy = u1_2.b(arrangement.n(DpFactory.of(8)), Alignment.Companion.getTop(), restarted, 6);
            int rowKeyHash = CompositionKeys.currentCompositeKeyHash(restarted, 0);
            LocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(restarted, modifierCompanion);
            ComposeNodeFactory.Companion nodeFactory = ComposeNodeFactory.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            // Same applier check and create-or-reuse sequence as the column nodes in
            // PrivacyConsentContent, here for the row and then for the nested column.
            if (restarted.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowConstructor);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = ComposerUpdater.of(restarted);
            ComposerUpdater.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeLambda2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            ComposerUpdater.set(rowUpdater, rowModifier, nodeFactory.getSetModifier());
            x1_2 rowScope = x1_2.a;
            // The bullet uses colors.primary and FontWeight.Companion.a, while the title below
            // uses FontWeight.Companion.f.
            o3_2.b("\u2022", null, colors.primary(), 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(restarted, themeFlags).c(), restarted, 196614, 0, 65498);
            MeasurePolicy columnPolicy = p_2.a(arrangement.n(DpFactory.of(2)), Alignment.Companion.getStart(), restarted, 6);
            int columnKeyHash = CompositionKeys.currentCompositeKeyHash(restarted, 0);
            LocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(restarted, modifierCompanion);
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (restarted.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnConstructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = ComposerUpdater.of(restarted);
            ComposerUpdater.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeLambda2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            ComposerUpdater.set(columnUpdater, columnModifier, nodeFactory.getSetModifier());
            s_2 columnScope = s_2.a;
            // dirty & 14 forwards title's own bits, 2 or 4, to o3_2.b in the slot for its first
            // argument.
            o3_2.b(title, null, colors.textPrimary(), 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(restarted, themeFlags).c(), restarted, (dirty & 14) | 196608, 0, 65498);
            // Description's bits sit at 16 and 32, and shifting right by 3 moves them to 2 and 4.
            // For example, dirty 54 gives 54 >> 3 = 6, and 6 & 14 = 6.
            o3_2.b(description, null, colors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w0_2.c(materialTheme.c(restarted, themeFlags).d(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(18), null, null, null, 0, 0, null, 16646143, null), restarted, (dirty >> 3) & 14, 0, 65530);
            // The first endNode closes the text column and the second closes the row. Dropping or
            // reordering either unbalances the node tree.
            restarted.endNode();
            restarted.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that reruns this row with the captured title,
        // description and original changed value.
        RecomposeScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2() {
                @Override
                public final Object invoke(Object composer2, Object flags) {
                    return PrivacyConsentDialogKt.updateConsentItem(title, description, changed, (Composer) composer2, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Sets bit 0 of the original mask before handing it to ChangedFlags.update and calling
     * consentItem again with the captured strings.
     */
    public static final Unit updateConsentItem(String title, String description, int changed, Composer composer, int flags) {
        consentItem(title, description, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The five callbacks occupy bit pairs 2/4, 16/32, 128/256, 1024/2048 and 8192/16384 of dirty,
     * each checked with changedInstance unless the caller already supplied that pair.
     */
    public static final void privacyConsentDialog(final Function0 onAccept, final Function0 onReject, final Function0 onOpenPrivacy, final Function0 onOpenAgreement, final Function0 onOpenThirdPartyList, Composer composer, final int changed) {
        int dirty;
        // A null callback fails here, before any composition group is started.
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onReject, "onReject");
        Intrinsics.checkNotNullParameter(onOpenPrivacy, "onOpenPrivacy");
        Intrinsics.checkNotNullParameter(onOpenAgreement, "onOpenAgreement");
        Intrinsics.checkNotNullParameter(onOpenThirdPartyList, "onOpenThirdPartyList");
        Composer restarted = composer.startRestartGroup(-122976554);
        if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(onAccept) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changedInstance(onReject) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.changedInstance(onOpenPrivacy) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarted.changedInstance(onOpenAgreement) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restarted.changedInstance(onOpenThirdPartyList) ? 16384 : 8192;
        }
        // 9362 is the sum of the five "unchanged" bits, 2 + 16 + 128 + 1024 + 8192. Masking with
        // 9363 adds bit 0, so the body skips only when all five callbacks are unchanged, bit 0 is
        // clear and the composer is skipping.
        if ((dirty & 9363) == 9362 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-122976554, dirty, -1, "com.fluentio.android.bootstrap.PrivacyConsentDialog (PrivacyConsentDialog.kt:54)");
            }
            // The colours are captured by the content lambda below and handed to
            // PrivacyConsentContent.
            final AppColors colors = AppTheme.colors(z0_2.a, restarted, z0_2.b);
            // The dismiss handler is remembered with no key. It is created on the first
            // composition, and the same instance is reused after that.
            restarted.startReplaceGroup(1354355176);
            Object cached = restarted.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                // The dialog ignores dismiss requests
                cached = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return PrivacyConsentDialogKt.noOp();
                    }
                };
                restarted.updateRememberedValue(cached);
            }
            restarted.endReplaceGroup();
            // The content lambda is remembered under key -530247827 and captures colors and all
            // five callbacks.
            Dialogs.dialog((Function0) cached, new DialogProperties(false, false, false), ComposableLambdaKt.rememberComposableLambda(-530247827, true, new ComposeLambda2() {
                public final void dialogContent(Composer composer2, int flags) {
                    // Uses the same skip rule as PrivacyConsentContent.content: flags & 3 equal to
                    // 2 together with a skipping composer.
                    if ((flags & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-530247827, flags, -1, "com.fluentio.android.bootstrap.PrivacyConsentDialog.<anonymous> (PrivacyConsentDialog.kt:64)");
                    }
                    // ShapeFactory.rounded receives a 20 dp corner. The shape and colors.surface
                    // go to e3_2.a with a modifier built from a2_2.h, l1_2.k with 28 dp and a2_2.x
                    // with 400 dp.
                    ShapeHolder shape = ShapeFactory.rounded(DpFactory.of(20));
                    long surfaceColor = colors.surface();
                    e3_2.a(a2_2.x(l1_2.k(a2_2.h(androidx.compose.ui.d_2.a_5, 0.0f, 1, null), DpFactory.of(28), 0.0f, 2, null), 0.0f, DpFactory.of(400), 1, null), shape, surfaceColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(800070152, true, new PrivacyConsentContent(colors, onAccept, onReject, onOpenAgreement, onOpenPrivacy, onOpenThirdPartyList), composer2, 54), composer2, 12582918, 120);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    dialogContent((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, restarted, 54), restarted, 438, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that reruns the whole dialog with the five captured
        // callbacks and the original changed value.
        RecomposeScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2() {
                @Override
                public final Object invoke(Object composer2, Object flags) {
                    return PrivacyConsentDialogKt.updatePrivacyConsentDialog(onAccept, onReject, onOpenPrivacy, onOpenAgreement, onOpenThirdPartyList, changed, (Composer) composer2, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Returns Unit without side effects. It is the body of the remembered dismiss handler.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of the original mask, passes it through ChangedFlags.update and calls
     * privacyConsentDialog again with the same callbacks.
     */
    public static final Unit updatePrivacyConsentDialog(Function0 onAccept, Function0 onReject, Function0 onOpenPrivacy, Function0 onOpenAgreement, Function0 onOpenThirdPartyList, int changed, Composer composer, int flags) {
        privacyConsentDialog(onAccept, onReject, onOpenPrivacy, onOpenAgreement, onOpenThirdPartyList, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes all arguments through unchanged, so the flags 54 given by PrivacyConsentContent
     * arrive in consentItem as its changed mask.
     */
    public static final void consentItemPlain(String title, String description, Composer composer, int changed) {
        consentItem(title, description, composer, changed);
    }
}
