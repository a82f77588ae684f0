// Stand-in for androidx.compose.material3.TextFieldDefaults: a is the instance; d is colors(), whose
// colors the field keeps but does not draw.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Keeps one shared instance whose colors method builds a k3_2 from just three of its color
 * arguments.
 */
public class TextFieldDefaults {
    public static final r1_2 a = new r1_2();

    /** colors(...43 colors, composer, changed masks, defaults masks): a zero color is the default. */
    public final k3_2 d(
            long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            long errorCursorColor,
            Object selectionColors,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long errorLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long errorTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedSupportingTextColor,
            long unfocusedSupportingTextColor,
            long disabledSupportingTextColor,
            long errorSupportingTextColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor,
            Composer composer, int changed0, int changed1, int changed2, int changed3, int changed4, int defaults0, int defaults1) {
        // Every other color, the selection colors, composer and masks are ignored, while the
        // library's colors() resolves all of them.
        return new k3_2(cursorColor, focusedIndicatorColor, unfocusedIndicatorColor);
    }
}
