/*
 * Builds an update dialog from a VersionCheckResponse, made of a title, body text, an update
 * button, and a later button for updates that are not forced. The update button calls a cached
 * callback that opens the response's download URL in a VIEW intent and then runs onUpdateLaunched.
 * The force flag drives most branches: it removes the later button, sets both leading
 * DialogProperties flags to false, makes dismiss requests do nothing, and adds a notice under the
 * notes. Each slot is a separate static lambda method, and the restart scope registered at the end
 * calls the entry method again with the same arguments.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.m_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import b3.DialogProperties;

import c2.MeasurePolicy;

import com.solvanix.android.core.model.VersionCheckResponse;

import e2.ComposeUiNode;

import ee.Result;
import ee.ResultKt;
import ee.Unit;

import kotlin.text.z_2;

import paging.FontWeight;

import u0.Composer;
import u0.CompositionLocalMap;
import u0.ScopeUpdateScope;
import u0.Updater;
import u0.h3_2;
import u0.o_2;
import u0.v_2;

import we.Function0;
import we.Function2;

import xe.Intrinsics;

public abstract class VersionUpdateDialogKt {
    /**
     * The caller's changed value holds bit 0 plus one group of bits per argument; the method
     * widens it into dirty, decides whether to draw or skip, and caches the update and dismiss
     * callbacks between runs.
     */
    public static final void VersionUpdateDialog(VersionCheckResponse response, Function0 onSnooze, Function0 onUpdateLaunched, Composer composer, int changed) {
        Intrinsics.f(response, "response");
        Intrinsics.f(onSnooze, "onSnooze");
        Intrinsics.f(onUpdateLaunched, "onUpdateLaunched");
        Composer restartComposer = composer.p(-1484147325);
        // Bits of dirty mark which arguments changed since the last composition.
        int dirty = changed;
        // Each argument has its own group of bits: response uses mask 6, onSnooze mask 48 and
        // onUpdateLaunched mask 384. When the caller left a group empty, k() picks the upper value
        // (4, 32, 256) or the lower one (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty |= restartComposer.k(response) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.k(onSnooze) ? 32 : 16;
        }
        int launchedBits = 128;
        if ((changed & 384) == 0) {
            if (restartComposer.k(onUpdateLaunched)) {
                launchedBits = 256;
            }
            dirty |= launchedBits;
        }
        // Mask 147 is bit 0 plus the lower value of each group (1+2+16+128). The result equals 146
        // only when all three groups hold their lower value and bit 0 is clear, and only then is
        // s() asked whether to take the y() branch. Example: if every k() is false, dirty is 146
        // and can skip; if response gives 4, dirty is 148, and 148 & 147 = 144, so the dialog is
        // drawn.
        if ((dirty & 147) != 146 || !restartComposer.s()) {
            if (v_2.H()) {
                // The key -1484147325 matches the one given to p() above, and H() gates both this
                // call and the closing P().
                v_2.Q(-1484147325, dirty, -1, "com.example.android.bootstrap.VersionUpdateDialog (VersionUpdateDialog.kt:35)");
            }
            Context context = (Context) restartComposer.A(AndroidCompositionLocals_androidKt.g());
            boolean force = response.getForce();
            restartComposer.T(-290056315);
            // The non-short-circuit | makes both k() calls run on every pass. The update callback
            // is rebuilt when either reports true, or when onUpdateLaunched's group holds 256
            // (mask 896 covers bits 7 to 9), or when the slot holds the Composer.a.a() marker.
            boolean responseOrContextChanged = restartComposer.k(response) | restartComposer.k(context);
            boolean launchedChanged = (dirty & 896) == 256;
            boolean updateInvalid = launchedChanged | responseOrContextChanged;
            Object cached = restartComposer.f();
            if (updateInvalid || cached == Composer.a.a()) {
                cached = new Function0() {
                    @Override
                    public Object d() {
                        return VersionUpdateDialogKt.VersionUpdateDialog$lambda$2$lambda$0(response, onUpdateLaunched, context);
                    }
                };
                restartComposer.J(cached);
            }
            Function0 onUpdate = (Function0) cached;
            restartComposer.I();
            // Both leading flags are !force, so a forced update passes false, false and a normal
            // one passes true, true.
            DialogProperties properties = new DialogProperties(!force, !force, false, 4, null);
            restartComposer.T(-289999573);
            c1.ComposableLambda composableLambda;
            // A forced update offers no snooze button.
            if (force) {
                composableLambda = null;
            } else {
                // The lambda built here, under key -482994826, is passed as the fourth argument of
                // the dialog call below; for a forced update that argument is null.
                composableLambda = c1.c_2.e(-482994826, true, new Function2() {
                    @Override
                    public Object o(Object p0, Object p1) {
                        return VersionUpdateDialogKt.VersionUpdateDialog$lambda$7$lambda$6(onSnooze, (Composer) p0, ((Number) p1).intValue());
                    }
                }, restartComposer, 54);
            }
            restartComposer.I();
            restartComposer.T(-290045321);
            // The dismiss callback depends on force through c(force) and on onSnooze, whose group
            // equals 32 when k() reported it. Mask 112 covers bits 4 to 6.
            boolean dismissInvalid = restartComposer.c(force) | ((dirty & 112) == 32);
            cached = restartComposer.f();
            if (dismissInvalid || cached == Composer.a.a()) {
                cached = new Function0() {
                    @Override
                    public Object d() {
                        return VersionUpdateDialogKt.VersionUpdateDialog$lambda$9$lambda$8(force, onSnooze);
                    }
                };
                restartComposer.J(cached);
            }
            Function0 onDismissRequest = (Function0) cached;
            restartComposer.I();
            // In order, the slot arguments are: the dismiss callback, the update button, null, the
            // later button or null, null, the title, and the body. The trailing zeros, properties
            // and bit fields are passed exactly as given.
            androidx.compose.material3.c_2.a(onDismissRequest, c1.c_2.e(273444811, true, new Function2() {
                @Override
                public Object o(Object p0, Object p1) {
                    return VersionUpdateDialogKt.VersionUpdateDialog$lambda$12$lambda$11(onUpdate, (Composer) p0, ((Number) p1).intValue());
                }
            }, restartComposer, 54), null, composableLambda, null, c1.c_2.e(1045169615, true, new Function2() {
                @Override
                public Object o(Object p0, Object p1) {
                    return VersionUpdateDialogKt.VersionUpdateDialog$lambda$14$lambda$13(response, (Composer) p0, ((Number) p1).intValue());
                }
            }, restartComposer, 54), c1.c_2.e(1238100816, true, new Function2() {
                @Override
                public Object o(Object p0, Object p1) {
                    return VersionUpdateDialogKt.VersionUpdateDialog$lambda$23$lambda$22(force, response, (Composer) p0, ((Number) p1).intValue());
                }
            }, restartComposer, 54), null, 0L, 0L, 0L, 0L, 0.0f, properties, restartComposer, 1769520, 0, 8084);
            if (v_2.H()) {
                v_2.P();
            }
        } else {
            restartComposer.y();
        }
        // v() may return null. If it doesn't, the lambda registered on it calls this method again
        // with the caller's original changed, not with dirty.
        ScopeUpdateScope endRestartGroup = restartComposer.v();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2() {
                @Override
                public Object o(Object p0, Object p1) {
                    return VersionUpdateDialogKt.VersionUpdateDialog$lambda$25$lambda$24(response, onSnooze, onUpdateLaunched, changed, (Composer) p0, ((Number) p1).intValue());
                }
            });
        }
    }

    /**
     * Runs when the update button is pressed. A null url, or one that z_2.X flags, returns Unit at
     * once and never calls onUpdateLaunched. Any other url is parsed with Uri.parse and sent in an
     * android.intent.action.VIEW intent with flag 268435456 added.
     */
    public static final Unit VersionUpdateDialog$lambda$2$lambda$0(VersionCheckResponse response, Function0 onUpdateLaunched, Context context) {
        String url = response.getDownloadUrl();
        if (url != null) {
            if (z_2.X(url)) {
                url = null;
            }
            if (url != null) {
                // A failed launch is swallowed; the callback still runs.
                try {
                    // The Result values built in both branches are thrown away, so the caller
                    // never learns whether startActivity failed.
                    Result.Companion companion = Result.b;
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                    Result.b(Unit.a);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.b;
                    Result.b(ResultKt.a(th));
                }
                onUpdateLaunched.d();
                return Unit.a;
            }
        }
        return Unit.a;
    }

    /**
     * Draws the later button: m_2.c gets onSnooze as its action and the later-button content
     * lambda. When the low two bits of changed equal 2 and s() is true, it calls y() instead of
     * drawing.
     */
    private static final Unit VersionUpdateDialog$lambda$7$lambda$6(Function0 onSnooze, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-482994826, changed, -1, "com.example.android.bootstrap.VersionUpdateDialog.<anonymous> (VersionUpdateDialog.kt:94)");
            }
            m_2.c(onSnooze, null, false, null, null, null, null, null, null, VersionUpdateComposables.INSTANCE.getLaterButtonLambda(), composer, 805306368, 510);
            if (v_2.H()) {
                v_2.P();
            }
        }
        return Unit.a;
    }

    /**
     * For a forced update this returns without calling onSnooze, so dismissing the dialog cannot
     * snooze it; otherwise dismissal acts like pressing the later button.
     */
    public static final Unit VersionUpdateDialog$lambda$9$lambda$8(boolean force, Function0 onSnooze) {
        if (!force) {
            onSnooze.d();
        }
        return Unit.a;
    }

    /**
     * Uses the same skip check as the other slot lambdas, then draws m_2.c with the cached
     * onUpdate callback and the update-button content.
     */
    private static final Unit VersionUpdateDialog$lambda$12$lambda$11(Function0 onUpdate, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(273444811, changed, -1, "com.example.android.bootstrap.VersionUpdateDialog.<anonymous> (VersionUpdateDialog.kt:87)");
            }
            m_2.c(onUpdate, null, false, null, null, null, null, null, null, VersionUpdateComposables.INSTANCE.getUpdateButtonLambda(), composer, 805306368, 510);
            if (v_2.H()) {
                v_2.P();
            }
        }
        return Unit.a;
    }

    private static final Unit VersionUpdateDialog$lambda$14$lambda$13(VersionCheckResponse response, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(1045169615, changed, -1, "com.example.android.bootstrap.VersionUpdateDialog.<anonymous> (VersionUpdateDialog.kt:59)");
            }
            // A null updateTitle, or one that X flags, is replaced by a fixed prefix plus
            // latestVersion, using "" for a null version. Example: a null title with version "2.3"
            // gives the prefix followed by "2.3"; a null version leaves only the prefix and its
            // trailing space.
            String title = response.getUpdateTitle();
            if (title == null || z_2.X(title)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("发现新版本 ");
                String latestVersion = response.getLatestVersion();
                title = stringBuilder.append(latestVersion != null ? latestVersion : "").toString();
            }
            o3_2.b(title, null, 0L, 0L, null, FontWeight.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            if (v_2.H()) {
                v_2.P();
            }
        }
        return Unit.a;
    }

    private static final Unit VersionUpdateDialog$lambda$23$lambda$22(boolean force, VersionCheckResponse response, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(1238100816, changed, -1, "com.example.android.bootstrap.VersionUpdateDialog.<anonymous> (VersionUpdateDialog.kt:66)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
            // The body modifier passes companion through h_2.f, then through l1_2.m with Dp.l(8)
            // as the second of its four float arguments.
            androidx.compose.ui.Modifier modifier = l1_2.m(androidx.compose.foundation.h_2.f(companion, androidx.compose.foundation.h_2.c(0, composer, 0, 1), false, null, false, 14, null), 0.0f, x2.Dp.l(8), 0.0f, 0.0f, 13, null);
            ComposeUiNode.Companion constructor = ComposeUiNode.d0;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.Arrangement.a.g(), g1.Alignment.a.k(), composer, 0);
            int compositeKeyHash = o_2.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.e(composer, modifier);
            // o_2.c() runs only when t() returns null. The child texts below are emitted between
            // the r() call here and the P() call after them.
            if (composer.t() == null) {
                o_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.B(constructor.a());
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            // The measure policy, locals, key hash and modifier are written through Updater in
            // this order. The hash is written again only when updater.m() is true or the value
            // read by f() differs from it, so an unchanged hash skips the w() call.
            Updater.b(updater, measurePolicy, constructor.c());
            Updater.b(updater, localMap, constructor.e());
            Function2 setCompositeKeyHash = constructor.b();
            if (updater.m() || !Intrinsics.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, constructor.d());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
            // A null updateContent, or one that X flags, is replaced by the fixed default text, so
            // the first text call never receives null.
            String text = response.getUpdateContent();
            if (text != null) {
                if (z_2.X(text)) {
                    text = null;
                }
                if (text == null) {
                    text = "我们准备了一些更新内容，立即升级体验更佳。";
                }
            } else {
                text = "我们准备了一些更新内容，立即升级体验更佳。";
            }
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The notes use the c() style of theme.c(). The forced notice below uses its d()
            // style, the p() colour of theme.a(), and Dp.l(12) as the second float argument of
            // l1_2.m.
            o3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, themeStable).c(), composer, 0, 0, 65534);
            // The T(-732896066)/I() pair with a fixed key wraps the optional notice, and both
            // calls run whether or not force is set.
            composer.T(-732896066);
            if (force) {
                TextStyle style = theme.c(composer, themeStable).d();
                long color = theme.a(composer, themeStable).p();
                o3_2.b("本次为重要更新，必须升级后才能继续使用。", l1_2.m(companion, 0.0f, x2.Dp.l(12), 0.0f, 0.0f, 13, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
            }
            composer.I();
            composer.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        return Unit.a;
    }

    /**
     * This is the restart entry. changed | 1 sets bit 0 before h3_2.a is applied; for example, 0
     * becomes 1 and 6 becomes 7. The composer's own int argument is ignored.
     */
    public static final Unit VersionUpdateDialog$lambda$25$lambda$24(VersionCheckResponse response, Function0 onSnooze, Function0 onUpdateLaunched, int changed, Composer composer, int ignoredChanged) {
        VersionUpdateDialog(response, onSnooze, onUpdateLaunched, composer, h3_2.a(changed | 1));
        return Unit.a;
    }
}
