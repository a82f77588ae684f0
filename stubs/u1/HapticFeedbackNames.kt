// Stand-in for androidx.compose.ui.hapticfeedback's HapticFeedback under its shrunk name u1.a_2: a(type) is
// performHapticFeedback with the type as the Int the compiled code passes.
package u1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface a_2 : HapticFeedback {
    fun a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
}
