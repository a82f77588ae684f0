/*
 * Keeps one wrapper per bind-phone renderer, each built at class load by composableLambdaInstance.
 * Each wrapper's key equals the trace key inside its renderer, and each getter returns the current
 * value of its static field.
 */
package zalrotec;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda instances used by the WeChat bind-phone screen.
public final class WechatBindPhoneSingletons {
    public static final WechatBindPhoneSingletons INSTANCE = new WechatBindPhoneSingletons();
    /**
     * Five of the six fields are Function2 renderers that take only a composer and change flags.
     */
    public static Function2 cancelButton = ComposableLambdaKt.composableLambdaInstance(-123412997, false, CancelButtonLambda.INSTANCE);
    public static Function2 phoneLabel = ComposableLambdaKt.composableLambdaInstance(-1266607670, false, PhoneLabelLambda.INSTANCE);
    public static Function2 phoneDigitsHint = ComposableLambdaKt.composableLambdaInstance(-213570903, false, PhoneDigitsHintLambda.INSTANCE);
    /**
     * codeLabel and codeDigitsHint mirror phoneLabel and phoneDigitsHint, giving the verification
     * code field its own label and hint pair.
     */
    public static Function2 codeLabel = ComposableLambdaKt.composableLambdaInstance(-588009042, false, CodeLabelLambda.INSTANCE);
    public static Function2 codeDigitsHint = ComposableLambdaKt.composableLambdaInstance(-595389363, false, CodeDigitsHintLambda.INSTANCE);
    /**
     * unbindButton is a Function3 because UnbindButtonLambda also takes the row scope of the
     * button it fills.
     */
    public static Function3 unbindButton = ComposableLambdaKt.composableLambdaInstance(-1624121811, false, UnbindButtonLambda.INSTANCE);

    public final Function2 getCancelButton() {
        // The getter reads the static field, which can be reassigned because it is not final.
        return cancelButton;
    }

    public final Function2 getPhoneLabel() {
        return phoneLabel;
    }

    public final Function2 getPhoneDigitsHint() {
        return phoneDigitsHint;
    }

    public final Function2 getCodeLabel() {
        return codeLabel;
    }

    public final Function2 getCodeDigitsHint() {
        return codeDigitsHint;
    }

    public final Function3 getUnbindButton() {
        // It returns the Function3 field, so callers must supply a receiver as well as the
        // composer and flags.
        return unbindButton;
    }
}
