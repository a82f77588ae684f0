/*
 * Shows the captcha prompt. CaptchaDialog keeps two remembered values across recompositions: the
 * typed answer, held in a MutableState that starts as an empty string, and a Bitmap decoded from
 * imageBase64. It hands both, with the flags and callbacks, to CaptchaDialogContent, which draws
 * the body inside the container built here. The answer is read and written through
 * getInputText/setInputText and their read/write wrappers, so the content class and this class use
 * the same state object. decodeBase64Bitmap turns the payload into a Bitmap, or null, which the
 * content shows as a failed image. restartCaptchaDialog re-enters CaptchaDialog when the
 * registered restart lambda runs.
 */
package app.auth.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.z0_2;

import app.designsystem.AppColors;
import app.designsystem.AppTheme;

import b3.i_2;

import c0.g_2;

import c1.ComposableLambdaKt;

import ee.Unit;

import kotlin.text.z_2;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.h3_2;
import u0.m4_2;
import u0.v3_2;

import we.Function0;
import we.Function1;
import kotlin.jvm.functions.Function2;

import x2.h_2;

import xe.Intrinsics;

// ── 图形验证码弹框 ─────────────────────────────────────────────────────────────

public abstract class CaptchaDialog {

    /**
     * 图形验证码对话框，用户输入图中算式的结果。
     *
     * @param imageBase64   图片 Base64
     * @param isLoading     图片加载中
     * @param isSubmitting  提交中
     * @param errorMessage  错误提示
     * @param onSubmit      提交输入的算式答案
     * @param onRefresh     点击图片刷新
     * @param onDismiss     关闭/取消
     */
    public static final void CaptchaDialog(String imageBase64, boolean isLoading, boolean isSubmitting,
            String errorMessage, Function1 onSubmit, Function0 onRefresh, Function0 onDismiss, Composer composer,
            int changed) {
        // dirty gives each parameter its own 3-bit slot: imageBase64 at 0x6, isLoading at 0x30,
        // and so on up to onDismiss at 0x180000. A slot is probed only when the caller left it at
        // zero. The probe sets the upper bit when the value differs and the lower bit when it is
        // the same; for example, an unchanged isLoading adds 16.
        int dirty = changed;
        Intrinsics.f(onSubmit, "onSubmit");
        Intrinsics.f(onRefresh, "onRefresh");
        Intrinsics.f(onDismiss, "onDismiss");
        // The key 2129133167 that opens this group is the same key passed to ComposerKt.Q below.
        Composer current = composer.p(2129133167);
        if ((changed & 6) == 0) {
            dirty = (current.S(imageBase64) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.c(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.c(isSubmitting) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.S(errorMessage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= current.k(onSubmit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= current.k(onRefresh) ? 131072 : 65536;
        }
        // The onDismiss slot is folded in directly to produce flags, and every later check reads
        // flags rather than dirty.
        int flags = (0x180000 & changed) == 0 ? dirty | (current.k(onDismiss) ? 1048576 : 524288) : dirty;
        // 0x92493 keeps bit 0 plus the lower bit of every slot. A result equal to 0x92492 (599186)
        // means all seven parameters reported unchanged, so the whole body is skipped when s()
        // also allows it.
        if ((0x92493 & flags) == 599186 && current.s()) {
            current.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(2129133167, flags, -1,
                        "com.example.android.feature.auth.components.CaptchaDialog (CaptchaDialog.kt:61)");
            }
            AppColors colors = AppTheme.getAppColors(z0_2.a, current, z0_2.b);
            current.T(-370368541);
            // The state is created only when the slot is empty, so typed text is not cleared here
            // when the image or the flags change.
            Object inputValue = current.f();
            Composer.a_2 companion = Composer.a;
            if (inputValue == companion.a()) {
                inputValue = m4_2.j("", null, 2, null);
                current.J(inputValue);
            }
            MutableState inputState = (MutableState) inputValue;
            current.I();
            current.T(-370366950);
            // (flags & 0xe) == 4 means imageBase64 was reported changed. In that case, or when the
            // slot is empty, the payload is decoded again and stored; otherwise the cached Bitmap
            // is reused, so decoding does not run on every recomposition.
            int imageChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object bitmapValue = current.f();
            if (imageChanged != 0 || bitmapValue == companion.a()) {
                // 将 base64 解码为 Bitmap
                bitmapValue = decodeBase64Bitmap(imageBase64);
                current.J(bitmapValue);
            }
            Bitmap bitmap = (Bitmap) bitmapValue;
            current.I();
            // onDismiss reaches both this call and the cancel row in CaptchaDialogContent. For the
            // last int argument, flags >> 18 & 0xe moves the onDismiss slot (bits 19–21) into the
            // first slot, and 0x1b0 is OR-ed in for the other arguments.
            b3.a_2.a(onDismiss, new i_2(false, false, false, 3, null), ComposableLambdaKt.e(624752198, true, new Function2() {
                public final void render(Composer dialogComposer, int dialogChanged) {
                    // (dialogChanged & 3) == 2 means nothing forces this lambda to run, so it
                    // skips when the composer allows.
                    if ((dialogChanged & 3) == 2 && dialogComposer.s()) {
                        dialogComposer.y();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(624752198, dialogChanged, -1,
                                "com.example.android.feature.auth.components.CaptchaDialog.<anonymous> (CaptchaDialog.kt:71)");
                    }
                    c0.f_2 shape = g_2.c(h_2.l(18));
                    long surfaceColor = colors.getSurface();
                    // The container gets the shape built with 18, the theme surface color, and a
                    // modifier built with 480 and 0.9. Its content is a new CaptchaDialogContent
                    // under key 675003169, the same key that class uses in its trace call.
                    e3_2.a(a2_2.g(a2_2.x(androidx.compose.ui.d_2.a_5, 0.0F, h_2.l(480), 1, null), 0.9F), shape,
                            surfaceColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.e(675003169, true, new CaptchaDialogContent(colors, isLoading, onRefresh,
                                    errorMessage, onSubmit, isSubmitting, onDismiss, bitmap, inputState),
                                    dialogComposer, 54),
                            dialogComposer, 12582918, 120);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }

                @Override
                public Object invoke(Object dialogComposer, Object dialogChanged) {
                    render((Composer) dialogComposer, ((Number) dialogChanged).intValue());
                    return Unit.a;
                }
            }, current, 54), current, flags >> 18 & 0xe | 0x1b0, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // When a scope exists, the registered lambda replays every argument, including the
        // original changed, through restartCaptchaDialog.
        v3_2 scope = current.v();
        if (scope != null) {
            scope.a((restartComposer, force) -> restartCaptchaDialog(imageBase64, isLoading, isSubmitting,
                    errorMessage, onSubmit, onRefresh, onDismiss, changed, (Composer) restartComposer, (int) force));
        }
    }

    public static final String getInputText(MutableState inputState) {
        return (String) inputState.getValue();
    }

    public static final void setInputText(MutableState inputState, String text) {
        inputState.setValue(text);
    }

    /**
     * Calls CaptchaDialog again with the same arguments, passing changed with its lowest bit set
     * through h3_2.a; force is not used.
     */
    public static final Unit restartCaptchaDialog(String imageBase64, boolean isLoading, boolean isSubmitting,
            String errorMessage, Function1 onSubmit, Function0 onRefresh, Function0 onDismiss, int changed,
            Composer composer, int force) {
        CaptchaDialog(imageBase64, isLoading, isSubmitting, errorMessage, onSubmit, onRefresh, onDismiss, composer,
                h3_2.a(changed | 1));
        return Unit.a;
    }

    public static final String readInputText(MutableState inputState) {
        return getInputText(inputState);
    }

    public static final void writeInputText(MutableState inputState, String text) {
        setInputText(inputState, text);
    }

    /** 将 base64 图片解码为 Bitmap，内容为空或解码失败时返回 null。 */
    public static final Bitmap decodeBase64Bitmap(String imageBase64) {
        // Null input, and input for which z_2.X returns true, give null without any decoding.
        // Otherwise the result of z_2.D0 with the marker "base64," is decoded, and an empty result
        // gives null.
        if (imageBase64 != null && !z_2.X(imageBase64)) {
            try {
                String pureB64 = z_2.D0(imageBase64, "base64,", "");
                if (pureB64.length() == 0) {
                    return null;
                }
                // Base64.decode throws IllegalArgumentException on malformed text, and
                // decodeByteArray returns null for bytes it cannot read as an image. Both kinds of
                // failure end as null, which the content renders as the failure text.
                byte[] bytes = Base64.decode(pureB64, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
