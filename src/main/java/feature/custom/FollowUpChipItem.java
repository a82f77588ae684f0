/*
 * Draws one chip of the follow-up lazy row: content takes items.get(index), caches a
 * FollowUpChipClick for the current onSelect and option, and places a FollowUpChipLabel in a
 * bordered surface of shape g_2.c(h_2.l(20)) colored from AppTheme's chip colors. l unboxes its
 * four arguments for content.
 */
package feature.custom;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.e3_2;

import c0.g_2;

import ee.c1_2;

import java.util.List;

import p.m_2;

import theme.AppTheme;

import u0.s_2;

import we.l_2;
import we.r_2;

import x2.h_2;

import xe.v_2;

public final class FollowUpChipItem extends v_2 implements r_2 {
    public final List items;
    public final l_2 onSelect;

    public FollowUpChipItem(List items, l_2 onSelect) {
        super(4);
        this.items = items;
        this.onSelect = onSelect;
    }

    public final void content(v.c_2 itemScope, int index, s_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.S(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // 0x93 checks bits 0-1, 0x10 and 0x80: a skip needs the itemScope slot at 2, index
        // reported unchanged (16) and bit 0x80 from the caller, totalling 146.
        if ((dirty & 0x93) == 146 && composer.s()) {
            composer.y();
            return;
        }
        if (u0.v_2.H()) {
            u0.v_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // An index outside the list makes get throw; chipItems passes list.size() as the count.
        FollowUpOption option = (FollowUpOption) items.get(index);
        composer.T(1778711605);
        composer.T(473019767);
        boolean inputsChanged = composer.S(onSelect) | composer.S(option);
        Object cached = composer.f();
        // A new click object is stored only when onSelect or option changed or nothing is cached
        // yet.
        if (inputsChanged || cached == s_2.a.a()) {
            cached = new FollowUpChipClick(onSelect, option);
            composer.J(cached);
        }
        we.a_2 onClick = (we.a_2) cached;
        composer.I();
        c0.f_2 shape = g_2.c(h_2.l(20));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        e3_2.b(onClick, null, false, shape, AppTheme.getAppColors(materialTheme, composer, stable).getChipBackground(), 0L,
                0.0F, 0.0F, m_2.a(h_2.l(1), AppTheme.getAppColors(materialTheme, composer, stable).getChipBorder()),
                null, c1.c_2.e(398172092, true, new FollowUpChipLabel(option), composer, 54), composer, 0, 6, 742);
        composer.I();
        if (u0.v_2.H()) {
            u0.v_2.P();
        }
    }

    @Override
    public Object l(Object o, Object o1, Object o2, Object o3) {
        content((v.c_2) o, ((Number) o1).intValue(), (s_2) o2, ((Number) o3).intValue());
        return c1_2.a;
    }
}
