// Stand-in for androidx.hilt.navigation.compose.hiltViewModel: the ViewModel from the activity's
// store, made by the activity's default factory (Hilt's, keyed by class name).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> hiltViewModel(): VM =
    ViewModelProvider(currentComposer.context as ViewModelStoreOwner)[VM::class.java]
