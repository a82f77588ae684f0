/*
 * Extends BottomFollowState with a nullable view typed View, not T.
 */
package ui

import android.view.View

interface ViewProvider<T : View> : BottomFollowState {
    val view: View?
}
