package app.media

import java.io.File

/** What [AudioRecorder] is doing: nothing, or recording into a file. */
sealed interface RecordingState {
    data object Idle : RecordingState

    data class Recording(val file: File) : RecordingState
}

/** Why [AudioRecorder] stopped a recording on its own; emitted on its events. */
enum class FocusLossReason { FocusLoss, FocusLossTransient }
