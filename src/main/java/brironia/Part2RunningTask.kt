/*
 * Describes a running generation: the material or adaptation it targets, its progress phase, and a
 * status note.
 */
package brironia

data class RunningTask(
  val kind: TaskKind,
  val elapsed: Int = 0,
  val note: String? = null,
) {
  sealed interface TaskKind {
    data class MaterialTaskKind(val schemeId: Long) : TaskKind

    data class AdaptTaskKind(
      val materialId: Long,
      val qid: String,
    ) : TaskKind
  }
}
