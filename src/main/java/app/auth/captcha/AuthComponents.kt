package app.auth.captcha

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// The forms the login screens call BrandLogo and CaptchaDialog in, joined to the compiled
// composables that hold them.

/**
 * BrandLogo as the login screens call it: width or size is the logo's square size and height the
 * icon's size; the colours are the theme's.
 */
@Composable
fun BrandLogo(
    modifier: Modifier = Modifier,
    size: Dp? = null,
    width: Dp? = null,
    height: Dp? = null,
) {
    val logoSize = size ?: width
    // Bits of the defaults mask: 1 modifier, 2 size, 4 icon size, 8 background, 16 icon colour.
    val defaults = (if (logoSize == null) 2 else 0) or (if (height == null) 4 else 0) or 8 or 16
    BrandLogoKt.BrandLogo(modifier, logoSize ?: 0f, height ?: 0f, 0L, 0L, currentComposer, 0, defaults)
}

/** The captcha dialog as LoginRoute calls it; the captcha id is the view model's, not the dialog's. */
@Composable
fun CaptchaDialog(
    captchaId: String?,
    isLoading: Boolean,
    captchaError: String?,
    captchaImage: String?,
    onSubmit: (String) -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    isSubmitting: Boolean = false,
) = CaptchaDialog.CaptchaDialog(
    captchaImage,
    isLoading,
    isSubmitting,
    captchaError,
    object : we.Function1<String, Unit> {
        override fun a(p1: String) = onSubmit(p1)
    },
    object : we.Function0<Unit> {
        override fun d() = onRefresh()
    },
    object : we.Function0<Unit> {
        override fun d() = onDismiss()
    },
    currentComposer,
    0,
)
