/*
 * Registers the profile screen's fixed UI fragments as shared static lambdas. Each field wraps the
 * singleton INSTANCE of one ProfileLambda class through c1.ComposableLambdaKt.c, and the getters
 * hand them out through the ProfileComposables singleton. The fields are built once, when the
 * class initializes.
 */
package app.profile;

import we.ComposeLambda2;
import we.SummaryAction;

public final class ProfileComposables {
    public static final ProfileComposables INSTANCE = new ProfileComposables();
    /**
     * Fragments drawn inside a button scope are typed SummaryAction and take a scope argument; the
     * rest are ComposeLambda2. Each numeric key here equals the key that the matching
     * ProfileLambda class passes to ComposerTracing.Q, and the second argument is false for all
     * eleven.
     */
    public static SummaryAction AcknowledgeButtonLambda = c1.ComposableLambdaKt.c(-165951854, false, ProfileLambda1.INSTANCE);
    public static ComposeLambda2 DialogTitleLambda = c1.ComposableLambdaKt.c(-742905511, false, ProfileLambda2.INSTANCE);
    public static ComposeLambda2 LoadingMessageLambda = c1.ComposableLambdaKt.c(-833129578, false, ProfileLambda3.INSTANCE);
    public static ComposeLambda2 FreeUserLabelLambda = c1.ComposableLambdaKt.c(-1055354498, false, ProfileLambda4.INSTANCE);
    public static ComposeLambda2 SpacerLambda = c1.ComposableLambdaKt.c(1984122505, false, ProfileLambda5.INSTANCE);
    public static SummaryAction CancelEditButtonLambda = c1.ComposableLambdaKt.c(-1056595658, false, ProfileLambda6.INSTANCE);
    public static ComposeLambda2 EditNicknameLabelLambda = c1.ComposableLambdaKt.c(-2041048133, false, ProfileLambda7.INSTANCE);
    public static ComposeLambda2 NicknameLabelLambda = c1.ComposableLambdaKt.c(1199810636, false, ProfileLambda8.INSTANCE);
    public static SummaryAction CancelDialogButtonLambda = c1.ComposableLambdaKt.c(-933769861, false, ProfileLambda9.INSTANCE);
    public static SummaryAction CancelButtonLambda = c1.ComposableLambdaKt.c(234184605, false, ProfileLambda10.INSTANCE);
    public static ComposeLambda2 ConfirmTitleLambda = c1.ComposableLambdaKt.c(1201910178, false, ProfileLambda11.INSTANCE);

    /**
     * The getters are instance methods that read the static fields, so they return whatever a
     * field holds at call time.
     */
    public final SummaryAction getAcknowledgeButtonLambda() {
        return AcknowledgeButtonLambda;
    }

    public final SummaryAction getCancelButtonLambda() {
        return CancelButtonLambda;
    }

    public final ComposeLambda2 getConfirmTitleLambda() {
        return ConfirmTitleLambda;
    }

    public final ComposeLambda2 getDialogTitleLambda() {
        return DialogTitleLambda;
    }

    public final ComposeLambda2 getLoadingMessageLambda() {
        return LoadingMessageLambda;
    }

    public final ComposeLambda2 getFreeUserLabelLambda() {
        return FreeUserLabelLambda;
    }

    public final ComposeLambda2 getSpacerLambda() {
        return SpacerLambda;
    }

    public final SummaryAction getCancelEditButtonLambda() {
        return CancelEditButtonLambda;
    }

    public final ComposeLambda2 getEditNicknameLabelLambda() {
        return EditNicknameLabelLambda;
    }

    public final ComposeLambda2 getNicknameLabelLambda() {
        return NicknameLabelLambda;
    }

    public final SummaryAction getCancelDialogButtonLambda() {
        return CancelDialogButtonLambda;
    }
}
