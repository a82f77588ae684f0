/*
 * Immutable value for text-to-speech playback: whether audio is playing and the URL it came from,
 * which may be null. copy$default and the defaulting constructor take a bit mask in which bit 1
 * stands for isPlaying and bit 2 for currentUrl.
 */
package app.media;

import xe.k_2;
import xe.t_2;

public final class TtsPlaybackState {
    public final String currentUrl;
    public final boolean isPlaying;

    /**
     * A set bit keeps the existing field: TtsPlayer's mask 2 with (false, null) yields isPlaying
     * false with the old currentUrl.
     */
    public static TtsPlaybackState copy$default(TtsPlaybackState ttsPlaybackState, boolean z, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            z = ttsPlaybackState.isPlaying;
        }
        if ((i & 2) != 0) {
            str = ttsPlaybackState.currentUrl;
        }
        return ttsPlaybackState.copy(z, str);
    }

    public final TtsPlaybackState copy(boolean isPlaying, String currentUrl) {
        return new TtsPlaybackState(isPlaying, currentUrl);
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public TtsPlaybackState(boolean isPlaying, String currentUrl) {
        this.isPlaying = isPlaying;
        this.currentUrl = currentUrl;
    }

    public TtsPlaybackState(boolean isPlaying, String currentUrl, int i, k_2 defaultConstructorMarker) {
        // Here a set bit substitutes the default instead: mask 3 gives (false, null) whatever
        // values were passed.
        this((i & 1) != 0 ? false : isPlaying, (i & 2) != 0 ? null : currentUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TtsPlaybackState)) {
            return false;
        }
        TtsPlaybackState ttsPlaybackState = (TtsPlaybackState) other;
        return this.isPlaying == ttsPlaybackState.isPlaying && t_2.b(this.currentUrl, ttsPlaybackState.currentUrl);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, null) hashes to 1231
        // × 31 = 38161, since a null URL adds 0.
        int iHashCode = Boolean.hashCode(this.isPlaying) * 31;
        String str = this.currentUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "TtsPlaybackState(isPlaying=" + this.isPlaying + ", currentUrl=" + this.currentUrl + ")";
    }
}
