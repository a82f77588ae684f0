/*
 * Converts a value of type T into display text, given a ViewContext.
 */
package support

import app.view.ViewContext

interface TextFormatter<T> {
    fun format(value: T, context: ViewContext): String
}
