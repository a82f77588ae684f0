/*
 * Relays SDK responses into static streams. onAuthResponse and onPayResponse turn a BaseResp into
 * an AuthCallback or PayCallback and pass it to authRequests or payRequests through k. Readers use
 * authResults or payResults, each derived from its request field by h_2.a. All state is static, so
 * every user of INSTANCE shares the same two channels, and resetPayReplay acts only on the pay
 * side.
 */
package app.auth2;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import nf.c0_2;
import nf.e0_2;
import nf.h_2;
import nf.x_2;

import xe.t_2;

/**
 * Static relay for WeChat SDK callbacks.
 */
public final class WeChatAuthCallbacks {
    public static final WeChatAuthCallbacks INSTANCE = new WeChatAuthCallbacks();

    /**
     * Both request fields are created by e0_2.b with identical arguments, and each result field
     * beneath wraps its own request field.
     */
    public static final x_2<AuthCallback> authRequests = e0_2.b(1, 1, null, 4, null);
    public static final c0_2<AuthCallback> authResults = h_2.a(authRequests);

    public static final x_2<PayCallback> payRequests = e0_2.b(1, 1, null, 4, null);
    public static final c0_2<PayCallback> payResults = h_2.a(payRequests);

    /**
     * Only the pay results have a getter; authResults is read through its public static field.
     */
    public final c0_2<PayCallback> getPayResults() {
        return payResults;
    }

    /**
     * Any BaseResp is accepted, but the code is read only from a SendAuth.Resp. Another subtype
     * yields a callback with a null code, while errCode and errStr are still copied.
     */
    public final void onAuthResponse(BaseResp resp) {
        t_2.f(resp, "resp");
        SendAuth.Resp authResp = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : null;
        authRequests.k(new AuthCallback(
                authResp != null ? authResp.code : null,
                resp.errCode,
                resp.errStr
        ));
    }

    /**
     * Follows the same pattern as onAuthResponse: prepayId comes only from a PayResp, and for any
     * other BaseResp it is null while errCode and errStr are kept.
     */
    public final void onPayResponse(BaseResp resp) {
        t_2.f(resp, "resp");
        PayResp payResp = resp instanceof PayResp ? (PayResp) resp : null;
        payRequests.k(new PayCallback(
                payResp != null ? payResp.prepayId : null,
                resp.errCode,
                resp.errStr
        ));
    }

    /**
     * Unlike the other methods this is static, and it touches only payRequests by calling j,
     * leaving the auth stream as it is.
     */
    public static void resetPayReplay() {
        payRequests.j();
    }

    /**
     * Immutable value for one pay response. equals and hashCode cover all three fields, so two
     * responses with the same id, code and message compare equal.
     */
    public static final class PayCallback {
        public final String prepayId;
        public final int errorCode;
        public final String errorMessage;

        public PayCallback(String prepayId, int errorCode, String errorMessage) {
            this.prepayId = prepayId;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public final int getErrorCode() {
            return errorCode;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PayCallback)) return false;
            PayCallback that = (PayCallback) other;
            if (!t_2.b(prepayId, that.prepayId)) return false;
            if (errorCode != that.errorCode) return false;
            if (!t_2.b(errorMessage, that.errorMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The fields are folded with factor 31 and a null counts as 0. A null id, code -2 and
            // null message give (0*31 - 2)*31 + 0 = -62.
            int result = prepayId == null ? 0 : prepayId.hashCode();
            result = result * 31 + Integer.hashCode(errorCode);
            result = result * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "PayCallback(prepayId=" + prepayId + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")";
        }
    }

    /**
     * Auth counterpart of PayCallback with code in place of prepayId; its fields are read
     * directly, since it has no getters.
     */
    public static final class AuthCallback {
        public final String code;
        public final int errorCode;
        public final String errorMessage;

        public AuthCallback(String code, int errorCode, String errorMessage) {
            this.code = code;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuthCallback)) return false;
            AuthCallback that = (AuthCallback) other;
            if (!t_2.b(code, that.code)) return false;
            if (errorCode != that.errorCode) return false;
            if (!t_2.b(errorMessage, that.errorMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fold as PayCallback, so code null, errorCode 0 and errorMessage null
            // hash to 0.
            int result = code == null ? 0 : code.hashCode();
            result = result * 31 + Integer.hashCode(errorCode);
            result = result * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AuthCallback(code=" + code + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")";
        }
    }
}
