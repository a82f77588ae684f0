package app.speaking2

import com.solvanix.android.core.model.VoiceInfo

/** The tabs of the voice selection sheet, in the order they are shown; ALL keeps every voice. */
enum class VoiceFilter(val title: String) {
    ALL("全部"),
    FEMALE("女声"),
    MALE("男声");

    fun matches(voice: VoiceInfo): Boolean = when (this) {
        ALL -> true
        FEMALE -> voice.gender.equals("female", ignoreCase = true)
        MALE -> voice.gender.equals("male", ignoreCase = true)
    }
}
