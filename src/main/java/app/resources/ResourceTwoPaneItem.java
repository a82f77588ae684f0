/*
 * Renders the same directory card as ResourceListItem, as a lazy-list item for the two-pane
 * layout. It reads from a ResourcesUiState passed in directly and sends events through an onAction
 * callback instead of a view model. Clicks wrap the entry in ResourceSelected and retry sends
 * ClearSelection, both through onAction. The two wrapper lambdas are remembered and rebuilt only
 * when onAction changes.
 */
package app.resources;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.solvanix.android.core.model.StudyResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceTwoPaneItem implements Function3 {
    public final Function1 onAction;
    /**
     * UI state taken at construction and kept in a final field, so this instance always renders
     * that same state.
     */
    public final ResourcesUiState state;

    public ResourceTwoPaneItem(ResourcesUiState resourcesUiState, Function1 partSelectListener) {
        this.state = resourcesUiState;
        this.onAction = partSelectListener;
    }

    /**
     * Wraps the clicked entry in ResourceSelected and hands it to onAction.
     */
    public static final Unit onResourceClick(Function1 onAction, StudyResource it) {
        // The entry passed in must not be null; the check throws before anything reaches onAction.
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new ResourcesAction.ResourceSelected(it));
        return Unit.INSTANCE;
    }

    private static final Unit onRetry(Function1 onAction) {
        onAction.invoke(ResourcesAction.ClearSelection.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        renderTwoPaneList((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTwoPaneList(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-227144973, i, -1, "com.sampleco.android.feature.resources.ResourcesTwoPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:279)");
        }
        StudyResource currentFolder = this.state.getSelected();
        List<StudyResource> folderItems = this.state.getChildren();
        // Children take priority; an empty child list falls back to the top-level resources.
        if (folderItems.isEmpty()) {
            folderItems = this.state.getResources();
        }
        List<StudyResource> list = folderItems;
        composer.startReplaceGroup(283304109);
        // changed() compares onAction by equality, while ResourceListItem uses changedInstance. A
        // different but equal callback keeps the old wrappers.
        boolean onActionChanged = composer.changed(this.onAction);
        Function1 partSelectListener = this.onAction;
        Object cachedClick = composer.rememberedValue();
        if (onActionChanged || cachedClick == Composer.Companion.getEmpty()) {
            cachedClick = (Function1) resource -> onResourceClick(partSelectListener, (StudyResource) resource);
            composer.updateRememberedValue(cachedClick);
        }
        Function1 partSelectListener2 = (Function1) cachedClick;
        composer.endReplaceGroup();
        String errorMessage = this.state.getResourcesLoadError();
        boolean loading = this.state.getIsLoading();
        composer.startReplaceGroup(283310596);
        boolean onActionChanged2 = composer.changed(this.onAction);
        Function1 partSelectListener3 = this.onAction;
        Object cachedRetry = composer.rememberedValue();
        if (onActionChanged2 || cachedRetry == Composer.Companion.getEmpty()) {
            cachedRetry = (Function0) () -> onRetry(partSelectListener3);
            composer.updateRememberedValue(cachedRetry);
        }
        Function0 retry = (Function0) cachedRetry;
        composer.endReplaceGroup();
        // The card receives the selected folder, the chosen list, the click and retry wrappers,
        // the error text and the loading flag. The trailing zeros pass no change flags and no
        // defaulted parameters.
        ResourcesRouteKt.ResourceDirectoryCardInline(currentFolder, list, partSelectListener2, errorMessage, loading, retry, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
