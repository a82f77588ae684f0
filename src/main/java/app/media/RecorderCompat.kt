package app.media

/** Called before the API 31 recorder is built; nothing has to be prepared before MediaRecorder(context). */
object RecorderCompat {
    @JvmStatic
    fun warmUp() = Unit
}
