/*
 * Builds a composable prompt about microphone access and offers a way into the system settings
 * page for this app. MicrophonePermissionGuideDialog creates two button contents. The confirm
 * content calls openSettings and then onDismiss, and the dismiss content calls onDismiss alone.
 * Both go to c_2.a together with the title and message from MicrophonePermissionGuideSingletons.
 * openSettings hands off to openAppDetailsSettings, which starts the details-settings intent for
 * the app's own package. isPermissionPermanentlyDenied uses findActivity to read a permission
 * result map for RECORD_AUDIO.
 */
package app.speaking2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.c_2;
import androidx.compose.material3.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ee.c1_2;
import ee.j0_2;
import ee.k0_2;

import java.util.Map;

import u0.h3_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import we.a_2;
import we.p_2;

import xe.t_2;

public abstract class MicrophonePermissionGuideKt {
    public static final void MicrophonePermissionGuideDialog(a_2 onDismiss, s_2 composer, int i) {
        int dirty;
        t_2.f(onDismiss, "onDismiss");
        s_2 restartComposer = composer.p(-560031966);
        // dirty starts as i. Only when (i & 6) is 0 does it get a 4 or a 2 ORed in, chosen by
        // restartComposer.k(onDismiss). These low bits later reach c_2.a through (dirty & 14) |
        // 1772592.
        if ((i & 6) == 0) {
            dirty = i | (restartComposer.k(onDismiss) ? 4 : 2);
        } else {
            dirty = i;
        }
        // When (dirty & 3) equals 2 and restartComposer.s() is true, the whole body is skipped,
        // including building both buttons, and restartComposer.y() runs instead. The scope
        // registration after this if/else runs in both branches.
        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Each v_2.Q call in this file runs only when v_2.H() is true and is matched by a
            // v_2.P call at the end of the same block.
            if (v_2.H()) {
                v_2.Q(-560031966, dirty, -1, "com.solvanix.android.feature.speaking.MicrophonePermissionGuideDialog (MicrophonePermissionGuide.kt:42)");
            }
            Context context = (Context) restartComposer.A(AndroidCompositionLocals_androidKt.g());
            c1.a_2 confirmButton = c1.c_2.e(
                    -714299542,
                    true,
                    new p_2() {
                        // Settings are opened before dismiss is called. Because
                        // openAppDetailsSettings catches any Throwable from startActivity, a
                        // failed launch still reaches dismiss.
                        public static final c1_2 openSettingsAndDismiss(Context settingsContext, a_2 dismiss) {
                            MicrophonePermissionGuideKt.openSettings(settingsContext);
                            dismiss.d();
                            return c1_2.a;
                        }

                        public final void renderConfirmButton(s_2 composer, int i) {
                            if ((i & 3) == 2 && composer.s()) {
                                composer.y();
                                return;
                            }
                            if (v_2.H()) {
                                v_2.Q(
                                        -714299542,
                                        i,
                                        -1,
                                        "com.solvanix.android.feature.speaking.MicrophonePermissionGuideDialog.<anonymous> (MicrophonePermissionGuide.kt:51)"
                                );
                            }
                            // Between composer.T and composer.I, onConfirm is stored in the
                            // composer. It is rebuilt and stored with composer.J only when invalid
                            // is true or the stored value equals s_2.a.a(); otherwise the stored
                            // lambda is reused. invalid joins composer.k(context) and
                            // composer.S(onDismiss) with a non-short-circuit |, so both calls
                            // always run.
                            composer.T(115953972);
                            boolean invalid = composer.k(context) | composer.S(onDismiss);
                            Context capturedContext = context;
                            a_2 capturedDismiss = onDismiss;
                            Object remembered = composer.f();
                            if (invalid || remembered == s_2.a.a()) {
                                remembered = (a_2) () -> openSettingsAndDismiss(capturedContext, capturedDismiss);
                                composer.J(remembered);
                            }
                            a_2 onConfirm = (a_2) remembered;
                            composer.I();
                            m_2.c(
                                    onConfirm,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    MicrophonePermissionGuideSingletons.INSTANCE.getGoSettingsButton(),
                                    composer,
                                    805306368,
                                    510
                            );
                            if (v_2.H()) {
                                v_2.P();
                            }
                        }

                        @Override
                        public Object o(Object obj, Object obj2) {
                            renderConfirmButton((s_2) obj, ((Number) obj2).intValue());
                            return c1_2.a;
                        }
                    }, restartComposer, 54);
            c1.a_2 dismissButton = c1.c_2.e(
                    -287745044,
                    true,
                    new p_2() {
                        public final void renderDismissButton(s_2 composer, int i) {
                            if ((i & 3) == 2 && composer.s()) {
                                composer.y();
                                return;
                            }
                            if (v_2.H()) {
                                v_2.Q(
                                        -287745044,
                                        i,
                                        -1,
                                        "com.solvanix.android.feature.speaking.MicrophonePermissionGuideDialog.<anonymous> (MicrophonePermissionGuide.kt:59)"
                                );
                            }
                            // Unlike the confirm content, the cancel button receives onDismiss
                            // itself, so no stored lambda is needed here.
                            m_2.c(
                                    onDismiss,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    MicrophonePermissionGuideSingletons.INSTANCE.getCancelButton(),
                                    composer,
                                    805306368,
                                    510
                            );
                            if (v_2.H()) {
                                v_2.P();
                            }
                        }

                        @Override
                        public Object o(Object obj, Object obj2) {
                            renderDismissButton((s_2) obj, ((Number) obj2).intValue());
                            return c1_2.a;
                        }
                    }, restartComposer, 54);
            MicrophonePermissionGuideSingletons microphonePermissionGuideSingletons = MicrophonePermissionGuideSingletons.INSTANCE;
            // c_2.a receives onDismiss first, then the confirm content, the dismiss content, the
            // title and the message. Every remaining slot gets null or zero.
            c_2.a(
                    onDismiss,
                    confirmButton,
                    null,
                    dismissButton,
                    null,
                    microphonePermissionGuideSingletons.getMicDisabledTitle(),
                    microphonePermissionGuideSingletons.getMicDisabledMessage(),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    restartComposer,
                    (dirty & 14) | 1772592,
                    0,
                    16276
            );
            if (v_2.H()) {
                v_2.P();
            }
        }
        // If restartComposer.v() returns a scope, it gets a callback that reruns the dialog
        // through recomposeDialog with the same onDismiss and i. With a null scope, nothing is
        // registered.
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((recomposer, changedFlags) -> {
                return MicrophonePermissionGuideKt.recomposeDialog(onDismiss, i, recomposer, (int) changedFlags);
            });
        }
    }

    /**
     * changedFlags is not read. i is passed on with its lowest bit set, through h3_2.a.
     */
    public static final c1_2 recomposeDialog(a_2 onDismiss, int i, s_2 composer, int changedFlags) {
        MicrophonePermissionGuideDialog(onDismiss, composer, h3_2.a(i | 1));
        return c1_2.a;
    }

    public static final void openSettings(Context context) {
        openAppDetailsSettings(context);
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity is reached. It
     * returns null as soon as a context is neither an Activity nor a ContextWrapper, and a null
     * argument also returns null because instanceof is false for null.
     */
    public static final Activity findActivity(Context context) {
        Context current = context;
        while (!(current instanceof Activity)) {
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            current = ((ContextWrapper) current).getBaseContext();
            t_2.e(current, "getBaseContext(...)");
        }
        return (Activity) current;
    }

    /**
     * Returns true only when all three checks pass: t_2.b accepts the RECORD_AUDIO entry against
     * Boolean.FALSE, an Activity is found from context, and that Activity reports no rationale. A
     * context with no Activity gives false.
     */
    public static final boolean isPermissionPermanentlyDenied(Context context, Map result) {
        t_2.f(context, "context");
        t_2.f(result, "result");
        if (!t_2.b(result.get("android.permission.RECORD_AUDIO"), Boolean.FALSE)) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        // After a denial, Android reports no rationale once the user has chosen not to be asked
        // again, and this method reads that as a permanent denial.
        return !activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
    }

    /**
     * The intent's data is "package:" followed by this app's own package name, so the page opened
     * belongs to the calling app.
     */
    public static final void openAppDetailsSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
        t_2.e(intent, "addFlags(...)");
        // Any Throwable from startActivity is caught, for example when no activity handles the
        // intent. The values passed to j0_2.b are not kept, so callers get no signal of success or
        // failure.
        try {
            j0_2.a_2 companion = j0_2.b;
            context.startActivity(intent);
            j0_2.b(c1_2.a);
        } catch (Throwable throwable) {
            j0_2.a_2 companion2 = j0_2.b;
            j0_2.b(k0_2.a(throwable));
        }
    }
}
