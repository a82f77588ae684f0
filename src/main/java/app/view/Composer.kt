package app.view

import android.view.View
import kf.x0_2

/**
 * The binding of a view to the task that loads into it; a reattached view's binding takes the
 * next task.
 */
class Composer(val view: View, task: x0_2) {
    @Volatile
    var task: x0_2 = task
        private set

    fun update(task: x0_2) {
        this.task = task
    }
}
