/*
 * Draws the inside of one follow-up chip: a row padded by 12 and 6 through l1_2.j, holding the
 * option's emoji and label 4 apart and aligned by g1.c_2.a.i(). content builds the row node as the
 * panels in CustomFollowUpKt do and closes it after both texts, while o unboxes the composer and
 * flags for content.
 */
package feature.custom;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.Modifier;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import theme.AppTheme;
import app.designsystem.FontFallbacksKt;

import u0.e5_2;
import u0.o_2;
import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

import xe.t_2;

public final class FollowUpChipLabel implements p_2 {
    public final FollowUpOption option;

    public FollowUpChipLabel(FollowUpOption option) {
        this.option = option;
    }

    public final void content(s_2 composer, int changed) {
        // Returns early, drawing nothing, when bits 0-1 of changed equal 2 and s() is true.
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(398172092, changed, -1,
                    "com.example.android.feature.custom.CustomFollowUpChipsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFollowUp.kt:142)");
        }
        Modifier rowModifier = l1_2.j(Modifier.Companion, h_2.l(12), h_2.l(6));
        g1.c_2.c_3 verticalAlignment = g1.c_2.a.i();
        e_2.f_2 rowArrangement = e_2.a.n(h_2.l(4));
        FollowUpOption chipOption = option;
        k0_2 measurePolicy = u1_2.b(rowArrangement, verticalAlignment, composer, 54);
        int keyHash = o_2.a(composer, 0);
        u0.e0_2 localMap = composer.E();
        Modifier materialized = androidx.compose.ui.c_2.e(composer, rowModifier);
        g_2.a_2 nodeFactory = g_2.d0;
        we.a_2 constructor = nodeFactory.a();
        // A null t() leads to o_2.c(); the node is then opened by r() and B(constructor) when m()
        // is true, else H().
        if (composer.t() == null) {
            o_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.B(constructor);
        } else {
            composer.H();
        }
        s_2 updater = e5_2.a(composer);
        e5_2.b(updater, measurePolicy, nodeFactory.c());
        e5_2.b(updater, localMap, nodeFactory.e());
        p_2 setKeyHash = nodeFactory.b();
        // The key hash is written only when m() is true or f() holds a different value.
        if (updater.m() || !t_2.b(updater.f(), keyHash)) {
            updater.J(keyHash);
            updater.w(keyHash, setKeyHash);
        }
        e5_2.b(updater, materialized, nodeFactory.d());
        x1_2 rowScope = x1_2.a;
        // Emoji text at size 14 with default color and font; the label follows at size 12, weight
        // f0_2.b.d(), primary text color and the fallback fonts.
        o3_2.b(chipOption.getEmoji(), null, 0L, y_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3072, 0, 131062);
        String label = chipOption.getLabel();
        p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
        long fontSize = y_2.f(12);
        p2.f0_2 fontWeight = p2.f0_2.b.d();
        o3_2.b(label, null, AppTheme.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextPrimary(),
                fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                0, 130962);
        // Closes the row after both texts, matching the r() above.
        composer.P();
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object o, Object o1) {
        content((s_2) o, ((Number) o1).intValue());
        return c1_2.a;
    }
}
