package brironia

/** Keys shared by the Part 2 state and its ViewModel. */
object SchemeHelper {
    /** The key of one question's adaptation of a material, "materialId.qid". */
    fun buildQid(materialId: Long, qid: String): String = "$materialId.$qid"
}
