/*
 * Navigation stack entries, leading from a scheme to one of its materials and one adapted
 * question.
 */
package brironia

sealed interface RequestKey {
  data class SchemeKey(val schemeId: Long) : RequestKey

  data class MaterialKey(val schemeId: Long, val materialId: Long) : RequestKey

  data class AdaptKey(val schemeId: Long, val materialId: Long, val qid: String) : RequestKey
}
