/*
 * Builds one font family when the class loads and returns it through three getters. For each of
 * five weights, buildFontList puts a primary and a secondary bundled font resource first, both
 * picked by weight, followed by four named families ending with sans-serif. The five lists are
 * joined in weight order and wrapped once. fontFamilies and fallbackFontFamilies hold the same
 * instance, so changing the list changes what every getter returns.
 */
package app.designsystem;

import java.util.List;

import paging.a0_2;
import paging.f0_2;
import paging.j_2;
import paging.l_2;
import paging.n_2;
import paging.o_2;
import paging.p_2;
import paging.u_2;

/**
 * HarmonyOS Sans + CJK fallbacks, with a system default last.
 */
public abstract class FontFallbacksKt {
    /**
     * Same object as fontFamilies; no separate fallback list is built.
     */
    public static final o_2 fallbackFontFamilies;
    public static final o_2 fontFamilies;

    static {
        // Weights are added in the companion order e, d, f, a, b; at six entries per weight the
        // list ends with thirty entries.
        List fontsList = kotlin.collections.q_2.c();
        f0_2.a_2 companion = f0_2.b;
        fontsList.addAll(buildFontList(companion.e()));
        fontsList.addAll(buildFontList(companion.d()));
        fontsList.addAll(buildFontList(companion.f()));
        fontsList.addAll(buildFontList(companion.a()));
        fontsList.addAll(buildFontList(companion.b()));
        o_2 fontFamily = p_2.a(kotlin.collections.q_2.a(fontsList));
        fontFamilies = fontFamily;
        fallbackFontFamilies = fontFamily;
    }

    public static final List buildFontList(f0_2 weight) {
        // Order for each weight: the primary resource from boldFontFor, the secondary resource
        // from regularFontFor, then the four named families.
        return kotlin.collections.r_2.q(new n_2[]{boldFontFor(weight), regularFontFor(weight), l_2.b(j_2.a("HarmonyOS Sans"), weight, a0_2.b.b(), null, 8, null), l_2.b(j_2.a("HarmonyOS Sans SC"), weight, a0_2.b.b(), null, 8, null), l_2.b(j_2.a("Source Han Sans CN"), weight, a0_2.b.b(), null, 8, null), l_2.b(j_2.a("sans-serif"), weight, a0_2.b.b(), null, 8, null)});
    }

    public static final o_2 getFontFamilies() {
        return fontFamilies;
    }

    public static final o_2 getFallbackFontFamilies() {
        return fallbackFontFamilies;
    }

    public static final o_2 getAppFontFamily() {
        return fontFamilies;
    }

    /**
     * Takes the first threshold the weight reaches (p returns zero or more). a() gives the Bold
     * resource, then f() gives SemiBold, then d() gives Medium, and anything else gives Regular.
     * boldFontFor uses the same ladder for the primary resources.
     */
    public static final n_2 regularFontFor(f0_2 weight) {
        f0_2.a_2 companion = f0_2.b;
        if (weight.p(companion.a()) >= 0) {
            return u_2.b(FontResources.secondaryBold, weight, a0_2.b.b(), 0, 8, null);
        }
        if (weight.p(companion.f()) >= 0) {
            return u_2.b(FontResources.secondarySemiBold, weight, a0_2.b.b(), 0, 8, null);
        }
        if (weight.p(companion.d()) >= 0) {
            return u_2.b(FontResources.secondaryMedium, weight, a0_2.b.b(), 0, 8, null);
        }
        return u_2.b(FontResources.secondaryRegular, weight, a0_2.b.b(), 0, 8, null);
    }

    public static final n_2 boldFontFor(f0_2 weight) {
        f0_2.a_2 companion = f0_2.b;
        if (weight.p(companion.a()) >= 0) {
            return u_2.b(FontResources.primaryBold, weight, a0_2.b.b(), 0, 8, null);
        }
        if (weight.p(companion.f()) >= 0) {
            return u_2.b(FontResources.primarySemiBold, weight, a0_2.b.b(), 0, 8, null);
        }
        if (weight.p(companion.d()) >= 0) {
            return u_2.b(FontResources.primaryMedium, weight, a0_2.b.b(), 0, 8, null);
        }
        return u_2.b(FontResources.primaryRegular, weight, a0_2.b.b(), 0, 8, null);
    }
}
