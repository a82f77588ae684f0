// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner: the activity the composition shows in.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    ProvidableCompositionLocal { Composer.current().context as LifecycleOwner }
