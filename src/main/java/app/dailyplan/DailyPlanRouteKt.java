/*
 * Draws the daily plan screen and sends the user's taps back to a DailyPlanViewModel.
 * DailyPlanRoute first settles its modifier and view model. When the caller leaves the view model
 * to its default, it builds one from the current ViewModelStoreOwner. It then reads the UI state
 * through currentUiState and stacks the following in one column: a header with two buttons, an
 * optional loading row, either the overview and task cards or the empty card, and the week card.
 * An error dialog follows whenever a message is set. Every card wraps its body in SolvanixPaperCard,
 * and every tap ends in a small static helper that passes one PlanAction to viewModel.onIntent.
 * Each drawing method ends by registering an update* lambda that calls the same method again with
 * the arguments it captured.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.j_2;
import androidx.compose.material3.k_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import c0.f_2;

import c2.k0_2;

import com.solvanix.android.core.model.DailyPlanResponse;
import com.solvanix.android.core.model.DailyPlanTask;
import com.solvanix.android.core.model.DailyPlanWeekDay;

import designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;
import app.designsystem.ImmersiveInsetsKt;

import e2.g_2;

import ee.c1_2;

import g1.c_2;

import java.util.List;

import kotlin.text.b0_2;

import n1.j0_2;

import p.l_2;
import p.m_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.h3_2;
import u0.m4_2;
import u0.o_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;
import u0.z4_2;

import we.p_2;
import we.q_2;

import x2.h_2;
import x2.y_2;

/**
 * Holds only static members. The drawing methods take the composer and a changed bitmask as their
 * last arguments and return void. The helper and update* methods return c1_2.a, so they can stand
 * as the bodies of the lambdas that need a value back.
 */
public abstract class DailyPlanRouteKt {

    // Re-invokes SolvanixPaperCard when its scope is recomposed.
    public static final c1_2 updateSolvanixPaperCard(p_2 content, int changed, s_2 composer, int flags) {
        // The lowest bit is set on the original changed value before it goes through h3_2.a, and
        // content is passed on as it is, so the new pass redraws the same card body.
        SolvanixPaperCard(content, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Draws a card with a bold heading and one row that holds a small column per DailyPlanWeekDay.
     * Each column shows a date label and a status word. An empty list still draws the heading,
     * followed by an empty row.
     */
    public static final void WeekStatusCard(final List<DailyPlanWeekDay> list, s_2 composer, final int changed) {
        s_2 startedComposer = composer.p(2029683443);
        int dirty;
        // When the caller left bits 6 clear, the composer's k check on the list decides the low
        // bits: 4 if it reports a change, 2 if not. For example, changed 0 and an unchanged list
        // give dirty 2. Bits already set by the caller are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.k(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Drawing is skipped only when dirty & 3 is exactly 2, meaning the list was judged
        // unchanged, and s() also agrees. In that case y() runs instead and nothing below is
        // evaluated for this pass.
        if ((dirty & 3) == 2 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(2029683443, dirty, -1, "com.solvanix.android.feature.dailyplan.WeekStatusCard (DailyPlanRoute.kt:251)");
            }
            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            // The three colors are read here, outside the lambda, and held as final locals. The
            // card body runs later inside SolvanixPaperCard with a different composer, and it can
            // only see these values through capture.
            final long primaryColor = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextPrimary();
            final long secondaryColor = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextSecondary();
            final long accentColor = AppTheme.getAppColors(materialTheme, startedComposer, stable).getAccent();
            // The body lambda is wrapped under key 22947310 and handed to SolvanixPaperCard together
            // with the flag value 6.
            SolvanixPaperCard(c1.c_2.e(22947310, true, new p_2() {
                public final void invoke(s_2 composer2, int changed2) {
                    // SolvanixPaperCard always invokes its content with 0 for changed2. On that path
                    // (0 & 3) is 0, so this early return is never taken there.
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(22947310, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.WeekStatusCard.<anonymous> (DailyPlanRoute.kt:256)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = l1_2.i(modifierCompanion, h_2.l(16));
                    e_2 arrangement = e_2.a;
                    float spacedBy = 8;
                    e_2.f_2 spacedBy2 = arrangement.n(h_2.l(spacedBy));
                    long titleColor = primaryColor;
                    List<DailyPlanWeekDay> weekDays = list;
                    long labelColor = secondaryColor;
                    long doneColor = accentColor;
                    c_2.a_2 alignment = c_2.a;
                    // The outer column of the card uses 8 spacing between children and 16 padding
                    // on every side. The heading and the day row are its two children.
                    k0_2 columnPolicy = androidx.compose.foundation.layout.p_2.a(spacedBy2, alignment.k(), composer2, 6);
                    int hash = o_2.a(composer2, 0);
                    e0_2 localMap = composer2.E();
                    Modifier materialized = androidx.compose.ui.c_2.e(composer2, padded);
                    g_2.a_2 nodeCompanion = g_2.d0;
                    we.a_2 constructor = nodeCompanion.a();
                    // The node-opening sequence repeats for every container in this file. o_2.c()
                    // is called when t() is null. Then r() runs, and B(constructor) runs only on
                    // the m() branch, with H() otherwise. The measure policy, the local map from
                    // E() and the materialized modifier are set through e5_2.b in that order.
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(constructor);
                    } else {
                        composer2.H();
                    }
                    s_2 updater = e5_2.a(composer2);
                    e5_2.b(updater, columnPolicy, nodeCompanion.c());
                    e5_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    // The composite hash is written only when m() is true or the value stored in
                    // f() differs from hash. Repeated passes with an equal hash therefore skip J
                    // and w.
                    if (updater.m() || !xe.t_2.b(updater.f(), hash)) {
                        updater.J(hash);
                        updater.w(hash, setCompositeKeyHash);
                    }
                    e5_2.b(updater, materialized, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                    // The heading reads "本周" in titleColor at size 15, with the font weight from
                    // f0_2.b.f() and the fallback font families.
                    o3_2.b("本周", null, titleColor, y_2.f(15), null, f0_2.b.f(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer2, 199686, 0, 130962);
                    // The row of days reuses the same 8 spacing as the column, with vertical
                    // alignment from alignment.l().
                    k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(spacedBy)), alignment.l(), composer2, 6);
                    int hash2 = o_2.a(composer2, 0);
                    e0_2 localMap2 = composer2.E();
                    Modifier materialized2 = androidx.compose.ui.c_2.e(composer2, modifierCompanion);
                    we.a_2 constructor2 = nodeCompanion.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(constructor2);
                    } else {
                        composer2.H();
                    }
                    s_2 updater2 = e5_2.a(composer2);
                    e5_2.b(updater2, rowPolicy, nodeCompanion.c());
                    e5_2.b(updater2, localMap2, nodeCompanion.e());
                    p_2 setCompositeKeyHash2 = nodeCompanion.b();
                    if (updater2.m() || !xe.t_2.b(updater2.f(), hash2)) {
                        updater2.J(hash2);
                        updater2.w(hash2, setCompositeKeyHash2);
                    }
                    e5_2.b(updater2, materialized2, nodeCompanion.d());
                    x1_2 rowScopeInstance = x1_2.a;
                    // T(844838424) opens a group around the loop, and I() at 205 closes it. This
                    // keeps a varying number of day columns inside one bracketed group.
                    composer2.T(844838424);
                    for (DailyPlanWeekDay wd : weekDays) {
                        // Every day receives the same factor 1.0F from w1_2.e, so all day columns
                        // are built with identical weighting and none is sized differently from
                        // the others.
                        Modifier weighted = w1_2.e(rowScopeInstance, Modifier.Companion, 1.0F, false, 2, null);
                        // Each day column uses e_2.a.g() and c_2.a.k() and flag value 0, unlike
                        // the outer column, which passes 6 with its own spacing.
                        k0_2 dayPolicy = androidx.compose.foundation.layout.p_2.a(e_2.a.g(), c_2.a.k(), composer2, 0);
                        int hash3 = o_2.a(composer2, 0);
                        e0_2 localMap3 = composer2.E();
                        Modifier materialized3 = androidx.compose.ui.c_2.e(composer2, weighted);
                        g_2.a_2 nodeCompanion2 = g_2.d0;
                        we.a_2 constructor3 = nodeCompanion2.a();
                        if (composer2.t() == null) {
                            o_2.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.B(constructor3);
                        } else {
                            composer2.H();
                        }
                        s_2 updater3 = e5_2.a(composer2);
                        e5_2.b(updater3, dayPolicy, nodeCompanion2.c());
                        e5_2.b(updater3, localMap3, nodeCompanion2.e());
                        p_2 setCompositeKeyHash3 = nodeCompanion2.b();
                        if (updater3.m() || !xe.t_2.b(updater3.f(), hash3)) {
                            updater3.J(hash3);
                            updater3.w(hash3, setCompositeKeyHash3);
                        }
                        e5_2.b(updater3, materialized3, nodeCompanion2.d());
                        androidx.compose.foundation.layout.s_2 columnScopeInstance = androidx.compose.foundation.layout.s_2.a;
                        // The date label comes from b0_2.b1 applied to wd.getDate() with the count
                        // 5. It is drawn at size 11 in labelColor.
                        String take = b0_2.b1(wd.getDate(), 5);
                        p2.o_2 fallbackFontFamilies2 = FontFallbacksKt.getFallbackFontFamilies();
                        o3_2.b(take, null, labelColor, y_2.f(11), null, null, fallbackFontFamilies2, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer2, 3072, 0, 130994);
                        // The status word is chosen in priority order. A completed day gives "完成"
                        // even if it has no plan. Otherwise a day with a plan gives "进行", and
                        // anything else gives "无". For example, isCompleted false and getHasPlan
                        // true give "进行".
                        String str2 = wd.isCompleted() ? "完成" : wd.getHasPlan() ? "进行" : "无";
                        p2.o_2 fallbackFontFamilies3 = FontFallbacksKt.getFallbackFontFamilies();
                        long sp = y_2.f(11);
                        // Only completed days use doneColor. Days that are in progress or have no
                        // plan share labelColor with the date label.
                        o3_2.b(str2, null, wd.isCompleted() ? doneColor : labelColor, sp, null, null, fallbackFontFamilies3, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer2, 3072, 0, 130994);
                        // This P() closes the day column opened in this iteration, before the next
                        // day opens its own.
                        composer2.P();
                    }
                    // Closing runs in reverse order of opening: I() for the loop group, P() for
                    // the row, then P() for the outer column. Removing or reordering one of them
                    // would leave the open groups unbalanced.
                    composer2.I();
                    composer2.P();
                    composer2.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                // The two-argument entry point casts its arguments to the composer and to an int
                // from Number, then returns c1_2.a. A non-Number second argument would fail the
                // cast.
                @Override
                public Object o(Object o, Object o1) {
                    invoke((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54), startedComposer, 6);
            if (v_2.H()) {
                v_2.P();
            }
        }
        // v() may return null. In that case no update lambda is registered and this call cannot be
        // rerun on its own.
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            // The lambda captures the original changed value, not dirty. updateWeekStatusCard then
            // sets the lowest bit on it again.
            endRestartGroup.a((composer3, flags) -> updateWeekStatusCard(list, changed, composer3, (int) flags));
        }
    }

    // Re-invokes WeekStatusCard when its scope is recomposed.
    public static final c1_2 updateWeekStatusCard(List list, int changed, s_2 composer, int flags) {
        WeekStatusCard(list, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Bit 1 of defaults marks modifier as defaulted, and bit 2 marks viewModel as defaulted.
     * Defaulted values are resolved below, only when the default-resolution branch at 280 runs.
     */
    public static final void DailyPlanRoute(Modifier modifier, DailyPlanViewModel viewModel, s_2 composer, final int changed, final int defaults) {
        s_2 startedComposer = composer.p(1457476721);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier gets bits 6 set in dirty, so it never reaches the S comparison. An
        // explicit modifier is compared with S unless the caller already supplied bits 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (startedComposer.S(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }

        DailyPlanViewModel viewModel2;
        // The view model slot uses bits 16 and 32. A defaulted view model always records 16, the
        // unchanged value, without a k check. An explicit one records 32 only when k reports a
        // change.
        if ((changed & 0x30) == 0) {
            int viewModelBits;
            if ((defaults & 2) == 0) {
                viewModel2 = viewModel;
                if (startedComposer.k(viewModel)) {
                    viewModelBits = 32;
                } else {
                    viewModelBits = 16;
                }
            } else {
                viewModel2 = viewModel;
                viewModelBits = 16;
            }
            dirty |= viewModelBits;
        } else {
            viewModel2 = viewModel;
        }

        // 0x13 masks bits 1, 2 and 16. For example, changed 0 and defaults 3 give dirty 6 | 16 =
        // 22, and 22 & 0x13 = 18, so the whole body can be skipped if s() is true.
        if ((dirty & 0x13) == 18 && startedComposer.s()) {
            startedComposer.y();
        } else {
            // o() here and Q() at 299 bracket the default-resolution step. Every path through it
            // must reach Q().
            startedComposer.o();
            // When bit 1 of changed is set and F() is false, the arguments are kept as passed and
            // no default is resolved. If the view model was defaulted, its dirty bits are cleared.
            // This is the path the update lambda can take, because it passes the view model
            // resolved earlier.
            if ((changed & 1) != 0 && !startedComposer.F()) {
                startedComposer.y();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                // Modifier.Companion stands in only when bit 1 of defaults is set. Otherwise the
                // caller's modifier is kept.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 2) != 0) {
                    startedComposer.e(1890788296);
                    // The owner comes from t4.a_2.a_5.a. When no owner is present, the method
                    // throws IllegalStateException instead of drawing, so the route cannot run
                    // outside such an owner unless a view model is passed in.
                    ViewModelStoreOwner owner = t4.a_2.a_5.a(startedComposer, t4.a_2.c);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The factory comes from the owner. The creation extras are the owner's own
                    // extras when it implements HasDefaultViewModelProviderFactory, and
                    // s4.a_2.a_3.b otherwise.
                    ViewModelProvider.Factory defaultFactory = o4.a_2.a(owner, startedComposer, 0);
                    startedComposer.e(1729797275);
                    CreationExtras defaultCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // The view model is obtained for the class DailyPlanViewModel with null as the
                    // key, from this owner and factory. The result is cast to DailyPlanViewModel
                    // at 295.
                    ViewModel createdViewModel = t4.d_2.b(DailyPlanViewModel.class, owner, null, defaultFactory, defaultCreationExtras, startedComposer, 36936, 0);
                    // Two O() calls close the two e() groups opened at 282 and 288, the inner one
                    // first.
                    startedComposer.O();
                    startedComposer.O();
                    viewModel2 = (DailyPlanViewModel) createdViewModel;
                    // ~0x70 clears bits 16, 32 and 64. dirty then holds no comparison result for
                    // the view model that was just created.
                    dirty &= ~0x70;
                }
            }
            startedComposer.Q();
            if (v_2.H()) {
                v_2.Q(1457476721, dirty, -1, "com.solvanix.android.feature.dailyplan.DailyPlanRoute (DailyPlanRoute.kt:51)");
            }
            // The view model's getUiState() is turned into uiStateDelegate through m4_2.b. Later
            // code reads it only through currentUiState, so each read sees the value current at
            // that moment.
            z4_2 uiStateDelegate = m4_2.b(viewModel2.getUiState(), null, startedComposer, 0, 1);

            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            long primaryColor = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextPrimary();

            // The modifier chain starts from modifier2 with immersivePageBackground in the
            // getPageBackground color. androidx.compose.foundation.h_2.f then adds a state from
            // h_2.c. The padding below is chained after these layers.
            Modifier scrollable = androidx.compose.foundation.h_2.f(
                    ImmersiveInsetsKt.immersivePageBackground(modifier2, AppTheme.getAppColors(materialTheme, startedComposer, stable).getBackground()),
                    androidx.compose.foundation.h_2.c(0, startedComposer, 0, 1), false, null, false, 14, null);

            float pagePadding = 16;
            // Horizontal padding is 16. Top padding is statusBarTopInset plus 16, and bottom
            // padding is navBarBottomInset plus 16. For example, a top inset of 24 gives a top
            // padding of 40.
            Modifier padded = l1_2.m(l1_2.k(scrollable, h_2.l(pagePadding), 0.0F, 2, null), 0.0F,
                    h_2.l(ImmersiveInsetsKt.statusBarTopInset(startedComposer, 0) + h_2.l(pagePadding)), 0.0F,
                    h_2.l(ImmersiveInsetsKt.navBarBottomInset(startedComposer, 0) + h_2.l(pagePadding)), 5, null);

            e_2 arrangement = e_2.a;
            e_2.f_2 spacedBy = arrangement.n(h_2.l(14));
            c_2.a_2 alignment = c_2.a;
            // The page column uses 14 spacing. Everything from the header down to the week card is
            // its child, until the P() at 542 closes it.
            k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(spacedBy, alignment.k(), startedComposer, 6);
            int hash = o_2.a(startedComposer, 0);
            e0_2 localMap = startedComposer.E();
            Modifier materialized = androidx.compose.ui.c_2.e(startedComposer, padded);
            g_2.a_2 nodeCompanion = g_2.d0;
            we.a_2 constructor = nodeCompanion.a();
            if (startedComposer.t() == null) {
                o_2.c();
            }
            startedComposer.r();
            if (startedComposer.m()) {
                startedComposer.B(constructor);
            } else {
                startedComposer.H();
            }
            s_2 updater = e5_2.a(startedComposer);
            e5_2.b(updater, measurePolicy, nodeCompanion.c());
            e5_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.m() || !xe.t_2.b(updater.f(), hash)) {
                updater.J(hash);
                updater.w(hash, setCompositeKeyHash);
            }
            e5_2.b(updater, materialized, nodeCompanion.d());
            androidx.compose.foundation.layout.s_2 columnScopeInstance = androidx.compose.foundation.layout.s_2.a;

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = a2_2.h(modifierCompanion, 0.0F, 1, null);
            // The header row fills the width with arrangement.d() and alignment.i(). Its children
            // are the title and a nested row of buttons.
            k0_2 headerPolicy = u1_2.b(arrangement.d(), alignment.i(), startedComposer, 54);
            int hash2 = o_2.a(startedComposer, 0);
            e0_2 localMap2 = startedComposer.E();
            Modifier materialized2 = androidx.compose.ui.c_2.e(startedComposer, fullWidth);
            we.a_2 constructor2 = nodeCompanion.a();
            if (startedComposer.t() == null) {
                o_2.c();
            }
            startedComposer.r();
            if (startedComposer.m()) {
                startedComposer.B(constructor2);
            } else {
                startedComposer.H();
            }
            s_2 updater2 = e5_2.a(startedComposer);
            e5_2.b(updater2, headerPolicy, nodeCompanion.c());
            e5_2.b(updater2, localMap2, nodeCompanion.e());
            p_2 setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.m() || !xe.t_2.b(updater2.f(), hash2)) {
                updater2.J(hash2);
                updater2.w(hash2, setCompositeKeyHash2);
            }
            e5_2.b(updater2, materialized2, nodeCompanion.d());
            x1_2 rowScopeInstance = x1_2.a;

            p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            f0_2 titleWeight = f0_2.b.a();
            // The title "今日计划" is drawn at size 24 in primaryColor, with the weight from
            // f0_2.b.a().
            o3_2.b("今日计划", null, primaryColor, y_2.f(24), null, titleWeight, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, startedComposer, 199686, 0, 130962);
            // buttonColor is a final copy of primaryColor, made so that the refresh content lambda
            // can capture it.
            final long buttonColor = primaryColor;

            // The button group is a nested row with 8 spacing, so both buttons stay together on
            // one side of the header.
            k0_2 buttonsPolicy = u1_2.b(arrangement.n(h_2.l(8)), alignment.l(), startedComposer, 6);
            int hash3 = o_2.a(startedComposer, 0);
            e0_2 localMap3 = startedComposer.E();
            Modifier materialized3 = androidx.compose.ui.c_2.e(startedComposer, modifierCompanion);
            we.a_2 constructor3 = nodeCompanion.a();
            if (startedComposer.t() == null) {
                o_2.c();
            }
            startedComposer.r();
            if (startedComposer.m()) {
                startedComposer.B(constructor3);
            } else {
                startedComposer.H();
            }
            s_2 updater3 = e5_2.a(startedComposer);
            e5_2.b(updater3, buttonsPolicy, nodeCompanion.c());
            e5_2.b(updater3, localMap3, nodeCompanion.e());
            p_2 setCompositeKeyHash3 = nodeCompanion.b();
            if (updater3.m() || !xe.t_2.b(updater3.f(), hash3)) {
                updater3.J(hash3);
                updater3.w(hash3, setCompositeKeyHash3);
            }
            e5_2.b(updater3, materialized3, nodeCompanion.d());

            startedComposer.T(-408783317);
            final DailyPlanViewModel dailyPlanViewModel = viewModel2;
            boolean changedInstance = startedComposer.k(dailyPlanViewModel);
            Object rememberedValue = startedComposer.f();
            if (changedInstance || rememberedValue == s_2.a.a()) {
                rememberedValue = (we.a_2) () -> refresh(dailyPlanViewModel);
                startedComposer.J(rememberedValue);
            }
            we.a_2 onRefreshClick = (we.a_2) rememberedValue;
            startedComposer.I();

            // Both header buttons are disabled while isLoading() is true, so neither refresh nor
            // regenerate can be sent during a load.
            boolean enabled = !currentUiState(uiStateDelegate).isLoading();
            float cornerRadius = 18;
            f_2 roundedCornerShape = c0.g_2.c(h_2.l(cornerRadius));
            l_2 border = m_2.a(h_2.l(1), AppTheme.getAppColors(materialTheme, startedComposer, stable).getBorder());
            // The refresh button's content lambda has a scope argument. Its skip test therefore
            // masks 0x11 and expects 16, instead of masking 3 and expecting 2. It draws "刷新" in
            // buttonColor.
            c1.a_2 refreshContent = c1.c_2.e(1903059745, true, new q_2() {
                public final void invoke(w1_2 buttonScope, s_2 composer2, int changed2) {
                    if ((changed2 & 0x11) == 16 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(1903059745, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.DailyPlanRoute.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyPlanRoute.kt:84)");
                    }
                    p2.o_2 fallbackFontFamilies4 = FontFallbacksKt.getFallbackFontFamilies();
                    o3_2.b("刷新", null, buttonColor, 0L, null, null, fallbackFontFamilies4, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 6, 0, 131002);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((w1_2) o, (s_2) o1, ((Number) o2).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54);
            // The refresh button gets the 18-corner shape and a 1-wide border in the getBorder
            // color, and no color object. The regenerate button below takes buttonColors and no
            // border.
            androidx.compose.material3.m_2.b(onRefreshClick, null, enabled, roundedCornerShape, null, null, border, null, null, refreshContent,
                    startedComposer, 805306368, 434);

            // The second button sends Regenerate. The hint in EmptyPlanCard points the user to
            // this button when no plan exists.
            startedComposer.T(-408770194);
            boolean changedInstance2 = startedComposer.k(dailyPlanViewModel);
            Object rememberedValue2 = startedComposer.f();
            if (changedInstance2 || rememberedValue2 == s_2.a.a()) {
                rememberedValue2 = (we.a_2) () -> regenerate(dailyPlanViewModel);
                startedComposer.J(rememberedValue2);
            }
            we.a_2 onAdvanceClick = (we.a_2) rememberedValue2;
            startedComposer.I();

            boolean enabled2 = !currentUiState(uiStateDelegate).isLoading();
            f_2 roundedCornerShape2 = c0.g_2.c(h_2.l(cornerRadius));
            // The colors for the regenerate button are built from buttonColor and j0_2.b.f(), with
            // the remaining two color values left at 0L.
            j_2 buttonColors = k_2.a.b(buttonColor, j0_2.b.f(), 0L, 0L, startedComposer, k_2.o << 12 | 0x30, 12);
            androidx.compose.material3.m_2.a(onAdvanceClick, null, enabled2, roundedCornerShape2, buttonColors, null, null, null, null,
                    DailyPlanRouteComposables.INSTANCE.getButtonContent(), startedComposer, 805306368, 482);

            // The first P() closes the button row, and the second closes the header row. Only then
            // is the loading row added as a sibling in the page column.
            startedComposer.P();
            startedComposer.P();
            // The loading row is wrapped in group 815882495, closed by I() at 496. The slot layout
            // therefore stays bracketed the same way whether or not the row appears.
            startedComposer.T(815882495);
            if (currentUiState(uiStateDelegate).isLoading()) {
                // The loading row is drawn only while isLoading() is true, with 10 spacing. It
                // holds v1_2.a with every argument left at its default, followed by the text
                // "正在加载...".
                k0_2 loadingPolicy = u1_2.b(arrangement.n(h_2.l(10)), alignment.l(), startedComposer, 6);
                int hash4 = o_2.a(startedComposer, 0);
                e0_2 localMap4 = startedComposer.E();
                Modifier materialized4 = androidx.compose.ui.c_2.e(startedComposer, modifierCompanion);
                we.a_2 constructor4 = nodeCompanion.a();
                if (startedComposer.t() == null) {
                    o_2.c();
                }
                startedComposer.r();
                if (startedComposer.m()) {
                    startedComposer.B(constructor4);
                } else {
                    startedComposer.H();
                }
                s_2 updater4 = e5_2.a(startedComposer);
                e5_2.b(updater4, loadingPolicy, nodeCompanion.c());
                e5_2.b(updater4, localMap4, nodeCompanion.e());
                p_2 setCompositeKeyHash4 = nodeCompanion.b();
                if (updater4.m() || !xe.t_2.b(updater4.f(), hash4)) {
                    updater4.J(hash4);
                    updater4.w(hash4, setCompositeKeyHash4);
                }
                e5_2.b(updater4, materialized4, nodeCompanion.d());

                v1_2.a(null, 0L, 0.0F, 0L, 0, startedComposer, 0, 31);
                o3_2.b("正在加载...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, startedComposer, 6, 0, 131070);

                startedComposer.P();
            }
            startedComposer.I();

            // The plan is read once here. A null plan leads to EmptyPlanCard, and a non-null plan
            // draws the overview and task cards. Loading and plan content can appear together.
            DailyPlanResponse plan = currentUiState(uiStateDelegate).getPlan();
            startedComposer.T(815889488);
            c1_2 planShown;

            // planShown carries the branch result. It stays null only when plan is null, and the
            // check at 534 uses it to pick EmptyPlanCard.
            if (plan == null) {
                planShown = null;
            } else {
                // The overview card comes before the task card, and both take their data from the
                // same plan object.
                PlanOverviewCard(plan, startedComposer, 0);
                List<DailyPlanTask> tasks = plan.getTasks();

                startedComposer.T(2035519989);
                boolean changedInstance3 = startedComposer.k(dailyPlanViewModel);
                Object rememberedValue3 = startedComposer.f();
                if (changedInstance3 || rememberedValue3 == s_2.a.a()) {
                    // The id arrives as an Object and is unboxed with an int cast. Any value that
                    // is not an Integer would fail here before reaching completeTask.
                    rememberedValue3 = (we.l_2) id -> completeTask(dailyPlanViewModel, (int) id);
                    startedComposer.J(rememberedValue3);
                }
                we.l_2 onComplete = (we.l_2) rememberedValue3;
                startedComposer.I();

                startedComposer.T(2035522740);
                boolean changedInstance4 = startedComposer.k(dailyPlanViewModel);
                Object rememberedValue4 = startedComposer.f();
                if (changedInstance4 || rememberedValue4 == s_2.a.a()) {
                    // The swap callback has the same shape as the completion callback but goes to
                    // replaceTask. The two are kept in separate remember groups, each keyed on the
                    // view model.
                    rememberedValue4 = (we.l_2) id -> replaceTask(dailyPlanViewModel, (int) id);
                    startedComposer.J(rememberedValue4);
                }
                we.l_2 onSwap = (we.l_2) rememberedValue4;
                startedComposer.I();

                PlanTasksCard(tasks, onComplete, onSwap, startedComposer, 0);
                planShown = c1_2.a;
            }

            startedComposer.I();
            // The empty card sits in group 815889135, separate from the plan group, so each
            // conditional part has its own bracket.
            startedComposer.T(815889135);
            if (planShown == null) {
                EmptyPlanCard(startedComposer, 0);
            }
            startedComposer.I();

            // The week card is always drawn last in the column, whatever the loading or plan
            // state, using getWeek() from the current state.
            List<DailyPlanWeekDay> week = currentUiState(uiStateDelegate).getWeek();
            WeekStatusCard(week, startedComposer, 0);

            // This P() closes the page column. The error dialog below is therefore added outside
            // the column, after it.
            startedComposer.P();

            final String errorMessage = currentUiState(uiStateDelegate).getMessage();
            // The dialog is composed only while getErrorMessage() returns non-null. errorMessage
            // is final so the text lambda can capture it.
            if (errorMessage != null) {
                startedComposer.T(815903858);
                boolean changedInstance5 = startedComposer.k(dailyPlanViewModel);
                Object rememberedValue5 = startedComposer.f();
                if (changedInstance5 || rememberedValue5 == s_2.a.a()) {
                    // Dismissing the dialog calls clearMessage. The dialog's own button, at 570,
                    // calls dismissMessage. Both send PlanAction.ClearMessage.INSTANCE, so the two
                    // routes lead to the same view-model action.
                    rememberedValue5 = (we.a_2) () -> clearMessage(dailyPlanViewModel);
                    startedComposer.J(rememberedValue5);
                }
                we.a_2 onDismiss = (we.a_2) rememberedValue5;
                startedComposer.I();

                // The dialog is given onDismiss, a button lambda, the shared title content from
                // DailyPlanRouteComposables, and a text lambda showing errorMessage. All other
                // slots are left null or 0.
                androidx.compose.material3.c_2.a(onDismiss, c1.c_2.e(506534203, true, new p_2() {
                    public final void invoke(s_2 composer2, int changed2) {
                        if ((changed2 & 3) == 2 && composer2.s()) {
                            composer2.y();
                            return;
                        }
                        if (v_2.H()) {
                            v_2.Q(506534203, changed2, -1,
                                    "com.solvanix.android.feature.dailyplan.DailyPlanRoute.<anonymous>.<anonymous> (DailyPlanRoute.kt:123)");
                        }
                        // This remember group lives inside the button lambda's composer,
                        // composer2, not inside startedComposer. It is checked against the view
                        // model on every pass of that lambda.
                        composer2.T(2035533969);
                        boolean changedInstance6 = composer2.k(dailyPlanViewModel);
                        Object rememberedValue6 = composer2.f();
                        if (changedInstance6 || rememberedValue6 == s_2.a.a()) {
                            rememberedValue6 = (we.a_2) () -> dismissMessage(dailyPlanViewModel);
                            composer2.J(rememberedValue6);
                        }
                        we.a_2 onClear = (we.a_2) rememberedValue6;
                        composer2.I();
                        // The dialog's button uses m_2.c with getTextButtonContent and no other
                        // options set.
                        androidx.compose.material3.m_2.c(onClear, null, false, null, null, null, null, null, null,
                                DailyPlanRouteComposables.INSTANCE.getTextButtonContent(), composer2, 805306368, 510);
                        if (v_2.H()) {
                            v_2.P();
                        }
                    }

                    @Override
                    public Object o(Object o, Object o1) {
                        invoke((s_2) o, ((Number) o1).intValue());
                        return c1_2.a;
                    }
                }, startedComposer, 54), null, null, null, DailyPlanRouteComposables.INSTANCE.getDialogTitleContent(), c1.c_2.e(616352000, true, new p_2() {
                    public final void invoke(s_2 composer2, int changed2) {
                        if ((changed2 & 3) == 2 && composer2.s()) {
                            composer2.y();
                            return;
                        }
                        if (v_2.H()) {
                            v_2.Q(616352000, changed2, -1,
                                    "com.solvanix.android.feature.dailyplan.DailyPlanRoute.<anonymous>.<anonymous> (DailyPlanRoute.kt:128)");
                        }
                        // The message is drawn with every style argument left at its default,
                        // unlike the themed text on the cards.
                        o3_2.b(errorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                0, 0, 131070);
                        if (v_2.H()) {
                            v_2.P();
                        }
                    }

                    @Override
                    public Object o(Object o, Object o1) {
                        invoke((s_2) o, ((Number) o1).intValue());
                        return c1_2.a;
                    }
                }, startedComposer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, startedComposer, 1769520, 0, 16284);
                c1_2 unit = c1_2.a;
            }
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            // The update lambda captures modifier2 and viewModel2, the values after defaults were
            // resolved. A rerun therefore receives a real view model even when the first call
            // relied on the default.
            final Modifier finalModifier = modifier2;
            final DailyPlanViewModel finalViewModel = viewModel2;
            endRestartGroup.a((composer3, flags) -> updateDailyPlanRoute(finalModifier, finalViewModel, changed, defaults, composer3, (int) flags));
        }
    }

    /**
     * The state is cast to DailyPlanUiState on every call and never cached. A value of another
     * type would fail the cast.
     */
    public static final DailyPlanUiState currentUiState(z4_2 composeState) {
        return (DailyPlanUiState) composeState.getValue();
    }

    /**
     * Wraps the id in a new PlanAction.ReplaceTask and returns c1_2.a, so it fits the one-argument
     * callback built in DailyPlanRoute.
     */
    public static final c1_2 replaceTask(DailyPlanViewModel viewModel, int id) {
        viewModel.onIntent(new PlanAction.ReplaceTask(id));
        return c1_2.a;
    }

    /**
     * Wraps the id in a new PlanAction.CompleteTask. A new action object is made for each tap,
     * whereas the parameterless actions below reuse a shared INSTANCE.
     */
    public static final c1_2 completeTask(DailyPlanViewModel viewModel, int id) {
        viewModel.onIntent(new PlanAction.CompleteTask(id));
        return c1_2.a;
    }

    /**
     * Sends the shared PlanAction.Refresh.INSTANCE. It is reached only through the refresh button,
     * which is disabled while loading.
     */
    public static final c1_2 refresh(DailyPlanViewModel viewModel) {
        viewModel.onIntent(PlanAction.Refresh.INSTANCE);
        return c1_2.a;
    }

    /**
     * Sends the shared PlanAction.Regenerate.INSTANCE from the header's second button.
     */
    public static final c1_2 regenerate(DailyPlanViewModel viewModel) {
        viewModel.onIntent(PlanAction.Regenerate.INSTANCE);
        return c1_2.a;
    }

    /**
     * Sends PlanAction.ClearMessage.INSTANCE when the dialog is dismissed. dismissMessage below
     * sends the same action for the dialog's button.
     */
    public static final c1_2 clearMessage(DailyPlanViewModel viewModel) {
        viewModel.onIntent(PlanAction.ClearMessage.INSTANCE);
        return c1_2.a;
    }

    public static final c1_2 dismissMessage(DailyPlanViewModel viewModel) {
        viewModel.onIntent(PlanAction.ClearMessage.INSTANCE);
        return c1_2.a;
    }

    // Re-invokes DailyPlanRoute when its scope is recomposed.
    public static final c1_2 updateDailyPlanRoute(Modifier modifier, DailyPlanViewModel viewModel, int changed, int defaults, s_2 composer, int flags) {
        // defaults is passed on unchanged while changed gains its lowest bit. Together these let
        // the check at 274 keep the captured view model when F() is false.
        DailyPlanRoute(modifier, viewModel, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Draws a card saying that no plan exists, with a hint to generate one. It takes no data
     * arguments, so it skips only when changed is exactly 0 and s() is true.
     */
    public static final void EmptyPlanCard(s_2 composer, final int changed) {
        s_2 startedComposer = composer.p(-1122892059);
        if (changed == 0 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1122892059, changed, -1, "com.solvanix.android.feature.dailyplan.EmptyPlanCard (DailyPlanRoute.kt:290)");
            }

            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            // Two theme colors are read before the lambda so that the body run inside
            // SolvanixPaperCard can capture them.
            final long primary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextPrimary();
            final long secondary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextSecondary();

            SolvanixPaperCard(c1.c_2.e(1508717322, true, new p_2() {
                public final void invoke(s_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(1508717322, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.EmptyPlanCard.<anonymous> (DailyPlanRoute.kt:294)");
                    }

                    // The layout is the same as the other cards: a column with 16 padding and 8
                    // spacing.
                    Modifier padded = l1_2.i(Modifier.Companion, h_2.l(16));
                    e_2.f_2 spacedBy = e_2.a.n(h_2.l(8));
                    long titleColor = primary;
                    long hintColor = secondary;

                    k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(spacedBy, c_2.a.k(), composer2, 6);
                    int hash = o_2.a(composer2, 0);
                    e0_2 localMap = composer2.E();
                    Modifier modifier = androidx.compose.ui.c_2.e(composer2, padded);
                    g_2.a_2 nodeCompanion = g_2.d0;
                    we.a_2 constructor = nodeCompanion.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(constructor);
                    } else {
                        composer2.H();
                    }
                    s_2 updater = e5_2.a(composer2);
                    e5_2.b(updater, measurePolicy, nodeCompanion.c());
                    e5_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), hash)) {
                        updater.J(hash);
                        updater.w(hash, setCompositeKeyHash);
                    }
                    e5_2.b(updater, modifier, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScopeInstance = androidx.compose.foundation.layout.s_2.a;
                    p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                    // The title "暂无今日计划" is drawn at size 15, with the weight from f0_2.b.f().
                    o3_2.b("暂无今日计划", null, titleColor, y_2.f(15), null, f0_2.b.f(), fallbackFontFamilies, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 130962);
                    p2.o_2 fallbackFontFamilies2 = FontFallbacksKt.getFallbackFontFamilies();
                    // The hint text points to the regenerate action that sits in the header of
                    // DailyPlanRoute. It is drawn in hintColor at size 13.
                    o3_2.b("点击重排生成今日计划。", null, hintColor, y_2.f(13),
                            null, null, fallbackFontFamilies2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 130994);

                    // This P() closes the column opened above, before the body lambda returns to
                    // SolvanixPaperCard.
                    composer2.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    invoke((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54), startedComposer, 6);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer3, flags) -> updateEmptyPlanCard(changed, composer3, (int) flags));
        }
    }

    // Re-invokes EmptyPlanCard when its scope is recomposed.
    public static final c1_2 updateEmptyPlanCard(int changed, s_2 composer, int flags) {
        EmptyPlanCard(composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Shows the plan date, a count line and a status line for one DailyPlanResponse. It is drawn
     * only when DailyPlanRoute has a non-null plan.
     */
    public static final void PlanOverviewCard(final DailyPlanResponse planResponse, s_2 composer, final int changed) {
        s_2 startedComposer = composer.p(-830510598);
        int dirty;
        // This follows the same single-argument dirty scheme as WeekStatusCard: 4 when k reports
        // the response changed, 2 when it does not.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.k(planResponse) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-830510598, dirty, -1, "com.solvanix.android.feature.dailyplan.PlanOverviewCard (DailyPlanRoute.kt:146)");
            }
            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            final long primary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextPrimary();
            final long secondary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextSecondary();
            final long accent = AppTheme.getAppColors(materialTheme, startedComposer, stable).getAccent();
            SolvanixPaperCard(c1.c_2.e(-1943531105, true, new p_2() {
                public final void invoke(s_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-1943531105, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.PlanOverviewCard.<anonymous> (DailyPlanRoute.kt:151)");
                    }
                    Modifier padded = l1_2.i(Modifier.Companion, h_2.l(16));
                    e_2.f_2 spacedBy = e_2.a.n(h_2.l(8));
                    DailyPlanResponse response = planResponse;
                    long titleColor = primary;
                    long detailColor = secondary;
                    long statusColor = accent;

                    k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(spacedBy, c_2.a.k(), composer2, 6);
                    int hash = o_2.a(composer2, 0);
                    e0_2 localMap = composer2.E();
                    Modifier modifier = androidx.compose.ui.c_2.e(composer2, padded);
                    g_2.a_2 nodeCompanion = g_2.d0;
                    we.a_2 constructor = nodeCompanion.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(constructor);
                    } else {
                        composer2.H();
                    }
                    s_2 updater = e5_2.a(composer2);
                    e5_2.b(updater, measurePolicy, nodeCompanion.c());
                    e5_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), hash)) {
                        updater.J(hash);
                        updater.w(hash, setCompositeKeyHash);
                    }
                    e5_2.b(updater, modifier, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScopeInstance = androidx.compose.foundation.layout.s_2.a;
                    // The plan date is shown as the card title, as returned by getPlanDate(), at
                    // size 15 in titleColor.
                    String planDate = response.getPlanDate();
                    p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                    long sp = y_2.f(15);
                    f0_2.a_2 fontWeights = f0_2.b;
                    o3_2.b(planDate, null, titleColor, sp, null, fontWeights.f(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            199680, 0, 130962);
                    // The count line joins the completed and total counts with the plan kind. For
                    // example, 2 of 5 on a customized plan gives "完成 2/5  自定义计划", and the same
                    // counts on a system plan give "完成 2/5  系统计划".
                    String str = "完成 " + response.getCompletedCount() + "/" + response.getTotalCount() + "  "
                            + (response.isCustomized() ? "自定义计划" : "系统计划");
                    p2.o_2 fallbackFontFamilies2 = FontFallbacksKt.getFallbackFontFamilies();
                    o3_2.b(str, null, detailColor, y_2.f(13), null, null, fallbackFontFamilies2, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 3072, 0, 130994);
                    // The status line depends only on isCompleted(), not on the counts. It is
                    // drawn in the accent color with the weight from fontWeights.d().
                    String str2 = response.isCompleted() ? "今日已完成" : "继续推进今日任务";
                    p2.o_2 fallbackFontFamilies3 = FontFallbacksKt.getFallbackFontFamilies();
                    o3_2.b(str2, null, statusColor, y_2.f(13), null, fontWeights.d(), fallbackFontFamilies3, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 199680, 0, 130962);

                    composer2.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    invoke((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54), startedComposer, 6);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer3, flags) -> updatePlanOverviewCard(planResponse, changed, composer3, (int) flags));
        }
    }

    // Re-invokes PlanOverviewCard when its scope is recomposed.
    public static final c1_2 updatePlanOverviewCard(DailyPlanResponse planResponse, int changed, s_2 composer, int flags) {
        PlanOverviewCard(planResponse, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Lists the tasks of a plan. Each row has a title and detail column plus a swap button and a
     * complete button. The id of the tapped task is handed to onSwap or onComplete.
     */
    public static final void PlanTasksCard(final List<DailyPlanTask> tasks, final we.l_2 onComplete, final we.l_2 onSwap, s_2 composer, final int changed) {
        s_2 startedComposer = composer.p(998205276);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startedComposer.k(tasks) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The three parameters use bit pairs 1–2, 16–32 and 128–256. Each pair is filled from k
        // only when the caller left that pair clear.
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.k(onComplete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.k(onSwap) ? 256 : 128;
        }
        // 0x93 masks bits 1, 2, 16 and 128. For example, changed 0 and three unchanged arguments
        // give dirty 2 | 16 | 128 = 146, so the card may skip.
        if ((dirty & 0x93) == 146 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(998205276, dirty, -1, "com.solvanix.android.feature.dailyplan.PlanTasksCard (DailyPlanRoute.kt:184)");
            }
            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            final long primary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextPrimary();
            final long secondary = AppTheme.getAppColors(materialTheme, startedComposer, stable).getTextSecondary();
            SolvanixPaperCard(c1.c_2.e(529642625, true, new p_2() {
                public final void invoke(s_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(529642625, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.PlanTasksCard.<anonymous> (DailyPlanRoute.kt:188)");
                    }
                    Modifier padded = l1_2.i(Modifier.Companion, h_2.l(16));
                    e_2.f_2 spacedBy = e_2.a.n(h_2.l(12));
                    // The colors and listeners are copied into final locals so that the per-task
                    // click lambdas and the swap content lambda can capture them.
                    final long j = primary;
                    List<DailyPlanTask> list = tasks;
                    long j2 = secondary;
                    final we.l_2 swapListener = onSwap;
                    final we.l_2 completeListener = onComplete;

                    k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(spacedBy, c_2.a.k(), composer2, 6);
                    int hash = o_2.a(composer2, 0);
                    e0_2 localMap = composer2.E();
                    Modifier modifier = androidx.compose.ui.c_2.e(composer2, padded);
                    g_2.a_2 nodeCompanion = g_2.d0;
                    we.a_2 constructor = nodeCompanion.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(constructor);
                    } else {
                        composer2.H();
                    }
                    s_2 updater = e5_2.a(composer2);
                    e5_2.b(updater, measurePolicy, nodeCompanion.c());
                    e5_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), hash)) {
                        updater.J(hash);
                        updater.w(hash, setCompositeKeyHash);
                    }
                    e5_2.b(updater, modifier, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScopeInstance = androidx.compose.foundation.layout.s_2.a;
                    p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
                    o3_2.b("任务列表", null, j, y_2.f(15), null, f0_2.b.f(), fallbackFontFamilies, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer2, 199686, 0, 130962);
                    composer2.T(1245274943);
                    // An empty list shows "暂无任务" under the heading. The loop below then adds
                    // nothing, so the card holds just those two texts.
                    if (list.isEmpty()) {
                        p2.o_2 fallbackFontFamilies2 = FontFallbacksKt.getFallbackFontFamilies();
                        o3_2.b("暂无任务", null, j2, y_2.f(13), null, null, fallbackFontFamilies2, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 3078, 0, 130994);
                    }
                    composer2.I();
                    composer2.T(1245281842);
                    // Each task is a full-width row. On the left is a weighted column holding the
                    // title and the detail line. On the right is a nested row with the swap and
                    // complete buttons.
                    for (final DailyPlanTask task : list) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fullWidth = a2_2.h(modifierCompanion, 0.0F, 1, null);
                        e_2 arrangement = e_2.a;
                        e_2.f_2 rowArrangement = arrangement.d();
                        c_2.a_2 alignment = c_2.a;
                        k0_2 measurePolicy2 = u1_2.b(rowArrangement, alignment.i(), composer2, 54);
                        int hash2 = o_2.a(composer2, 0);
                        e0_2 localMap2 = composer2.E();
                        Modifier materialized2 = androidx.compose.ui.c_2.e(composer2, fullWidth);
                        g_2.a_2 nodeCompanion2 = g_2.d0;
                        we.a_2 constructor2 = nodeCompanion2.a();
                        if (composer2.t() == null) {
                            o_2.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.B(constructor2);
                        } else {
                            composer2.H();
                        }
                        s_2 updater2 = e5_2.a(composer2);
                        e5_2.b(updater2, measurePolicy2, nodeCompanion2.c());
                        e5_2.b(updater2, localMap2, nodeCompanion2.e());
                        p_2 setCompositeKeyHash2 = nodeCompanion2.b();
                        if (updater2.m() || !xe.t_2.b(updater2.f(), hash2)) {
                            updater2.J(hash2);
                            updater2.w(hash2, setCompositeKeyHash2);
                        }
                        e5_2.b(updater2, materialized2, nodeCompanion2.d());

                        Modifier weighted = w1_2.e(x1_2.a, modifierCompanion, 1.0F, false, 2, null);
                        k0_2 measurePolicy3 = androidx.compose.foundation.layout.p_2.a(arrangement.g(), alignment.k(), composer2, 0);
                        int hash3 = o_2.a(composer2, 0);
                        e0_2 localMap3 = composer2.E();
                        Modifier materialized3 = androidx.compose.ui.c_2.e(composer2, weighted);
                        we.a_2 constructor3 = nodeCompanion2.a();
                        if (composer2.t() == null) {
                            o_2.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.B(constructor3);
                        } else {
                            composer2.H();
                        }
                        s_2 updater3 = e5_2.a(composer2);
                        e5_2.b(updater3, measurePolicy3, nodeCompanion2.c());
                        e5_2.b(updater3, localMap3, nodeCompanion2.e());
                        p_2 setCompositeKeyHash3 = nodeCompanion2.b();
                        if (updater3.m() || !xe.t_2.b(updater3.f(), hash3)) {
                            updater3.J(hash3);
                            updater3.w(hash3, setCompositeKeyHash3);
                        }
                        e5_2.b(updater3, materialized3, nodeCompanion2.d());
                        androidx.compose.foundation.layout.s_2 columnScopeInstance2 = androidx.compose.foundation.layout.s_2.a;
                        // The title falls back step by step. If questionTitleCn is null,
                        // getQuestionTitle() is used. If that is null too, a label is built from
                        // the part. For example, part 2 gives "Part 2 任务", and a null part gives
                        // "Part - 任务".
                        String questionTitleCn = task.getQuestionTitleCn();
                        if (questionTitleCn == null) {
                            questionTitleCn = task.getQuestionTitle();
                            if (questionTitleCn == null) {
                                Object part = task.getPart();
                                if (part == null) {
                                    part = "-";
                                }
                                questionTitleCn = "Part " + part + " 任务";
                            }
                        }

                        p2.o_2 fallbackFontFamilies3 = FontFallbacksKt.getFallbackFontFamilies();
                        o3_2.b(questionTitleCn, null, j, y_2.f(14), null, f0_2.b.d(), fallbackFontFamilies3, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 199680, 0, 130962);
                        // The part is read again for the detail line, with the same "-" fallback.
                        // This is independent of whether the title used it.
                        Object part2 = task.getPart();
                        if (part2 == null) {
                            part2 = "-";
                        }

                        String str = task.isCompleted() ? "已完成" : "待完成";
                        // The detail line joins the part and the state with two spaces, so part 3
                        // on a completed task reads "Part 3  已完成".
                        String str2 = "Part " + part2 + "  " + str;

                        p2.o_2 fallbackFontFamilies4 = FontFallbacksKt.getFallbackFontFamilies();
                        o3_2.b(str2, null, j2, y_2.f(11), null, null, fallbackFontFamilies4, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer2, 3072, 0, 130994);
                        // This P() closes the title column before the button row opens as its
                        // sibling inside the task row.
                        composer2.P();

                        k0_2 rowMeasurePolicy = u1_2.b(arrangement.n(h_2.l(8)), alignment.l(), composer2, 6);
                        int hash4 = o_2.a(composer2, 0);
                        e0_2 localMap4 = composer2.E();
                        Modifier materialized4 = androidx.compose.ui.c_2.e(composer2, modifierCompanion);
                        we.a_2 constructor4 = nodeCompanion2.a();
                        if (composer2.t() == null) {
                            o_2.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.B(constructor4);
                        } else {
                            composer2.H();
                        }
                        s_2 updater4 = e5_2.a(composer2);
                        e5_2.b(updater4, rowMeasurePolicy, nodeCompanion2.c());
                        e5_2.b(updater4, localMap4, nodeCompanion2.e());
                        p_2 setCompositeKeyHash4 = nodeCompanion2.b();
                        if (updater4.m() || !xe.t_2.b(updater4.f(), hash4)) {
                            updater4.J(hash4);
                            updater4.w(hash4, setCompositeKeyHash4);
                        }
                        e5_2.b(updater4, materialized4, nodeCompanion2.d());

                        composer2.T(-1309287922);
                        // The single | makes S on the listener and k on the task both run on every
                        // pass, whatever the first returns. The lambda is rebuilt when either
                        // reports a change.
                        boolean changedInstance = composer2.S(swapListener) | composer2.k(task);
                        Object currentValue = composer2.f();
                        if (changedInstance || currentValue == s_2.a.a()) {
                            currentValue = (we.a_2) () -> {
                                // The listener receives task.getId(). DailyPlanRoute's callback
                                // later casts that value to int.
                                swapListener.a(task.getId());
                                return c1_2.a;
                            };
                            composer2.J(currentValue);
                        }
                        we.a_2 onSwapClick = (we.a_2) currentValue;
                        composer2.I();
                        // The swap button is enabled only while the task is not completed. The
                        // complete button at 1103 uses the same rule, so a finished task shows
                        // both buttons disabled.
                        boolean z = !task.isCompleted();
                        float cornerRadius = 14;
                        f_2 roundedCornerShape = c0.g_2.c(h_2.l(cornerRadius));
                        l_2 border = m_2.a(h_2.l(1), AppTheme.getAppColors(z0_2.a, composer2, z0_2.b).getBorder());

                        // The swap content draws "换题" at size 12 in the primary color. It follows
                        // the same 0x11 skip test as the other scope lambdas.
                        c1.a_2 swapContent = c1.c_2.e(-416490271, true, new q_2() {
                            public final void invoke(w1_2 buttonScope, s_2 composer3, int changed3) {
                                if ((changed3 & 0x11) == 16 && composer3.s()) {
                                    composer3.y();
                                    return;
                                }
                                if (v_2.H()) {
                                    v_2.Q(-416490271, changed3, -1,
                                            "com.solvanix.android.feature.dailyplan.PlanTasksCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyPlanRoute.kt:230)");
                                }
                                p2.o_2 fallbackFontFamilies5 = FontFallbacksKt.getFallbackFontFamilies();
                                long sp = y_2.f(12);
                                o3_2.b("换题", null, j, sp, null, null, fallbackFontFamilies5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                                        3078, 0, 130994);
                                if (v_2.H()) {
                                    v_2.P();
                                }
                            }

                            @Override
                            public Object h(Object o, Object o1, Object o2) {
                                invoke((w1_2) o, (s_2) o1, ((Number) o2).intValue());
                                return c1_2.a;
                            }
                        }, composer2, 54);

                        androidx.compose.material3.m_2.b(onSwapClick, null, z, roundedCornerShape, null, null, border, null, null, swapContent, composer2,
                                805306368, 434);
                        composer2.T(-1309272945);
                        // The completion click is remembered the same way as the swap click, keyed
                        // on completeListener and the task with a non-short-circuit |.
                        boolean changedInstance2 = composer2.S(completeListener) | composer2.k(task);
                        Object currentValue2 = composer2.f();
                        if (changedInstance2 || currentValue2 == s_2.a.a()) {
                            currentValue2 = (we.a_2) () -> {
                                completeListener.a(task.getId());
                                return c1_2.a;
                            };
                            composer2.J(currentValue2);
                        }
                        we.a_2 onCompleteClick = (we.a_2) currentValue2;
                        composer2.I();

                        boolean z2 = !task.isCompleted();
                        f_2 roundedCornerShape2 = c0.g_2.c(h_2.l(cornerRadius));
                        // The complete button is colored from the primary color and j0_2.b.f(),
                        // like the regenerate button in the page header.
                        j_2 buttonColors = k_2.a.b(j, j0_2.b.f(), 0L, 0L, composer2, k_2.o << 12 | 0x30, 12);
                        q_2 completeContent = DailyPlanRouteComposables.INSTANCE.getDoneButtonContent();
                        androidx.compose.material3.m_2.a(onCompleteClick, null, z2, roundedCornerShape2, buttonColors, null, null, null, null, completeContent, composer2,
                                805306368, 482);

                        // The first P() closes the button row, and the second closes the task row,
                        // so the next task opens a fresh row at the column level.
                        composer2.P();
                        composer2.P();
                    }

                    // I() closes the loop group opened by T(1245281842), and P() closes the card's
                    // column.
                    composer2.I();
                    composer2.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    invoke((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54), startedComposer, 6);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer3, flags) -> updatePlanTasksCard(tasks, onComplete, onSwap, changed, composer3, (int) flags));
        }
    }

    // Re-invokes PlanTasksCard when its scope is recomposed.
    public static final c1_2 updatePlanTasksCard(List list, we.l_2 onComplete, we.l_2 onSwap, int changed, s_2 composer, int flags) {
        PlanTasksCard(list, onComplete, onSwap, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Every card in this file is drawn inside this one shared frame: a full-width shape with 14
     * corners, the card background color and a 1-wide border. The given content is placed inside
     * it.
     */
    public static final void SolvanixPaperCard(final p_2 content, s_2 composer, final int changed) {
        int dirty = changed;
        s_2 startedComposer = composer.p(598823024);
        // Only the content lambda is compared. Bits 6 come from k, giving 4 or 2, unless the
        // caller already set them.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.k(content) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(598823024, dirty, -1, "com.solvanix.android.feature.dailyplan.SolvanixPaperCard (DailyPlanRoute.kt:134)");
            }
            Modifier fullWidth = a2_2.h(Modifier.Companion, 0.0F, 1, null);
            f_2 roundedCornerShape = c0.g_2.c(h_2.l(14));
            z0_2 materialTheme = z0_2.a;
            int stable = z0_2.b;
            // e3_2.a receives the modifier, the shape, the card background color, three default
            // values, the border and the wrapped body, with flags 12582918 and 56.
            e3_2.a(fullWidth, roundedCornerShape, AppTheme.getAppColors(materialTheme, startedComposer, stable).getCardBackground(), 0L, 0.0F, 0.0F,
                    m_2.a(h_2.l(1), AppTheme.getAppColors(materialTheme, startedComposer, stable).getBorder()),
                    c1.c_2.e(1251771253, true, new p_2() {
                public final void invoke(s_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(1251771253, changed2, -1,
                                "com.solvanix.android.feature.dailyplan.SolvanixPaperCard.<anonymous> (DailyPlanRoute.kt:141)");
                    }
                    // The content is always invoked with 0 for its changed value. The card bodies
                    // in this file therefore never take their own early skip when reached through
                    // here.
                    content.o(composer2, 0);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    invoke((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, startedComposer, 54), startedComposer, 12582918, 56);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 endRestartGroup = startedComposer.v();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer3, flags) -> updateSolvanixPaperCard(content, changed, composer3, (int) flags));
        }
    }
}
