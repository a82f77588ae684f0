package brironia

/** One step of a guided tour: the anchor it points at, its title and its text. */
data class GuideStep(
    val anchorId: String,
    val title: String,
    val body: String,
)
