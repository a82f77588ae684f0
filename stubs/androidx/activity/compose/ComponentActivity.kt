// Stand-in for androidx.activity.compose's setContent: the composed content becomes the activity's views.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val composer = Composer.compose(this, content)
    // The window takes the views directly: view-tree owners are not needed by plain views.
    window.setContentView(composer.root)
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) composer.dispose() })
}
