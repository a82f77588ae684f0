// Stand-in for androidx.lifecycle.viewmodel.compose.viewModel: the ViewModel from the activity's
// store, made by the factory given or else by the activity's default factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = currentComposer.context as ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM {
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory)
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    return if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
}

/** viewModel(modelClass, owner, key, factory, extras) in the compiled form Java callers use; hands on to viewmodelcompose.ViewModelKt. */
fun <VM : ViewModel> b(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
): VM = viewmodelcompose.ViewModelKt.viewModel(modelClass, viewModelStoreOwner, key, factory, extras, composer, changed, defaults)
