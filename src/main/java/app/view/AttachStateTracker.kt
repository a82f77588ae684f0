/*
 * Tracks one view's attach state for a cached Composer and an optional AttachListener, and
 * receives callbacks only once registered as the view's attach listener. bind reuses the cached
 * Composer once after a reattach and otherwise builds a new one. relaunch drops the cache and
 * clears the listener on the main thread.
 */
package app.view

import android.view.View
import app.lifecycle2.AppLifecycle
import kf.x0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttachStateTracker(val view:View): View.OnAttachStateChangeListener{
    private var binding: Composer? = null
    private var job: Job? = null
    private var listener: AttachListener? = null
    private var attached = false
    @Synchronized
    fun relaunch(){
        // Any pending clear is cancelled before a new one is scheduled.
        job?.cancel()
        // Clear the listener on the main thread
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setListener(null)
        }
        binding = null
    }
    @Synchronized
    fun bind(task: x0_2):Composer{
        val binding = this.binding
        // Reuse the current binding once after the view was reattached
        if(binding!=null&&AppLifecycle.isReady()&&attached){
            attached = false
            binding.update(task)
            return binding
        }
        job?.cancel()
        job = null
        val newb = Composer(view,task)
        this.binding = newb
        return newb
    }
    fun setListener(d: AttachListener?){
        // The previous listener gets onDetach before it is replaced, including when it is cleared
        // with null.
        this.listener?.onDetach()
        listener = d
    }
    override fun onViewAttachedToWindow(v: View) {
        // Without a listener the attach is ignored and attached stays false.
        val listener = this.listener?:return
        attached = true
        listener.onAttach()
    }

    override fun onViewDetachedFromWindow(v: View) {
        listener?.onDetach()
    }

}
