// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its shrunk name, with the compiled
// default-argument constructor (capitalization, autoCorrectEnabled, keyboardType, imeAction,
// platformImeOptions, showKeyboardOnFocus, hintLocales).
package d0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class y_2 extends KeyboardOptions {
    public y_2(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, Object platformImeOptions,
            Boolean showKeyboardOnFocus, Object hintLocales, int mask, Object marker) {
        super(q2.z_2.kind((mask & 4) != 0 ? 0 : keyboardType), q2.r_2.action((mask & 8) != 0 ? 0 : imeAction));
    }
}
