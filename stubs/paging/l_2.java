// Stand-in for androidx.compose.ui.text.font.DeviceFontFamilyNameFontKt under its shrunk name: b is Font$default(familyName, weight, style).
package paging;

public final class l_2 {
    public static n_2 b(String familyName, f0_2 weight, int style, Object variationSettings, int mask, Object marker) {
        return new n_2(0, familyName, weight);
    }
}
