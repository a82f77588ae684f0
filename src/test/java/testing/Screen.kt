package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Reads what the activity shows and acts on it as a user would: tap a text, type into a field. */
class Screen(private val activity: Activity) {

    /** Runs the main looper until the app's background work (network, stores) has settled. */
    fun settle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(15)
    }

    /** Settles until [text] shows as a text or description (or the time runs out); true when it shows. */
    fun waitFor(text: String, millis: Long = 5_000): Boolean =
        await(millis) { true.takeIf { views().any { shows(it, text) } } } ?: false

    /** Whether [view] shows [text] as its text (the spaces around it left out, as a reader sees it) or description. */
    private fun shows(view: View, text: String) =
        (view is TextView && view.text.toString().trim() == text) || view.contentDescription?.toString() == text

    /** Settles until [probe] gives a value (or the time runs out): the app's work that shows nothing. */
    fun <T : Any> await(millis: Long = 5_000, probe: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        var value = probe()
        while (value == null && System.currentTimeMillis() < deadline) {
            settle(5)
            value = probe()
        }
        return value
    }

    private fun views(): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return all
    }

    /** One line per text, field, check box, switch, slider and described icon, in screen order; what can be tapped is marked. */
    fun lines(): List<String> = views().mapNotNull { view ->
        val tappable = if (clickTarget(view) != null) "[tap] " else ""
        when {
            view is CompoundButton -> tappable + (if (view.isChecked) "[x] " else "[ ] ") + label(view)
            view is SeekBar -> "[slider] ${view.progress} (0–${view.max}) ${label(view)}"
            view is EditText -> "[field] ${view.text.ifEmpty { view.hint ?: "" }}"
            view is TextView && view.text.isNotEmpty() -> tappable + view.text
            view !is ViewGroup && !view.contentDescription.isNullOrEmpty() -> tappable + "(${view.contentDescription})"
            else -> null
        }
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** What a check box, switch or slider is known by: its text or description, else the first text beside it. */
    private fun label(view: View): String {
        ((view as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: view.contentDescription)?.let { return it.toString() }
        val parent = view.parent as? ViewGroup ?: return ""
        return (0 until parent.childCount).map(parent::getChildAt)
            .firstOrNull { it is TextView && it !== view && it.text.isNotEmpty() }?.let { (it as TextView).text.toString() } ?: ""
    }

    /** Taps the check box or switch whose label holds [text]. */
    fun tick(text: String) {
        val box = views().filterIsInstance<CompoundButton>().lastOrNull { text in label(it) }
            ?: error("no check box or switch on screen says \"$text\"")
        check(box.isEnabled) { "\"$text\" cannot be tapped" }
        box.performClick()
        settle()
    }

    /** Sets the first slider on screen to [value] (its steps from the start of its range). */
    fun slide(value: Int) {
        (views().filterIsInstance<SeekBar>().firstOrNull() ?: error("no slider on screen")).progress = value
        settle()
    }

    private fun clickTarget(view: View): View? {
        var current: View? = view
        while (current != null) {
            // A disabled control takes the touch and does nothing.
            if (current.hasOnClickListeners()) return current.takeIf { it.isEnabled }
            current = current.parent as? View
        }
        return null
    }

    /** Taps the last view (the topmost) showing exactly this text or description. */
    fun tap(text: String) {
        waitFor(text)
        val view = views().lastOrNull { shows(it, text) }
            ?: error("nothing on screen shows \"$text\"")
        (clickTarget(view) ?: error("\"$text\" cannot be tapped")).performClick()
        settle()
    }

    /** Types into the first field on screen, or the one whose text or hint is given. */
    fun type(text: String, field: String? = null) {
        val edit = views().filterIsInstance<EditText>()
            .firstOrNull { field == null || it.text.toString() == field || it.hint?.toString() == field }
            ?: error("no field on screen")
        edit.setText(text)
        settle()
    }
}
