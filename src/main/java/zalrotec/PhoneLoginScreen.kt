/*
 * Renders a two-step phone login screen: the user enters a phone number, then a six-digit SMS
 * code. All login data and progress flags come from AuthUiState, and every action is sent back
 * through the callbacks; the only local state is which step is shown and a few bookkeeping values.
 * The screen moves to the code step when the SMS cooldown rises from zero. A complete code submits
 * itself. Going back clears the code, and the screen skips a resend when the cooldown for the same
 * number is still running.
 */
package zalrotec

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.bodyMedium
import androidx.compose.material3.primary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.captcha.AgreementCheckRow
import app.auth.captcha.BrandLogo
import app.auth.captcha.TypewriterText
import app.designsystem.BrandFontFamily
import app.designsystem.appColors
import kotlinx.coroutines.delay

/**
 * Selects which half of the screen is composed; it is held in rememberSaveable, so the chosen step
 * survives configuration changes.
 */
private enum class LoginStep {
    PHONE,
    CODE,
}

@Composable
fun PhoneLoginScreen(
    state: AuthUiState,
    onPhoneChanged: (String) -> Unit,
    onCodeChanged: (String) -> Unit,
    onToggleAgreement: () -> Unit,
    onSendCode: () -> Unit,
    onLogin: () -> Unit,
    onWechatLogin: () -> Unit = {},
    onGuestLogin: () -> Unit = {},
    showOneTapLogin: Boolean = false,
    onOneTapLogin: () -> Unit = {},
    modifier: Modifier = Modifier,
    onDevLogin: () -> Unit = {},
) {
    var step by rememberSaveable { mutableStateOf(LoginStep.PHONE) }
    val codeFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A smallest width of 600dp or more counts as a tablet, and tablets never get the automatic
    // phone-field focus.
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    // Autofocus waits until the window has focus, because showing the keyboard for an unfocused
    // window may not take effect.
    val isWindowFocused = LocalWindowInfo.current.isWindowFocused
    // Saved so the automatic focus happens at most once, even across rotation.
    var hasAutoFocusedPhone by rememberSaveable { mutableStateOf(false) }

    // True while startup, a session check, any login path or an error message is active; autofocus
    // is held back during all of these.
    val isBusy = state.isInitializing || state.isCheckingSession || state.errorMessage != null ||
        state.isLoggedIn || state.isGuestLoggingIn || state.isOneTapLoggingIn || state.isWechatLoggingIn
    // When this key flips, the effect below restarts; flipping back to false cancels a pending
    // delay.
    val shouldAutoFocusPhone = !isTablet && !hasAutoFocusedPhone && step == LoginStep.PHONE &&
        state.phone.isEmpty() && !isBusy && isWindowFocused

    // On phones, focus the empty phone field once and open the keyboard.
    LaunchedEffect(shouldAutoFocusPhone) {
        if (!shouldAutoFocusPhone) return@LaunchedEffect
        // Short wait so the field is laid out and attached before focus is requested.
        delay(400)
        // requestFocus throws if the requester is not yet attached to a node. The flag is only set
        // on success, so a failed attempt can retry the next time the key becomes true.
        if (runCatching { phoneFocusRequester.requestFocus() }.isSuccess) {
            keyboardController?.show()
            hasAutoFocusedPhone = true
        }
    }

    // Uses plain remember, not rememberSaveable, so after recreation it starts from the current
    // value. A cooldown that is already running therefore does not look like a fresh start.
    var previousCooldownSeconds by remember { mutableStateOf(state.smsCooldownSeconds) }
    // The phone number the running cooldown was started for.
    var codeSentPhone by rememberSaveable { mutableStateOf("") }

    // When the cooldown starts after an SMS was sent, move on to the code step.
    LaunchedEffect(state.smsCooldownSeconds) {
        val previous = previousCooldownSeconds
        previousCooldownSeconds = state.smsCooldownSeconds
        // Only a rise from 0 counts. For example, 0 → 60 switches to CODE, but later ticks such as
        // 60 → 59 do not because the previous value is not 0. A resend from the code step also
        // does nothing, because the step is already CODE.
        if (previous == 0 && state.smsCooldownSeconds > 0 && step == LoginStep.PHONE) {
            codeSentPhone = state.phone
            step = LoginStep.CODE
        }
    }

    // Auto-submit OTP: once the last digit arrives, treat as intentional submit.
    LaunchedEffect(state.code, step) {
        // Keyed on code and step, so typing the sixth digit (length 6 of CODE_LENGTH) fires once.
        // The !isLoggingIn check stops a second submit while one is in flight. After a failed
        // login, the code must change before this runs again.
        if (step == LoginStep.CODE && state.code.length == CODE_LENGTH && !state.isLoggingIn) {
            keyboardController?.hide()
            onLogin()
        }
    }

    // The insets padding, including the IME, keeps the content out from under the status bar,
    // navigation bar and keyboard.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // Caps the form at 480dp on wide screens and makes it scroll, so the fields stay reachable
        // when the keyboard shrinks the space.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(max = 480.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (step) {
                LoginStep.PHONE -> PhoneInputStep(
                    state = state,
                    phoneFocusRequester = phoneFocusRequester,
                    onPhoneChanged = onPhoneChanged,
                    onToggleAgreement = onToggleAgreement,
                    // While the cooldown for this same number runs, go straight back to the code step.
                    onSendCode = {
                        if (state.smsCooldownSeconds > 0 && state.phone == codeSentPhone) {
                            step = LoginStep.CODE
                        } else {
                            onSendCode()
                        }
                    },
                    onWechatLogin = onWechatLogin,
                    onGuestLogin = onGuestLogin,
                    showOneTapLogin = showOneTapLogin,
                    onOneTapLogin = onOneTapLogin,
                    onDevLogin = onDevLogin,
                )
                LoginStep.CODE -> CodeInputStep(
                    state = state,
                    codeFocusRequester = codeFocusRequester,
                    onCodeChanged = onCodeChanged,
                    onSendCode = onSendCode,
                    onBack = {
                        onCodeChanged("")
                        step = LoginStep.PHONE
                    },
                )
            }
        }
    }
}

/**
 * Emits its items straight into the caller's Column, so that Column's centering and scrolling
 * apply here.
 */
@Composable
private fun PhoneInputStep(
    state: AuthUiState,
    phoneFocusRequester: FocusRequester,
    onPhoneChanged: (String) -> Unit,
    onToggleAgreement: () -> Unit,
    onSendCode: () -> Unit,
    onWechatLogin: () -> Unit,
    onGuestLogin: () -> Unit,
    showOneTapLogin: Boolean,
    onOneTapLogin: () -> Unit,
    onDevLogin: () -> Unit,
) {
    Spacer(Modifier.height(8.dp))

    BrandLogo(size = 72.dp, height = 28.dp)

    Spacer(Modifier.height(16.dp))

    Text(
        text = "Speakora",
        style = TextStyle(
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BrandFontFamily,
        ),
    )

    Spacer(Modifier.height(24.dp))

    TypewriterText(
        text = "自信开口，从容前行",
        style = TextStyle(
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BrandFontFamily,
            textAlign = TextAlign.Center,
        ),
        startDelayMillis = 500L,
        charDelayMillis = 100L,
    )

    Spacer(Modifier.height(10.dp))

    // Starts 1000ms after the first typewriter line and types faster, so the two lines appear one
    // after the other.
    TypewriterText(
        text = "专注雅思口语备考，陪你从准备到出分",
        style = TextStyle(
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 13.sp,
            fontFamily = BrandFontFamily,
            textAlign = TextAlign.Center,
        ),
        startDelayMillis = 1500L,
        charDelayMillis = 60L,
    )

    Spacer(Modifier.height(40.dp))

    // The country prefix is only a decoration; state.phone holds just the digits the user typed,
    // and the text is passed unfiltered to onPhoneChanged.
    TextField(
        value = state.phone,
        onValueChange = onPhoneChanged,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(phoneFocusRequester),
        textStyle = TextStyle(fontSize = 18.sp, letterSpacing = 1.sp),
        placeholder = { Text("手机号") },
        leadingIcon = {
            Text(
                text = "+86",
                modifier = Modifier.padding(start = 12.dp, end = 6.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.appColors.textSecondary,
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        colors = phoneTextFieldColors(),
    )

    Spacer(Modifier.height(20.dp))

    AgreementCheckRow(
        checked = state.isAgreedToTerms,
        onToggle = onToggleAgreement,
        shakeTick = state.agreementShakeTick,
    )

    Spacer(Modifier.height(24.dp))

    Button(
        onClick = onSendCode,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp),
        enabled = !state.isSendingCode && state.phone.length == 11,
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = Color.White,
        ),
    ) {
        Text(
            text = if (state.isSendingCode) "发送中…" else "下一步",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    // The one-tap option is shown only when the caller asks for it.
    if (showOneTapLogin) {
        Spacer(Modifier.height(24.dp))

        Text(
            text = "本机号码一键登录",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onOneTapLogin)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = BrandFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            ),
        )
    }

    // A smaller gap follows the one-tap link, so the spacing stays about even whether or not that
    // link is shown.
    Spacer(Modifier.height(if (showOneTapLogin) 8.dp else 24.dp))

    Text(
        text = "先逛逛",
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onGuestLogin)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = TextStyle(
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 14.sp,
            fontFamily = BrandFontFamily,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
        ),
    )

    Spacer(Modifier.height(24.dp))

    OutlinedButton(onClick = onDevLogin, modifier = Modifier.fillMaxWidth()) {
        PhoneLoginSingletons.devLoginButton.invoke(this, currentComposer, 0)
    }

    Spacer(Modifier.height(24.dp))
}

@Composable
private fun CodeInputStep(
    state: AuthUiState,
    codeFocusRequester: FocusRequester,
    onCodeChanged: (String) -> Unit,
    onSendCode: () -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on Unit, so it runs each time this step enters composition, which means every switch
    // to CODE puts focus on the code cells.
    LaunchedEffect(Unit) {
        codeFocusRequester.requestFocus()
    }

    Spacer(Modifier.height(8.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回修改手机号",
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onBack),
            tint = MaterialTheme.appColors.textSecondary,
        )
    }

    Spacer(Modifier.height(24.dp))

    Text(
        text = "输入验证码",
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BrandFontFamily,
            textAlign = TextAlign.Center,
        ),
    )

    Spacer(Modifier.height(10.dp))

    Text(
        text = "验证码已发送至 +86 ${maskPhoneNumber(state.phone)}",
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.appColors.textTertiary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        ),
    )

    Spacer(Modifier.height(36.dp))

    OtpCodeInput(
        value = state.code,
        enabled = !state.isLoggingIn,
        onValueChange = onCodeChanged,
        focusRequester = codeFocusRequester,
    )

    Spacer(Modifier.height(28.dp))

    // While logging in, a spinner takes the place of the resend link.
    if (state.isLoggingIn) {
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    } else {
        // Resend needs the cooldown at zero and no send in progress. The label checks sending
        // first, then the countdown: with 37 seconds left it shows the countdown, stays
        // unclickable and is drawn in the tertiary color.
        val canResend = state.smsCooldownSeconds == 0 && !state.isSendingCode
        val label = when {
            state.isSendingCode -> "发送中…"
            state.smsCooldownSeconds > 0 -> "${state.smsCooldownSeconds} 秒后可重新获取"
            else -> "重新获取验证码"
        }
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = canResend,
                    onClick = onSendCode,
                )
                .padding(vertical = 4.dp),
            style = TextStyle(
                color = if (canResend) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.appColors.textTertiary
                },
                fontSize = 14.sp,
                fontWeight = if (canResend) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
    }

    Spacer(Modifier.height(40.dp))
}

/**
 * Uses an invisible text field as the input source and draws one box for each of the CODE_LENGTH
 * digits from the current value; the focus requester comes from the caller so the step can focus
 * it on entry.
 */
@Composable
private fun OtpCodeInput(
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    val activeColor = MaterialTheme.colorScheme.primary
    val idleBorderColor = MaterialTheme.appColors.border
    val digitColor = MaterialTheme.appColors.textPrimary

    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit).take(CODE_LENGTH)) },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        // Only the digit cells are drawn; the inner text field itself is not shown.
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                repeat(CODE_LENGTH) { index ->
                    val char = value.getOrNull(index)?.toString().orEmpty()
                    // The next empty cell is highlighted. With value "12", cell 2 gets the 2dp
                    // active border, cells 0–1 get a 1dp active border, and cells 3–5 stay idle.
                    // At six digits no index equals 6, so no cell is highlighted.
                    val focused = index == value.length
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(56.dp)
                            .background(Color.White, RoundedCornerShape(12.dp))
                            .border(
                                width = if (focused) 2.dp else 1.dp,
                                color = if (focused || char.isNotEmpty()) {
                                    activeColor
                                } else {
                                    idleBorderColor
                                },
                                shape = RoundedCornerShape(12.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = char,
                            style = TextStyle(
                                color = digitColor,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = BrandFontFamily,
                            ),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Shared by the auto-submit check, the input filter and the number of cells drawn.
 */
private const val CODE_LENGTH = 6

private fun maskPhoneNumber(phone: String): String {
    // Only 11-character numbers are masked, and any other length is returned as-is. For example,
    // "12345678901" becomes "123****8901".
    if (phone.length != 11) return phone
    return "${phone.take(3)}****${phone.takeLast(4)}"
}
