/*
 * Builds each wrapper once, at class load, by passing a renderer's INSTANCE and that renderer's
 * own trace key to composableLambdaInstance.
 */
package zalrotec;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda instances used by the phone login screen.
public final class PhoneLoginSingletons {
    public static final PhoneLoginSingletons INSTANCE = new PhoneLoginSingletons();
    /**
     * The key 2073904808 equals the trace key used inside PhoneNumberHintLambda.
     */
    public static Function2 phoneNumberHint = ComposableLambdaKt.composableLambdaInstance(2073904808, false, PhoneNumberHintLambda.INSTANCE);
    public static Function2 countryCodeLabel = ComposableLambdaKt.composableLambdaInstance(1639941127, false, CountryCodeLambda.INSTANCE);
    /**
     * This field is a Function3, unlike the other two, because its renderer also takes a RowScope
     * receiver.
     */
    public static Function3 devLoginButton = ComposableLambdaKt.composableLambdaInstance(-821967556, false, DevLoginButtonLambda.INSTANCE);

    public final Function2 getPhoneNumberHint() {
        // The fields are public and not final, so the getters return whatever value the field
        // holds at the moment of the call.
        return phoneNumberHint;
    }

    public final Function2 getCountryCodeLabel() {
        return countryCodeLabel;
    }
}
