/*
 * Renders the answer field's placeholder as one fixed string in the tertiary text color of the
 * AppColors captured at construction. CaptchaDialogContent wraps it under key 1825968146, the same
 * key this class uses for its trace call.
 */
package app.auth.captcha;

import androidx.compose.material3.o3_2;

import app.designsystem.AppColors;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class CaptchaPlaceholderLabel implements Function2 {
  public final AppColors colors;

  public CaptchaPlaceholderLabel(final AppColors colors) {
    this.colors = colors;
  }

  /**
   * Skips when (changed & 3) == 2 and s() allows it; unlike the other texts, this one passes null
   * where they pass a style.
   */
  public final void renderPlaceholder(Composer composer, int changed) {
    if ((changed & 3) == 2 && composer.s()) {
      composer.y();
      return;
    }
    if (ComposerKt.H()) {
      ComposerKt.Q(1825968146, changed, -1,
          "com.example.android.feature.auth.components.CaptchaDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaptchaDialog.kt:132)");
    }
    o3_2.b("\u8bf7\u8f93\u5165\u8ba1\u7b97\u7ed3\u679c", null, colors.getTextTertiary(), 0L, null, null, null, 0L,
        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    if (ComposerKt.H()) {
      ComposerKt.P();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    renderPlaceholder((Composer) composer, ((Number) changed).intValue());
    return Unit.a;
  }
}
