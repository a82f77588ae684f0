package app.home

import com.solvanix.android.core.model.Question
import u0.i2_2

private fun consumeQuestion(question: Question) = Unit

/**
 * Throws ClassCastException when value is null or not a Set.
 */
private var i2_2.set: Set<*>
    get() = value as Set<*>
    set(set) { value = set }
