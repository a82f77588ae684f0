/*
 * Builds the body of the consent dialog as one outer column. It holds a title in textPrimary, a
 * spacer, and a scrolling inner column of linked text, plain text and four consentItemPlain rows.
 * Below these come a primaryButton wired to onAccept and an m_2.c element wired to onReject. The
 * six constructor arguments are stored once and read on every call to content. Each of the four
 * clickable spans gets a listener remembered in the composition and keyed on its callback, so the
 * listener is rebuilt only when that callback changes. Node work follows a strict start, set, end
 * order that must stay balanced.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.m_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.text.k_2;
import androidx.compose.ui.text.l_2;
import androidx.compose.ui.text.p0_2;
import androidx.compose.ui.text.w0_2;

import composable.ComposableLambdaKt;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;

import core.Unit;

import ui.Alignment;

import app.designsystem.AppColors;
import theme.AppTheme;

import font.FontWeight;

import runtime.ComposerUpdater;
import runtime.CompositionKeys;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.LocalMap;

import functions.ComposeLambda2;
import functions.Function0;

import unit.DpFactory;
import unit.TextUnitFactory;

import intrinsics.Intrinsics;

/**
 * privacyConsentDialog remembers an instance under key 800070152 as the content of its e3_2
 * surface. invoke unboxes the arguments and delegates to content.
 */
public final class PrivacyConsentContent implements ComposeLambda2 {
    public final AppColors $colors;
    public final Function0 $onAccept;
    public final Function0 $onOpenAgreement;
    public final Function0 $onOpenPrivacy;
    public final Function0 $onOpenThirdPartyList;
    public final Function0 $onReject;

    /**
     * The argument order is onAccept, onReject, onOpenAgreement, onOpenPrivacy,
     * onOpenThirdPartyList, which differs from privacyConsentDialog's own parameter order. The
     * call in that method follows this constructor's order, so a reordering must change both sides
     * together.
     */
    public PrivacyConsentContent(AppColors colors, Function0 onAccept, Function0 onReject, Function0 onOpenAgreement, Function0 onOpenPrivacy, Function0 onOpenThirdPartyList) {
        this.$colors = colors;
        this.$onAccept = onAccept;
        this.$onReject = onReject;
        this.$onOpenAgreement = onOpenAgreement;
        this.$onOpenPrivacy = onOpenPrivacy;
        this.$onOpenThirdPartyList = onOpenThirdPartyList;
    }

    /**
     * Skips the whole group only when changed & 3 equals 2 and the composer reports skipping. For
     * example, changed 2 may skip, while 0 or 3 always runs the body.
     */
    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(800070152, changed, -1, "com.fluentio.android.bootstrap.PrivacyConsentDialog.<anonymous>.<anonymous> (PrivacyConsentDialog.kt:72)");
        }
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        // Passes 22 and 26 dp to l1_2.j. The result becomes the outer column's modifier once it is
        // materialised through c_2.e below.
        androidx.compose.ui.d_2 paddedModifier = l1_2.j(modifierCompanion, DpFactory.of(22), DpFactory.of(26));
        Alignment.Horizontal titleAlignment = Alignment.Companion.getCenterHorizontally();
        // Fields are copied into effectively final locals, and the listener lambdas created below
        // capture these locals.
        final AppColors colors = this.$colors;
        final Function0 onAccept = this.$onAccept;
        final Function0 onReject = this.$onReject;
        final Function0 onOpenAgreement = this.$onOpenAgreement;
        final Function0 onOpenPrivacy = this.$onOpenPrivacy;
        final Function0 onOpenThirdPartyList = this.$onOpenThirdPartyList;
        // Outer column: title, scrollable text, buttons
        MeasurePolicy outerPolicy = p_2.a(e_2.a.g(), titleAlignment, composer, 48);
        // The key hash and composition locals are read before the node starts. They describe this
        // position in the composition and are stored on the new or reused node.
        int outerKeyHash = CompositionKeys.currentCompositeKeyHash(composer, 0);
        LocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.d_2 outerModifier = androidx.compose.ui.c_2.e(composer, paddedModifier);
        ComposeNodeFactory.Companion nodeFactory = ComposeNodeFactory.Companion;
        Function0 outerConstructor = nodeFactory.getConstructor();
        // When the composer has no applier, CompositionKeys.invalidApplier is called before any
        // node work starts.
        if (composer.getApplier() == null) {
            CompositionKeys.invalidApplier();
        }
        // On first insertion at this position a new node is built with the factory constructor;
        // otherwise the existing node is reused. This startReusableNode is closed by the last
        // endNode at the end of content.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerConstructor);
        } else {
            composer.useNode();
        }
        Composer outerUpdater = ComposerUpdater.of(composer);
        ComposerUpdater.set(outerUpdater, outerPolicy, nodeFactory.getSetMeasurePolicy());
        ComposerUpdater.set(outerUpdater, outerLocals, nodeFactory.getSetResolvedCompositionLocals());
        ComposeLambda2 outerSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when the remembered hash differs. A
        // recomposition with the same hash leaves the node untouched, and the value is remembered
        // before it is applied so the next comparison sees it.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
        }
        ComposerUpdater.set(outerUpdater, outerModifier, nodeFactory.getSetModifier());
        s_2 columnScope = s_2.a;
        z0_2 materialTheme = z0_2.a;
        int themeFlags = z0_2.b;
        o3_2.b("\u670d\u52a1\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56", null, colors.textPrimary(), 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(composer, themeFlags).n(), composer, 196614, 0, 65498);
        c2_2.a(a2_2.i(modifierCompanion, DpFactory.of(14)), composer, 6);
        // A single link style in colors.primary is shared by all four clickable spans, so changing
        // it restyles every link together.
        final p0_2 linkStyles = new p0_2(new androidx.compose.ui.text.f0_2(colors.primary(), 0L, FontWeight.Companion.f(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), null, null, null, 14, null);
        // Passes 360 dp to a2_2.k and a state from h_2.c(0, ...) to h_2.f. The result is the inner
        // column's modifier.
        androidx.compose.ui.d_2 scrollModifier = androidx.compose.foundation.h_2.f(a2_2.k(modifierCompanion, 0.0f, DpFactory.of(360), 1, null), androidx.compose.foundation.h_2.c(0, composer, 0, 1), false, null, false, 14, null);
        // Scrollable column with the consent text
        MeasurePolicy scrollPolicy = p_2.a(e_2.a.n(DpFactory.of(10)), Alignment.Companion.getStart(), composer, 6);
        // The inner column goes through the same key-hash, locals, create-or-reuse and setter
        // sequence as the outer one, nested inside it. The first endNode below closes it.
        int scrollKeyHash = CompositionKeys.currentCompositeKeyHash(composer, 0);
        LocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.d_2 scrollNodeModifier = androidx.compose.ui.c_2.e(composer, scrollModifier);
        Function0 scrollConstructor = nodeFactory.getConstructor();
        if (composer.getApplier() == null) {
            CompositionKeys.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(scrollConstructor);
        } else {
            composer.useNode();
        }
        Composer scrollUpdater = ComposerUpdater.of(composer);
        ComposerUpdater.set(scrollUpdater, scrollPolicy, nodeFactory.getSetMeasurePolicy());
        ComposerUpdater.set(scrollUpdater, scrollLocals, nodeFactory.getSetResolvedCompositionLocals());
        ComposeLambda2 scrollSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), Integer.valueOf(scrollKeyHash))) {
            scrollUpdater.updateRememberedValue(Integer.valueOf(scrollKeyHash));
            scrollUpdater.apply(Integer.valueOf(scrollKeyHash), scrollSetKeyHash);
        }
        ComposerUpdater.set(scrollUpdater, scrollNodeModifier, nodeFactory.getSetModifier());
        // Each linked paragraph is built inside its own replace group, so the remembered listeners
        // inside it keep stable slots from one recomposition to the next.
        composer.startReplaceGroup(-326900770);
        androidx.compose.ui.text.d_2.a_2 introBuilder = new androidx.compose.ui.text.d_2.a_2(0, 1, null);
        introBuilder.i("\u611f\u8c22\u4f60\u4f7f\u7528 Fluentio\u3002\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\u4e0e\u9690\u79c1\u4fdd\u62a4\u3002\u5728\u4f60\u5f00\u59cb\u4f7f\u7528\u524d\uff0c\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u5145\u5206\u7406\u89e3");
        composer.startReplaceGroup(2058009886);
        // The listener is rebuilt only when composer.changed reports a different onOpenAgreement
        // or the slot still holds the empty marker. Recompositions with the same callback reuse
        // the stored listener object.
        boolean agreementChanged = composer.changed(onOpenAgreement);
        Object agreementCached = composer.rememberedValue();
        if (agreementChanged || agreementCached == Composer.Companion.getEmpty()) {
            agreementCached = (l_2) link -> openAgreement(onOpenAgreement, link);
            composer.updateRememberedValue(agreementCached);
        }
        l_2 agreementListener = (l_2) agreementCached;
        composer.endReplaceGroup();
        // The index returned by l is handed back to k in a finally block, so the pair stays
        // balanced even if the call between them throws. The tag "agreement" is one of four
        // distinct tags used in this method.
        int agreementIndex = introBuilder.l(new k_2.a_2("agreement", linkStyles, agreementListener));
        try {
            introBuilder.i("\u300a\u7528\u6237\u534f\u8bae\u300b");
            Unit unit = Unit.INSTANCE;
        } finally {
            introBuilder.k(agreementIndex);
        }
        introBuilder.i("\u4e0e");
        composer.startReplaceGroup(2058017180);
        boolean privacyChanged = composer.changed(onOpenPrivacy);
        Object privacyCached = composer.rememberedValue();
        if (privacyChanged || privacyCached == Composer.Companion.getEmpty()) {
            privacyCached = (l_2) link -> openPrivacyPolicy(onOpenPrivacy, link);
            composer.updateRememberedValue(privacyCached);
        }
        l_2 privacyListener = (l_2) privacyCached;
        composer.endReplaceGroup();
        // The "privacy" span is tied to onOpenPrivacy. The second paragraph ties "privacy2" to the
        // same callback, so both spans end in onOpenPrivacy.
        int privacyIndex = introBuilder.l(new k_2.a_2("privacy", linkStyles, privacyListener));
        try {
            introBuilder.i("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } finally {
            introBuilder.k(privacyIndex);
        }
        introBuilder.i("\u3002\u6211\u4eec\u5c06\u4e25\u683c\u9075\u5faa\u300c\u6700\u5c0f\u5fc5\u8981\u300d\u539f\u5219\uff0c\u4ec5\u5728\u4f60\u4f7f\u7528\u76f8\u5e94\u529f\u80fd\u65f6\u6536\u96c6\u548c\u4f7f\u7528\u4ee5\u4e0b\u4fe1\u606f\uff1a");
        // n() finishes the first paragraph. It is passed to o3_2.c with textSecondary and a style
        // that w0_2.c builds from the theme's c() style and 21 sp.
        androidx.compose.ui.text.d_2 intro = introBuilder.n();
        composer.endReplaceGroup();
        o3_2.c(intro, null, colors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, w0_2.c(materialTheme.c(composer, themeFlags).c(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(21), null, null, null, 0, 0, null, 16646143, null), composer, 0, 0, 131066);
        // Four rows follow in a fixed order, each passing flags 54, which is 6 | 48. In
        // consentItem both (54 & 6) and (54 & 48) are non-zero, so neither string is compared with
        // changed(). dirty stays 54, and 54 & 19 = 18 lets the row skip whenever the composer is
        // skipping.
        PrivacyConsentDialogKt.consentItemPlain("\u624b\u673a\u53f7\u7801",
                "\u7528\u4e8e\u8d26\u53f7\u6ce8\u518c\u3001\u767b\u5f55\u4e0e\u8d26\u53f7\u5b89\u5168\u3002\u6839\u636e\u300a\u4e2d\u534e\u4eba\u6c11\u5171\u548c\u56fd\u7f51\u7edc\u5b89\u5168\u6cd5\u300b\u300a\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u6cd5\u300b\u53ca\u76f8\u5173\u89c4\u5b9a\uff0c\u63d0\u4f9b\u4e92\u8054\u7f51\u4fe1\u606f\u670d\u52a1\u9700\u5bf9\u7528\u6237\u8fdb\u884c\u771f\u5b9e\u8eab\u4efd\u4fe1\u606f\u8ba4\u8bc1\uff0c\u56e0\u6b64\u767b\u5f55\u73af\u8282\u9700\u6536\u96c6\u4f60\u7684\u624b\u673a\u53f7\u7801\u3002",
                composer, 54);
        PrivacyConsentDialogKt.consentItemPlain("\u9ea6\u514b\u98ce\u4e0e\u5f55\u97f3",
                "\u4ec5\u5728\u4f60\u8fdb\u884c\u53e3\u8bed\u7ec3\u4e60 / \u6a21\u8003\u65f6\u4f7f\u7528\uff0c\u7528\u4e8e\u5c06\u4f60\u7684\u8bed\u97f3\u8f6c\u5199\u5e76\u63d0\u4f9b AI \u8bc4\u5206\u4e0e\u53cd\u9988\u3002\u5f55\u97f3\u7528\u4e8e\u672c\u6b21\u8bc4\u5206\uff0c\u4e0d\u4f1a\u7528\u4e8e\u5176\u4ed6\u7528\u9014\u3002",
                composer, 54);
        PrivacyConsentDialogKt.consentItemPlain("\u8bbe\u5907\u4e0e\u65e5\u5fd7\u4fe1\u606f",
                "\u5982\u8bbe\u5907\u578b\u53f7\u3001\u7cfb\u7edf\u7248\u672c\u3001\u8bbe\u5907\u6807\u8bc6\u7b26\uff08Android ID\uff09\u3001\u5d29\u6e83\u4e0e\u8fd0\u884c\u65e5\u5fd7\u3002\u5176\u4e2d\u8bbe\u5907\u6807\u8bc6\u7b26\uff08Android ID\uff09\u4ec5\u7528\u4e8e\u767b\u5f55\u8bbe\u5907\u7ba1\u7406\uff08\u540c\u4e00\u8d26\u53f7\u6700\u591a\u767b\u5f55 2 \u53f0\u8bbe\u5907\uff09\u3001\u8d26\u53f7\u5b89\u5168\u98ce\u63a7\u4e0e\u6545\u969c\u5f52\u56e0\uff0c\u4e0d\u7528\u4e8e\u5e7f\u544a\u6216\u8ddf\u8e2a\u3002",
                composer, 54);
        PrivacyConsentDialogKt.consentItemPlain("\u5b58\u50a8",
                "\u7528\u4e8e\u7f13\u5b58\u97f3\u9891\u3001\u56fe\u7247\u7b49\u5185\u5bb9\uff0c\u63d0\u5347\u52a0\u8f7d\u901f\u5ea6\u4e0e\u79bb\u7ebf\u4f53\u9a8c\u3002",
                composer, 54);
        // The second linked paragraph repeats the pattern of the first, with its own replace group
        // and two listener slots.
        composer.startReplaceGroup(-326832005);
        androidx.compose.ui.text.d_2.a_2 sharingBuilder = new androidx.compose.ui.text.d_2.a_2(0, 1, null);
        sharingBuilder.i("\u4e3a\u5b9e\u73b0\u767b\u5f55\u3001\u652f\u4ed8\u3001\u8bed\u97f3\u7b49\u529f\u80fd\uff0c\u6211\u4eec\u4f1a\u5728\u4f60\u4f7f\u7528\u76f8\u5e94\u529f\u80fd\u65f6\u63a5\u5165\u7b2c\u4e09\u65b9\u670d\u52a1\uff0c\u5e76\u4e25\u683c\u6309\u6700\u5c0f\u5fc5\u8981\u8303\u56f4\u5171\u4eab\u4fe1\u606f\u3002\u5177\u4f53\u670d\u52a1\u5546\u3001\u5171\u4eab\u7684\u4fe1\u606f\u7c7b\u578b\u4e0e\u7528\u9014\uff0c\u8bf7\u67e5\u9605");
        composer.startReplaceGroup(2058079363);
        boolean thirdPartyChanged = composer.changed(onOpenThirdPartyList);
        Object thirdPartyCached = composer.rememberedValue();
        if (thirdPartyChanged || thirdPartyCached == Composer.Companion.getEmpty()) {
            thirdPartyCached = (l_2) link -> openThirdPartyList(onOpenThirdPartyList, link);
            composer.updateRememberedValue(thirdPartyCached);
        }
        l_2 thirdPartyListener = (l_2) thirdPartyCached;
        composer.endReplaceGroup();
        int thirdPartyIndex = sharingBuilder.l(new k_2.a_2("thirdparty", linkStyles, thirdPartyListener));
        try {
            sharingBuilder.i("\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u300b");
        } finally {
            sharingBuilder.k(thirdPartyIndex);
        }
        sharingBuilder.i("\u4e0e");
        composer.startReplaceGroup(2058087004);
        // The key is onOpenPrivacy again. This listener and the earlier "privacy" one both follow
        // that callback but occupy separate remembered slots.
        boolean noticeChanged = composer.changed(onOpenPrivacy);
        Object noticeCached = composer.rememberedValue();
        if (noticeChanged || noticeCached == Composer.Companion.getEmpty()) {
            noticeCached = (l_2) link -> openPrivacyNotice(onOpenPrivacy, link);
            composer.updateRememberedValue(noticeCached);
        }
        l_2 noticeListener = (l_2) noticeCached;
        composer.endReplaceGroup();
        int noticeIndex = sharingBuilder.l(new k_2.a_2("privacy2", linkStyles, noticeListener));
        try {
            sharingBuilder.i("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } finally {
            sharingBuilder.k(noticeIndex);
        }
        sharingBuilder.i("\u3002");
        // The finished paragraph is drawn with the same colour and 21 sp style as the first one,
        // and the plain paragraph after it uses that style too.
        androidx.compose.ui.text.d_2 sharing = sharingBuilder.n();
        composer.endReplaceGroup();
        o3_2.c(sharing, null, colors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, w0_2.c(materialTheme.c(composer, themeFlags).c(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(21), null, null, null, 0, 0, null, 16646143, null), composer, 0, 0, 131066);
        o3_2.b("\u6211\u4eec\u4e0d\u4f1a\u6536\u96c6\u4e0e\u670d\u52a1\u65e0\u5173\u7684\u4fe1\u606f\uff0c\u4e5f\u4e0d\u4f1a\u5411\u65e0\u5173\u7b2c\u4e09\u65b9\u51fa\u552e\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\u4f60\u53ef\u968f\u65f6\u5728\u300c\u6211\u7684 - \u64a4\u56de\u9690\u79c1\u6388\u6743\u300d\u4e2d\u64a4\u56de\u672c\u6b21\u6388\u6743\u3002", null, colors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w0_2.c(materialTheme.c(composer, themeFlags).c(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(21), null, null, null, 0, 0, null, 16646143, null), composer, 6, 0, 65530);
        // Closes the scrolling inner column. The spacers and buttons after this line are children
        // of the outer column.
        composer.endNode();
        c2_2.a(a2_2.i(modifierCompanion, DpFactory.of(22)), composer, 6);
        // onAccept goes straight to primaryButton. The 4 dp spacer separates it from m_2.c, whose
        // content, DeclineButton, is remembered under key -643815883, the same key DeclineButton
        // traces with.
        AppTheme.primaryButton("\u540c\u610f\u5e76\u7ee7\u7eed", onAccept, null, false, composer, 6, 12);
        c2_2.a(a2_2.i(modifierCompanion, DpFactory.of(4)), composer, 6);
        m_2.c(onReject, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-643815883, true, new DeclineButton(colors), composer, 54), composer, 805306368, 510);
        // Closes the outer column. The two endNode calls must match the two startReusableNode
        // calls above, inner first.
        composer.endNode();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * All four link handlers share one shape. Each checks that the link argument is non-null,
     * ignores it otherwise and runs the given callback. openPrivacyNotice and openPrivacyPolicy
     * both receive onOpenPrivacy from content.
     */
    public static final void openPrivacyNotice(Function0 onClick, k_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }

    public static final void openThirdPartyList(Function0 onClick, k_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }

    public static final void openAgreement(Function0 onClick, k_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }

    public static final void openPrivacyPolicy(Function0 onClick, k_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }
}
