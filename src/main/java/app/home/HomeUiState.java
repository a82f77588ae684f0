/*
 * Holds one immutable snapshot of the home screen: the loaded questions, categories, labels and
 * sub-questions, the current selection and search, loading and error flags, dictionary lookup
 * results and completion-mark settings. No field can be reassigned, so a change means building a
 * new instance through copy or copy$default; the latter keeps each field whose mask bit is set.
 * The defaulting constructor builds a starting instance from the same bit layout. equals, hashCode
 * and toString each walk all twenty fields in declaration order, so two snapshots with the same
 * contents compare and hash equal.
 */
package app.home;

import app.dictionary.DictionaryEntry;
import com.solvanix.android.core.model.Category;
import com.solvanix.android.core.model.LabelInfo;
import com.solvanix.android.core.model.Question;
import com.solvanix.android.core.model.SubQuestion;
import com.solvanix.android.core.model.TeachingContentResponse;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import xe.DefaultConstructorMarker;
import xe.Intrinsics;

/**
 * Every parameter list takes the twenty fields in one fixed order, and the mask bits used by
 * copy$default and the defaulting constructor follow that order: bit 1 is questions, 2 is
 * categories, and so on up to 524288 for dismissedMarks.
 */
public final class HomeUiState {
    public final List<Category> categories;
    /**
     * Keyed by question id; each value is a completed sub-question count that
     * HomeUiStateKt.isDismissedMark compares with the question's current count.
     */
    public final Map<String, Integer> dismissedMarks;
    public final String error;
    public final boolean isLoadingDetail;
    public final boolean isLoadingTeachingContent;
    public final boolean isLookingUpWord;
    public final boolean isRefreshing;
    public final List<LabelInfo> labels;
    public final String pronouncingWord;
    public final List<Question> questions;
    public final String searchQuery;
    public final String selectedCategoryId;
    public final String selectedLabelId;
    public final String selectedPart;
    /**
     * Nullable, like the teaching content, selection ids, error, word and pronunciation fields;
     * only the four lists, searchQuery and dismissedMarks are passed to Intrinsics.f in the
     * constructor.
     */
    public final Question selectedQuestion;
    public final TeachingContentResponse selectedTeachingContent;
    public final String selectedWord;
    /**
     * The defaulting constructor sets this to true; it is the only boolean that defaults to true.
     */
    public final boolean showCompletionMarks;
    public final List<SubQuestion> subQuestions;
    public final DictionaryEntry wordEntry;

    // Takes the current value for every parameter whose bit is set in mask.
    public static HomeUiState copy$default(HomeUiState homeUiState, List questions, List categories, List labels, List subQuestions, Question question, TeachingContentResponse teachingContentResponse, String selectedCategoryId, String selectedPart, String searchQuery, String selectedLabelId, boolean isRefreshing, boolean isLoadingDetail, boolean isLoadingTeachingContent, String error, String selectedWord, DictionaryEntry dictionaryEntry, boolean isLookingUpWord, String pronouncingWord, boolean showCompletionMarks, Map map, int mask, Object ignored) {
        // For example, to change only error a caller passes mask 1040383, which is all twenty bits
        // (1048575) minus 8192. Every other argument is then replaced by homeUiState's value
        // before copy runs, so any value, even null for a list, may be passed in those positions.
        return homeUiState.copy((mask & 1) != 0 ? homeUiState.questions : questions, (mask & 2) != 0 ? homeUiState.categories : categories, (mask & 4) != 0 ? homeUiState.labels : labels, (mask & 8) != 0 ? homeUiState.subQuestions : subQuestions, (mask & 16) != 0 ? homeUiState.selectedQuestion : question, (mask & 32) != 0 ? homeUiState.selectedTeachingContent : teachingContentResponse, (mask & 64) != 0 ? homeUiState.selectedCategoryId : selectedCategoryId, (mask & 128) != 0 ? homeUiState.selectedPart : selectedPart, (mask & 256) != 0 ? homeUiState.searchQuery : searchQuery, (mask & 512) != 0 ? homeUiState.selectedLabelId : selectedLabelId, (mask & 1024) != 0 ? homeUiState.isRefreshing : isRefreshing, (mask & 2048) != 0 ? homeUiState.isLoadingDetail : isLoadingDetail, (mask & 4096) != 0 ? homeUiState.isLoadingTeachingContent : isLoadingTeachingContent, (mask & 8192) != 0 ? homeUiState.error : error, (mask & 16384) != 0 ? homeUiState.selectedWord : selectedWord, (mask & 32768) != 0 ? homeUiState.wordEntry : dictionaryEntry, (mask & 65536) != 0 ? homeUiState.isLookingUpWord : isLookingUpWord, (mask & 131072) != 0 ? homeUiState.pronouncingWord : pronouncingWord, (mask & 262144) != 0 ? homeUiState.showCompletionMarks : showCompletionMarks, (mask & 524288) != 0 ? homeUiState.dismissedMarks : map);
    }

    /**
     * Builds a fresh instance from exactly the given values; unlike copy$default, nothing is read
     * from this, so every field must be supplied.
     */
    public final HomeUiState copy(List<Question> questions, List categories, List labels, List subQuestions, Question selectedQuestion, TeachingContentResponse selectedTeachingContent, String selectedCategoryId, String selectedPart, String searchQuery, String selectedLabelId, boolean isRefreshing, boolean isLoadingDetail, boolean isLoadingTeachingContent, String error, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord, boolean showCompletionMarks, Map<String, Integer> dismissedMarks) {
        Intrinsics.f(questions, "questions");
        Intrinsics.f(categories, "categories");
        Intrinsics.f(labels, "labels");
        Intrinsics.f(subQuestions, "subQuestions");
        Intrinsics.f(searchQuery, "searchQuery");
        Intrinsics.f(dismissedMarks, "dismissedMarks");
        // The lists and map are stored as passed in, so the new state holds the same list and map
        // objects as the caller and, after copy$default, as the old state.
        return new HomeUiState(questions, categories, labels, subQuestions, selectedQuestion, selectedTeachingContent, selectedCategoryId, selectedPart, searchQuery, selectedLabelId, isRefreshing, isLoadingDetail, isLoadingTeachingContent, error, selectedWord, wordEntry, isLookingUpWord, pronouncingWord, showCompletionMarks, dismissedMarks);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final Map<String, Integer> getDismissedMarks() {
        return this.dismissedMarks;
    }

    public final String getError() {
        return this.error;
    }

    /**
     * Object fields go through Intrinsics.areEqual and booleans are compared with !=; the first
     * mismatch returns false without checking later fields.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the twenty field comparisons when both references are the
        // same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument is unequal without a separate check.
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) other;
        if (!Intrinsics.areEqual(this.questions, homeUiState.questions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, homeUiState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, homeUiState.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subQuestions, homeUiState.subQuestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedQuestion, homeUiState.selectedQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTeachingContent, homeUiState.selectedTeachingContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategoryId, homeUiState.selectedCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPart, homeUiState.selectedPart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, homeUiState.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLabelId, homeUiState.selectedLabelId)) {
            return false;
        }
        if (this.isRefreshing != homeUiState.isRefreshing) {
            return false;
        }
        if (this.isLoadingDetail != homeUiState.isLoadingDetail) {
            return false;
        }
        if (this.isLoadingTeachingContent != homeUiState.isLoadingTeachingContent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, homeUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedWord, homeUiState.selectedWord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordEntry, homeUiState.wordEntry)) {
            return false;
        }
        if (this.isLookingUpWord != homeUiState.isLookingUpWord) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pronouncingWord, homeUiState.pronouncingWord)) {
            return false;
        }
        if (this.showCompletionMarks != homeUiState.showCompletionMarks) {
            return false;
        }
        // Reached only when the first nineteen fields all matched; dismissedMarks alone then
        // decides the result.
        return Intrinsics.areEqual(this.dismissedMarks, homeUiState.dismissedMarks);
    }

    public final List<LabelInfo> getLabels() {
        return this.labels;
    }

    public final String getPronouncingWord() {
        return this.pronouncingWord;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final String getSelectedLabelId() {
        return this.selectedLabelId;
    }

    public final String getSelectedPart() {
        return this.selectedPart;
    }

    public final Question getSelectedQuestion() {
        return this.selectedQuestion;
    }

    public final TeachingContentResponse getSelectedTeachingContent() {
        return this.selectedTeachingContent;
    }

    public final String getSelectedWord() {
        return this.selectedWord;
    }

    public final List getSubQuestions() {
        return this.subQuestions;
    }

    public final DictionaryEntry getWordEntry() {
        return this.wordEntry;
    }

    /**
     * Folds the fields in the same order as equals by multiplying the running value by 31 and
     * adding each field's hash, so equal states hash equal. A null field adds 0, and a boolean
     * adds Boolean.hashCode, which is 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
        // Starts from the four lists, which are hashed without a null guard.
        int result = ((((((this.questions.hashCode() * 31) + this.categories.hashCode()) * 31) + this.labels.hashCode()) * 31) + this.subQuestions.hashCode()) * 31;
        Question question = this.selectedQuestion;
        int withQuestion = (result + (question == null ? 0 : question.hashCode())) * 31;
        TeachingContentResponse teachingContentResponse = this.selectedTeachingContent;
        int withContent = (withQuestion + (teachingContentResponse == null ? 0 : teachingContentResponse.hashCode())) * 31;
        String selectedCategoryId = this.selectedCategoryId;
        int withCategory = (withContent + (selectedCategoryId == null ? 0 : selectedCategoryId.hashCode())) * 31;
        String selectedPart = this.selectedPart;
        // searchQuery is hashed without a null guard, unlike the nullable fields around it.
        int withSearch = (((withCategory + (selectedPart == null ? 0 : selectedPart.hashCode())) * 31) + this.searchQuery.hashCode()) * 31;
        String selectedLabelId = this.selectedLabelId;
        int withError = (((((((((withSearch + (selectedLabelId == null ? 0 : selectedLabelId.hashCode())) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isLoadingDetail)) * 31) + Boolean.hashCode(this.isLoadingTeachingContent)) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31;
        String selectedWord = this.selectedWord;
        int withWord = (withError + (selectedWord == null ? 0 : selectedWord.hashCode())) * 31;
        DictionaryEntry dictionaryEntry = this.wordEntry;
        String pronouncingWord = this.pronouncingWord;
        // This step adds pronouncingWord without the trailing *31; the next line multiplies by 31
        // before adding showCompletionMarks, so the fold keeps the same pattern.
        int withPronouncing = ((((withWord + (dictionaryEntry == null ? 0 : dictionaryEntry.hashCode())) * 31) + Boolean.hashCode(this.isLookingUpWord)) * 31) + (pronouncingWord != null ? pronouncingWord.hashCode() : 0);
        // int arithmetic wraps silently on overflow, so large intermediate products still give a
        // valid hash.
        return (((withPronouncing * 31) + Boolean.hashCode(this.showCompletionMarks)) * 31) + this.dismissedMarks.hashCode();
    }

    public final boolean isLoadingDetail() {
        return this.isLoadingDetail;
    }

    public final boolean isLoadingTeachingContent() {
        return this.isLoadingTeachingContent;
    }

    public final boolean isLookingUpWord() {
        return this.isLookingUpWord;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    /**
     * Named without a get or is prefix; HomeUiStateKt reads the flag through this accessor.
     */
    public final boolean showCompletionMarks() {
        return this.showCompletionMarks;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order; lists, maps and models print
        // through their own toString, so the output grows with the number of loaded questions.
        return "HomeUiState(questions=" + this.questions + ", categories=" + this.categories + ", labels=" + this.labels + ", subQuestions=" + this.subQuestions + ", selectedQuestion=" + this.selectedQuestion + ", selectedTeachingContent=" + this.selectedTeachingContent + ", selectedCategoryId=" + this.selectedCategoryId + ", selectedPart=" + this.selectedPart + ", searchQuery=" + this.searchQuery + ", selectedLabelId=" + this.selectedLabelId + ", isRefreshing=" + this.isRefreshing + ", isLoadingDetail=" + this.isLoadingDetail + ", isLoadingTeachingContent=" + this.isLoadingTeachingContent + ", error=" + this.error + ", selectedWord=" + this.selectedWord + ", wordEntry=" + this.wordEntry + ", isLookingUpWord=" + this.isLookingUpWord + ", pronouncingWord=" + this.pronouncingWord + ", showCompletionMarks=" + this.showCompletionMarks + ", dismissedMarks=" + this.dismissedMarks + ")";
    }

    /**
     * Stores all twenty values as passed in, with no copying; beyond the six Intrinsics.f calls
     * below, every argument is taken as it is.
     */
    public HomeUiState(List<Question> questions, List categories, List labels, List subQuestions, Question question, TeachingContentResponse teachingContentResponse, String selectedCategoryId, String selectedPart, String searchQuery, String selectedLabelId, boolean isRefreshing, boolean isLoadingDetail, boolean isLoadingTeachingContent, String error, String selectedWord, DictionaryEntry dictionaryEntry, boolean isLookingUpWord, String pronouncingWord, boolean showCompletionMarks, Map<String, Integer> dismissedMarks) {
        Intrinsics.f(questions, "questions");
        Intrinsics.f(categories, "categories");
        Intrinsics.f(labels, "labels");
        Intrinsics.f(subQuestions, "subQuestions");
        Intrinsics.f(searchQuery, "searchQuery");
        Intrinsics.f(dismissedMarks, "dismissedMarks");
        this.questions = questions;
        this.categories = categories;
        this.labels = labels;
        this.subQuestions = subQuestions;
        this.selectedQuestion = question;
        this.selectedTeachingContent = teachingContentResponse;
        this.selectedCategoryId = selectedCategoryId;
        this.selectedPart = selectedPart;
        this.searchQuery = searchQuery;
        this.selectedLabelId = selectedLabelId;
        this.isRefreshing = isRefreshing;
        this.isLoadingDetail = isLoadingDetail;
        this.isLoadingTeachingContent = isLoadingTeachingContent;
        this.error = error;
        this.selectedWord = selectedWord;
        this.wordEntry = dictionaryEntry;
        this.isLookingUpWord = isLookingUpWord;
        this.pronouncingWord = pronouncingWord;
        this.showCompletionMarks = showCompletionMarks;
        this.dismissedMarks = dismissedMarks;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public HomeUiState(List questions, List categories, List labels, List subQuestions, Question question, TeachingContentResponse teachingContentResponse, String selectedCategoryId, String selectedPart, String searchQuery, String selectedLabelId, boolean isRefreshing, boolean isLoadingDetail, boolean isLoadingTeachingContent, String error, String selectedWord, DictionaryEntry dictionaryEntry, boolean isLookingUpWord, String pronouncingWord, boolean showCompletionMarks, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are empty lists for the four lists, an empty string for searchQuery, an empty
        // map for dismissedMarks, null for the nullable references, and false for every flag
        // except showCompletionMarks, which is true. Mask 1048575 therefore yields a fully
        // defaulted state whatever arguments are passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : questions, (mask & 2) != 0 ? CollectionsKt.emptyList() : categories, (mask & 4) != 0 ? CollectionsKt.emptyList() : labels, (mask & 8) != 0 ? CollectionsKt.emptyList() : subQuestions, (mask & 16) != 0 ? null : question, (mask & 32) != 0 ? null : teachingContentResponse, (mask & 64) != 0 ? null : selectedCategoryId, (mask & 128) != 0 ? null : selectedPart, (mask & 256) != 0 ? "" : searchQuery, (mask & 512) != 0 ? null : selectedLabelId, (mask & 1024) != 0 ? false : isRefreshing, (mask & 2048) != 0 ? false : isLoadingDetail, (mask & 4096) != 0 ? false : isLoadingTeachingContent, (mask & 8192) != 0 ? null : error, (mask & 16384) != 0 ? null : selectedWord, (mask & 32768) != 0 ? null : dictionaryEntry, (mask & 65536) != 0 ? false : isLookingUpWord, (mask & 131072) != 0 ? null : pronouncingWord, (mask & 262144) != 0 ? true : showCompletionMarks, (mask & 524288) != 0 ? MapsKt.emptyMap() : map);
    }
}
