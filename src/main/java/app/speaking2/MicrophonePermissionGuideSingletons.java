/*
 * Holds the four wrapped content lambdas of the microphone-permission guide. Each is built once at
 * class load by ComposableLambdaKt.c from a shared INSTANCE and handed out by its getter.
 */
package app.speaking2;

import c1.ComposableLambdaKt;

import we.p_2;
import we.q_2;

public final class MicrophonePermissionGuideSingletons {
    public static final MicrophonePermissionGuideSingletons INSTANCE = new MicrophonePermissionGuideSingletons();

    /**
     * Each key matches the number the wrapped class passes to v_2.Q, so change both together. The
     * fields are public, static and not final, so reassigning one changes what its getter returns.
     */
    public static q_2 goSettingsButton = ComposableLambdaKt.c(1290931239, false, MicrophonePermissionGoSettingsLambda.INSTANCE);

    public static q_2 cancelButton = ComposableLambdaKt.c(1717485737, false, MicrophonePermissionCancelLambda.INSTANCE);

    public static p_2 micDisabledTitle = ComposableLambdaKt.c(138809454, false, MicrophonePermissionTitleLambda.INSTANCE);

    public static p_2 micDisabledMessage = ComposableLambdaKt.c(-1795396945, false, MicrophonePermissionMessageLambda.INSTANCE);


    public final q_2 getGoSettingsButton() {
        return goSettingsButton;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final p_2 getMicDisabledTitle() {
        return micDisabledTitle;
    }

    public final p_2 getMicDisabledMessage() {
        return micDisabledMessage;
    }
}
