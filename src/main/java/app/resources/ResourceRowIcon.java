/*
 * Draws a resource's icon as padded text in a typography style from the theme. The resource's own
 * icon string is used unless it is null or blank. In that case the code picks a folder or a
 * document emoji from the child information.
 */
package app.resources;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.solvanix.android.core.model.StudyResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceRowIcon implements Function2 {
    public final StudyResource resource;

    public ResourceRowIcon(StudyResource studyResource) {
        this.resource = studyResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderResourceIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderResourceIcon(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1791751721, i, -1, "com.sampleco.android.feature.resources.ResourceRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:761)");
        }
        String icon = this.resource.getIcon();
        // A blank icon counts as missing, so "  " falls back to an emoji instead of drawing empty
        // space.
        if (icon != null && StringsKt.isBlank(icon)) {
            icon = null;
        }
        // Without an icon of its own, a folder (or an entry with children) shows a folder, anything else a document.
        if (icon == null) {
            if (!Intrinsics.areEqual(this.resource.getHasChildren(), Boolean.TRUE)) {
                Integer childCount = this.resource.getChildCount();
                // A null child count counts as 0. hasChildren true shows a folder even with a
                // count of 0. hasChildren false or null still shows a folder when the count is
                // above 0, so a null flag with a count of 3 gives the folder.
                if ((childCount != null ? childCount.intValue() : 0) <= 0) {
                    icon = "📄";
                } else {
                    icon = "📁";
                }
            } else {
                icon = "📁";
            }
        }
        TextKt.b(icon, PaddingKt.i(Modifier.Companion, x2.h_2.l(10)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).o(), composer, 48, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
