/*
 * Shows a sign-in gate: an icon, a title that names the feature, a description and a button that
 * invokes onLogin, plus a back pill drawn only when onBack is non-null. LoginGate folds its six
 * parameters into change bits and fills omitted ones with default strings or null. It then builds
 * a box node and, inside it, a column node through the same call sequence. Finally it registers a
 * callback that re-enters through LoginGateRestart with the resolved values and the original
 * changed and defaults masks.
 */
package app.designsystem;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.m_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.d_2;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import paging.f0_2;

import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import v2.j_2;

import we.a_2;
import we.p_2;

import x2.h_2;
import x2.y_2;

public abstract class LoginGateKt {
    /**
     * Defaults values 1, 2, 4, 8, 16 and 32 mark onLogin, modifier, featureName, description,
     * buttonText and onBack as omitted. Their change slots in dirty start at bits 1, 4, 7, 10, 13
     * and 16.
     */
    public static final void LoginGate(final a_2 onLogin, d_2 modifier, String featureName, String description, String buttonText, a_2 onBack, s_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        xe.t_2.f(onLogin, "onLogin");
        s_2 restartComposer = composer.p(1182824364);
        // onLogin has a default bit, but no default value is ever substituted for it, so the bit
        // affects only dirty.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Callbacks are tested with k and the modifier and strings with S. Each test yields
            // the larger or smaller value of its slot, for example 256 or 128 for featureName.
            dirty = (restartComposer.k(onLogin) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int featureNameDefault = defaults & 4;
        String currentFeatureName;
        if (featureNameDefault != 0) {
            dirty |= 0x180;
            currentFeatureName = featureName;
        } else if ((changed & 0x180) == 0) {
            currentFeatureName = featureName;
            dirty |= restartComposer.S(featureName) ? 256 : 128;
        } else {
            currentFeatureName = featureName;
        }
        int descriptionDefault = defaults & 8;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            currentDescription = description;
        } else if ((changed & 0xc00) == 0) {
            currentDescription = description;
            dirty |= restartComposer.S(description) ? 2048 : 1024;
        } else {
            currentDescription = description;
        }
        int buttonTextDefault = defaults & 0x10;
        String currentButtonText;
        if (buttonTextDefault != 0) {
            dirty |= 0x6000;
            currentButtonText = buttonText;
        } else if ((changed & 0x6000) == 0) {
            currentButtonText = buttonText;
            dirty |= restartComposer.S(buttonText) ? 16384 : 8192;
        } else {
            currentButtonText = buttonText;
        }
        int onBackDefault = defaults & 0x20;
        a_2 currentOnBack;
        if (onBackDefault != 0) {
            dirty |= 0x30000;
            currentOnBack = onBack;
        } else {
            currentOnBack = onBack;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.k(onBack) ? 131072 : 65536;
            }
        }
        // 0x12493 keeps bit 0 plus the low bit of all six slots, and 74898 equals 0x12492, the
        // same bits without bit 0. Bypassing needs every slot's low bit set, bit 0 clear and s()
        // true. A single slot holding its middle value, such as 4 for onLogin, forces rendering.
        if ((dirty & 0x12493) == 74898 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Defaults are applied only on the rendering path. The bypass branch keeps the values
            // as passed.
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (featureNameDefault != 0) {
                currentFeatureName = "该功能";
            }
            if (descriptionDefault != 0) {
                currentDescription = "为保护账号安全，部分功能需要登录后使用";
            }
            if (buttonTextDefault != 0) {
                currentButtonText = "立即登录";
            }
            if (onBackDefault != 0) {
                currentOnBack = null;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(1182824364, dirty, -1,
                        "com.solvanix.android.core.designsystem.SolvanixLoginGate (SolvanixLoginGate.kt:49)");
            }
            // Outer box filling the available space
            d_2 boxModifier = androidx.compose.foundation.layout.m2_2.d(androidx.compose.foundation.layout.a2_2.f(currentModifier, 0.0F, 1,
                    null));
            g1.c_2.a_2 alignment = g1.c_2.a;
            k0_2 boxPolicy = i_2.h(alignment.e(), false);
            // The box and the column are each built with the same steps: key hash, locals,
            // materialized modifier and node.a() factory, then updater writes for policy, locals,
            // key hash and modifier. The key hash is written only when m() is true or f() differs
            // from it.
            int boxKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 boxLocals = restartComposer.E();
            d_2 boxMaterialized = androidx.compose.ui.c_2.e(restartComposer, boxModifier);
            g_2.a_2 node = g_2.d0;
            a_2 boxFactory = node.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(boxFactory);
            } else {
                restartComposer.H();
            }
            s_2 boxUpdater = e5_2.a(restartComposer);
            e5_2.b(boxUpdater, boxPolicy, node.c());
            e5_2.b(boxUpdater, boxLocals, node.e());
            p_2 boxSetKeyHash = node.b();
            if (boxUpdater.m() || !xe.t_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.J(boxKeyHash);
                boxUpdater.w(boxKeyHash, boxSetKeyHash);
            }
            e5_2.b(boxUpdater, boxMaterialized, node.d());
            androidx.compose.foundation.layout.k_2 boxScope = l_2.a;
            d_2.a_2 modifierCompanion = d_2.a_5;
            // Centered column with icon, title, description and login button
            d_2 columnModifier = l1_2.i(modifierCompanion, h_2.l(32));
            g1.c_2.b_2 horizontalAlignment = alignment.g();
            k0_2 columnPolicy = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.e_2.a.n(h_2.l(16)),
                    horizontalAlignment, restartComposer, 54);
            int columnKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 columnLocals = restartComposer.E();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, columnModifier);
            a_2 columnFactory = node.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnFactory);
            } else {
                restartComposer.H();
            }
            s_2 columnUpdater = e5_2.a(restartComposer);
            e5_2.b(columnUpdater, columnPolicy, node.c());
            e5_2.b(columnUpdater, columnLocals, node.e());
            p_2 columnSetKeyHash = node.b();
            if (columnUpdater.m() || !xe.t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnSetKeyHash);
            }
            e5_2.b(columnUpdater, columnMaterialized, node.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            s1.d_2 icon = o0.x_2.a(k0.c_2.b_2.a);
            d_2 iconModifier = androidx.compose.foundation.layout.a2_2.q(modifierCompanion, h_2.l(48));
            androidx.compose.material3.z0_2 materialTheme = androidx.compose.material3.z0_2.a;
            int materialThemeStable = androidx.compose.material3.z0_2.b;
            // 432 is 48 plus 384, filling the slots of the null second argument and the fixed
            // iconModifier.
            x0_2.b(icon, null, iconModifier, AppTheme.getAppColors(materialTheme, restartComposer, materialThemeStable).getTextSecondary(), restartComposer, 432, 0);
            // With featureName omitted, the title embeds 该功能.
            String title = "登录后即可使用「" + currentFeatureName + "」";
            p2.o_2 titleFont = FontFallbacksKt.getAppFontFamily();
            long titleSize = y_2.f(18);
            f0_2 titleWeight = f0_2.b.f();
            long titleColor = AppTheme.getAppColors(materialTheme, restartComposer, materialThemeStable).getTextPrimary();
            j_2.a_2 textAlign = j_2.b;
            // 1772544 fills the slots of the constant size, weight and font arguments.
            o3_2.b(title, null, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 1772544,
                    0, 130450);
            p2.o_2 descriptionFont = FontFallbacksKt.getAppFontFamily();
            long descriptionSize = y_2.f(14);
            // dirty >> 9 & 0xe moves description's slot from bits 10 to 12 down to bits 1 to 3,
            // because description is the first argument here. 0x180c00 covers size and font.
            o3_2.b(currentDescription, null, AppTheme.getAppColors(materialTheme, restartComposer, materialThemeStable).getTextSecondary(), descriptionSize, null, null, descriptionFont, 0L, null, j_2.h(textAlign.a()), 0L, 0, false, 0, 0,
                    null, null, restartComposer, dirty >> 9 & 0xe | 0x180c00, 0, 130482);
            // Captured after defaults are applied, so the button shows the resolved text.
            final String label = currentButtonText;
            // dirty & 0xe reuses onLogin's slot, since onLogin is also the first argument here.
            // 0x30000000 fills the tenth argument's slot, which holds the content lambda.
            m_2.a(onLogin, null, false, null, null, null, null, null, null, c1.c_2.e(1771444376, true, new we.q_2() {
                public final void content(w1_2 rowScope, s_2 buttonComposer, int buttonChanged) {
                    xe.t_2.f(rowScope, "$this$Button");
                    // 0x11 keeps bits 0 and 4. Content is skipped only when bit 4 alone is set and
                    // s() is true.
                    if ((buttonChanged & 0x11) == 16 && buttonComposer.s()) {
                        buttonComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(1771444376, buttonChanged, -1,
                                "com.solvanix.android.core.designsystem.SolvanixLoginGate.<anonymous>.<anonymous>.<anonymous> (SolvanixLoginGate.kt:84)");
                    }
                    p2.o_2 labelFont = FontFallbacksKt.getAppFontFamily();
                    f0_2 labelWeight = f0_2.b.f();
                    // Color and size go in as 0L, unlike the title and description. 1769472 covers
                    // the weight and font slots.
                    o3_2.b(label, null, 0L, 0L, null, labelWeight, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer,
                            1769472, 0, 130974);
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object h(Object rowScope, Object buttonComposer, Object buttonChanged) {
                    // Casts the three untyped arguments, delegates to content and returns c1_2.a.
                    content((w1_2) rowScope, (s_2) buttonComposer, ((Number) buttonChanged).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x30000000, 510);
            restartComposer.P();
            restartComposer.T(1343831872);
            // Optional back button in the top-start corner
            if (currentOnBack != null) {
                d_2 backModifier = androidx.compose.foundation.layout.m2_2.c(boxScope.i(modifierCompanion, alignment.o()));
                float top = h_2.l(4);
                // dirty >> 15 & 0xe moves onBack's slot from bits 16 to 18 into BackPill's
                // first-argument slot. The pill is offset by 12 and 4.
                BackButtonKt.BackPill(currentOnBack, l1_2.m(backModifier, h_2.l(12), top, 0.0F, 0.0F, 12, null), null, restartComposer, dirty >> 15 & 0xe, 4);
            }
            restartComposer.I();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        // The callback receives the resolved values but the original masks, so omitted parameters
        // resolve to the same defaults again on each restart.
        final a_2 finalOnBack = currentOnBack;
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            final d_2 finalModifier = currentModifier;
            final String finalFeatureName = currentFeatureName;
            final String finalDescription = currentDescription;
            final String finalButtonText = currentButtonText;
            scope.a(new p_2() {
                @Override
                public final Object o(Object recomposer, Object recomposeChanged) {
                    return LoginGateKt.LoginGateRestart(onLogin, finalModifier, finalFeatureName, finalDescription, finalButtonText, finalOnBack, changed, defaults, (s_2) recomposer, ((Integer) recomposeChanged).intValue());
                }
            });
        }
    }

    public static final c1_2 LoginGateRestart(a_2 onLogin, d_2 modifier, String featureName, String description, String buttonText, a_2 onBack, int changed, int defaults, s_2 composer, int recomposeChanged) {
        // Passes changed with bit 0 set into h3_2.a. recomposeChanged is ignored.
        LoginGate(onLogin, modifier, featureName, description, buttonText, onBack, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }
}
