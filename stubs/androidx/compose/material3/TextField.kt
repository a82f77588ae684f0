// Stand-in for androidx.compose.material3's text fields: an EditText that shows the value, its
// label or placeholder as the hint, and hands each edit to onValueChange.
package androidx.compose.material3

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.FrameLayout
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** The text that a label or placeholder composable shows, for the field's hint. */
private fun hintOf(slot: (@Composable () -> Unit)?): CharSequence? {
    if (slot == null) return null
    val composer = currentComposer
    val holder = FrameLayout(composer.context)
    composer.group(holder, Modifier) { slot() }
    holder.visibility = View.GONE
    return (holder.getChildAt(0) as? TextView)?.text
}

@Composable
internal fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    hint: CharSequence?,
) {
    val composer = currentComposer
    val edit = EditText(composer.context)
    edit.setText(value)
    edit.hint = hint
    edit.isEnabled = enabled
    edit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != value) onValueChange(s.toString())
        }
    })
    composer.emit(edit, modifier)
    modifier.foldIn(Unit) { _, element -> if (element is FocusRequesterElement) element.focusRequester.view = edit }
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    // Unlike Material3, which places the icons inside the field's box, this stub composes them as
    // siblings before and after the field; textStyle, singleLine, maxLines and the keyboard
    // options and actions are ignored.
    leadingIcon?.invoke()
    // The label shows only as the hint of an empty field, unlike Material3, where it floats above
    // the text once there is input.
    textField(value, onValueChange, modifier, enabled && !readOnly, hintOf(label) ?: hintOf(placeholder))
    trailingIcon?.invoke()
}

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(),
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    leadingIcon?.invoke()
    textField(value, onValueChange, modifier, enabled, hintOf(label) ?: hintOf(placeholder))
    trailingIcon?.invoke()
}

/** OutlinedTextField in its compiled form: a is OutlinedTextField(value, onValueChange, modifier, ...); label and placeholder are compiled lambdas. */
@Suppress("ClassName", "UNUSED_PARAMETER")
object s1_2 {
    @JvmStatic
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Function2<Any?, Int, Any?>?,
        placeholder: Function2<Any?, Int, Any?>?,
        leadingIcon: Function2<Any?, Int, Any?>?,
        trailingIcon: Function2<Any?, Int, Any?>?,
        prefix: Function2<Any?, Int, Any?>?,
        suffix: Function2<Any?, Int, Any?>?,
        supportingText: Function2<Any?, Int, Any?>?,
        isError: Boolean,
        visualTransformation: Any?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // A set bit of defaults takes that parameter's default: bit 2 the modifier, 3 enabled, 4 readOnly.
        val fieldModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val isEnabled = defaults and 8 != 0 || enabled
        val isReadOnly = defaults and 16 == 0 && readOnly
        val hint = hintOf(label?.let { slot -> { slot.invoke(composer, 0) } }) ?: hintOf(placeholder?.let { slot -> { slot.invoke(composer, 0) } })
        leadingIcon?.invoke(composer, 0)
        // Prefix, suffix, isError and visualTransformation are ignored here, so a password
        // transformation does not mask the text as it would in Material3.
        textField(value, onValueChange, fieldModifier, isEnabled && !isReadOnly, hint)
        trailingIcon?.invoke(composer, 0)
        supportingText?.invoke(composer, 0)
    }
}
