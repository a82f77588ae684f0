/*
 * Holds an immutable snapshot of the topic selector screen's state. The snapshot holds a full and
 * a filtered question list, the selected PartFilter and search text, the id of the expanded
 * question with its sub-questions, two loading flags and an optional error message. All fields are
 * final, so every change produces a new instance: copy builds one from nine explicit arguments.
 * copy$default takes each argument whose mask bit is set from an existing instance, then calls
 * copy. A mask constructor supplies starting values, and equals and hashCode cover all nine fields
 * in declaration order.
 */
package feature.custom;

import com.solvanix.android.core.model.Question;
import com.solvanix.android.core.model.SubQuestion;

import java.util.List;

import kotlin.collections.r_2;

import xe.k_2;
import xe.t_2;

public final class TopicSelectorUiState {

    /**
     * Defaults to true in the mask constructor, so a state built entirely from defaults starts in
     * the loading state.
     */
    public final boolean isLoading;

    public final List<Question> questions;

    public final List<Question> filteredQuestions;

    public final PartFilter selectedPart;

    public final String searchText;

    /**
     * May be null; hashCode maps null to 0, and the mask constructor's default for it is null.
     */
    public final String expandedQuestionId;

    public final List<SubQuestion> expandedSubQuestions;

    public final boolean isLoadingSubQuestions;

    /**
     * May be null, like expandedQuestionId; hashCode adds 0 for it when null.
     */
    public final String errorMessage;

    /**
     * Passes the three lists, selectedPart and searchText to t_2.f; the two booleans and the two
     * nullable strings are stored without that call.
     */
    public TopicSelectorUiState(boolean isLoading, List questions, List filteredQuestions, PartFilter selectedPart, String searchText, String expandedQuestionId, List expandedSubQuestions, boolean isLoadingSubQuestions, String errorMessage) {
        t_2.f(questions, "questions");
        t_2.f(filteredQuestions, "filteredQuestions");
        t_2.f(selectedPart, "selectedPart");
        t_2.f(searchText, "searchText");
        t_2.f(expandedSubQuestions, "expandedSubQuestions");
        this.isLoading = isLoading;
        this.questions = questions;
        this.filteredQuestions = filteredQuestions;
        this.selectedPart = selectedPart;
        this.searchText = searchText;
        this.expandedQuestionId = expandedQuestionId;
        this.expandedSubQuestions = expandedSubQuestions;
        this.isLoadingSubQuestions = isLoadingSubQuestions;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getExpandedQuestionId() {
        return this.expandedQuestionId;
    }

    public final List getExpandedSubQuestions() {
        return this.expandedSubQuestions;
    }

    public final List getFilteredQuestions() {
        return this.filteredQuestions;
    }

    public final List getQuestions() {
        return this.questions;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final PartFilter getSelectedPart() {
        return this.selectedPart;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingSubQuestions() {
        return this.isLoadingSubQuestions;
    }

    /**
     * Takes no field from this; every value comes from the arguments. Partial updates go through
     * copy$default, which fills the unchanged arguments from the instance.
     */
    public final TopicSelectorUiState copy(boolean isLoading, List questions, List filteredQuestions, PartFilter selectedPart, String searchText, String expandedQuestionId, List expandedSubQuestions, boolean isLoadingSubQuestions, String errorMessage) {
        t_2.f(questions, "questions");
        t_2.f(filteredQuestions, "filteredQuestions");
        t_2.f(selectedPart, "selectedPart");
        t_2.f(searchText, "searchText");
        t_2.f(expandedSubQuestions, "expandedSubQuestions");
        return new TopicSelectorUiState(isLoading, questions, filteredQuestions, selectedPart, searchText, expandedQuestionId, expandedSubQuestions, isLoadingSubQuestions, errorMessage);
    }

    /**
     * selectedPart and the two booleans are compared with !=, while the lists and strings go
     * through t_2.b; the first mismatch in declaration order returns false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicSelectorUiState)) {
            return false;
        } else {
            TopicSelectorUiState that = (TopicSelectorUiState)other;
            if (this.isLoading != that.isLoading) {
                return false;
            } else {
                if (!t_2.b(this.questions, that.questions)) {
                    return false;
                } else {
                    if (!t_2.b(this.filteredQuestions, that.filteredQuestions)) {
                        return false;
                    } else {
                        if (this.selectedPart != that.selectedPart) {
                            return false;
                        } else {
                            if (!t_2.b(this.searchText, that.searchText)) {
                                return false;
                            } else {
                                if (!t_2.b(this.expandedQuestionId, that.expandedQuestionId)) {
                                    return false;
                                } else {
                                    if (!t_2.b(this.expandedSubQuestions, that.expandedSubQuestions)) {
                                        return false;
                                    } else {
                                        if (this.isLoadingSubQuestions != that.isLoadingSubQuestions) {
                                            return false;
                                        } else {
                                            if (!t_2.b(this.errorMessage, that.errorMessage)) {
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        // Uses the same (result + h) * 31 step for each field; for example, isLoading true gives
        // 1231 * 31 = 38161 before the hash of questions is added. The four fields after isLoading
        // are dereferenced with no null test.
        int result = ((((Boolean.hashCode(this.isLoading) * 31 + this.questions.hashCode()) * 31 + this.filteredQuestions.hashCode()) * 31 + this.selectedPart.hashCode()) * 31 + this.searchText.hashCode()) * 31;
        String expandedQuestionId = this.expandedQuestionId;
        result = (((result + (expandedQuestionId == null ? 0 : expandedQuestionId.hashCode())) * 31 + this.expandedSubQuestions.hashCode()) * 31 + Boolean.hashCode(this.isLoadingSubQuestions)) * 31;
        String errorMessage = this.errorMessage;
        // The last field has no trailing multiply, so errorMessage's hash, or 0 when it is null,
        // is added as is.
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public String toString() {
        return "TopicSelectorUiState(isLoading=" + this.isLoading + ", questions=" + this.questions + ", filteredQuestions=" + this.filteredQuestions + ", selectedPart=" + this.selectedPart + ", searchText=" + this.searchText + ", expandedQuestionId=" + this.expandedQuestionId + ", expandedSubQuestions=" + this.expandedSubQuestions + ", isLoadingSubQuestions=" + this.isLoadingSubQuestions + ", errorMessage=" + this.errorMessage + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TopicSelectorUiState(boolean isLoading, List questions, List filteredQuestions, PartFilter selectedPart, String searchText, String expandedQuestionId, List expandedSubQuestions, boolean isLoadingSubQuestions, String errorMessage, int mask, k_2 marker) {
        // Bits follow parameter order from 1 (isLoading) to 0x100 (errorMessage). Mask 0x1FF takes
        // every default: loading true, r_2.n() for the three lists, PartFilter.ALL, empty search
        // text, null id and error, and sub-question loading false.
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? r_2.n() : questions, (mask & 4) != 0 ? r_2.n() : filteredQuestions, (mask & 8) != 0 ? PartFilter.ALL : selectedPart, (mask & 0x10) != 0 ? "" : searchText, (mask & 0x20) != 0 ? null : expandedQuestionId, (mask & 0x40) != 0 ? r_2.n() : expandedSubQuestions, (mask & 0x80) != 0 ? false : isLoadingSubQuestions, (mask & 0x100) != 0 ? null : errorMessage);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static TopicSelectorUiState copy$default(TopicSelectorUiState self, boolean isLoading, List questions, List filteredQuestions, PartFilter selectedPart, String searchText, String expandedQuestionId, List expandedSubQuestions, boolean isLoadingSubQuestions, String errorMessage, int mask, Object marker) {
        // Uses the same bit order as the mask constructor. For example, mask 0x1EF (every bit but
        // 0x10) keeps all current values except searchText, so only the passed search text
        // changes.
        if ((mask & 1) != 0) {
            isLoading = self.isLoading;
        }

        if ((mask & 2) != 0) {
            questions = self.questions;
        }

        if ((mask & 4) != 0) {
            filteredQuestions = self.filteredQuestions;
        }

        if ((mask & 8) != 0) {
            selectedPart = self.selectedPart;
        }

        if ((mask & 0x10) != 0) {
            searchText = self.searchText;
        }

        if ((mask & 0x20) != 0) {
            expandedQuestionId = self.expandedQuestionId;
        }

        if ((mask & 0x40) != 0) {
            expandedSubQuestions = self.expandedSubQuestions;
        }

        if ((mask & 0x80) != 0) {
            isLoadingSubQuestions = self.isLoadingSubQuestions;
        }

        if ((mask & 0x100) != 0) {
            errorMessage = self.errorMessage;
        }

        // Always ends in copy, which calls new, so even mask 0x1FF returns an equal but distinct
        // instance rather than self.
        return self.copy(isLoading, questions, filteredQuestions, selectedPart, searchText, expandedQuestionId, expandedSubQuestions, isLoadingSubQuestions, errorMessage);
    }
}
