/*
 * Immutable state holding a loading flag, a list of voices, a VoiceFilter and an optional error
 * message. getFilteredVoices derives the visible list from voices and filter on each call instead
 * of storing it. copy, copy$default and the mask constructor each build a new state with some
 * fields replaced.
 */
package app.speaking2;

import com.solvanix.android.core.model.VoiceInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.r_2;

import xe.k_2;
import xe.t_2;

public final class VoiceSelectionUiState {
    public final boolean isLoading;
    public final List voices;
    public final VoiceFilter filter;
    public final String errorMessage;

    public VoiceSelectionUiState(
            boolean isLoading,
            List voices,
            VoiceFilter filter,
            String errorMessage
    ) {
        t_2.f(voices, "voices");
        t_2.f(filter, "filter");
        this.isLoading = isLoading;
        this.voices = voices;
        this.filter = filter;
        this.errorMessage = errorMessage;
    }

    /**
     * Bits 1, 2, 4 and 8 keep isLoading, voices, filter and errorMessage from the current state;
     * obj is not read. For example, mask 11 (1 + 2 + 8) takes only the filter from the arguments.
     */
    public static VoiceSelectionUiState copy$default(
            VoiceSelectionUiState voiceSelectionUiState,
            boolean isLoading,
            List voices,
            VoiceFilter filter,
            String errorMessage,
            int mask,
            Object obj
    ) {
        return voiceSelectionUiState.copy(
                (mask & 1) != 0 ? voiceSelectionUiState.isLoading : isLoading,
                (mask & 2) != 0 ? voiceSelectionUiState.voices : voices,
                (mask & 4) != 0 ? voiceSelectionUiState.filter : filter,
                (mask & 8) != 0 ? voiceSelectionUiState.errorMessage : errorMessage
        );
    }

    public final VoiceSelectionUiState copy(
            boolean isLoading,
            List voices,
            VoiceFilter filter,
            String errorMessage
    ) {
        t_2.f(voices, "voices");
        t_2.f(filter, "filter");
        return new VoiceSelectionUiState(isLoading, voices, filter, errorMessage);
    }

    public final VoiceFilter getFilter() {
        return this.filter;
    }

    /**
     * With VoiceFilter.ALL the stored list itself is returned. Any other filter builds a new
     * ArrayList on every call, holding in original order the elements for which filter.matches is
     * true. For example, three voices where only the second matches give a one-element list. Each
     * element is cast to VoiceInfo, so a list holding another type throws ClassCastException.
     */
    public final List getFilteredVoices() {
        if (this.filter == VoiceFilter.ALL) {
            return this.voices;
        }
        Iterable voices = this.voices;
        List arrayList = new ArrayList<>();
        for (Object element : voices) {
            if (this.filter.matches((VoiceInfo) element)) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceSelectionUiState)) {
            return false;
        }
        VoiceSelectionUiState voiceSelectionUiState = (VoiceSelectionUiState) obj;
        if (this.isLoading != voiceSelectionUiState.isLoading) {
            return false;
        }
        if (!t_2.b(this.voices, voiceSelectionUiState.voices)) {
            return false;
        }
        // filter is compared with != rather than through t_2.b, so equality needs the very same
        // VoiceFilter object.
        if (this.filter != voiceSelectionUiState.filter) {
            return false;
        }
        if (!t_2.b(this.errorMessage, voiceSelectionUiState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((Boolean.hashCode(this.isLoading) * 31) + this.voices.hashCode()) * 31)
                + this.filter.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0 to the hash.
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        List voices = this.voices;
        VoiceFilter filter = this.filter;
        String errorMessage = this.errorMessage;
        return "VoiceSelectionUiState(isLoading=" + isLoading + ", voices=" + voices + ", filter=" + filter + ", errorMessage=" + errorMessage + ")";
    }

    public VoiceSelectionUiState(boolean isLoading, List voices, VoiceFilter filter, String errorMessage, int mask, k_2 marker) {
        // Bit 1 forces isLoading to true, bit 2 takes voices from r_2.n(), bit 4 sets the ALL
        // filter and bit 8 sets errorMessage to null; marker is not read. For example, mask 15
        // yields a loading state with the ALL filter and no error, whatever was passed.
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? r_2.n() : voices,
                (mask & 4) != 0 ? VoiceFilter.ALL : filter, (mask & 8) != 0 ? null : errorMessage);
    }
}
