package zalrotec

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The forms the login screens call the compiled WeChat bind screen and field colours in, joined
// to the compiled code that holds them.

@Composable
fun WechatBindPhoneScreen(
    state: AuthUiState,
    onPhoneChanged: (String) -> Unit,
    onCodeChanged: (String) -> Unit,
    onSendCode: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) = WechatBindPhoneScreenKt.WechatBindPhoneScreen(
    state,
    we.l_2<String, Unit> { onPhoneChanged(it) },
    we.l_2<String, Unit> { onCodeChanged(it) },
    we.a_2<Unit> { onSendCode() },
    we.a_2<Unit> { onConfirm() },
    we.a_2<Unit> { onCancel() },
    modifier as androidx.compose.ui.d_2,
    currentComposer,
    0,
    0,
)

/** The phone field's colours: the auth screens' text field colours. */
@Composable
fun phoneTextFieldColors(): TextFieldColors = AuthTextFieldStyles.textFieldColors(currentComposer, 0)
