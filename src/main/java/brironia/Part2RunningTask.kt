package brironia

/**
 * A new task starts with elapsed 0 and no note.
 */
data class Part2RunningTask(
  val kind: TaskKind,
  val elapsed: Int = 0,
  val note: String? = null,
) {
  sealed interface TaskKind {
    data class Material(val schemeId: Long) : TaskKind

    data class Adapt(
      val materialId: Long,
      val qid: String,
    ) : TaskKind
  }
}
