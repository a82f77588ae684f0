// Stand-in for androidx.compose.ui.semantics: the renderer reads the content description; other properties are kept aside.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    internal val properties = mutableMapOf<String, Any?>()
}

var SemanticsPropertyReceiver.contentDescription: String?
    get() = properties["contentDescription"] as String?
    set(value) {
        properties["contentDescription"] = value
    }

var SemanticsPropertyReceiver.role: Role?
    get() = properties["role"] as Role?
    set(value) {
        properties["role"] = value
    }

var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    @Suppress("UNCHECKED_CAST")
    get() = properties["customActions"] as List<CustomAccessibilityAction>? ?: emptyList()
    set(value) {
        properties["customActions"] = value
    }

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    properties["onClick"] = action
}

class CustomAccessibilityAction(val label: String, val action: () -> Boolean)

/**
 * Only the content description and custom actions reach the element, and role, the click action,
 * traversal group and mergeDescendants are dropped in this stub, though Compose's semantics
 * modifier keeps them.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    SemanticsPropertyReceiver().apply(properties).let { then(SemanticsElement(it.contentDescription, it.customActions)) }

var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = properties["isTraversalGroup"] as Boolean? ?: false
    set(value) {
        properties["isTraversalGroup"] = value
    }

/** The node's own semantics replace its children's; the renderer reads none here. */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this
