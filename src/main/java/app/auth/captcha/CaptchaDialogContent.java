/*
 * Draws the captcha body as one column: a title and hint, then an image box that shows a progress
 * indicator, the decoded Bitmap or a failure text depending on isLoading and bitmap. Below that
 * come a refresh link, the digit-only answer field, an optional error line, a confirm button and a
 * cancel row. CaptchaDialog supplies every value through the constructor, and the answer lives in
 * the shared inputState, accessed only through CaptchaDialog's read/write helpers. The static
 * helpers are what the remembered lambdas call: refresh and dismiss forward straight to their
 * callbacks, while the confirm and keyboard paths both decline to submit while isSubmitting is
 * true. Layout nodes nest strictly: the image box and the cancel row each open and close inside
 * the column.
 */
package app.auth.captcha;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.text.w0_2;

import app.designsystem.AppColors;
import app.designsystem.AppTheme;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

import c2.MeasurePolicy;

import d0.KeyboardActionScope;
import d0.x_2;

import e2.g_2;

import ee.Unit;

import g1.c_2;

import kotlin.text.b0_2;
import kotlin.text.z_2;

import p.m0_2;

import paging.f0_2;

import q2.r_2;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.e0_2;
import u0.e5_2;
import u0.o_2;

import we.Function0;
import we.Function1;
import kotlin.jvm.functions.Function2;

import x2.h_2;
import x2.y_2;

import xe.Intrinsics;

/**
 * A new instance is built each time CaptchaDialog's container lambda runs, so the fields hold that
 * pass's arguments and remembered state.
 */
public final class CaptchaDialogContent implements Function2 {
  public final AppColors colors;
  public final boolean isLoading;
  public final Function0 onRefresh;
  public final String errorMessage;
  public final Function1 onSubmit;
  public final boolean isSubmitting;
  public final Function0 onDismiss;
  public final Bitmap bitmap;
  public final MutableState inputState;

  public CaptchaDialogContent(final AppColors colors, final boolean isLoading,
      final Function0 onRefresh, final String errorMessage, final Function1 onSubmit,
      final boolean isSubmitting, final Function0 onDismiss, final Bitmap bitmap,
      final MutableState inputState) {
    this.colors = colors;
    this.isLoading = isLoading;
    this.onRefresh = onRefresh;
    this.errorMessage = errorMessage;
    this.onSubmit = onSubmit;
    this.isSubmitting = isSubmitting;
    this.onDismiss = onDismiss;
    this.bitmap = bitmap;
    this.inputState = inputState;
  }

  /**
   * Used by the image box. invokeRefreshImage does the same thing for the link, so both targets
   * reach the one onRefresh callback.
   */
  public static final Unit invokeRefresh(final Function0 onRefresh) {
    onRefresh.invoke();
    return Unit.a;
  }

  /**
   * Submits the current text only when z_2.X returns false for it and isSubmitting is false. The
   * flag is the value captured when the confirm lambda was remembered, which is why that lambda is
   * rebuilt whenever the flag changes.
   */
  public static final Unit submitAnswer(final boolean isSubmitting, final Function1 onSubmit,
      final MutableState inputState) {
    if (!z_2.X(CaptchaDialog.readInputText(inputState)) && !isSubmitting) {
      onSubmit.invoke(CaptchaDialog.readInputText(inputState));
    }
    return Unit.a;
  }

  public static final Unit invokeDismiss(final Function0 onDismiss) {
    onDismiss.invoke();
    return Unit.a;
  }

  public static final Unit invokeRefreshImage(final Function0 onRefresh) {
    onRefresh.invoke();
    return Unit.a;
  }

  public static final Unit submitFromKeyboard(final Function1 onSubmit,
      final MutableState inputState, final KeyboardActionScope scope) {
    Intrinsics.f(scope, "$this$KeyboardActions");
    // Unlike submitAnswer, this method has no isSubmitting check. Its lambda checks the flag and
    // is keyed on onSubmit and isSubmitting.
    if (!z_2.X(CaptchaDialog.readInputText(inputState))) {
      onSubmit.invoke(CaptchaDialog.readInputText(inputState));
    }
    return Unit.a;
  }

  // 只保留数字，最多 3 位
  public static final Unit filterDigitsInput(final MutableState inputState, String value) {
    Intrinsics.f(value, "v");
    StringBuilder builder = new StringBuilder();
    int length = value.length();
    for (int i = 0; i < length; i++) {
      char ch = value.charAt(i);
      if (Character.isDigit(ch)) {
        builder.append(ch);
      }
    }
    String digits = builder.toString();
    Intrinsics.e(digits, "toString(...)");
    CaptchaDialog.writeInputText(inputState, b0_2.a1(digits, 3));
    return Unit.a;
  }

  /**
   * Skips when (changed & 3) == 2 and s() allows it; the trace key 675003169 matches the wrapper
   * created in CaptchaDialog.
   */
  public final void renderContent(Composer composer, int changed) {
    if ((changed & 3) == 2 && composer.s()) {
      composer.y();
      return;
    }
    if (ComposerKt.H()) {
      ComposerKt.Q(675003169, changed, -1,
          "com.example.android.feature.auth.components.CaptchaDialog.<anonymous>.<anonymous> (CaptchaDialog.kt:76)");
    }
    androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
    androidx.compose.ui.d_2 columnModifier = a2_2.h(l1_2.i(modifier, h_2.l(24)), 0.0F, 1, null);
    c_2.a_2 alignment = c_2.a;
    c_2.b_2 horizontalAlignment = alignment.g();
    AppColors colors = this.colors;
    boolean isLoading = this.isLoading;
    Function0 onRefresh = this.onRefresh;
    String errorMessage = this.errorMessage;
    Function1 onSubmit = this.onSubmit;
    boolean isSubmitting = this.isSubmitting;
    Function0 onDismiss = this.onDismiss;
    Bitmap bitmap = this.bitmap;
    MutableState inputState = this.inputState;
    e_2 arrangement = e_2.a;
    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.p_2.a(arrangement.g(), horizontalAlignment,
        composer, 48);
    int columnKeyHash = o_2.a(composer, 0);
    e0_2 columnLocals = composer.E();
    androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
    g_2.a_2 node = g_2.d0;
    Function0 columnFactory = node.a();
    // This is the node-emission sequence that the image box and the cancel row repeat. The updater
    // writes the measure policy, the locals, the key hash and the materialized modifier. The key
    // hash is written again only when m() is true or the stored value differs from columnKeyHash.
    // The column stays open until the second P() at the end of this method.
    if (composer.t() == null) {
      o_2.c();
    }
    composer.r();
    if (composer.m()) {
      composer.B(columnFactory);
    } else {
      composer.H();
    }
    Composer columnUpdater = e5_2.a(composer);
    e5_2.b(columnUpdater, columnPolicy, node.c());
    e5_2.b(columnUpdater, columnLocals, node.e());
    Function2 setColumnKeyHash = node.b();
    if (columnUpdater.m() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
      columnUpdater.J(columnKeyHash);
      columnUpdater.w(columnKeyHash, setColumnKeyHash);
    }
    e5_2.b(columnUpdater, columnMaterialized, node.d());
    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
    z0_2 theme = z0_2.a;
    int themeStable = z0_2.b;
    w0_2 titleStyle = theme.c(composer, themeStable).j();
    f0_2 titleWeight = f0_2.b.f();
    o3_2.b("\u5b89\u5168\u9a8c\u8bc1", null, colors.getTextPrimary(), 0L, null, titleWeight, null, 0L, null, null,
        0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
    // smallGap and sectionGap are reused for later spacers and for the cancel row's padding, so
    // changing one changes every matching gap.
    float smallGap = 8;
    c2_2.a(a2_2.i(modifier, h_2.l(smallGap)), composer, 6);
    w0_2 hintStyle = theme.c(composer, themeStable).b();
    o3_2.b("\u8bf7\u586b\u5199\u4e0b\u65b9\u7b97\u5f0f\u7684\u7ed3\u679c\uff0c\u9a8c\u8bc1\u901a\u8fc7\u540e\u53d1\u9001\u77ed\u4fe1\u9a8c\u8bc1\u7801\u3002",
        null, colors.getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
        composer, 6, 0, 65530);
    float sectionGap = 20;
    c2_2.a(a2_2.i(modifier, h_2.l(sectionGap)), composer, 6);

    // 验证码图片（含加载菊花），点击刷新
    androidx.compose.ui.d_2 imageBoxModifier = a2_2.i(a2_2.h(modifier, 0.0F, 1, null), h_2.l(112));
    // The image box accepts clicks only while not loading, so a tap during a load cannot start
    // another refresh.
    boolean imageClickable = !isLoading;
    composer.T(-436766352);
    Function0 refresh = onRefresh;
    boolean refreshChanged = composer.S(refresh);
    Object refreshValue = composer.f();
    // The click lambda is rebuilt only when onRefresh changes or the slot is empty; otherwise the
    // stored instance is reused.
    if (refreshChanged || refreshValue == Composer.a.a()) {
      refreshValue = (Function0) () -> invokeRefresh(refresh);
      composer.J(refreshValue);
    }
    Function0 onImageClick = (Function0) refreshValue;
    composer.I();
    androidx.compose.ui.d_2 clickableImageBox = androidx.compose.foundation.c_2.d(imageBoxModifier, imageClickable,
        null, null, onImageClick, 6, null);
    MeasurePolicy boxPolicy = i_2.h(alignment.e(), false);
    int boxKeyHash = o_2.a(composer, 0);
    e0_2 boxLocals = composer.E();
    androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, clickableImageBox);
    Function0 boxFactory = node.a();
    if (composer.t() == null) {
      o_2.c();
    }
    composer.r();
    if (composer.m()) {
      composer.B(boxFactory);
    } else {
      composer.H();
    }
    Composer boxUpdater = e5_2.a(composer);
    e5_2.b(boxUpdater, boxPolicy, node.c());
    e5_2.b(boxUpdater, boxLocals, node.e());
    Function2 setBoxKeyHash = node.b();
    if (boxUpdater.m() || !Intrinsics.b(boxUpdater.f(), boxKeyHash)) {
      boxUpdater.J(boxKeyHash);
      boxUpdater.w(boxKeyHash, setBoxKeyHash);
    }
    e5_2.b(boxUpdater, boxMaterialized, node.d());
    androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
    Function0 refreshAction;
    // Exactly one of three contents is drawn, each under its own group key: the progress indicator
    // while loading, the Bitmap when decoding succeeded, or otherwise the failure text in the
    // failure color. The last case covers empty payloads as well as undecodable ones, since
    // CaptchaDialog passes null for both. refreshAction is the same onRefresh in both branches.
    if (isLoading) {
      composer.T(35337204);
      float strokeWidth = h_2.l(2);
      androidx.compose.ui.d_2 progressModifier = a2_2.q(modifier, h_2.l(28));
      refreshAction = refresh;
      v1_2.a(progressModifier, 0L, strokeWidth, 0L, 0, composer, 390, 26);
      composer.I();
    } else {
      refreshAction = refresh;
      if (bitmap != null) {
        composer.T(278238582);
        m0_2.b(n1.i_2.c(bitmap), "\u56fe\u5f62\u9a8c\u8bc1\u7801", a2_2.i(modifier, h_2.l(100)), null, null, 0.0F,
            null, 0, composer, 432, 248);
        composer.I();
      } else {
        composer.T(35706259);
        w0_2 failedStyle = theme.c(composer, themeStable).b();
        o3_2.b("\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5", null, colors.getFailureText(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, failedStyle, composer, 6, 0, 65530);
        composer.I();
      }
    }
    // Closes the image box node, so the spacer and link that follow are children of the column
    // again.
    composer.P();

    c2_2.a(a2_2.i(modifier, h_2.l(smallGap)), composer, 6);
    w0_2 linkStyle = theme.c(composer, themeStable).c();
    long linkColor = colors.getTextTertiary();
    // The link uses the same isLoading test as the image box, so both refresh targets are disabled
    // together.
    boolean linkClickable = !isLoading;
    composer.T(-436732144);
    Function0 refreshImage = refreshAction;
    boolean refreshImageChanged = composer.S(refreshImage);
    Object refreshImageValue = composer.f();
    if (refreshImageChanged || refreshImageValue == Composer.a.a()) {
      refreshImageValue = (Function0) () -> invokeRefreshImage(refreshImage);
      composer.J(refreshImageValue);
    }
    Function0 onLinkClick = (Function0) refreshImageValue;
    composer.I();
    o3_2.b("\u770b\u4e0d\u6e05\uff1f\u70b9\u56fe\u7247\u6362\u4e00\u5f20",
        androidx.compose.foundation.c_2.d(modifier, linkClickable, null, null, onLinkClick, 6, null), linkColor, 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65528);

    c2_2.a(a2_2.i(modifier, h_2.l(16)), composer, 6);

    // 输入框
    String inputText = CaptchaDialog.readInputText(inputState);
    androidx.compose.ui.d_2 fieldModifier = a2_2.h(modifier, 0.0F, 1, null);
    w0_2 fieldStyle = w0_2.c(theme.c(composer, themeStable).b(), 0L, y_2.f(18), null, null, null, null, null, 0L,
        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
    // isError and the error line below use the same null test, so the field's error state and the
    // message appear together.
    boolean isError = errorMessage != null;
    d0.y_2 keyboardOptions = new d0.y_2(0, null, q2.z_2.b.d(), r_2.b.b(), null, null, null, 115, null);
    composer.T(-436708338);
    Function1 submit = onSubmit;
    boolean submitChanged = composer.S(submit) | composer.c(isSubmitting);
    Object doneValue = composer.f();
    if (submitChanged || doneValue == Composer.a.a()) {
      MutableState doneState = inputState;
      doneValue = (Function1) scope -> isSubmitting ? Unit.a
          : submitFromKeyboard(submit, doneState, (KeyboardActionScope) scope);
      composer.J(doneValue);
    }
    Function1 onDone = (Function1) doneValue;
    composer.I();
    x_2 keyboardActions = new x_2(onDone, null, null, null, null, null, 62, null);
    composer.T(-436726060);
    // Remembered without a key: the lambda captures only inputState, which CaptchaDialog itself
    // remembers once, so the same lambda stays valid across recompositions.
    Object filterValue = composer.f();
    Composer.a_2 companion = Composer.a;
    if (filterValue == companion.a()) {
      MutableState filterState = inputState;
      filterValue = (Function1) value -> filterDigitsInput(filterState, (String) value);
      composer.J(filterValue);
    }
    Function1 onValueChange = (Function1) filterValue;
    composer.I();
    AppColors labelColors;
    // The placeholder receives colors; labelColors is that same object, and it is used again later
    // to color the cancel text.
    ComposableLambda label = ComposableLambdaKt.e(1825968146, true,
        new CaptchaPlaceholderLabel(labelColors = colors), composer, 54);
    MutableState submitState = inputState;
    Function1 submitAction = submit;
    // The field gets the filtered text, the filter callback, the label, the error flag, the
    // keyboard options and the done action built above.
    s1_2.a(inputText, onValueChange, fieldModifier, false, false, fieldStyle, null, label, null, null, null, null,
        null, isError, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 12583344,
        12779520, 0, 8150872);

    composer.T(-436705090);
    // The spacer of 6 and the message text, colored from the theme rather than from AppColors,
    // appear only for a non-null errorMessage.
    if (errorMessage != null) {
      c2_2.a(a2_2.i(modifier, h_2.l(6)), composer, 6);
      w0_2 errorStyle = theme.c(composer, themeStable).c();
      long errorColor = theme.a(composer, themeStable).p();
      o3_2.b(errorMessage, a2_2.h(modifier, 0.0F, 1, null), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
      Unit errorShown = Unit.a;
    }
    composer.I();

    c2_2.a(a2_2.i(modifier, h_2.l(sectionGap)), composer, 6);

    // 确定按钮（primary）
    boolean submitting = isSubmitting;
    // Pressing the button during submission still reaches submitAnswer, and its isSubmitting check
    // makes that call do nothing.
    String buttonTitle = submitting ? "\u9a8c\u8bc1\u4e2d\u2026" : "\u786e\u5b9a";
    composer.T(-436688481);
    boolean submittingChanged = composer.c(submitting);
    Function1 confirm = submitAction;
    boolean confirmChanged = submittingChanged | composer.S(confirm);
    Object confirmValue = composer.f();
    // Keyed on both submitting and onSubmit, so the captured flag and callback are replaced as
    // soon as either one changes.
    if (confirmChanged || confirmValue == companion.a()) {
      confirmValue = (Function0) () -> submitAnswer(submitting, confirm, submitState);
      composer.J(confirmValue);
    }
    Function0 onConfirm = (Function0) confirmValue;
    composer.I();
    AppTheme.PrimaryButton(buttonTitle, onConfirm, null, false, composer, 0, 12);

    c2_2.a(a2_2.i(modifier, h_2.l(4)), composer, 6);

    // 取消按钮（secondary）
    androidx.compose.ui.d_2 cancelBase = a2_2.h(modifier, 0.0F, 1, null);
    composer.T(-436681712);
    Function0 dismiss = onDismiss;
    boolean dismissChanged = composer.S(dismiss);
    Object dismissValue = composer.f();
    if (dismissChanged || dismissValue == companion.a()) {
      dismissValue = (Function0) () -> invokeDismiss(dismiss);
      composer.J(dismissValue);
    }
    Function0 onCancel = (Function0) dismissValue;
    composer.I();
    // The dismiss click is attached to the row's modifier rather than to the text, so the whole
    // row calls onDismiss, and the row is padded with smallGap.
    androidx.compose.ui.d_2 cancelModifier = l1_2.k(
        androidx.compose.foundation.c_2.d(cancelBase, false, null, null, onCancel, 7, null), 0.0F,
        h_2.l(smallGap), 1, null);
    MeasurePolicy rowPolicy = u1_2.b(arrangement.b(), alignment.l(), composer, 6);
    int rowKeyHash = o_2.a(composer, 0);
    e0_2 rowLocals = composer.E();
    androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, cancelModifier);
    Function0 rowFactory = node.a();
    if (composer.t() == null) {
      o_2.c();
    }
    composer.r();
    if (composer.m()) {
      composer.B(rowFactory);
    } else {
      composer.H();
    }
    Composer rowUpdater = e5_2.a(composer);
    e5_2.b(rowUpdater, rowPolicy, node.c());
    e5_2.b(rowUpdater, rowLocals, node.e());
    Function2 setRowKeyHash = node.b();
    if (rowUpdater.m() || !Intrinsics.b(rowUpdater.f(), rowKeyHash)) {
      rowUpdater.J(rowKeyHash);
      rowUpdater.w(rowKeyHash, setRowKeyHash);
    }
    e5_2.b(rowUpdater, rowMaterialized, node.d());
    x1_2 rowScope = x1_2.a;
    w0_2 cancelStyle = theme.c(composer, themeStable).c();
    o3_2.b("\u53d6\u6d88", null, labelColors.getTextTertiary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, cancelStyle, composer, 6, 0, 65530);
    // The first P() closes the cancel row and the second closes the column opened at the top;
    // together they balance the two node starts.
    composer.P();
    composer.P();
    if (ComposerKt.H()) {
      ComposerKt.P();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Unwraps the boxed composer and flags and forwards them to renderContent.
    renderContent((Composer) composer, ((Number) changed).intValue());
    return Unit.a;
  }
}
