/*
 * Shows the intro card for a resource as a lazy-list item. It stores the resource and its loaded
 * content response and forwards both to ResourcesRouteKt.ContentIntroCardInline each time it is
 * invoked. It skips when the composer reports nothing changed and wraps the call in optional trace
 * events.
 */
package app.resources;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.solvanix.android.core.model.ResourceContentResponse;
import com.solvanix.android.core.model.StudyResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceContentItem implements Function3 {
    public final ResourceContentResponse productCard;
    public final StudyResource product;

    public ResourceContentItem(StudyResource studyResource, ResourceContentResponse resourceContentResponse) {
        this.product = studyResource;
        this.productCard = resourceContentResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        renderContentItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContentItem(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When bit 0 of i is clear, bit 4 is set and the composer allows skipping, the card from
        // the previous composition is kept as it was.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1201153783, i, -1, "com.sampleco.android.feature.resources.ResourceContentScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:1054)");
        }
        ResourcesRouteKt.ContentIntroCardInline(this.product, this.productCard, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
