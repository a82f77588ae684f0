package app.dictionary

/** The scenes of free-mode custom answers; [value] is the scene type sent to the server. */
enum class ChatInput(val value: String) {
    INTERVIEW("interview"),
    WORKPLACE("workplace"),
    DAILY("daily"),
}
