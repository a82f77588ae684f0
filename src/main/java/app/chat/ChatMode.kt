package app.chat

/** The custom-answer chat's two modes: answers tied to an exam question, or to a free scene. */
enum class ChatMode { TOPIC, FREE }

/** The repository's name for [ChatMode]. */
typealias AnswerMode = ChatMode
