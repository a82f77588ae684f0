/*
 * Renders the resource directory card as a lazy-list item, reading from a State that holds the
 * screen's UI state. Each render reads the selected folder, its children (or the top-level
 * resources when there are none), the load error and the loading flag. These go to
 * ResourceDirectoryCardInline with two remembered callbacks: one sends ResourceSelected for a
 * clicked entry and one sends ClearSelection as the retry action. Both callbacks go through the
 * view model's onIntent.
 */
package app.resources;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.solvanix.android.core.model.StudyResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceListItem implements Function3 {
    /**
     * Read through ResourcesRouteKt.currentUiState once for each value used during a render.
     */
    public final State state;
    public final StudyViewModel viewModel;

    public ResourceListItem(StudyViewModel studyViewModel, State composeContext) {
        this.viewModel = studyViewModel;
        this.state = composeContext;
    }

    /**
     * Receives the clicked entry, never null, and hands it to the view model as a ResourceSelected
     * action.
     */
    public static final Unit onResourceClick(StudyViewModel studyViewModel, StudyResource it) {
        Intrinsics.checkNotNullParameter(it, "it");
        studyViewModel.onIntent(new ResourcesAction.ResourceSelected(it));
        return Unit.INSTANCE;
    }

    /**
     * The retry callback only sends ClearSelection to the view model.
     */
    public static final Unit onRetry(StudyViewModel studyViewModel) {
        studyViewModel.onIntent(ResourcesAction.ClearSelection.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        renderResourceList((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderResourceList(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1395088054, i, -1, "com.sampleco.android.feature.resources.ResourcesRoute.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:189)");
        }
        StudyResource currentFolder = ResourcesRouteKt.currentUiState(this.state).getSelected();
        List<StudyResource> folderItems = ResourcesRouteKt.currentUiState(this.state).getChildren();
        // An empty child list falls back to the top-level resources, whether or not a folder is
        // selected.
        if (folderItems.isEmpty()) {
            folderItems = ResourcesRouteKt.currentUiState(this.state).getResources();
        }
        List<StudyResource> list = folderItems;
        composer.startReplaceGroup(-1178392340);
        // Both callbacks are remembered per view model instance. changedInstance rebuilds them
        // only when a different view model object arrives, so the card receives the same lambdas
        // across recompositions.
        boolean viewModelChanged = composer.changedInstance(this.viewModel);
        StudyViewModel studyViewModel = this.viewModel;
        Object cachedClick = composer.rememberedValue();
        if (viewModelChanged || cachedClick == Composer.Companion.getEmpty()) {
            cachedClick = (Function1) resource -> onResourceClick(studyViewModel, (StudyResource) resource);
            composer.updateRememberedValue(cachedClick);
        }
        Function1 partSelectListener = (Function1) cachedClick;
        composer.endReplaceGroup();
        String errorMessage = ResourcesRouteKt.currentUiState(this.state).getResourcesLoadError();
        boolean loading = ResourcesRouteKt.currentUiState(this.state).getIsLoading();
        composer.startReplaceGroup(-1178385149);
        boolean viewModelChanged2 = composer.changedInstance(this.viewModel);
        StudyViewModel studyViewModel2 = this.viewModel;
        Object cachedRetry = composer.rememberedValue();
        if (viewModelChanged2 || cachedRetry == Composer.Companion.getEmpty()) {
            cachedRetry = (Function0) () -> onRetry(studyViewModel2);
            composer.updateRememberedValue(cachedRetry);
        }
        Function0 retry = (Function0) cachedRetry;
        composer.endReplaceGroup();
        ResourcesRouteKt.ResourceDirectoryCardInline(currentFolder, list, partSelectListener, errorMessage, loading, retry, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
