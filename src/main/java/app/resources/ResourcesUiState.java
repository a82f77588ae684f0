/*
 * Holds one immutable snapshot of the resources screen: loading and refresh flags, the selected
 * tab, resource lists with a navigation stack and a selection, opened content, articles with a
 * total count, error and message strings, and word lookup state. All fields are final and public,
 * so a change means building a new instance, usually through copy$default, which starts from an
 * existing snapshot and replaces only the fields whose mask bits are clear. The defaults
 * constructor builds a starting snapshot from a bit mask. equals, hashCode and toString all walk
 * the same nineteen fields in declaration order, so two snapshots with matching fields compare and
 * hash alike.
 */
package app.resources;

import app.dictionary.DictionaryEntry;
import com.solvanix.android.core.model.ResourceContentResponse;
import com.solvanix.android.core.model.StudyResource;

import java.util.List;

import kotlin.collections.r_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import xe.Intrinsics;

public final class ResourcesUiState {
    public final boolean isLoading;
    /**
     * isLoading and isRefreshing are separate flags, and nothing here stops both from being true
     * in the same snapshot.
     */
    public final boolean isRefreshing;
    public final boolean isLoadingArticles;
    public final ResourcesTab selectedTab;
    public final List resources;
    public final List children;
    public final StudyResource selected;
    public final List navigationStack;
    public final StudyResource contentResource;
    public final ResourceContentResponse content;
    public final List articles;
    /**
     * Kept apart from articles, so it can differ from the size of that list; the defaults
     * constructor starts it at 0.
     */
    public final int articleTotal;
    /**
     * These three strings are independent of each other, and any of them may be null; hashCode
     * counts a null one as 0.
     */
    public final String resourcesLoadError;
    public final String articlesLoadError;
    public final String message;
    public final String selectedWord;
    public final DictionaryEntry wordEntry;
    /**
     * Tracked apart from wordEntry, so one snapshot can hold a lookup in progress alongside an
     * entry from an earlier lookup.
     */
    public final boolean isLookingUpWord;
    public final String pronouncingWord;

    /**
     * No copy is made: the snapshot holds the same list and object references the caller passed
     * in.
     */
    public ResourcesUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingArticles, ResourcesTab selectedTab, List resources, List children, StudyResource selected, List navigationStack, StudyResource contentResource, ResourceContentResponse content, List articles, int articleTotal, String resourcesLoadError, String articlesLoadError, String message, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord) {
        // These five checks run before any field is assigned, and the other object and string
        // arguments are not passed to Intrinsics.f.
        Intrinsics.f(selectedTab, "selectedTab");
        Intrinsics.f(resources, "resources");
        Intrinsics.f(children, "children");
        Intrinsics.f(navigationStack, "navigationStack");
        Intrinsics.f(articles, "articles");
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingArticles = isLoadingArticles;
        this.selectedTab = selectedTab;
        this.resources = resources;
        this.children = children;
        this.selected = selected;
        this.navigationStack = navigationStack;
        this.contentResource = contentResource;
        this.content = content;
        this.articles = articles;
        this.articleTotal = articleTotal;
        this.resourcesLoadError = resourcesLoadError;
        this.articlesLoadError = articlesLoadError;
        this.message = message;
        this.selectedWord = selectedWord;
        this.wordEntry = wordEntry;
        this.isLookingUpWord = isLookingUpWord;
        this.pronouncingWord = pronouncingWord;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ResourcesUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingArticles, ResourcesTab selectedTab, List resources, List children, StudyResource selected, List navigationStack, StudyResource contentResource, ResourceContentResponse content, List articles, int articleTotal, String resourcesLoadError, String articlesLoadError, String message, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 8 | 4096 = 4104 forces selectedTab to ResourcesTab.RESOURCES and
        // resourcesLoadError to null while keeping the caller's other arguments. Booleans default
        // to false, articleTotal to 0, object and string fields to null, and the four lists to the
        // result of r_2.n(). The marker argument is never read; it only keeps this
        // signature apart from the primary one.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isRefreshing, (mask & 4) != 0 ? false : isLoadingArticles, (mask & 8) != 0 ? ResourcesTab.RESOURCES : selectedTab, (mask & 16) != 0 ? r_2.n() : resources, (mask & 32) != 0 ? r_2.n() : children, (mask & 64) != 0 ? null : selected, (mask & 128) != 0 ? r_2.n() : navigationStack, (mask & 256) != 0 ? null : contentResource, (mask & 512) != 0 ? null : content, (mask & 1024) != 0 ? r_2.n() : articles, (mask & 2048) != 0 ? 0 : articleTotal, (mask & 4096) != 0 ? null : resourcesLoadError, (mask & 8192) != 0 ? null : articlesLoadError, (mask & 16384) != 0 ? null : message, (mask & 32768) != 0 ? null : selectedWord, (mask & 65536) != 0 ? null : wordEntry, (mask & 131072) != 0 ? false : isLookingUpWord, (mask & 262144) != 0 ? null : pronouncingWord);
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    public final boolean getIsRefreshing() {
        return this.isRefreshing;
    }

    public final List getResources() {
        return this.resources;
    }

    public final List getChildren() {
        return this.children;
    }

    public final StudyResource getSelected() {
        return this.selected;
    }

    public final List getNavigationStack() {
        return this.navigationStack;
    }

    public final StudyResource getContentResource() {
        return this.contentResource;
    }

    public final ResourceContentResponse getContent() {
        return this.content;
    }

    public final String getResourcesLoadError() {
        return this.resourcesLoadError;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSelectedWord() {
        return this.selectedWord;
    }

    public final DictionaryEntry getWordEntry() {
        return this.wordEntry;
    }

    public final boolean isLookingUpWord() {
        return this.isLookingUpWord;
    }

    public final String getPronouncingWord() {
        return this.pronouncingWord;
    }

    /**
     * Runs the same five checks as the primary constructor, then returns a new instance and leaves
     * this snapshot unchanged; list references pass through without being copied.
     */
    public final ResourcesUiState copy(boolean isLoading, boolean isRefreshing, boolean isLoadingArticles, ResourcesTab selectedTab, List resources, List children, StudyResource selected, List navigationStack, StudyResource contentResource, ResourceContentResponse content, List articles, int articleTotal, String resourcesLoadError, String articlesLoadError, String message, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord) {
        Intrinsics.f(selectedTab, "selectedTab");
        Intrinsics.f(resources, "resources");
        Intrinsics.f(children, "children");
        Intrinsics.f(navigationStack, "navigationStack");
        Intrinsics.f(articles, "articles");
        return new ResourcesUiState(isLoading, isRefreshing, isLoadingArticles, selectedTab, resources, children, selected, navigationStack, contentResource, content, articles, articleTotal, resourcesLoadError, articlesLoadError, message, selectedWord, wordEntry, isLookingUpWord, pronouncingWord);
    }

    /**
     * Here a set bit in i2 means keep this snapshot's field, and a clear bit means take the
     * matching argument. Example: i2 = 507903, which is 524287 with bit 16384 cleared, returns a
     * copy whose message is str3 and whose other eighteen fields all come from resourcesUiState.
     * The obj argument is never read. Because it finishes through copy, the checks on the five
     * checked arguments still run.
     */
    public static ResourcesUiState copy$default(ResourcesUiState resourcesUiState, boolean z, boolean z2, boolean z3, ResourcesTab resourcesTab, List list, List list2, StudyResource studyResource, List list3, StudyResource studyResource2, ResourceContentResponse resourceContentResponse, List list4, int i, String str, String str2, String str3, String str4, DictionaryEntry dictionaryEntry, boolean z4, String str5, int i2, Object obj) {
        boolean z5 = (i2 & 1) != 0 ? resourcesUiState.isLoading : z;
        boolean z6 = (i2 & 2) != 0 ? resourcesUiState.isRefreshing : z2;
        boolean z7 = (i2 & 4) != 0 ? resourcesUiState.isLoadingArticles : z3;
        ResourcesTab resourcesTab2 = (i2 & 8) != 0 ? resourcesUiState.selectedTab : resourcesTab;
        List list5 = (i2 & 16) != 0 ? resourcesUiState.resources : list;
        List list6 = (i2 & 32) != 0 ? resourcesUiState.children : list2;
        StudyResource studyResource3 = (i2 & 64) != 0 ? resourcesUiState.selected : studyResource;
        List list7 = (i2 & 128) != 0 ? resourcesUiState.navigationStack : list3;
        StudyResource studyResource4 = (i2 & 256) != 0 ? resourcesUiState.contentResource : studyResource2;
        ResourceContentResponse resourceContentResponse2 = (i2 & 512) != 0 ? resourcesUiState.content : resourceContentResponse;
        List list8 = (i2 & 1024) != 0 ? resourcesUiState.articles : list4;
        int i3 = (i2 & 2048) != 0 ? resourcesUiState.articleTotal : i;
        String str6 = (i2 & 4096) != 0 ? resourcesUiState.resourcesLoadError : str;
        String str7 = (i2 & 8192) != 0 ? resourcesUiState.articlesLoadError : str2;
        String str8 = (i2 & 16384) != 0 ? resourcesUiState.message : str3;
        String str9 = (i2 & 32768) != 0 ? resourcesUiState.selectedWord : str4;
        DictionaryEntry dictionaryEntry2 = (i2 & 65536) != 0 ? resourcesUiState.wordEntry : dictionaryEntry;
        boolean z8 = (i2 & 131072) != 0 ? resourcesUiState.isLookingUpWord : z4;
        // Bit 262144 for pronouncingWord is resolved inside the call itself, following the same
        // bit order as the other eighteen fields.
        return resourcesUiState.copy(z5, z6, z7, resourcesTab2, list5, list6, studyResource3, list7, studyResource4, resourceContentResponse2, list8, i3, str6, str7, str8, str9, dictionaryEntry2, z8, (i2 & 262144) != 0 ? resourcesUiState.pronouncingWord : str5);
    }

    /**
     * Lists and nested objects are printed through their own toString, so a long resource or
     * article list makes this string long too.
     */
    public String toString() {
        return "ResourcesUiState(isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLoadingArticles=" + this.isLoadingArticles + ", selectedTab=" + this.selectedTab + ", resources=" + this.resources + ", children=" + this.children + ", selected=" + this.selected + ", navigationStack=" + this.navigationStack + ", contentResource=" + this.contentResource + ", content=" + this.content + ", articles=" + this.articles + ", articleTotal=" + this.articleTotal + ", resourcesLoadError=" + this.resourcesLoadError + ", articlesLoadError=" + this.articlesLoadError + ", message=" + this.message + ", selectedWord=" + this.selectedWord + ", wordEntry=" + this.wordEntry + ", isLookingUpWord=" + this.isLookingUpWord + ", pronouncingWord=" + this.pronouncingWord + ")";
    }

    public int hashCode() {
        // Multiply-by-31 chain over the fields in declaration order, so the result depends on that
        // order; int arithmetic wraps silently on overflow.
        int hashCode = ((((((((((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isLoadingArticles)) * 31) + this.selectedTab.hashCode()) * 31) + this.resources.hashCode()) * 31) + this.children.hashCode()) * 31;
        StudyResource studyResource = this.selected;
        // A null selected adds 0 in place of a hash, and every nullable field below is handled the
        // same way.
        int hashCode2 = (((hashCode + (studyResource == null ? 0 : studyResource.hashCode())) * 31) + this.navigationStack.hashCode()) * 31;
        StudyResource studyResource2 = this.contentResource;
        int hashCode3 = (hashCode2 + (studyResource2 == null ? 0 : studyResource2.hashCode())) * 31;
        ResourceContentResponse resourceContentResponse = this.content;
        // Integer.hashCode returns the int itself, so an articleTotal of 3 adds exactly 3 before
        // the next multiply by 31.
        int hashCode4 = (((((hashCode3 + (resourceContentResponse == null ? 0 : resourceContentResponse.hashCode())) * 31) + this.articles.hashCode()) * 31) + Integer.hashCode(this.articleTotal)) * 31;
        String str = this.resourcesLoadError;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.articlesLoadError;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.selectedWord;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        DictionaryEntry dictionaryEntry = this.wordEntry;
        int hashCode9 = (((hashCode8 + (dictionaryEntry == null ? 0 : dictionaryEntry.hashCode())) * 31) + Boolean.hashCode(this.isLookingUpWord)) * 31;
        String str5 = this.pronouncingWord;
        return hashCode9 + (str5 != null ? str5.hashCode() : 0);
    }

    public boolean equals(Object other) {
        // The reference check comes first, so comparing a snapshot with itself skips the field
        // walk.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof ResourcesUiState)) {
            return false;
        }
        ResourcesUiState resourcesUiState = (ResourcesUiState) other;
        // Primitives and selectedTab are compared with ==, and the other fields through
        // Intrinsics.b, in declaration order; the && chain stops at the first field that does not
        // match.
        return this.isLoading == resourcesUiState.isLoading && this.isRefreshing == resourcesUiState.isRefreshing && this.isLoadingArticles == resourcesUiState.isLoadingArticles && this.selectedTab == resourcesUiState.selectedTab && Intrinsics.b(this.resources, resourcesUiState.resources) && Intrinsics.b(this.children, resourcesUiState.children) && Intrinsics.b(this.selected, resourcesUiState.selected) && Intrinsics.b(this.navigationStack, resourcesUiState.navigationStack) && Intrinsics.b(this.contentResource, resourcesUiState.contentResource) && Intrinsics.b(this.content, resourcesUiState.content) && Intrinsics.b(this.articles, resourcesUiState.articles) && this.articleTotal == resourcesUiState.articleTotal && Intrinsics.b(this.resourcesLoadError, resourcesUiState.resourcesLoadError) && Intrinsics.b(this.articlesLoadError, resourcesUiState.articlesLoadError) && Intrinsics.b(this.message, resourcesUiState.message) && Intrinsics.b(this.selectedWord, resourcesUiState.selectedWord) && Intrinsics.b(this.wordEntry, resourcesUiState.wordEntry) && this.isLookingUpWord == resourcesUiState.isLookingUpWord && Intrinsics.b(this.pronouncingWord, resourcesUiState.pronouncingWord);
    }
}
