// Stand-in for androidx.compose.ui.hapticfeedback: feedback goes to the composition's view.
package androidx.compose.ui.hapticfeedback

import android.view.HapticFeedbackConstants
import android.view.View

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(HapticFeedbackConstants.LONG_PRESS)
        val TextHandleMove = HapticFeedbackType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

class ViewHapticFeedback(private val view: View) : u1.a_2 {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        view.performHapticFeedback(hapticFeedbackType.value)
    }
}
