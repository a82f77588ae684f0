// Stand-in: shrunk name of kotlinx.serialization.json.JsonElement.
package ag

typealias j_2 = kotlinx.serialization.json.JsonElement
