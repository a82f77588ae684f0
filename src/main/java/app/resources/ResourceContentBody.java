/*
 * Renders one resource's content as a lazy-list item, in one of two ways. When
 * TeachingContentRendering finds a special marker in the content, the content is parsed into
 * blocks, the blocks are remembered per content string, and each block is drawn in a full-width
 * column with a fixed color and the word callback. Otherwise the whole text goes to MarkdownText
 * with a color from the theme. The callback given at construction is forwarded in both branches.
 */
package app.resources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.designsystem.ContentBlock;
import app.designsystem.TeachingContentRendering;

import com.solvanix.android.core.model.ResourceContentResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceContentBody implements Function3 {
    /**
     * Word-selection callback. The block branch passes it as a method reference, which Java
     * evaluates at once, so it must not be null there; MarkdownText accepts null.
     */
    public final Function1 onSelectWord;
    public final ResourceContentResponse product;

    public ResourceContentBody(ResourceContentResponse resourceContentResponse, Function1 partSelectListener) {
        this.product = resourceContentResponse;
        this.onSelectWord = partSelectListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        renderResourceContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderResourceContent(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2115005595, i, -1, "com.sampleco.android.feature.resources.ResourceContentScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:1062)");
        }
        // The branch is chosen from the current content on every recomposition. Each branch sits
        // in its own replace group key, so switching branches drops the other branch's remembered
        // state.
        if (TeachingContentRendering.containsSpecialMarker(this.product.getContent())) {
            composer.startReplaceGroup(-1569315954);
            String content = this.product.getContent();
            composer.startReplaceGroup(-743358440);
            // Parsing is cached by content string. It runs again only when changed() reports a
            // different string, or on first composition.
            boolean contentChanged = composer.changed(content);
            Object cachedBlocks = composer.rememberedValue();
            if (contentChanged || cachedBlocks == Composer.Companion.getEmpty()) {
                cachedBlocks = TeachingContentRendering.parseTeachingContent(this.product.getContent());
                composer.updateRememberedValue(cachedBlocks);
            }
            List blocks = (List) cachedBlocks;
            composer.endReplaceGroup();
            // The following steps build a Column inline. They use a top- and start-aligned measure
            // policy and create the node on first insert or reuse it afterward. They then apply
            // the measure policy, the composition locals, the key hash (only when it differs from
            // the remembered one) and the full-width modifier.
            Modifier fillWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            Function1 partSelectListener = this.onSelectWord;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 nodeConstructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.b(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(nodeComposer, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1925537665);
            Iterator it = blocks.iterator();
            while (it.hasNext()) {
                // Every block gets the same color literal and the listener. Adding 48 to
                // ContentBlock.$stable marks the second argument, the color, the way a defaulted
                // argument is marked in MarkdownText.
                TeachingContentRendering.TeachingContentBlock((ContentBlock) it.next(), ColorKt.Color(4290794821L), partSelectListener::invoke, (u0.s_2) composer, ContentBlock.$stable | 48, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1568446683);
            // Content without a marker is rendered as Markdown at full width. 384 marks the
            // modifier slot the same way MarkdownText marks a defaulted modifier, and the trailing
            // 0 leaves no parameter defaulted.
            MarkdownTextKt.MarkdownText(this.product.getContent(), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).B(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), this.onSelectWord, composer, 384, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
