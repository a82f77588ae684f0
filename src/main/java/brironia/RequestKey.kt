package brironia

/**
 * Data classes compare by value, so keys built from the same ids are equal and can serve as map
 * keys.
 */
sealed interface RequestKey {
  data class Scheme(val schemeId: Long) : RequestKey

  data class Material(val schemeId: Long, val materialId: Long) : RequestKey

  data class Adapt(val schemeId: Long, val materialId: Long, val qid: String) : RequestKey
}
