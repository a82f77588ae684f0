/*
 * Holds the Part 2 colours once in SchemeColors and re-exposes chosen entries through getters
 * under the tour's names (BriroNiaStyle) and the adaptation page's names (Part2Colors). A value
 * changed in SchemeColors therefore reaches all three. Two sets of when expressions turn
 * SourceType and SentenceOp into fills, borders and labels. None of them has an else branch, so a
 * new enum constant fails to compile until every one of them handles it.
 */
package brironia

import androidx.compose.ui.graphics.Color
import com.solvanix.android.core.model.SentenceOp
import com.solvanix.android.core.model.SourceType

/**
 * The Part 2 palette. The screens name it SchemeColors; the tour reads it as BriroNiaStyle and
 * the adaptation page as Part2Colors.
 */
object SchemeColors {
    /**
     * Each value is in the 0xAARRGGBB form with alpha FF, which makes it fully opaque.
     */
    val inkColor: Color = Color(0xFF1F1D1A)
    val surfaceColor: Color = Color(0xFFFFFFFF)
    val cardColor: Color = Color(0xFFFAF8F4)
    val accentColor: Color = Color(0xFF2F6FEB)
    val chainColor: Color = Color(0xFF3A7D5C)
    val factColor: Color = Color(0xFF2E7D32)
    val polishColor: Color = Color(0xFF6A4FB3)
    val keepColor: Color = Color(0xFF5F5B55)
    val mutedColor: Color = Color(0xFF8A857D)
    val dimColor: Color = Color(0xFF77726A)
    val trackColor: Color = Color(0xFF9A958D)
    val secondaryTextColor: Color = Color(0xFF6B665F)
    val dividerColor: Color = Color(0xFFE8E4DF)
    val borderColor: Color = Color(0xFFE0DBD3)
    /**
     * Holds the same value as inkColor, as badgeColor does, but as its own literal, so changing
     * inkColor leaves these two as they are.
     */
    val shadowColor: Color = Color(0xFF1F1D1A)
    val badgeColor: Color = Color(0xFF1F1D1A)
    val noticeColor: Color = Color(0xFFB26A00)
    val warningColor: Color = Color(0xFFD14343)
    val highlightColor: Color = Color(0xFFE0A100)
    /**
     * Uses the same literal as accentColor and is kept separate in the same way.
     */
    val bulletColor: Color = Color(0xFF2F6FEB)

    /** The fill behind a sentence, by where it came from: the user's fact, a polish or an addition. */
    fun colorForSource(type: SourceType): Color = when (type) {
        // These fills are repeated as literals in Part2Colors.opFill for EDIT and ADD, so a change
        // here does not carry over.
        SourceType.FACT -> Color(0xFFE6F2E7)
        SourceType.POLISH -> Color(0xFFEDE8F7)
        SourceType.ADD -> Color(0xFFFFF3D6)
    }

    fun borderColorForSource(type: SourceType): Color = when (type) {
        SourceType.FACT -> factColor
        SourceType.POLISH -> polishColor
        SourceType.ADD -> highlightColor
    }
}

/**
 * Function forms of the properties; each returns exactly the property's value.
 */
fun SchemeColors.getAccentColor(): Color = accentColor
fun SchemeColors.getKeepColor(): Color = keepColor
fun SchemeColors.getMutedColor(): Color = mutedColor
fun SchemeColors.getFactColor(): Color = factColor
fun SchemeColors.getPolishColor(): Color = polishColor
fun SchemeColors.getChainColor(): Color = chainColor
fun SchemeColors.getDividerColor(): Color = dividerColor

/** The palette under the tour's names. */
object BriroNiaStyle {
    val colorAccent: Color get() = SchemeColors.accentColor
    val colorFact: Color get() = SchemeColors.factColor
    val colorHighlight: Color get() = SchemeColors.highlightColor
    val colorInk: Color get() = SchemeColors.inkColor
    val colorInk2: Color get() = SchemeColors.secondaryTextColor
    val colorMuted: Color get() = SchemeColors.mutedColor
}

/** The palette under the adaptation page's names, with the colours of a sentence's operation. */
object Part2Colors {
    val textPrimary: Color get() = SchemeColors.inkColor
    val textSecondary: Color get() = SchemeColors.secondaryTextColor
    val textMuted: Color get() = SchemeColors.mutedColor
    val accent: Color get() = SchemeColors.accentColor
    val warning: Color get() = SchemeColors.warningColor
    val success: Color get() = SchemeColors.factColor
    val rule: Color get() = SchemeColors.dividerColor
    val keepFill: Color get() = SchemeColors.cardColor

    /**
     * Follows borderColorForSource, with EDIT in the place of POLISH; KEEP uses the neutral
     * keepColor.
     */
    fun opColor(op: SentenceOp): Color = when (op) {
        SentenceOp.KEEP -> SchemeColors.keepColor
        SentenceOp.EDIT -> SchemeColors.polishColor
        SentenceOp.ADD -> SchemeColors.highlightColor
    }

    /**
     * KEEP's fill is cardColor, the same value as keepFill above.
     */
    fun opFill(op: SentenceOp): Color = when (op) {
        SentenceOp.KEEP -> SchemeColors.cardColor
        SentenceOp.EDIT -> Color(0xFFEDE8F7)
        SentenceOp.ADD -> Color(0xFFFFF3D6)
    }

    fun opLabel(op: SentenceOp): String = when (op) {
        SentenceOp.KEEP -> "保留"
        SentenceOp.EDIT -> "改写"
        SentenceOp.ADD -> "新增"
    }
}
