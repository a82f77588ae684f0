/*
 * Builds the font-size settings screen body as a column: a header with a back control and a title;
 * a scrollable preview drawn under a density whose font scale FontSizeLevels gives for
 * fontSizeIndex, followed by a hint; a divider; then a card. The card holds the current level
 * label, a slider row between a small and a large "A", and a row of step dots. The slider position
 * lives in fontScaleState and is read and written through sliderPosition and setSliderPosition.
 * Dragging stores the raw value and calls onChange when the rounded level changes. Releasing snaps
 * it to a whole step and reports that step through onStepChanged when it differs from
 * selectedStep.
 */
package app.profile

import androidx.compose.foundation.layout.a2_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.m2_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u1_2
import androidx.compose.foundation.layout.w1_2
import androidx.compose.foundation.layout.x1_2
import androidx.compose.material3.SliderState
import androidx.compose.material3.o3_2
import androidx.compose.material3.w0_2
import androidx.compose.ui.platform.e1_2
import df.i_2
import ee.c1_2
import paging.f0_2
import settings.FontSizeLevels
import theme.AppColors
import theme.appFontFamily
import u0.d0_2
import u0.d3_2
import u0.e5_2
import u0.i2_2
import u0.o_2
import u0.s_2
import u0.v_2
import v2.j_2
import we.l_2
import we.p_2
import x2.h_2
import xe.t_2

/**
 * fontSizeIndex drives the preview scale, the level label and the highlighted dot, while the
 * slider reads and writes only fontScaleState. stepCount sets both the slider range and the dot
 * count, padding is used only in the header's modifier, and onBack goes straight to the header's
 * back control.
 */
class FontSizeSettingContent(
    val padding: Float,
    val density: x2.d_2,
    val fontSizeIndex: Int,
    val colors: AppColors,
    val onBack: we.a_2<Any?>,
    val stepCount: Int,
    val onChange: u1.a_2,
    val selectedStep: Int,
    val onStepChanged: l_2<Int, Any?>,
    val fontScaleState: i2_2<Float>
) : p_2<Any?, Any?, Any?> {
    fun Content(composer: s_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.s() holds, composer.y() is called
        // and the method returns before any node or trace call, so no v_2 trace is opened on that
        // path.
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
            return
        }
        // The trace start here and v_2.P at the end are both guarded by v_2.H(), which keeps them
        // paired.
        if (v_2.H()) {
            v_2.Q(1333314149, changed, -1, "com.solvanix.android.feature.profile.FontSizeSettingScreen.<anonymous>.<anonymous> (ProfileRoute.kt:1630)")
        }
        val modifier = androidx.compose.ui.d_2.a_5
        val rootModifier = a2_2.f(modifier, 0.0f, 1, null)
        val arrangement = androidx.compose.foundation.layout.e_2.a
        val verticalArrangement = arrangement.g()
        val alignment = g1.c_2.a
        // Every node below repeats this root's sequence: build a policy, take a key hash from
        // o_2.a, read composer.E(), combine the modifier through c_2.e, then pass the constructor
        // to composer.B when composer.m() is true or call composer.H otherwise, and write policy,
        // locals, key hash and modifier through an updater.
        val rootPolicy = androidx.compose.foundation.layout.p_2.a(verticalArrangement, alignment.k(), composer, 0)
        val rootKeyHash = o_2.a(composer, 0)
        val rootLocals = composer.E()
        val rootMaterialized = androidx.compose.ui.c_2.e(composer, rootModifier)
        val nodeFactory = e2.g_2.d0
        val rootConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(rootConstructor)
        } else {
            composer.H()
        }
        val rootUpdater = e5_2.a(composer)
        e5_2.b(rootUpdater, rootPolicy, nodeFactory.c())
        e5_2.b(rootUpdater, rootLocals, nodeFactory.e())
        val rootSetKeyHash = nodeFactory.b()
        // The key hash is written only when the updater reports m() or t_2.b finds the stored
        // value unequal to rootKeyHash, so an unchanged hash causes no write.
        if (rootUpdater.m() || !t_2.b(rootUpdater.f(), rootKeyHash)) {
            rootUpdater.J(rootKeyHash)
            rootUpdater.w(rootKeyHash, rootSetKeyHash)
        }
        e5_2.b(rootUpdater, rootMaterialized, nodeFactory.d())
        val columnScope = androidx.compose.foundation.layout.s_2.a

        // Header with back button and title
        val headerModifier = a2_2.i(l1_2.m(a2_2.h(modifier, 0.0f, 1, null), 0.0f, padding, 0.0f, 0.0f, 13, null), h_2.l(48f))
        val headerPolicy = androidx.compose.foundation.layout.i_2.h(alignment.o(), false)
        val headerKeyHash = o_2.a(composer, 0)
        val headerLocals = composer.E()
        val headerMaterialized = androidx.compose.ui.c_2.e(composer, headerModifier)
        val headerConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(headerConstructor)
        } else {
            composer.H()
        }
        val headerUpdater = e5_2.a(composer)
        e5_2.b(headerUpdater, headerPolicy, nodeFactory.c())
        e5_2.b(headerUpdater, headerLocals, nodeFactory.e())
        val headerSetKeyHash = nodeFactory.b()
        if (headerUpdater.m() || !t_2.b(headerUpdater.f(), headerKeyHash)) {
            headerUpdater.J(headerKeyHash)
            headerUpdater.w(headerKeyHash, headerSetKeyHash)
        }
        e5_2.b(headerUpdater, headerMaterialized, nodeFactory.d())
        val boxScope = androidx.compose.foundation.layout.l_2.a
        w0_2.a(onBack, boxScope.i(modifier, alignment.h()), false, null, null, c1.c_2.e(1300686014, true, { _: Any?, _: Any? -> FontSizeBackButton(colors) }, composer, 54), composer, 196608, 28)
        val titleFamily = appFontFamily()
        val fontWeights = f0_2.b
        val titleWeight = fontWeights.f()
        // The header, hint, label and both "A" glyphs take their sizes from fixedFontSize with the
        // outer density, so they do not follow previewDensity.
        val titleSize = fixedFontSize(density, 18)
        val titleColor = colors.textPrimary
        o3_2.b("字体大小", boxScope.i(modifier, alignment.e()), titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130960)
        composer.P()

        // Scrollable preview rendered with the selected font scale
        val densityValue = density.getDensity()
        val fontSizeLevels = FontSizeLevels
        // Pairs the device density value with the font scale for fontSizeIndex. Only the preview
        // subtree sees this, so the preview shows the selected size while the controls keep
        // theirs.
        val previewDensity = x2.f_2.a(densityValue, fontSizeLevels.fontScaleOf(fontSizeIndex))
        val scrollModifier = androidx.compose.foundation.h_2.f(a2_2.h(r_2.c(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null), androidx.compose.foundation.h_2.c(0, composer, 0, 1), false, null, false, 14, null)
        val spacing = 16f
        val previewModifier = l1_2.m(l1_2.k(scrollModifier, h_2.l(spacing), 0.0f, 2, null), 0.0f, h_2.l(spacing), 0.0f, h_2.l(24f), 5, null)
        val previewPolicy = androidx.compose.foundation.layout.p_2.a(arrangement.n(h_2.l(spacing)), alignment.k(), composer, 6)
        val previewKeyHash = o_2.a(composer, 0)
        val previewLocals = composer.E()
        val previewMaterialized = androidx.compose.ui.c_2.e(composer, previewModifier)
        val previewConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(previewConstructor)
        } else {
            composer.H()
        }
        val previewUpdater = e5_2.a(composer)
        e5_2.b(previewUpdater, previewPolicy, nodeFactory.c())
        e5_2.b(previewUpdater, previewLocals, nodeFactory.e())
        val previewSetKeyHash = nodeFactory.b()
        if (previewUpdater.m() || !t_2.b(previewUpdater.f(), previewKeyHash)) {
            previewUpdater.J(previewKeyHash)
            previewUpdater.w(previewKeyHash, previewSetKeyHash)
        }
        e5_2.b(previewUpdater, previewMaterialized, nodeFactory.d())
        // Passing e1_2.e().d(previewDensity) to d0_2.a is the only use of previewDensity, and
        // FontSizePreview renders inside it.
        d0_2.a(e1_2.e().d(previewDensity), c1.c_2.e(-1157733359, true, { _: Any?, _: Any? -> FontSizePreview(colors).renderPreview() }, composer, 54), composer, d3_2.i or 0x30)
        val hintSize = fixedFontSize(density, 12)
        o3_2.b("拖动下方滑块调整 App 内的文字大小，松手即对所有页面统一生效。", null, colors.textTertiary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058)
        // Matches the preview column's composer.r(), so the k0_2.a divider after it sits at root
        // level between the preview and the card.
        composer.P()
        androidx.compose.material3.k0_2.a(null, 0.0f, colors.divider, composer, 0, 3)

        // Control card with the current label, the slider and the step dots
        val cardModifier = l1_2.m(m2_2.b(l1_2.m(l1_2.k(androidx.compose.foundation.a_2.d(a2_2.h(modifier, 0.0f, 1, null), colors.cardBackground, null, 2, null), h_2.l(20f), 0.0f, 2, null), 0.0f, h_2.l(spacing), 0.0f, 0.0f, 13, null)), 0.0f, 0.0f, 0.0f, h_2.l(28f), 7, null)
        val cardPolicy = androidx.compose.foundation.layout.p_2.a(arrangement.n(h_2.l(12f)), alignment.k(), composer, 6)
        val cardKeyHash = o_2.a(composer, 0)
        val cardLocals = composer.E()
        val cardMaterialized = androidx.compose.ui.c_2.e(composer, cardModifier)
        val cardConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(cardConstructor)
        } else {
            composer.H()
        }
        val cardUpdater = e5_2.a(composer)
        e5_2.b(cardUpdater, cardPolicy, nodeFactory.c())
        e5_2.b(cardUpdater, cardLocals, nodeFactory.e())
        val cardSetKeyHash = nodeFactory.b()
        if (cardUpdater.m() || !t_2.b(cardUpdater.f(), cardKeyHash)) {
            cardUpdater.J(cardKeyHash)
            cardUpdater.w(cardKeyHash, cardSetKeyHash)
        }
        e5_2.b(cardUpdater, cardMaterialized, nodeFactory.d())
        // Index 3 gets the default suffix appended. For example, fontSizeIndex 3 yields labelOf(3)
        // followed by （默认）, while any other index yields labelOf alone.
        val label = if (fontSizeIndex == 3) fontSizeLevels.labelOf(fontSizeIndex) + "（默认）" else fontSizeLevels.labelOf(fontSizeIndex)
        val labelFamily = appFontFamily()
        val labelWeight = fontWeights.d()
        val labelSize = fixedFontSize(density, 13)
        val labelColor = colors.textSecondary
        o3_2.b(label, a2_2.h(modifier, 0.0f, 1, null), labelColor, labelSize, null, labelWeight, labelFamily, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130448)
        val rowAlignment = alignment.i()
        val sliderRowPolicy = u1_2.b(arrangement.f(), rowAlignment, composer, 48)
        val sliderRowKeyHash = o_2.a(composer, 0)
        val sliderRowLocals = composer.E()
        val sliderRowMaterialized = androidx.compose.ui.c_2.e(composer, modifier)
        val sliderRowConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(sliderRowConstructor)
        } else {
            composer.H()
        }
        val sliderRowUpdater = e5_2.a(composer)
        e5_2.b(sliderRowUpdater, sliderRowPolicy, nodeFactory.c())
        e5_2.b(sliderRowUpdater, sliderRowLocals, nodeFactory.e())
        val sliderRowSetKeyHash = nodeFactory.b()
        if (sliderRowUpdater.m() || !t_2.b(sliderRowUpdater.f(), sliderRowKeyHash)) {
            sliderRowUpdater.J(sliderRowKeyHash)
            sliderRowUpdater.w(sliderRowKeyHash, sliderRowSetKeyHash)
        }
        e5_2.b(sliderRowUpdater, sliderRowMaterialized, nodeFactory.d())
        val rowScope = x1_2.a
        val smallSize = fixedFontSize(density, 14)
        o3_2.b("A", null, colors.textSecondary, smallSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058)
        // position and currentValue come from fontScaleState, not from fontSizeIndex. During a
        // drag the slider and track follow the stored value, while the label, preview and dots
        // keep showing fontSizeIndex until the caller passes a new one.
        val position = sliderPosition(fontScaleState)
        val stepsFloat = stepCount.toFloat()
        // fraction is the position divided by stepCount; for example, position 2 with stepCount 4
        // gives 0.5. It goes to i_2.m with bounds 0 and 1, and the result is handed to
        // FontSizeOption for the track.
        val fraction = i_2.m(position / stepsFloat, 0.0f, 1.0f)
        val currentValue = sliderPosition(fontScaleState)
        // The range runs from 0 to stepCount, with stepCount - 1 passed as steps. With stepCount 4
        // that gives range 0 to 4 and 3, and the dot row below draws 5 dots, one per whole value
        // in the range.
        val valueRange = df.h_2.b(0.0f, stepsFloat)
        val sliderSteps = stepCount - 1
        val sliderModifier = l1_2.k(w1_2.e(rowScope, modifier, 1.0f, false, 2, null), h_2.l(14f), 0.0f, 2, null)
        // Each composer.T key is matched by a composer.I. The lambda from composer.f() is reused
        // unless composer.k(onChange) reports true or the lambda equals s_2.a.a(); in that case a
        // new one is built and stored with composer.J.
        composer.T(-958880736)
        val hapticChanged = composer.k(onChange)
        var onValueChange = composer.f()
        if (hapticChanged || onValueChange == s_2.a.a()) {
            // Moves the slider and gives haptic feedback when the step under it changes
            onValueChange = l_2<Any?, Any?> { value ->
                val levels = FontSizeLevels
                // The level is read before the new value is written, so the comparison sees the
                // old position. Moving from 1.4 to 1.6 rounds 1 to 2 and fires onChange if
                // levelIndex maps those two differently; moving from 1.6 to 1.9 stays at 2 and
                // fires nothing.
                val previousLevel = levels.levelIndex(Math.round(sliderPosition(fontScaleState)))
                // The raw, unrounded value is stored here, and it stays in place until the
                // finished callback snaps it.
                setSliderPosition(fontScaleState, value as Float)
                if (levels.levelIndex(Math.round(value)) != previousLevel) {
                    onChange.a(u1.b_2.a.b())
                }
                c1_2.a
            }
            composer.J(onValueChange)
        }
        composer.I()
        composer.T(-958864365)
        // The finished lambda captures stepCount and selectedStep besides onStepChanged, so a
        // change to any of them rebuilds it.
        val finishedChanged = composer.h(stepCount) or composer.h(selectedStep) or composer.S(onStepChanged)
        var onValueChangeFinished = composer.f()
        if (finishedChanged || onValueChangeFinished == s_2.a.a()) {
            // Snaps the slider to a step on release and reports a changed step
            onValueChangeFinished = we.a_2<Any?> {
                // Rounds the released position, maps it through levelIndex and passes the result
                // with stepCount to i_2.i. For example, a release at 2.6 rounds to 3 before the
                // mapping.
                val step = i_2.i(FontSizeLevels.levelIndex(Math.round(sliderPosition(fontScaleState))), stepCount)
                // Writing the whole step back moves the slider onto it even when no step change is
                // reported.
                setSliderPosition(fontScaleState, step.toFloat())
                // Releasing on the step already selected reports nothing.
                if (step != selectedStep) {
                    onStepChanged.a(step)
                }
                c1_2.a
            }
            composer.J(onValueChangeFinished)
        }
        composer.I()
        val thumb = c1.c_2.e(1779489512, true, { state: SliderState, _: Any?, _: Any? -> FontSizeDivider(colors).renderDivider(state) }, composer, 54)
        val track = c1.c_2.e(-1682547223, true, { state: SliderState, _: Any?, _: Any? -> FontSizeOption(colors, fraction).renderOption(state) }, composer, 54)
        // composer.f() returns Any?, hence the casts; the lambdas stored above have exactly these
        // types.
        androidx.compose.material3.u2_2.a(currentValue, onValueChange as l_2<Any?, Any?>, sliderModifier, false, onValueChangeFinished as we.a_2<Any?>, null, null, sliderSteps, thumb, track, valueRange, composer, 905969664, 0, 104)
        val largeSize = fixedFontSize(density, 26)
        o3_2.b("A", null, colors.textPrimary, largeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058)
        // Matches the slider row's composer.r(), so the dots row that follows is a sibling inside
        // the card.
        composer.P()
        val dotsModifier = l1_2.k(a2_2.h(modifier, 0.0f, 1, null), h_2.l(40f), 0.0f, 2, null)
        val dotsPolicy = u1_2.b(arrangement.d(), alignment.l(), composer, 6)
        val dotsKeyHash = o_2.a(composer, 0)
        val dotsLocals = composer.E()
        val dotsMaterialized = androidx.compose.ui.c_2.e(composer, dotsModifier)
        val dotsConstructor = nodeFactory.a()
        if (composer.t() == null) {
            o_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.B(dotsConstructor)
        } else {
            composer.H()
        }
        val dotsUpdater = e5_2.a(composer)
        e5_2.b(dotsUpdater, dotsPolicy, nodeFactory.c())
        e5_2.b(dotsUpdater, dotsLocals, nodeFactory.e())
        val dotsSetKeyHash = nodeFactory.b()
        if (dotsUpdater.m() || !t_2.b(dotsUpdater.f(), dotsKeyHash)) {
            dotsUpdater.J(dotsKeyHash)
            dotsUpdater.w(dotsKeyHash, dotsSetKeyHash)
        }
        e5_2.b(dotsUpdater, dotsMaterialized, nodeFactory.d())
        composer.T(-958783755)
        // One dot per step, the selected one highlighted
        val dotCount = stepCount + 1
        for (index in 0 until dotCount) {
            // Indices run from 0 through stepCount. If fontSizeIndex lies outside that range,
            // every dot stays in colors.divider.
            androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(k1.h_2.a(a2_2.q(androidx.compose.ui.d_2.a_5, h_2.l(5f)), c0.g_2.f()), if (index == fontSizeIndex) colors.accent else colors.divider, null, 2, null), composer, 0)
        }
        composer.I()
        // These three composer.P calls match the composer.r calls of the dots row, the card and
        // the root, innermost first.
        composer.P()
        composer.P()
        composer.P()
        if (v_2.H()) {
            v_2.P()
        }
    }

    /**
     * Casts composer to s_2 and changed to Number, so any other argument types throw
     * ClassCastException, then returns c1_2.a.
     */
    override fun o(composer: Any?, changed: Any?): Any? {
        Content(composer as s_2, (changed as Number).toInt())
        return c1_2.a
    }
}

/** The density's getDensity, as this compiled-form content calls it. */
private fun x2.d_2.getDensity(): Float = density
