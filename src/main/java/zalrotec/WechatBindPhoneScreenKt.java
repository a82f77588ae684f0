/*
 * Draws the phone-binding screen shown after a first WeChat login: a top bar, an info card, a
 * phone field, a code field with a send-code button, a confirm button and a second onCancel
 * button, all nested as layout nodes. Every shown value is read from AuthUiState, and every edit
 * or click is handed to a caller callback. Each node opened with r() is matched later by one P()
 * in reverse order. The restart group registered at the end re-runs the function through
 * updateWechatBindPhoneScreen with the same arguments.
 */
package zalrotec;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.l2_2;
import androidx.compose.foundation.layout.o2_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.w0_2;
import androidx.compose.material3.z0_2;

import c2.k0_2;

import g1.c_2;

import app.designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import n1.j0_2;

import paging.f0_2;

import q2.z_2;

import u0.e0_2;
import u0.e5_2;
import u0.h3_2;
import u0.o_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import we.a_2;
import we.q_2;

import x2.y_2;

import xe.t_2;

public abstract class WechatBindPhoneScreenKt {
    /**
     * Each parameter owns a three-bit slot in _changed and _dirty and one bit in _default. The
     * slots start at bit 1 for state and move up three bits per parameter. The _default bits run
     * from 1 for state to 64 for modifier. Bit 0 belongs to no slot.
     */
    public static final void WechatBindPhoneScreen(final AuthUiState state, final we.l_2 onPhoneChanged, final we.l_2 onCodeChanged, final a_2 onSendCode, final a_2 onConfirm, final a_2 onCancel, androidx.compose.ui.d_2 modifier, s_2 _composer, final int _changed, final int _default) {
        int _dirty = _changed;
        t_2.f(state, "state");
        t_2.f(onPhoneChanged, "onPhoneChanged");
        t_2.f(onCodeChanged, "onCodeChanged");
        t_2.f(onSendCode, "onSendCode");
        t_2.f(onConfirm, "onConfirm");
        t_2.f(onCancel, "onCancel");
        // Opens the restart group under key 591503428, the same key passed to v_2.Q below; the v()
        // call after both the skipped and the drawn branches ends it.
        s_2 _composer2 = _composer.p(591503428);
        // A set _default bit ORs 6 into the slot. Otherwise, only when the caller's slot is empty,
        // k picks 4 if it returns true and 2 if false. Example: _default 1 makes state's slot 6,
        // whatever _changed holds.
        if ((_default & 1) != 0) {
            _dirty |= 6;
        } else if ((_changed & 6) == 0) {
            _dirty |= _composer2.k(state) ? 4 : 2;
        }
        if ((_default & 2) != 0) {
            _dirty |= 48;
        } else if ((_changed & 48) == 0) {
            _dirty |= _composer2.k(onPhoneChanged) ? 32 : 16;
        }
        if ((_default & 4) != 0) {
            _dirty |= 384;
        } else if ((_changed & 384) == 0) {
            _dirty |= _composer2.k(onCodeChanged) ? 256 : 128;
        }
        if ((_default & 8) != 0) {
            _dirty |= 3072;
        } else if ((_changed & 3072) == 0) {
            _dirty |= _composer2.k(onSendCode) ? 2048 : 1024;
        }
        if ((_default & 16) != 0) {
            _dirty |= 24576;
        } else if ((_changed & 24576) == 0) {
            _dirty |= _composer2.k(onConfirm) ? 16384 : 8192;
        }
        if ((_default & 32) != 0) {
            _dirty |= 196608;
        } else if ((_changed & 196608) == 0) {
            _dirty |= _composer2.k(onCancel) ? 131072 : 65536;
        }
        // modifier follows the same pattern with _default bit 64 and mask 1572864, but S fills its
        // slot rather than k. actualModifier holds the passed argument on every branch; the
        // default is swapped in only on the drawn path.
        int modifierDefaulted = _default & 64;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefaulted != 0) {
            _dirty |= 1572864;
            actualModifier = modifier;
        } else if ((_changed & 1572864) == 0) {
            actualModifier = modifier;
            _dirty |= _composer2.S(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // 599187 selects bit 0 plus the low bit of each of the seven slots (bits 1, 4, 7, 10, 13,
        // 16, 19), and 599186 is the same without bit 0. So the body is skipped only when bit 0 is
        // clear, every slot has its 2 bit set (as with 2 or 6, not 4), and s() returns true.
        // Example: all seven defaults give each slot 6 and match; a state slot of 4 fails, and the
        // screen is drawn.
        if ((_dirty & 599187) == 599186 && _composer2.s()) {
            _composer2.y();
        } else {
            // Because _default reaches the restart lambda unchanged, a defaulted modifier is
            // replaced by d_2.a_5 again on each drawn re-run.
            if (modifierDefaulted != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (v_2.H()) {
                v_2.Q(591503428, _dirty, -1, "com.solvanix.android.feature.auth.WechatBindPhoneScreen (WechatBindPhoneScreen.kt:69)");
            }
            // The caller's modifier starts the chain. a2_2.f wraps it, then a background call
            // taking the i() app color, then three more wrappers, giving rootModifier for the
            // outermost node.
            androidx.compose.ui.d_2 fillModifier = a2_2.f(actualModifier, 0.0f, 1, null);
            z0_2 theme = z0_2.a;
            int themeFlags = z0_2.b;
            androidx.compose.ui.d_2 rootModifier = androidx.compose.foundation.layout.m2_2.a(androidx.compose.foundation.layout.m2_2.b(l2_2.c(androidx.compose.foundation.a_2.d(fillModifier,
                    AppTheme.getAppColors(theme, _composer2, themeFlags).i(), null, 2, null), o2_2.d(i2_2.a, _composer2, 6))));
            e_2 arrangement = e_2.a;
            e_2.m_2 top = arrangement.g();
            c_2.a_2 alignment = c_2.a;
            k0_2 columnPolicy = p_2.a(top, alignment.k(), _composer2, 0);
            // hash, localMap and nodeModifier are read before r() opens the node; the five later
            // nodes repeat this sequence with hash2 to hash6.
            int hash = o_2.a(_composer2, 0);
            e0_2 localMap = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier = androidx.compose.ui.c_2.e(_composer2, rootModifier);
            e2.g_2.a_2 uiNode = e2.g_2.d0;
            a_2 factory = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            // When m() is true the node is built through factory with B; otherwise H() is called
            // instead. The setters below run in both cases.
            if (_composer2.m()) {
                _composer2.B(factory);
            } else {
                _composer2.H();
            }
            // Setters run in a fixed order: the layout policy through c(), localMap through e(),
            // the hash through b() and nodeModifier through d().
            s_2 updater = e5_2.a(_composer2);
            e5_2.b(updater, columnPolicy, uiNode.c());
            e5_2.b(updater, localMap, uiNode.e());
            we.p_2 setHash = uiNode.b();
            // The hash is written only when m() is true or t_2.b reports it unequal to the stored
            // f() value.
            if (updater.m() || !t_2.b(updater.f(), hash)) {
                updater.J(hash);
                updater.w(hash, setHash);
            }
            e5_2.b(updater, nodeModifier, uiNode.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;

            // Top bar: close button and title.
            androidx.compose.ui.d_2 topBarFill = a2_2.h(companion, 0.0f, 1, null);
            float f = 4;
            androidx.compose.ui.d_2 topBarModifier = l1_2.j(topBarFill, x2.h_2.l(f), x2.h_2.l(f));
            c_2.c_3 centerVertically = alignment.i();
            k0_2 rowPolicy = u1_2.b(arrangement.f(), centerVertically, _composer2, 48);
            int hash2 = o_2.a(_composer2, 0);
            e0_2 localMap2 = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier2 = androidx.compose.ui.c_2.e(_composer2, topBarModifier);
            a_2 factory2 = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            if (_composer2.m()) {
                _composer2.B(factory2);
            } else {
                _composer2.H();
            }
            s_2 updater2 = e5_2.a(_composer2);
            e5_2.b(updater2, rowPolicy, uiNode.c());
            e5_2.b(updater2, localMap2, uiNode.e());
            we.p_2 setHash2 = uiNode.b();
            if (updater2.m() || !t_2.b(updater2.f(), hash2)) {
                updater2.J(hash2);
                updater2.w(hash2, setHash2);
            }
            e5_2.b(updater2, nodeModifier2, uiNode.d());
            x1_2 rowScope = x1_2.a;
            WechatBindPhoneSingletons singletons = WechatBindPhoneSingletons.INSTANCE;
            we.p_2 navigationIcon = (we.p_2) singletons.getCancelButton();
            // Moves onCancel's slot from bits 16–18 down to bits 1–3, the first-argument slot of
            // w0_2.a. Example: a slot of 4 sits at 131072 in _dirty; shifting by 15 gives 4, and &
            // 14 keeps it. The bottom button reuses this value.
            int cancelFlags = _dirty >> 15 & 14;
            w0_2.a(onCancel, null, false, null, null, navigationIcon, _composer2, cancelFlags | 196608, 30);
            p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
            f0_2.a_2 fontWeights = f0_2.b;
            f0_2 titleWeight = fontWeights.f();
            long titleSize = y_2.f(18);
            long titleColor = AppTheme.getAppColors(theme, _composer2, themeFlags).p();
            // The title text is fixed, drawn at size 18 with weight f(), the fallback font
            // families and the p() app color.
            o3_2.b("绑定手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new androidx.compose.ui.text.w0_2(titleColor, titleSize, titleWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), _composer2, 6, 0, 65534);
            _composer2.P();

            // Content column.
            androidx.compose.ui.d_2 contentFill = a2_2.f(companion, 0.0f, 1, null);
            // horizontalPadding is 24 and f_2 is 8; f_2 is also the value for the spacers after
            // the card and after the code row.
            float horizontalPadding = x2.h_2.l(24);
            float f_2 = 8;
            androidx.compose.ui.d_2 contentModifier = l1_2.j(contentFill, horizontalPadding, x2.h_2.l(f_2));
            float f3 = 16;
            k0_2 contentPolicy = p_2.a(arrangement.n(x2.h_2.l(f3)), alignment.k(), _composer2, 6);
            int hash3 = o_2.a(_composer2, 0);
            e0_2 localMap3 = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier3 = androidx.compose.ui.c_2.e(_composer2, contentModifier);
            a_2 factory3 = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            if (_composer2.m()) {
                _composer2.B(factory3);
            } else {
                _composer2.H();
            }
            s_2 updater3 = e5_2.a(_composer2);
            e5_2.b(updater3, contentPolicy, uiNode.c());
            e5_2.b(updater3, localMap3, uiNode.e());
            we.p_2 setHash3 = uiNode.b();
            if (updater3.m() || !t_2.b(updater3.f(), hash3)) {
                updater3.J(hash3);
                updater3.w(hash3, setHash3);
            }
            e5_2.b(updater3, nodeModifier3, uiNode.d());

            // Info card with a tinted rounded background.
            androidx.compose.ui.d_2 cardFill = a2_2.h(companion, 0.0f, 1, null);
            long cardBackground = j0_2.k(AppTheme.getAppColors(theme, _composer2, themeFlags).o(), 0.08f, 0.0f, 0.0f, 0.0f, 14, null);
            // f2 (12) is shared by the card, both text fields, the send button's shape and the
            // spacer before it, so changing it changes all of them.
            float f2 = 12;
            androidx.compose.ui.d_2 cardModifier = l1_2.i(androidx.compose.foundation.a_2.c(cardFill, cardBackground, c0.g_2.c(x2.h_2.l(f2))),
                    x2.h_2.l(f3));
            k0_2 boxPolicy = androidx.compose.foundation.layout.i_2.h(alignment.o(), false);
            int hash4 = o_2.a(_composer2, 0);
            e0_2 localMap4 = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier4 = androidx.compose.ui.c_2.e(_composer2, cardModifier);
            a_2 factory4 = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            if (_composer2.m()) {
                _composer2.B(factory4);
            } else {
                _composer2.H();
            }
            s_2 updater4 = e5_2.a(_composer2);
            e5_2.b(updater4, boxPolicy, uiNode.c());
            e5_2.b(updater4, localMap4, uiNode.e());
            we.p_2 setHash4 = uiNode.b();
            if (updater4.m() || !t_2.b(updater4.f(), hash4)) {
                updater4.J(hash4);
                updater4.w(hash4, setHash4);
            }
            e5_2.b(updater4, nodeModifier4, uiNode.d());
            androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
            k0_2 cardColumnPolicy = p_2.a(arrangement.n(x2.h_2.l(6)), alignment.k(), _composer2, 6);
            int hash5 = o_2.a(_composer2, 0);
            e0_2 localMap5 = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier5 = androidx.compose.ui.c_2.e(_composer2, companion);
            a_2 factory5 = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            if (_composer2.m()) {
                _composer2.B(factory5);
            } else {
                _composer2.H();
            }
            s_2 updater5 = e5_2.a(_composer2);
            e5_2.b(updater5, cardColumnPolicy, uiNode.c());
            e5_2.b(updater5, localMap5, uiNode.e());
            we.p_2 setHash5 = uiNode.b();
            if (updater5.m() || !t_2.b(updater5.f(), hash5)) {
                updater5.J(hash5);
                updater5.w(hash5, setHash5);
            }
            e5_2.b(updater5, nodeModifier5, uiNode.d());
            f0_2 subtitleWeight = fontWeights.f();
            long subtitleSize = y_2.f(14);
            long subtitleColor = AppTheme.getAppColors(theme, _composer2, themeFlags).o();
            o3_2.b("首次微信登录，请绑定手机号", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new androidx.compose.ui.text.w0_2(subtitleColor, subtitleSize, subtitleWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), _composer2, 6, 0, 65534);
            long hintSize = y_2.f(12);
            long hintColor = AppTheme.getAppColors(theme, _composer2, themeFlags).q();
            long hintLineHeight = y_2.f(18);
            // The hint says that after binding, either the phone or WeChat can log in. It also
            // says that an older account already bound to this number is merged into the current
            // WeChat account; this function only displays that text.
            o3_2.b("绑定后，您可以通过手机号或微信登录此账号。已绑定该手机号的旧账号将与当前微信合并。",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new androidx.compose.ui.text.w0_2(hintColor, hintSize, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, hintLineHeight, null, null, null, 0, 0, null, 16646140, null), _composer2, 6, 0, 65534);
            // Closes the card's inner node and then the card node, returning to the content node.
            _composer2.P();
            _composer2.P();
            c2_2.a(a2_2.i(companion, x2.h_2.l(f_2)), _composer2, 6);

            // Phone number field.
            z_2.a_2 keyboardTypes;
            // The shown value is read from state on each run, and every edit goes to
            // onPhoneChanged. keyboardTypes is assigned inside this argument list and reused by
            // the code field, which takes e() where this one takes g(). _dirty & 112 keeps
            // onPhoneChanged's slot at bits 4–6, its second-argument position.
            s1_2.a(state.getPhone(), onPhoneChanged, a2_2.h(companion, 0.0f, 1, null), false, false, null, singletons.getPhoneLabel(), singletons.getPhoneDigitsHint(), null, null, null,
                    null, null, false, null, new d0.y_2(0, null, (keyboardTypes = z_2.b).g(), 0, null, null, null, 123, null),
                    null, true, 0, 0, null, c0.g_2.c(x2.h_2.l(f2)), AuthTextFieldStyles.textFieldColors(_composer2, 0), _composer2, _dirty & 112 | 14156160, 12779520,
                    0, 1933112);

            // Verification code row: code field and send-code button.
            androidx.compose.ui.d_2 codeRowModifier = a2_2.h(companion, 0.0f, 1, null);
            c_2.c_3 centerVertically2 = alignment.i();
            k0_2 codeRowPolicy = u1_2.b(arrangement.f(), centerVertically2, _composer2, 48);
            int hash6 = o_2.a(_composer2, 0);
            e0_2 localMap6 = _composer2.E();
            androidx.compose.ui.d_2 nodeModifier6 = androidx.compose.ui.c_2.e(_composer2, codeRowModifier);
            a_2 factory6 = uiNode.a();
            if (_composer2.t() == null) {
                o_2.c();
            }
            _composer2.r();
            if (_composer2.m()) {
                _composer2.B(factory6);
            } else {
                _composer2.H();
            }
            s_2 updater6 = e5_2.a(_composer2);
            e5_2.b(updater6, codeRowPolicy, uiNode.c());
            e5_2.b(updater6, localMap6, uiNode.e());
            we.p_2 setHash6 = uiNode.b();
            if (updater6.m() || !t_2.b(updater6.f(), hash6)) {
                updater6.J(hash6);
                updater6.w(hash6, setHash6);
            }
            e5_2.b(updater6, nodeModifier6, uiNode.d());
            // _dirty >> 3 & 112 moves onCodeChanged's slot from bits 7–9 to bits 4–6, its
            // second-argument position. A slot of 4 (256 in _dirty) becomes 32. Its modifier comes
            // from w1_2.e on rowScope with 1.0f.
            s1_2.a(state.getCode(), onCodeChanged, w1_2.e(rowScope, companion, 1.0f, false, 2, null), false, false, null, singletons.getCodeLabel(), singletons.getCodeDigitsHint(), null,
                    null, null, null, null, false, null, new d0.y_2(0, null, keyboardTypes.e(), 0, null, null, null, 123, null),
                    null, true, 0, 0, null, c0.g_2.c(x2.h_2.l(f2)), AuthTextFieldStyles.textFieldColors(_composer2, 0), _composer2, _dirty >> 3 & 112 | 14155776,
                    12779520, 0, 1933112);
            c2_2.a(a2_2.v(companion, x2.h_2.l(f2)), _composer2, 6);
            // Sending takes priority over the cooldown. With isSendingCode true, the sending label
            // shows even with 30 seconds left; otherwise a cooldown of 30 shows "30s", and 0 shows
            // the request label.
            String text = state.isSendingCode() ? "发送中" : state.getSmsCooldownSeconds() > 0 ? state.getSmsCooldownSeconds() + "s" : "获取验证码";
            // Sending is possible only for an 11-digit phone number with no cooldown running.
            boolean canSendCode = !state.isSendingCode() && state.getSmsCooldownSeconds() == 0 && state.getPhone().length() == 11;
            // With an 11-character phone, no send in progress and cooldown 0, canSendCode is true;
            // a 10-character phone or a cooldown of 5 makes it false.
            androidx.compose.ui.d_2 sendButtonModifier = a2_2.i(companion, x2.h_2.l(56));
            c0.f_2 buttonShape = c0.g_2.c(x2.h_2.l(f2));
            androidx.compose.material3.k_2 buttonDefaults = androidx.compose.material3.k_2.a;
            // The same H() color that AuthTextFieldStyles passes for its text fields.
            long primaryColor = theme.a(_composer2, themeFlags).H();
            int buttonDefaultsFlags = androidx.compose.material3.k_2.o;
            androidx.compose.material3.j_2 sendButtonColors = buttonDefaults.q(0L, primaryColor, 0L, 0L, _composer2, buttonDefaultsFlags << 12, 13);
            // A final copy for the anonymous class below, which reads it when the label is drawn.
            final String buttonText = text;
            // The enabled state comes from canSendCode. _dirty >> 9 & 14 moves onSendCode's slot
            // from bits 10–12 to bits 1–3, its first-argument position.
            androidx.compose.material3.m_2.c(onSendCode, sendButtonModifier, canSendCode, buttonShape, sendButtonColors, null, null, null, null,
                    c1.c_2.e(-2027274031, true, new q_2() {
                public final void invoke(w1_2 $this$TextButton, s_2 composer, int changed) {
                    t_2.f($this$TextButton, "$this$TextButton");
                    // 17 tests bits 0 and 4. The label is left as it is only when bit 4 is set,
                    // bit 0 is clear and s() returns true.
                    if ((changed & 17) == 16 && composer.s()) {
                        composer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-2027274031, changed, -1,
                                "com.solvanix.android.feature.auth.WechatBindPhoneScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WechatBindPhoneScreen.kt:188)");
                    }
                    o3_2.b(buttonText, null, 0L, y_2.f(14), null, f0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131030);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object h(Object p1, Object p2, Object p3) {
                    invoke((w1_2) p1, (s_2) p2, ((Number) p3).intValue());
                    return ee.c1_2.a;
                }
            }, _composer2, 54), _composer2, _dirty >> 9 & 14 | 805306416, 480);
            _composer2.P();
            c2_2.a(a2_2.i(companion, x2.h_2.l(f_2)), _composer2, 6);

            // Confirm and cancel buttons.
            boolean canConfirm = !state.isBindingPhone() && state.getPhone().length() == 11 && state.getCode().length() >= 4;
            // canConfirm needs no bind in progress, a phone of exactly 11 characters and a code of
            // at least 4. With an 11-character phone, code "123" leaves it false and "1234" makes
            // it true. _dirty >> 12 & 14 moves onConfirm's slot from bits 13–15 to bits 1–3.
            androidx.compose.material3.m_2.a(onConfirm, a2_2.k(a2_2.h(companion, 0.0f, 1, null), x2.h_2.l(52), 0.0f, 2, null), canConfirm,
                    c0.g_2.c(x2.h_2.l(26)), buttonDefaults.b(theme.a(_composer2, themeFlags).H(), j0_2.b.f(), 0L, 0L, _composer2, buttonDefaultsFlags << 12 | 48, 12),
                    null, null, null, null, c1.c_2.e(712608544, true, new q_2() {
                public final void invoke(w1_2 $this$Button, s_2 composer, int changed) {
                    t_2.f($this$Button, "$this$Button");
                    if ((changed & 17) == 16 && composer.s()) {
                        composer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(712608544, changed, -1,
                                "com.solvanix.android.feature.auth.WechatBindPhoneScreen.<anonymous>.<anonymous>.<anonymous> (WechatBindPhoneScreen.kt:208)");
                    }
                    // Reads state.isBindingPhone() when the label is drawn, switching between the
                    // in-progress text and the finish-and-log-in text.
                    o3_2.b(state.isBindingPhone() ? "绑定中…" : "完成绑定并登录", null, 0L,
                            y_2.f(16), null, f0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131030);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object h(Object p1, Object p2, Object p3) {
                    invoke((w1_2) p1, (s_2) p2, ((Number) p3).intValue());
                    return ee.c1_2.a;
                }
            }, _composer2, 54), _composer2, _dirty >> 12 & 14 | 805306416, 480);
            // Calls the same onCancel as the top-bar button, with the same cancelFlags. Its
            // trailing mask 492 equals the send button's 480 plus 4 and 8, the bits that line up
            // with the false and null passed third and fourth.
            androidx.compose.material3.m_2.c(onCancel, a2_2.h(companion, 0.0f, 1, null), false, null,
                    buttonDefaults.q(0L, AppTheme.getAppColors(theme, _composer2, themeFlags).q(), 0L, 0L, _composer2, buttonDefaultsFlags << 12, 13), null, null, null, null, singletons.getUnbindButton(),
                    _composer2, cancelFlags | 805306416, 492);
            // Closes the content node and then the root node; with the earlier P() calls, this
            // balances all six nodes opened above.
            _composer2.P();
            _composer2.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = _composer2.v();
        if (endRestartGroup != null) {
            // actualModifier is reassigned above, so the lambda needs this single-assignment copy
            // to capture it.
            androidx.compose.ui.d_2 finalModifier = actualModifier;
            // Passes the caller's original _changed and _default, not _dirty, so each slot is
            // worked out again on the re-run.
            endRestartGroup.a((composer, changed) -> updateWechatBindPhoneScreen(state, onPhoneChanged, onCodeChanged, onSendCode, onConfirm, onCancel, finalModifier, _changed, _default, composer, (int) changed));
        }
    }

    /**
     * Re-entry point for the restart lambda. It sets bit 0 of the original _changed before passing
     * it through h3_2.a, and returns ee.c1_2.a like the label bridges.
     */
    public static final ee.c1_2 updateWechatBindPhoneScreen(AuthUiState state, we.l_2 onPhoneChanged, we.l_2 onCodeChanged, a_2 onSendCode, a_2 onConfirm, a_2 onCancel, androidx.compose.ui.d_2 modifier, int _changed, int _default, s_2 composer, int changed) {
        WechatBindPhoneScreen(state, onPhoneChanged, onCodeChanged, onSendCode, onConfirm, onCancel, modifier, composer, h3_2.a(_changed | 1), _default);
        return ee.c1_2.a;
    }
}
