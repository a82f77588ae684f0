/*
 * Renders a modal bottom sheet for picking a voice. VoiceSelectionSheet collects
 * VoiceSelectionUiState from a TtsViewModel and stacks four parts: SheetHeader, a FilterBar with
 * one entry per VoiceFilter, an 8 dp spacer, and one body chosen from that state (LoadingPanel,
 * EmptyPanel or VoiceList). Filter taps go back to the view model through setFilter. Row taps and
 * preview taps reach the caller's onSelect and onPreview with the tapped VoiceInfo. Each top-level
 * composable method uses the same Compose restart-group pattern: it builds a dirty bitmask from
 * changed, skips when every input reads as unchanged, and registers a lambda that calls it again
 * on recomposition. The nested classes supply the lazy list's per-index key, content type, row
 * body and click actions.
 */
package app.speaking2;

import alignment.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.designsystem.AppThemeKt;
import app.designsystem.FontFallbacksKt;
import app.lazylist.LazyColumns;
import app.lazylist.LazyItemScope;
import app.lazylist.LazyListScope;

import com.solvanix.android.core.model.VoiceInfo;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;

import graphics.Color;
import graphics.ColorKt;

import iconvectors.AvatarIconKt;
import iconvectors.PreviewIconKt;

import icons.Icons;

import interaction.InteractionSourceKt;
import interaction.MutableInteractionSource;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import lambda.ComposableLambdaKt;

import lifecyclecompose.FlowStateKt;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;

import paging.FontFamily;
import paging.FontWeight;

import runtime.ChangedFlags;
import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ComposerUpdater;
import runtime.CompositionKeys;
import runtime.LocalMap;
import runtime.ScopeUpdateScope;

import shape.RoundedCornerShape;
import shape.ShapeFactory;

import stdlib.Unit;

import style.TextOverflow;

import unit.DpFactory;
import unit.TextUnitFactory;

import vector.ImageVector;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodelcompose.LocalViewModelStoreOwner;
import viewmodelcompose.ViewModelKt;

import viewmodelfactory.ViewModelFactoryKt;

/**
 * The outer class has no fields; everything the composables need arrives through parameters,
 * remembered composer slots or the view model's UI state.
 */
public abstract class VoiceSelectionSheetKt {
    /**
     * Unwraps the collected state object; the sheet content calls this through its access$ twin
     * for each branch test, so each test sees the value current at the moment it runs.
     */
    public static final VoiceSelectionUiState VoiceSelectionSheet$lambda$0(ComposeState state) {
        return (VoiceSelectionUiState) state.getValue();
    }

    /**
     * Restart entry for VoiceSelectionSheet. It replays the original changed and defaults masks
     * with bit 0 set, and receives the view model and sheet state already resolved on the earlier
     * pass.
     */
    public static final Unit VoiceSelectionSheet$lambda$17$lambda$16$lambda$15(String $currentVoiceId, String $previewVoiceId, Function1 $onSelect, Function1 $onPreview, Function0 $onDismiss, TtsViewModel $viewModel, SheetState $sheetState, int $changed, int $default, Composer $composer, int $force) {
        VoiceSelectionSheet($currentVoiceId, $previewVoiceId, $onSelect, $onPreview, $onDismiss, $viewModel, $sheetState, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Forwarders with the same parameters as their targets; the anonymous sheet content and
     * VoiceItemContent reach the composables through these methods.
     */
    public static final void access$EmptyPanel(Composer composer, int changed) {
        EmptyPanel(composer, changed);
    }

    public static final void access$FilterBar(VoiceFilter selectedFilter, Function1 onFilterSelected, long indicatorColor, Composer composer, int changed) {
        FilterBar(selectedFilter, onFilterSelected, indicatorColor, composer, changed);
    }

    public static final void access$LoadingPanel(long indicatorColor, Composer composer, int changed) {
        LoadingPanel(indicatorColor, composer, changed);
    }

    public static final void access$SheetHeader(long titleColor, Function0 onClose, Composer composer, int changed) {
        SheetHeader(titleColor, onClose, composer, changed);
    }

    public static final void access$VoiceList(List voices, String currentVoiceId, String previewVoiceId, long accentColor, long selectedBackground, Function1 onSelect, Function1 onPreview, Composer composer, int changed) {
        VoiceList(voices, currentVoiceId, previewVoiceId, accentColor, selectedBackground, onSelect, onPreview, composer, changed);
    }

    public static final void access$VoiceRow(VoiceInfo info, boolean isCurrent, boolean isPreviewing, long accentColor, long selectedBackground, Function0 onClick, Function0 onPreview, Composer composer, int changed) {
        VoiceRow(info, isCurrent, isPreviewing, accentColor, selectedBackground, onClick, onPreview, composer, changed);
    }

    /**
     * Forwarder used by the sheet content lambda to read the current VoiceSelectionUiState from
     * the collected state.
     */
    public static final VoiceSelectionUiState access$VoiceSelectionSheet$lambda$0(ComposeState state) {
        return VoiceSelectionSheet$lambda$0(state);
    }

    /**
     * Shows a fixed empty-state message in the theme's muted text color, with center alignment and
     * 80 dp passed to PaddingKt.k. It takes no inputs besides the composer, so the skip test only
     * checks whether changed is zero: any nonzero flag, such as bit 0 set by a restart, runs the
     * body.
     */
    public static final void EmptyPanel(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-979121782);
        if (changed != 0 || !composer2.getSkipping()) {
            // Tracing calls run only while a trace is in progress; the label strings feed trace
            // output and nothing else.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-979121782, changed, -1, "com.example.android.feature.speaking.EmptyPanel (VoiceSelectionSheet.kt:190)");
            }
            Modifier fillMaxWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier padding = PaddingKt.k(fillMaxWidth, 0.0f, DpFactory.dp(80), 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.h(Alignment.Companion.getCenter(), false);
            // The composite key hash and the current composition locals are captured before the
            // node starts, so they describe this call position; they are then written onto the
            // node by the setters below.
            int compositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer2, 0);
            LocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.e(composer2, padding);
            ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
            Function0 factory$iv = ComposeNodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            // Node emission. A new node is built from the factory while the composer is inserting;
            // on later passes the existing node is reused and only the setters update it.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory$iv);
            } else {
                composer2.useNode();
            }
            Composer composer3 = ComposerUpdater.updaterOf(composer2);
            ComposerUpdater.set(composer3, boxMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer3, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids calling the setter again on every recomposition.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer3.apply(Integer.valueOf(compositeKeyHash), composeLambda);
            }
            ComposerUpdater.set(composer3, modifier, ComposeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The text uses the app's fallback font families, like every other text in this class,
            // here at 14 sp.
            FontFamily fontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = TextUnitFactory.sp(14);
            // The color is looked up from the app theme through MaterialTheme on each composition,
            // so a theme change restyles the message.
            TextKt.b("未找到音色", null, AppThemeKt.getAppColors(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getTextMuted(), fontSize, null, null, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 130994);
            composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope only when the composer has one for this group. When
        // it does, the registered lambda calls EmptyPanel again with the original flags plus bit
        // 0.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer4, force) -> EmptyPanel$lambda$20(changed, composer4, (int) force));
        }
    }

    /**
     * Restart body. Setting bit 0 before ChangedFlags.updateChangedFlags adjusts the flags makes
     * changed nonzero, so the skip test in EmptyPanel does not pass.
     */
    public static final Unit EmptyPanel$lambda$20(int changed, Composer composer, int force) {
        EmptyPanel(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out one tappable column per VoiceFilter constant, in declaration order, each holding
     * the filter's title and a 4 dp dot. The dot takes indicatorColor only for the entry equal to
     * selectedFilter, and each tap reports that entry's own filter through onFilterSelected.
     */
    public static final void FilterBar(VoiceFilter selectedFilter, Function1 onFilterSelected, long indicatorColor, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1865615417);
        int $dirty3 = changed;
        // Three bits per parameter. A parameter whose bits in changed are still zero is compared
        // here, adding 4 when it differs and 2 when it is the same. A parameter whose bits the
        // caller already set is not compared again.
        if (($dirty3 & 6) == 0) {
            $dirty3 |= composer2.changed(selectedFilter) ? 4 : 2;
        }
        if (($dirty3 & 48) == 0) {
            $dirty3 |= composer2.changedInstance(onFilterSelected) ? 32 : 16;
        }
        if (($dirty3 & 384) == 0) {
            $dirty3 |= composer2.changed(indicatorColor) ? 256 : 128;
        }
        // Skip test. With all three inputs the same, the dirty value is 2|16|128 = 146. Mask 147
        // also keeps bit 0, so a forced restart gives 147 and still runs the body.
        if (($dirty3 & 147) != 146 || !composer2.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1865615417, $dirty3, -1, "com.example.android.feature.speaking.FilterBar (VoiceSelectionSheet.kt:143)");
            }
            Modifier fillMaxWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier padding = PaddingKt.k(fillMaxWidth, DpFactory.dp(24), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.n(DpFactory.dp(24));
            Alignment.Vertical alignmentVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, alignmentVertically, composer2, 54);
            int compositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer2, 0);
            LocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.e(composer2, padding);
            ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
            Function0 factory$iv = ComposeNodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory$iv);
            } else {
                composer2.useNode();
            }
            Composer composer3 = ComposerUpdater.updaterOf(composer2);
            ComposerUpdater.set(composer3, rowMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer3, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer3.apply(Integer.valueOf(compositeKeyHash), composeLambda);
            }
            ComposerUpdater.set(composer3, modifier, ComposeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loop runs inside one replace group, so the remembered slots for each filter line
            // up in enum order on every pass.
            composer2.startReplaceGroup(-756594695);
            // values() returns the constants in declaration order, which becomes the on-screen
            // order of the entries.
            VoiceFilter[] filters = VoiceFilter.values();
            int index = 0;
            int length = filters.length;
            while (index < length) {
                VoiceFilter filter = filters[index];
                // Identity comparison on enum constants. If selectedFilter were null, no entry
                // would match, and every title would use the muted style with a transparent dot.
                boolean isSelected = filter == selectedFilter;
                Alignment.Horizontal alignmentHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement arrangement = Arrangement.INSTANCE;
                // The same 4 dp value serves as the column spacing and as the dot size.
                float indicatorSize = 4;
                Arrangement.HorizontalOrVertical spacedByColumn = arrangement.n(DpFactory.dp(indicatorSize));
                Modifier.Companion companion = Modifier.Companion;
                // Each filter entry has its own remembered MutableInteractionSource, created the
                // first time its slot is composed and reused afterwards.
                composer2.startReplaceGroup(-1823740778);
                Object interactionSourceValue = composer2.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (interactionSourceValue == composerCompanion.getEmpty()) {
                    interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
                    composer2.updateRememberedValue(interactionSourceValue);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-1823736453);
                // The click lambda is rebuilt when onFilterSelected changed (its dirty bits masked
                // by 0x70 equal 32) or when this slot's filter differs. Otherwise the remembered
                // lambda is reused, so ClickableKt.b receives the same instance.
                boolean invalid = ($dirty3 & 0x70) == 32 | composer2.changed(filter);
                Object onClickValue = composer2.rememberedValue();
                if (invalid || onClickValue == composerCompanion.getEmpty()) {
                    onClickValue = (Function0) () -> FilterBar$lambda$2$lambda$1$lambda$0(onFilterSelected, filter);
                    composer2.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                composer2.endReplaceGroup();
                Modifier clickable = ClickableKt.b(companion, interactionSource, null, false, null, null, onClick, 28, null);
                MeasurePolicy columnMeasurePolicy = ColumnKt.a(spacedByColumn, alignmentHorizontally, composer2, 54);
                int compositeKeyHash2 = CompositionKeys.currentCompositeKeyHash(composer2, 0);
                LocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.e(composer2, clickable);
                ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion2 = ComposeNodeFactory.Companion;
                Function0 factory$iv2 = ComposeNodeCompanion2.getConstructor();
                if (composer2.getApplier() == null) {
                    CompositionKeys.checkNode();
                }
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory$iv2);
                } else {
                    composer2.useNode();
                }
                Composer composer4 = ComposerUpdater.updaterOf(composer2);
                ComposerUpdater.set(composer4, columnMeasurePolicy, ComposeNodeCompanion2.getSetMeasurePolicy());
                ComposerUpdater.set(composer4, compositionLocalMap2, ComposeNodeCompanion2.getSetResolvedCompositionLocals());
                Function2 composeLambda2 = ComposeNodeCompanion2.getSetCompositeKeyHash();
                if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash2)) {
                    composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    composer4.apply(Integer.valueOf(compositeKeyHash2), composeLambda2);
                }
                ComposerUpdater.set(composer4, modifier2, ComposeNodeCompanion2.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String label = filter.getTitle();
                FontFamily fontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                long sp = TextUnitFactory.sp(15);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                // A selected entry gets medium weight and the primary text color, other entries
                // get normal weight and the muted color. The two color lookups use separate
                // replace-group keys, so a change of selection swaps groups instead of reusing the
                // other branch's slots.
                FontWeight fontWeight = isSelected ? fontWeights.getMedium() : fontWeights.getNormal();
                long textColor;
                if (isSelected) {
                    composer2.startReplaceGroup(1412209681);
                    textColor = AppThemeKt.getAppColors(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getTextPrimary();
                } else {
                    composer2.startReplaceGroup(1412211954);
                    textColor = AppThemeKt.getAppColors(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getTextMuted();
                }
                composer2.endReplaceGroup();
                TextKt.b(label, null, textColor, sp, null, fontWeight, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 130962);
                // 选中项下方的圆点指示器，未选中时透明
                BoxKt.a(BackgroundKt.c(SizeKt.q(companion, DpFactory.dp(indicatorSize)), isSelected ? indicatorColor : Color.Companion.getTransparent(), ShapeFactory.getCircleShape()), composer2, 0);
                composer2.endNode();
                index++;
            }
            // Closes the loop's replace group and then the outer row node. These calls must mirror
            // the starts above in reverse order.
            composer2.endReplaceGroup();
            composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers FilterBar$lambda$6 so that a recomposition of this scope replays the same
            // three arguments.
            endRestartGroup.updateScope((composer5, force) -> FilterBar$lambda$6(selectedFilter, onFilterSelected, indicatorColor, changed, composer5, (int) force));
        }
    }

    /**
     * Restart body: passes the captured arguments back with bit 0 set in changed.
     */
    public static final Unit FilterBar$lambda$6(VoiceFilter selectedFilter, Function1 onFilterSelected, long indicatorColor, int changed, Composer composer, int force) {
        FilterBar(selectedFilter, onFilterSelected, indicatorColor, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Click body for one entry: hands that entry's VoiceFilter to the callback. In the sheet this
     * is the remembered listener that calls TtsViewModel.setFilter.
     */
    public static final Unit FilterBar$lambda$2$lambda$1$lambda$0(Function1 $onSelect, VoiceFilter $filter) {
        $onSelect.invoke($filter);
        return Unit.INSTANCE;
    }

    /**
     * Passes indicatorColor, a 28 dp size and a 2.5 dp stroke value to ProgressIndicatorKt.a, with
     * center alignment around it. The sheet shows this panel whenever the UI state reports
     * loading.
     */
    public static final void LoadingPanel(long indicatorColor, Composer composer, int changed) {
        int $dirty;
        Composer composer2 = composer.startRestartGroup(-548330308);
        // Only indicatorColor is tracked, and it is compared only when the caller left its bits at
        // zero. The sheet passes 6, so the comparison is skipped there.
        if ((changed & 6) == 0) {
            $dirty = (composer2.changed(indicatorColor) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // An unchanged color gives 2, and mask 3 also keeps bit 0, so only a forced restart or a
        // changed color runs the body.
        if (($dirty & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-548330308, $dirty, -1, "com.example.android.feature.speaking.LoadingPanel (VoiceSelectionSheet.kt:183)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DpFactory.dp(80), 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.h(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer2, 0);
            LocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.e(composer2, padding);
            ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
            Function0 factory$iv = ComposeNodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory$iv);
            } else {
                composer2.useNode();
            }
            Composer composer3 = ComposerUpdater.updaterOf(composer2);
            ComposerUpdater.set(composer3, boxMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer3, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer3.apply(Integer.valueOf(compositeKeyHash), composeLambda);
            }
            ComposerUpdater.set(composer3, modifier, ComposeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float strokeWidth = DpFactory.dp((float) 2.5);
            // $dirty << 3 & 0x70 moves indicatorColor's flags from the first slot into the second
            // slot, matching the color's position as the second argument of the call.
            ProgressIndicatorKt.a(SizeKt.q(companion, DpFactory.dp(28)), indicatorColor, strokeWidth, 0L, 0, composer2, $dirty << 3 & 0x70 | 0x186, 24);
            composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer4, force) -> LoadingPanel$lambda$19(indicatorColor, changed, composer4, (int) force));
        }
    }

    /**
     * Restart body: replays indicatorColor with bit 0 set in changed.
     */
    public static final Unit LoadingPanel$lambda$19(long indicatorColor, int changed, Composer composer, int force) {
        LoadingPanel(indicatorColor, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Puts the fixed title in titleColor at the start of a row, then a Spacer and an icon button
     * whose content comes from VoiceSelectionSingletons. Tapping the button calls onClose, which
     * the sheet wires to onDismiss.
     */
    public static final void SheetHeader(long titleColor, Function0 onClose, Composer composer, int changed) {
        int $dirty;
        Composer composer3 = composer.startRestartGroup(-1739715992);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer3.changed(titleColor) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // This check reads changed rather than $dirty. The result is the same, because the branch
        // above only sets bits of the first slot, so bits 48 can only come from changed.
        if ((changed & 48) == 0) {
            $dirty |= composer3.changedInstance(onClose) ? 32 : 16;
        }
        // Both inputs the same gives 2|16 = 18. Mask 19 adds bit 0, so forced restarts still run
        // the body.
        if (($dirty & 19) != 18 || !composer3.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1739715992, $dirty, -1, "com.example.android.feature.speaking.SheetHeader (VoiceSelectionSheet.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
            Modifier padding = PaddingKt.l(fillMaxWidth, DpFactory.dp(24), DpFactory.dp(8), DpFactory.dp(16), DpFactory.dp(16));
            Alignment.Vertical alignmentVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.f(), alignmentVertically, composer3, 48);
            int compositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer3, 0);
            LocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.e(composer3, padding);
            ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
            Function0 factory$iv = ComposeNodeCompanion.getConstructor();
            if (composer3.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer3.startNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory$iv);
            } else {
                composer3.useNode();
            }
            Composer composer4 = ComposerUpdater.updaterOf(composer3);
            ComposerUpdater.set(composer4, rowMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer4, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash)) {
                composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer4.apply(Integer.valueOf(compositeKeyHash), composeLambda);
            }
            ComposerUpdater.set(composer4, modifier2, ComposeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            FontFamily fontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            // $dirty << 6 & 0x380 moves titleColor's flags into the third slot, where the color
            // sits in this call.
            TextKt.b("Voice Library", null, titleColor, TextUnitFactory.sp(20), null, FontWeight.Companion.getMedium(), fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, $dirty << 6 & 0x380 | 0x30c06, 0, 130962);
            SpacerKt.a(RowScope.e(rowScope, companion, 1.0f, false, 2, null), composer3, 0);
            // $dirty >> 3 & 0xe shifts onClose's flags down into the first slot, matching onClose
            // as the button's first argument.
            IconButtonKt.a(onClose, null, false, null, null, VoiceSelectionSingletons.INSTANCE.getCloseButtonContent(), composer3, $dirty >> 3 & 0xe | 0x30000, 30);
            composer3.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer5, force) -> SheetHeader$lambda$4(titleColor, onClose, changed, composer5, (int) force));
        }
    }

    /**
     * Restart body: replays titleColor and onClose with bit 0 set in changed.
     */
    public static final Unit SheetHeader$lambda$4(long titleColor, Function0 onClose, int changed, Composer composer, int force) {
        SheetHeader(titleColor, onClose, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Hands the filtered voices to LazyColumns.LazyColumn with a content lambda that registers one
     * item per voice. The lambda captures all seven inputs and is remembered, so an unchanged set
     * of inputs reuses the same lambda instance.
     */
    public static final void VoiceList(List voices, String currentVoiceId, String previewVoiceId, long accentColor, long selectedBackground, Function1 onSelect, Function1 onPreview, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-1833627071);
        int $dirty2 = changed;
        // voices and the two callbacks are compared by instance, the IDs and colors by value. A
        // new list object with equal contents still counts as changed.
        if (($dirty2 & 6) == 0) {
            $dirty2 |= composer2.changedInstance(voices) ? 4 : 2;
        }
        if (($dirty2 & 48) == 0) {
            $dirty2 |= composer2.changed(currentVoiceId) ? 32 : 16;
        }
        if (($dirty2 & 384) == 0) {
            $dirty2 |= composer2.changed(previewVoiceId) ? 256 : 128;
        }
        if (($dirty2 & 3072) == 0) {
            $dirty2 |= composer2.changed(accentColor) ? 2048 : 1024;
        }
        if (($dirty2 & 24576) == 0) {
            $dirty2 |= composer2.changed(selectedBackground) ? 16384 : 8192;
        }
        if (($dirty2 & 196608) == 0) {
            $dirty2 |= composer2.changedInstance(onSelect) ? 131072 : 65536;
        }
        if (($dirty2 & 1572864) == 0) {
            $dirty2 |= composer2.changedInstance(onPreview) ? 1048576 : 524288;
        }
        // All seven inputs the same gives 2|16|128|1024|8192|65536|524288 = 599186. Mask 599187
        // adds bit 0, so a forced restart runs the body.
        if (($dirty2 & 599187) != 599186 || !composer2.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1833627071, $dirty2, -1, "com.example.android.feature.speaking.VoiceList (VoiceSelectionSheet.kt:210)");
            }
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            // 16 dp and 8 dp form the PaddingValues passed to LazyColumn, and the 4 dp arrangement
            // value spaces the rows.
            PaddingValues contentPadding = PaddingKt.b(DpFactory.dp(16), DpFactory.dp(8));
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.n(DpFactory.dp(4));
            composer2.startReplaceGroup(-459118501);
            // The remembered content lambda is rebuilt if the voices instance changed or another
            // input's flags read as changed, for example ($dirty2 & 0x70) == 32 for
            // currentVoiceId. Inputs the caller marked as settled, such as the two colors the
            // sheet passes with 27648, never trigger a rebuild through their own flags.
            boolean invalid$iv = composer2.changedInstance(voices) | ($dirty2 & 0x70) == 32 | ($dirty2 & 0x380) == 256 | ($dirty2 & 0x1c00) == 2048 | (0xe000 & $dirty2) == 16384 | (0x70000 & $dirty2) == 131072 | ($dirty2 & 0x380000) == 1048576;
            Object it$iv = composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // The lambda holds the values it was built with, so a stale one would render old
                // IDs or callbacks. This is why every input takes part in the rebuild test above.
                Function1<LazyListScope, Unit> listContent = $this$LazyColumn -> VoiceList$lambda$12$lambda$11(voices, currentVoiceId, previewVoiceId, accentColor, selectedBackground, onSelect, onPreview, $this$LazyColumn);
                composer2.updateRememberedValue(listContent);
                it$iv = listContent;
            }
            Function1 content = (Function1) it$iv;
            composer2.endReplaceGroup();
            // The remembered content lambda is what LazyColumn receives, so a rebuild here is how
            // new IDs, colors or callbacks reach the rows.
            LazyColumns.LazyColumn(fillMaxSize, null, contentPadding, false, verticalArrangement, null, null, false, content, composer2, 24966, 234);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, force) -> VoiceList$lambda$13(voices, currentVoiceId, previewVoiceId, accentColor, selectedBackground, onSelect, onPreview, changed, composer3, (int) force));
        }
    }

    /**
     * Registers voices.size() items. The key, content-type and row wrappers all index back into
     * the same voices list captured here.
     */
    public static final Unit VoiceList$lambda$12$lambda$11(List voices, String $currentVoiceId, String $previewVoiceId, long accentColor, long selectedBackground, Function1 $onSelect, Function1 $onPreview, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // 列表项以音色 ID 作为 key
        Function1<VoiceInfo, Object> key = info -> VoiceList$lambda$12$lambda$11$lambda$3(info);
        // NullContentType answers null for every item, so all rows report one shared content type.
        NullContentType contentType = NullContentType.INSTANCE;
        // VoiceItemContent receives the same list plus the IDs, colors and callbacks, and builds
        // each row from its index.
        $this$LazyColumn.items(voices.size(), new ItemKey(key, voices), new ItemContentType(contentType, voices), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new VoiceItemContent(voices, $currentVoiceId, $previewVoiceId, accentColor, selectedBackground, $onSelect, $onPreview)));
        return Unit.INSTANCE;
    }

    /**
     * Key selector passed through ItemKey: returns the voice ID string of the VoiceInfo at that
     * index.
     */
    public static final Object VoiceList$lambda$12$lambda$11$lambda$3(VoiceInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getVoiceId();
    }

    /**
     * Restart body: replays all seven VoiceList arguments with bit 0 set in changed.
     */
    public static final Unit VoiceList$lambda$13(List voices, String currentVoiceId, String previewVoiceId, long accentColor, long selectedBackground, Function1 onSelect, Function1 onPreview, int changed, Composer composer, int force) {
        VoiceList(voices, currentVoiceId, previewVoiceId, accentColor, selectedBackground, onSelect, onPreview, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds one voice row: a 40 dp circular avatar, a text column with the label, an optional
     * badge and an optional tags line, then a 36 dp preview icon button. onClick goes to the outer
     * row's modifier chain through ClickableKt.d, and onPreview goes to the trailing button.
     */
    public static final void VoiceRow(VoiceInfo info, boolean isCurrent, boolean isPreviewing, long accentColor, long selectedBackground, Function0 onClick, Function0 onPreview, Composer composer, int changed) {
        // Alias of accentColor, used as the avatar background when the row is current.
        long avatarColor = accentColor;
        int $dirty = changed;
        Composer composer4 = composer.startRestartGroup(-985025375);
        // info and the callbacks are compared by instance, the two booleans and the colors by
        // value. The sheet path passes 0 as changed, so every input is compared here.
        if ((changed & 6) == 0) {
            $dirty = (composer4.changedInstance(info) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer4.changed(isCurrent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer4.changed(isPreviewing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer4.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer4.changed(selectedBackground) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= composer4.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composer4.changedInstance(onPreview) ? 1048576 : 524288;
        }
        // Same seven-slot skip test as VoiceList: 599186 means every input is unchanged and the
        // composer may skip.
        if (($dirty & 599187) != 599186 || !composer4.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-985025375, $dirty, -1, "com.example.android.feature.speaking.VoiceRow (VoiceSelectionSheet.kt:247)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
            // A current row gets selectedBackground (from the sheet, the accent color at alpha
            // 0.08). Other rows get a transparent background with the same 12 dp corner shape.
            long rowBackground = isCurrent ? selectedBackground : Color.Companion.getTransparent();
            float cornerRadius = 12;
            Modifier clickable = ClickableKt.d(BackgroundKt.c(fillMaxWidth, rowBackground, ShapeFactory.roundedCorner(DpFactory.dp(cornerRadius))), false, null, null, onClick, 7, null);
            float horizontalPadding = 16;
            // cornerRadius (12) is reused as the second dp argument to PaddingKt.j, and
            // horizontalPadding (16) is reused as the first argument and as the row spacing.
            Modifier padding = PaddingKt.j(clickable, DpFactory.dp(horizontalPadding), DpFactory.dp(cornerRadius));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical alignmentVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.n(DpFactory.dp(horizontalPadding)), alignmentVertically, composer4, 54);
            int compositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer4, 0);
            LocalMap compositionLocalMap = composer4.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.e(composer4, padding);
            ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
            Function0 factory$iv = ComposeNodeCompanion.getConstructor();
            if (composer4.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer4.startNode();
            if (composer4.getInserting()) {
                composer4.createNode(factory$iv);
            } else {
                composer4.useNode();
            }
            Composer composer5 = ComposerUpdater.updaterOf(composer4);
            ComposerUpdater.set(composer5, rowMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer5, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash)) {
                composer5.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer5.apply(Integer.valueOf(compositeKeyHash), composeLambda);
            }
            ComposerUpdater.set(composer5, modifier, ComposeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Avatar fill is accentColor when the row is current, otherwise a fixed color literal.
            // The 14 dp icon inside is white when current and another fixed literal otherwise.
            Modifier avatarModifier = BackgroundKt.c(SizeKt.q(companion, DpFactory.dp(40)), isCurrent ? avatarColor : ColorKt.Color(4293980400L), ShapeFactory.getCircleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.h(alignment.getCenter(), false);
            int compositeKeyHash2 = CompositionKeys.currentCompositeKeyHash(composer4, 0);
            LocalMap compositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.e(composer4, avatarModifier);
            Function0 factory$iv2 = ComposeNodeCompanion.getConstructor();
            if (composer4.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer4.startNode();
            if (composer4.getInserting()) {
                composer4.createNode(factory$iv2);
            } else {
                composer4.useNode();
            }
            Composer composer6 = ComposerUpdater.updaterOf(composer4);
            ComposerUpdater.set(composer6, boxMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer6, compositionLocalMap2, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda2 = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compositeKeyHash2)) {
                composer6.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                composer6.apply(Integer.valueOf(compositeKeyHash2), composeLambda2);
            }
            ComposerUpdater.set(composer6, modifier2, ComposeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageVector avatarIcon = AvatarIconKt.getAvatarIcon(Icons.Filled.INSTANCE);
            long avatarTint = isCurrent ? Color.Companion.getWhite() : ColorKt.Color(4288716960L);
            IconKt.b(avatarIcon, null, SizeKt.q(companion, DpFactory.dp(14)), avatarTint, composer4, 432, 0);
            composer4.endNode();
            // Text column: the label row comes first, then the tags line, with 4 dp between them
            // and start alignment.
            Modifier textColumnModifier = RowScope.e(rowScope, companion, 1.0f, false, 2, null);
            float smallSpacing = 4;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.n(DpFactory.dp(smallSpacing)), alignment.getStart(), composer4, 6);
            int compositeKeyHash3 = CompositionKeys.currentCompositeKeyHash(composer4, 0);
            LocalMap compositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.e(composer4, textColumnModifier);
            Function0 factory$iv3 = ComposeNodeCompanion.getConstructor();
            if (composer4.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer4.startNode();
            if (composer4.getInserting()) {
                composer4.createNode(factory$iv3);
            } else {
                composer4.useNode();
            }
            Composer composer7 = ComposerUpdater.updaterOf(composer4);
            ComposerUpdater.set(composer7, columnMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer7, compositionLocalMap3, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda3 = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), compositeKeyHash3)) {
                composer7.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                composer7.apply(Integer.valueOf(compositeKeyHash3), composeLambda3);
            }
            ComposerUpdater.set(composer7, modifier3, ComposeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical titleAlignment = alignment.getCenterVertically();
            // The label and the badge share an inner row spaced 6 dp apart, so the badge follows
            // the label text.
            MeasurePolicy titleRowMeasurePolicy = RowKt.b(arrangement.n(DpFactory.dp(6)), titleAlignment, composer4, 54);
            int compositeKeyHash4 = CompositionKeys.currentCompositeKeyHash(composer4, 0);
            LocalMap compositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.e(composer4, companion);
            Function0 factory$iv4 = ComposeNodeCompanion.getConstructor();
            if (composer4.getApplier() == null) {
                CompositionKeys.checkNode();
            }
            composer4.startNode();
            if (composer4.getInserting()) {
                composer4.createNode(factory$iv4);
            } else {
                composer4.useNode();
            }
            Composer composer8 = ComposerUpdater.updaterOf(composer4);
            ComposerUpdater.set(composer8, titleRowMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer8, compositionLocalMap4, ComposeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 composeLambda4 = ComposeNodeCompanion.getSetCompositeKeyHash();
            if (composer8.getInserting() || !Intrinsics.areEqual(composer8.rememberedValue(), compositeKeyHash4)) {
                composer8.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                composer8.apply(Integer.valueOf(compositeKeyHash4), composeLambda4);
            }
            ComposerUpdater.set(composer8, modifier4, ComposeNodeCompanion.getSetModifier());
            // The label uses 16 sp medium weight in the primary text color and is passed the
            // ellipsis overflow value.
            String label = info.getLabel();
            FontFamily fontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            long sp = TextUnitFactory.sp(16);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            long textPrimary = AppThemeKt.getAppColors(MaterialTheme.INSTANCE, composer4, MaterialTheme.$stable).getTextPrimary();
            TextOverflow.Companion overflow = TextOverflow.Companion;
            TextKt.b(label, null, textPrimary, sp, null, fontWeight, fontFamilies, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null, null, composer4, 199680, 3120, 120722);
            // StringsKt.isBlank treats both empty and whitespace-only text as blank, so a badge of
            // only spaces is dropped as well.
            String badge = info.getBadge();
            // 空白的标签不显示
            if (StringsKt.isBlank(badge)) {
                badge = null;
            }
            // The badge has its own replace group, so rows with and without a badge keep separate
            // slot layouts.
            composer4.startReplaceGroup(185699041);
            if (badge != null) {
                RoundedCornerShape badgeShape = ShapeFactory.roundedCorner(DpFactory.dp(smallSpacing));
                // The badge fill is black at alpha 0.05, built with the same alpha-only copy
                // pattern the sheet uses for selectedBackground.
                long badgeColor = Color.copy(Color.Companion.getBlack(), 0.05f, 0.0f, 0.0f, 0.0f, 14, null);
                // Copied into an effectively final local, because badge is reassigned above and
                // the anonymous content class can only capture effectively final variables.
                String badgeText = badge;
                SurfaceKt.a(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-321817498, true, new Function2() {
                    public final void content(Composer $composer, int $changed) {
                        // Content-lambda skip: when $changed & 3 equals 2 and the composer is
                        // skipping, the badge text is left as it was.
                        if (($changed & 3) == 2 && $composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(-321817498, $changed, -1, "com.example.android.feature.speaking.VoiceRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VoiceSelectionSheet.kt:293)");
                        }
                        Modifier badgePadding = PaddingKt.j(Modifier.Companion, DpFactory.dp(4), DpFactory.dp(2));
                        FontFamily badgeFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                        long badgeFontSize = TextUnitFactory.sp(10);
                        FontWeight badgeFontWeight = FontWeight.Companion.getMedium();
                        long textSecondary = AppThemeKt.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextSecondary();
                        // Badge text uses 10 sp, medium weight and the theme's secondary text
                        // color, with 4 dp and 2 dp passed to PaddingKt.j for its modifier.
                        TextKt.b(badgeText, badgePadding, textSecondary, badgeFontSize, null, badgeFontWeight, badgeFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130960);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        content((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer4, 54), composer4, 12583296, 121);
                Unit unit = Unit.INSTANCE;
            }
            composer4.endReplaceGroup();
            composer4.endNode();
            composer4.startReplaceGroup(150156353);
            // The tags line appears only for a non-empty tag list. joinToString with limit -1
            // includes every tag, separated by " · ", so [a, b] becomes "a · b". The line is 12 sp
            // in a fixed color with ellipsis overflow.
            if (!info.getTags().isEmpty()) {
                String tagsText = CollectionsKt.joinToString(info.getTags(), " · ", "", "", -1, "...", null);
                FontFamily tagFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                long tagFontSize = TextUnitFactory.sp(12);
                TextKt.b(tagsText, null, ColorKt.Color(4287269514L), tagFontSize, null, null, tagFontFamilies, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null, null, composer4, 3456, 3120, 120754);
            }
            composer4.endReplaceGroup();
            composer4.endNode();
            // Preview button at 36 dp. Its 28 dp icon is tinted accentColor only while this row's
            // voice is the one being previewed, otherwise a fixed literal color, and it carries a
            // content description.
            IconButtonKt.a(onPreview, SizeKt.q(companion, DpFactory.dp(36)), false, null, null, ComposableLambdaKt.rememberComposableLambda(1907802338, true, new Function2() {
                public final void content(Composer $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1907802338, $changed, -1, "com.example.android.feature.speaking.VoiceRow.<anonymous>.<anonymous> (VoiceSelectionSheet.kt:317)");
                    }
                    ImageVector previewIcon = PreviewIconKt.getPreviewIcon(Icons.Filled.INSTANCE);
                    long previewTint = isPreviewing ? accentColor : ColorKt.Color(4292927712L);
                    IconKt.b(previewIcon, "试听", SizeKt.q(Modifier.Companion, DpFactory.dp(28)), previewTint, $composer, 432, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer4, 54), composer4, $dirty >> 18 & 0xe | 0x30030, 28);
            composer4.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer4.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer4.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers VoiceRow$lambda$17 so a recomposition of this row scope replays the same
            // seven inputs.
            endRestartGroup.updateScope((composer9, force) -> VoiceRow$lambda$17(info, isCurrent, isPreviewing, accentColor, selectedBackground, onClick, onPreview, changed, composer9, (int) force));
        }
    }

    /**
     * Restart body: replays all seven VoiceRow arguments with bit 0 set in changed.
     */
    public static final Unit VoiceRow$lambda$17(VoiceInfo info, boolean isCurrent, boolean isPreviewing, long accentColor, long selectedBackground, Function0 onClick, Function0 onPreview, int changed, Composer composer, int force) {
        VoiceRow(info, isCurrent, isPreviewing, accentColor, selectedBackground, onClick, onPreview, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * 音色选择底部弹窗
     *
     * 从 [TtsViewModel] 获取音色数据、筛选项和加载状态，支持按筛选项过滤音色。
     *
     * @param currentVoiceId 当前已选中的音色 ID
     * @param previewVoiceId 正在试听的音色 ID，null 表示未试听
     * @param onSelect 点击音色时的回调，参数为音色
     * @param onPreview 点击试听时触发，参数为音色
     * @param onDismiss 用户关闭弹窗（下滑、点遮罩或点关闭按钮）时触发
     * @param viewModel [TtsViewModel] 实例
     * @param sheetState 弹窗状态
     */
    public static final void VoiceSelectionSheet(String currentVoiceId, String previewVoiceId, Function1 onSelect, Function1 onPreview, Function0 onDismiss, TtsViewModel viewModel, SheetState sheetState, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        // Only the required arguments are null-checked. previewVoiceId may be null, and viewModel
        // and sheetState may be null until the defaults block fills them when their default bits
        // are set.
        Intrinsics.checkNotNullParameter(currentVoiceId, "currentVoiceId");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer2 = composer.startRestartGroup(2022786766);
        // defaults has one bit per parameter in order (1, 2, 4, 8, 16, 32, 64), set when the
        // caller omitted that argument. For the first five parameters a set bit marks the slot as
        // settled without a comparison.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer2.changed(currentVoiceId) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composer2.changed(previewVoiceId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composer2.changedInstance(onSelect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= composer2.changedInstance(onPreview) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= composer2.changedInstance(onDismiss) ? 16384 : 8192;
        }
        TtsViewModel viewModel2;
        // viewModel and sheetState are compared only when the caller supplied them. When defaulted
        // they are recorded as the same (65536 and 524288), because their real values are resolved
        // below.
        if ((196608 & changed) == 0) {
            int viewModelFlag;
            if ((defaults & 32) == 0) {
                viewModel2 = viewModel;
                if (composer2.changedInstance(viewModel)) {
                    viewModelFlag = 131072;
                } else {
                    viewModelFlag = 65536;
                }
            } else {
                viewModel2 = viewModel;
                viewModelFlag = 65536;
            }
            $dirty |= viewModelFlag;
        } else {
            viewModel2 = viewModel;
        }
        SheetState sheetState2;
        if ((1572864 & changed) == 0) {
            int sheetStateFlag;
            if ((defaults & 64) == 0) {
                sheetState2 = sheetState;
                if (composer2.changed(sheetState)) {
                    sheetStateFlag = 1048576;
                } else {
                    sheetStateFlag = 524288;
                }
            } else {
                sheetState2 = sheetState;
                sheetStateFlag = 524288;
            }
            $dirty |= sheetStateFlag;
        } else {
            sheetState2 = sheetState;
        }
        // All seven inputs unchanged gives 599186 under mask 599187. A forced restart or any
        // changed input runs the body, including the defaults resolution.
        if ((599187 & $dirty) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-value work. On a restart (bit 0 of
            // changed set) with defaults still valid, the group is skipped, and viewModel2 and
            // sheetState2 keep the values passed in, which the restart lambda took from the
            // previous pass.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // Clears viewModel's flag bits (0x70000) and, on the next line, sheetState's
                    // (0x380000), since those values now come from the earlier resolution rather
                    // than from a comparison.
                    $dirty &= ~0x70000;
                }
                $dirty = (defaults & 64) != 0 ? $dirty & ~0x380000 : $dirty;
            } else {
                if ((defaults & 32) != 0) {
                    // The default view model is resolved from LocalViewModelStoreOwner, and the
                    // call throws IllegalStateException when no owner is present. Creation extras
                    // fall back to CreationExtras.Empty when the owner does not implement
                    // HasDefaultViewModelProviderFactory.
                    composer2.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = ViewModelFactoryKt.createViewModelFactory(owner, composer2, 0);
                    composer2.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // Requests a TtsViewModel from the owner's store with a null key, using the
                    // factory and extras built from the same owner.
                    ViewModel createdViewModel = ViewModelKt.viewModel(TtsViewModel.class, owner, null, factory, extras, composer2, 36936, 0);
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    viewModel2 = (TtsViewModel) createdViewModel;
                    $dirty &= ~0x70000;
                }
                if ((defaults & 64) != 0) {
                    // When the caller omitted sheetState, it comes from ModalBottomSheetKt.l, and
                    // its flag bits are cleared like the view model's.
                    sheetState2 = ModalBottomSheetKt.l(false, null, composer2, 6, 2);
                    $dirty &= ~0x380000;
                }
            }
            composer2.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2022786766, $dirty, -1, "com.example.android.feature.speaking.VoiceSelectionSheet (VoiceSelectionSheet.kt:73)");
            }
            // Collects the view model's UI state flow with lifecycle awareness. The returned state
            // object is captured by the content lambda below and read there each time a part is
            // chosen.
            ComposeState state = FlowStateKt.collectAsStateWithLifecycle(viewModel2.getUiState(), null, null, null, composer2, 0, 7);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long sheetSurface = AppThemeKt.getAppColors(theme, composer2, themeStable).getSurface();
            long textPrimary = AppThemeKt.getAppColors(theme, composer2, themeStable).getTextPrimary();
            // Fixed accent color literal. selectedBackground is the same color with alpha 0.08;
            // mask 14 leaves the other three copy arguments at their defaults.
            long accentColor = ColorKt.Color(4283723386L);
            long selectedBackground = Color.copy(accentColor, 0.08f, 0.0f, 0.0f, 0.0f, 14, null);
            float cornerRadius = 24;
            // Only the first two corner arguments are given (24 dp each); mask 12 leaves the last
            // two at their defaults.
            RoundedCornerShape sheetShape = ShapeFactory.roundedCorners(DpFactory.dp(cornerRadius), DpFactory.dp(cornerRadius), 0.0f, 0.0f, 12, null);
            TtsViewModel sheetViewModel = viewModel2;
            // onDismiss is the first argument to ModalBottomSheetKt.a and is also handed to
            // SheetHeader as onClose, so the sheet and the header's button report through the same
            // callback.
            ModalBottomSheetKt.a(onDismiss, null, sheetState2, 0.0f, sheetShape, sheetSurface, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1846186859, true, new Function3() {
                // Filter listener body: sends the tapped filter to TtsViewModel.setFilter. The bar
                // reads the selection back from the UI state's getFilter, so the highlighted entry
                // follows the view model rather than the tap.
                public static final Unit onFilterSelected$lambda$0(TtsViewModel $viewModel, VoiceFilter it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    $viewModel.setFilter(it);
                    return Unit.INSTANCE;
                }

                // Content column, in order: header, filter bar, 8 dp spacer, and one body picked
                // from the UI state, with 480 dp passed to SizeKt.k for the column's modifier.
                public final void content(ColumnScope $this$ModalBottomSheet, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1846186859, $changed, -1, "com.example.android.feature.speaking.VoiceSelectionSheet.<anonymous> (VoiceSelectionSheet.kt:86)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier sheetContentModifier = SizeKt.k(SizeKt.h(companion, 0.0f, 1, null), DpFactory.dp(480), 0.0f, 2, null);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.getStart(), $composer, 0);
                    int compositeKeyHash = CompositionKeys.currentCompositeKeyHash($composer, 0);
                    LocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.e($composer, sheetContentModifier);
                    ComposeNodeFactory.ComposeNodeCompanion ComposeNodeCompanion = ComposeNodeFactory.Companion;
                    Function0 factory$iv = ComposeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        CompositionKeys.checkNode();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory$iv);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = ComposerUpdater.updaterOf($composer);
                    ComposerUpdater.set(updater, columnMeasurePolicy, ComposeNodeCompanion.getSetMeasurePolicy());
                    ComposerUpdater.set(updater, compositionLocalMap, ComposeNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 composeLambda = ComposeNodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), composeLambda);
                    }
                    ComposerUpdater.set(updater, modifier, ComposeNodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Passing 0 as changed makes SheetHeader compare both of its arguments on each
                    // pass.
                    VoiceSelectionSheetKt.access$SheetHeader(textPrimary, onDismiss, $composer, 0);
                    VoiceFilter filter = VoiceSelectionSheetKt.access$VoiceSelectionSheet$lambda$0(state).getFilter();
                    $composer.startReplaceGroup(-39073524);
                    // The listener is remembered and rebuilt only when the view model instance
                    // changes. FilterBar therefore keeps seeing the same onFilterSelected, and its
                    // per-entry click lambdas are not rebuilt.
                    boolean changedFallback$iv = $composer.changedInstance(sheetViewModel);
                    Object rememberedValue$iv = $composer.rememberedValue();
                    if (changedFallback$iv || rememberedValue$iv == Composer.Companion.getEmpty()) {
                        rememberedValue$iv = (Function1<VoiceFilter, Unit>) selected -> onFilterSelected$lambda$0(sheetViewModel, selected);
                        $composer.updateRememberedValue(rememberedValue$iv);
                    }
                    Function1 filterListener = (Function1) rememberedValue$iv;
                    $composer.endReplaceGroup();
                    // 384 marks accentColor as settled, so FilterBar does not compare it; the
                    // filter and the listener are still compared.
                    VoiceSelectionSheetKt.access$FilterBar(filter, filterListener, accentColor, $composer, 384);
                    SpacerKt.a(SizeKt.i(companion, DpFactory.dp(8)), $composer, 6);
                    // Body choice: loading takes precedence, so LoadingPanel shows even when
                    // filtered voices exist. Otherwise an empty filtered list shows EmptyPanel and
                    // a non-empty one shows VoiceList. Each branch has its own replace-group key,
                    // so a switch discards the other branch's slots.
                    if (VoiceSelectionSheetKt.access$VoiceSelectionSheet$lambda$0(state).isLoading()) {
                        $composer.startReplaceGroup(-39068059);
                        VoiceSelectionSheetKt.access$LoadingPanel(accentColor, $composer, 6);
                        $composer.endReplaceGroup();
                    } else if (VoiceSelectionSheetKt.access$VoiceSelectionSheet$lambda$0(state).getFilteredVoices().isEmpty()) {
                        $composer.startReplaceGroup(-39065795);
                        VoiceSelectionSheetKt.access$EmptyPanel($composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-39064269);
                        // 27648 = 3072 + 24576 marks the two color arguments as settled, while the
                        // list, the IDs and the callbacks are still compared. getFilteredVoices is
                        // read again here rather than reusing the result of the emptiness test.
                        VoiceSelectionSheetKt.access$VoiceList(VoiceSelectionSheetKt.access$VoiceSelectionSheet$lambda$0(state).getFilteredVoices(), currentVoiceId, previewVoiceId, accentColor, selectedBackground, onSelect, onPreview, $composer, 27648);
                        $composer.endReplaceGroup();
                    }
                    $composer.endNode();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, $dirty >> 12 & 0x38e, 384, 4042);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into effectively final locals so the restart lambda can capture the view
            // model and sheet state resolved on this pass.
            TtsViewModel viewModel3 = viewModel2;
            SheetState sheetState3 = sheetState2;
            // The restart replays the original changed and defaults masks. With bit 0 set, the
            // defaults block is skipped unless the composer reports defaults invalid, so these
            // resolved values are reused instead of being created again.
            endRestartGroup.updateScope((composer3, force) -> VoiceSelectionSheet$lambda$17$lambda$16$lambda$15(currentVoiceId, previewVoiceId, onSelect, onPreview, onDismiss, viewModel3, sheetState3, changed, defaults, composer3, (int) force));
        }
    }

    /**
     * Click action bound to one VoiceInfo: calling it hands that voice to onSelect.
     * VoiceItemContent remembers one per row, so a row keeps the same action instance while the
     * callback and voice are unchanged.
     */
    public static final class SelectVoiceAction implements Function0 {
        public final Function1 onSelect;
        public final VoiceInfo info;

        public SelectVoiceAction(Function1 onSelect, VoiceInfo info) {
            this.onSelect = onSelect;
            this.info = info;
        }

        public final void run() {
            onSelect.invoke(info);
        }

        /**
         * Adapts run to the Function0 contract by returning Unit after the call.
         */
        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as SelectVoiceAction, but it hands the voice to onPreview and is wired to the
     * row's preview button.
     */
    public static final class PreviewVoiceAction implements Function0 {
        public final Function1 onPreview;
        public final VoiceInfo info;

        public PreviewVoiceAction(Function1 onPreview, VoiceInfo info) {
            this.onPreview = onPreview;
            this.info = info;
        }

        public final void run() {
            onPreview.invoke(info);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Content-type function that returns null for any item; the single INSTANCE is shared by the
     * list.
     */
    public static final class NullContentType extends Lambda implements Function1 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object item) {
            return null;
        }
    }

    /**
     * Adapts a per-item key function to the index form passed to items(). The boxed index is
     * converted to int, used to fetch the element from items, and passed to key. An index outside
     * the list's range fails as List.get does.
     */
    public static final class ItemKey extends Lambda implements Function1 {
        public final Function1 key;
        public final List items;

        public ItemKey(Function1 key, List items) {
            super(1);
            this.key = key;
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return keyAt(((Number) index).intValue());
        }

        public final Object keyAt(int index) {
            return key.invoke(items.get(index));
        }
    }

    /**
     * Same index-to-item adaptation as ItemKey, applied to the content-type function; with
     * NullContentType every index yields null.
     */
    public static final class ItemContentType extends Lambda implements Function1 {
        public final Function1 contentType;
        public final List items;

        public ItemContentType(Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return contentTypeAt(((Number) index).intValue());
        }

        public final Object contentTypeAt(int index) {
            return contentType.invoke(items.get(index));
        }
    }

    /**
     * Per-index row body for the lazy list. It reads voices.get(index), compares that voice's ID
     * with the current and preview IDs, remembers the two click actions, and renders VoiceRow.
     */
    public static final class VoiceItemContent extends Lambda implements Function4 {
        /**
         * Captured once per content-lambda run. When VoiceList rebuilds its content lambda for new
         * IDs, colors or callbacks, the next run creates a new VoiceItemContent holding the new
         * values.
         */
        public final List voices;
        public final String currentVoiceId;
        public final String previewVoiceId;
        public final long accentColor;
        public final long selectedBackground;
        public final Function1 onSelect;
        public final Function1 onPreview;

        public VoiceItemContent(List voices, String currentVoiceId, String previewVoiceId, long accentColor, long selectedBackground, Function1 onSelect, Function1 onPreview) {
            super(4);
            this.voices = voices;
            this.currentVoiceId = currentVoiceId;
            this.previewVoiceId = previewVoiceId;
            this.accentColor = accentColor;
            this.selectedBackground = selectedBackground;
            this.onSelect = onSelect;
            this.onPreview = onPreview;
        }

        public final void content(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
            int $dirty;
            // The item scope and the index are this lambda's tracked inputs, compared only when
            // their bits in $changed are still zero.
            if (($changed & 6) == 0) {
                $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 48) == 0) {
                $dirty |= $composer.changed(index) ? 32 : 16;
            }
            if (($dirty & 147) == 146 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            VoiceInfo info = (VoiceInfo) voices.get(index);
            $composer.startReplaceGroup(-937015736);
            // Intrinsics.areEqual handles null, so a null previewVoiceId marks no row as
            // previewing unless a voice ID is itself null; a row can be both current and
            // previewing.
            boolean isCurrent = Intrinsics.areEqual(info.getVoiceId(), currentVoiceId);
            boolean isPreviewing = Intrinsics.areEqual(info.getVoiceId(), previewVoiceId);
            long accent = accentColor;
            long background = selectedBackground;
            $composer.startReplaceGroup(1216707950);
            // The select action is rebuilt when onSelect compares unequal or this row's VoiceInfo
            // instance changed; otherwise the remembered action is reused.
            boolean invalidSelect = $composer.changed(onSelect) | $composer.changedInstance(info);
            Object selectValue = $composer.rememberedValue();
            if (invalidSelect || selectValue == Composer.Companion.getEmpty()) {
                selectValue = new SelectVoiceAction(onSelect, info);
                $composer.updateRememberedValue(selectValue);
            }
            Function0 onClick = (Function0) selectValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1216709519);
            // Same rebuild rule for the preview action, keyed on onPreview and the row's
            // VoiceInfo.
            boolean invalidPreview = $composer.changed(onPreview) | $composer.changedInstance(info);
            Object previewValue = $composer.rememberedValue();
            if (invalidPreview || previewValue == Composer.Companion.getEmpty()) {
                previewValue = new PreviewVoiceAction(onPreview, info);
                $composer.updateRememberedValue(previewValue);
            }
            Function0 onPreviewClick = (Function0) previewValue;
            $composer.endReplaceGroup();
            // Passing 0 as changed makes VoiceRow compare all seven inputs itself. The remembered
            // actions let the two callbacks compare as unchanged when nothing moved.
            VoiceSelectionSheetKt.access$VoiceRow(info, isCurrent, isPreviewing, accent, background, onClick, onPreviewClick, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            content((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }
    }
}
