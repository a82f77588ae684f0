/*
 * Draws the profile loading placeholder: a row spaced 12 dp that holds the v1_2.a element, then a
 * column spaced 4 dp with two texts, 正在加载个人资料... ("Loading profile...") and 会员、昵称和头像会在这里同步展示。
 * ("Membership, nickname and avatar will be shown here together."). Both nodes go through the same
 * inline sequence: take a key hash, read the locals, build the modifier, open the node, then write
 * policy, locals, key hash and modifier through an updater. It is the content of
 * LoadingMessageLambda.
 */
package app.profile;

import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.w0_2;

import c2.MeasurePolicy;

import e2.ComposeNodeFactory;

import ee.Unit;

import paging.f0_2;

import u0.LocalMap;
import u0.ComposerUpdater;
import u0.CompositionKeys;
import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;
import we.Function0;

import x2.DpFactory;

import xe.Intrinsics;

public final class ProfileLambda3 implements ComposeLambda2 {
    public static final ProfileLambda3 INSTANCE = new ProfileLambda3();

    public final void content(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(-833129578, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-3.<anonymous> (ProfileRoute.kt:473)");
            }
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
            androidx.compose.foundation.layout.e_2.f_2 rowSpacing = arrangement.n(DpFactory.l(12));
            g1.c_2.a_2 alignments = g1.c_2.a;
            g1.c_2.c_3 rowAlignment = alignments.i();
            Modifier.a_2 modifier = Modifier.a_5;
            // Row node: progress indicator next to a column of loading texts.
            MeasurePolicy rowPolicy = u1_2.b(rowSpacing, rowAlignment, composer, 54);
            int rowKeyHash = CompositionKeys.a(composer, 0);
            LocalMap rowLocals = composer.E();
            Modifier rowModifier = androidx.compose.ui.c_2.e(composer, modifier);
            ComposeNodeFactory.a_2 node = ComposeNodeFactory.d0;
            Function0 rowFactory = node.a();
            if (composer.t() == null) {
                CompositionKeys.c();
            }
            composer.r();
            // composer.m() chooses between B with the row factory and H, so the factory is handed
            // over only in the first branch; the updater writes below run in both cases.
            if (composer.m()) {
                composer.B(rowFactory);
            } else {
                composer.H();
            }
            Composer rowUpdater = ComposerUpdater.a(composer);
            ComposerUpdater.b(rowUpdater, rowPolicy, node.c());
            ComposerUpdater.b(rowUpdater, rowLocals, node.e());
            ComposeLambda2 setRowKeyHash = node.b();
            // The key hash is written through J and w only when the updater reports m() or the
            // value from f() differs from rowKeyHash. An unchanged hash skips both calls.
            if (rowUpdater.m() || !Intrinsics.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.J(Integer.valueOf(rowKeyHash));
                rowUpdater.w(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            ComposerUpdater.b(rowUpdater, rowModifier, node.d());
            x1_2 rowScope = x1_2.a;
            // Emitted after the row is set up and before the column opens, so it is the row's
            // first child and the column its second.
            v1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            // Column node holding the title and the hint text.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.p_2.a(arrangement.n(DpFactory.l(4)), alignments.k(), composer, 6);
            int columnKeyHash = CompositionKeys.a(composer, 0);
            LocalMap columnLocals = composer.E();
            Modifier columnModifier = androidx.compose.ui.c_2.e(composer, modifier);
            Function0 columnFactory = node.a();
            if (composer.t() == null) {
                CompositionKeys.c();
            }
            composer.r();
            if (composer.m()) {
                composer.B(columnFactory);
            } else {
                composer.H();
            }
            Composer columnUpdater = ComposerUpdater.a(composer);
            ComposerUpdater.b(columnUpdater, columnPolicy, node.c());
            ComposerUpdater.b(columnUpdater, columnLocals, node.e());
            ComposeLambda2 setColumnKeyHash = node.b();
            if (columnUpdater.m() || !Intrinsics.b(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.J(Integer.valueOf(columnKeyHash));
                columnUpdater.w(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            ComposerUpdater.b(columnUpdater, columnModifier, node.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            z0_2 theme = z0_2.a;
            int themeKey = z0_2.b;
            w0_2 titleStyle = theme.c(composer, themeKey).b();
            // The title takes the b() style from theme.c and the weight argument f0_2.b.d(). The
            // hint below takes the d() style and its color from theme.a(...).C().
            o3_2.b("正在加载个人资料...", null, 0L, 0L, null, f0_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            w0_2 hintStyle = theme.c(composer, themeKey).d();
            o3_2.b("会员、昵称和头像会在这里同步展示。", null, theme.a(composer, themeKey).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            // One P() per node opened above, taken in reverse order of opening: column first, then
            // row, and both come before the closing ComposerTracing.P.
            composer.P();
            composer.P();
            if (ComposerTracing.H()) {
                ComposerTracing.P();
            }
        } else {
            composer.y();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
