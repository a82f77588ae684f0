// Stand-in for androidx.compose.ui.focus: a requester holds the field its modifier is on, and
// requesting focus focuses that field's view.
package androidx.compose.ui.focus

import android.view.View
import androidx.compose.ui.Modifier

class FocusRequester {
    /** The view of the field this requester's modifier was last composed on. */
    var view: View? = null

    /** As in Compose, a requester that is on no composed field cannot take focus. */
    fun requestFocus() {
        val target = view ?: throw IllegalStateException("FocusRequester is not initialized")
        target.requestFocus()
    }
}

class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element, androidx.compose.ui.d_2

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
