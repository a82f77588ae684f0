/*
 * Holds one immutable snapshot of 34 values: 20 booleans, two ints, nine Strings, two Long ids and
 * a MergePreview. New snapshots come from three routes that all end in the 34-argument
 * constructor. copy takes every value explicitly and reads nothing from its receiver. The mask
 * constructor swaps in defaults for set bits, and copyWithDefaults keeps a given state's value for
 * set bits before calling copy. Two derived checks, hasPendingMerge and hasWechatBindToken, sit
 * beside plain getters, and equals, hashCode and toString walk the fields in parameter order.
 */
package zalrotec;

import com.solvanix.android.core.model.MergePreview;

import kotlin.text.z_2;

import xe.k_2;
import xe.t_2;

/**
 * All fields are final and set once in the constructor, so an updated state is a new instance
 * built by copy or copyWithDefaults. equals, hashCode and toString cover all 34 fields. A field
 * added here must also be added to each of them, to both constructors and to copyWithDefaults.
 */
public final class AuthUiState {
   /**
    * Parameter 12, so mask bit 11 (value 2048) selects it. Any int is stored as given, and
    * Integer.hashCode adds its raw value to the hash.
    */
   public final int agreementShakeTick;
   /**
    * Parameter 24, mask bit 23 (8388608); nullable, and hashCode adds 0 for it when it is null.
    */
   public final String captchaError;
   /**
    * Parameter 22, mask bit 21 (2097152); nullable.
    */
   public final String captchaId;
   /**
    * Parameter 21, mask bit 20 (1048576); nullable.
    */
   public final String captchaImage;
   /**
    * Parameter 15, mask bit 14 (16384). hashCode calls code.hashCode() with no null branch, so
    * this must stay non-null.
    */
   public final String code;
   /**
    * Parameter 11, mask bit 10 (1024).
    */
   public final boolean guestRequested;
   /**
    * Parameter 16, mask bit 15 (32768).
    */
   public final boolean isAgreedToTerms;
   /**
    * Parameter 27, mask bit 26 (67108864).
    */
   public final boolean isBindingPhone;
   /**
    * Parameter 28, mask bit 27 (134217728).
    */
   public final boolean isDevLoading;
   /**
    * Parameter 23, mask bit 22 (4194304).
    */
   public final boolean isLoadingCaptcha;
   /**
    * Parameter 1, mask bit 0 (value 1); read through isLoggedInState.
    */
   public final boolean isLoggedIn;
   /**
    * Parameter 32, mask bit 31, the bit that Integer.MIN_VALUE tests.
    */
   public final boolean isMerging;
   /**
    * Parameter 5, mask bit 4 (16).
    */
   public final boolean isOneTapLoading;
   /**
    * Parameter 19, mask bit 18 (262144); read through isPhoneLoggingInState.
    */
   public final boolean isPhoneLoggingIn;
   /**
    * Parameter 17, mask bit 16 (65536).
    */
   public final boolean isSendingCode;
   /**
    * Parameter 26, mask bit 25 (33554432).
    */
   public final boolean isWechatLoading;
   /**
    * Parameter 31, mask bit 30 (1073741824); nullable Long that hashes to 0 when null.
    */
   public final Long mergePrimaryId;
   /**
    * Parameter 30, mask bit 29 (536870912); nullable Long. It is stored apart from pendingMerge,
    * and hasPendingMerge does not look at it.
    */
   public final Long mergeSecondaryId;
   /**
    * Parameter 33, the first that does not fit in mask, so mask2 bit 0 (value 1) selects it;
    * nullable.
    */
   public final String message;
   /**
    * Parameter 34, mask2 bit 1 (value 2). It is the last field compared in equals and the last one
    * hashed.
    */
   public final boolean isExitRequested;
   /**
    * Parameter 2, mask bit 1 (value 2).
    */
   public final boolean oneTapAvailable;
   /**
    * Parameter 7, mask bit 6 (64).
    */
   public final boolean oneTapCancelled;
   /**
    * Parameter 4, mask bit 3 (8); nullable. No getter here returns it, so callers read the public
    * field.
    */
   public final String oneTapCarrier;
   /**
    * Parameter 8, mask bit 7 (128).
    */
   public final boolean oneTapEnvFailed;
   /**
    * Parameter 6, mask bit 5 (32).
    */
   public final boolean oneTapFellBack;
   /**
    * Parameter 3, mask bit 2 (4); nullable, unlike phone. No getter here returns it, so callers
    * read the public field.
    */
   public final String oneTapMaskedPhone;
   /**
    * Parameter 9, mask bit 8 (256).
    */
   public final boolean oneTapTokenObtained;
   /**
    * Parameter 29, mask bit 28 (268435456); nullable. hasPendingMerge is true exactly when this is
    * non-null.
    */
   public final MergePreview pendingMerge;
   /**
    * Parameter 14, mask bit 13 (8192). Like code, it is hashed with no null branch, so it must be
    * non-null.
    */
   public final String phone;
   /**
    * Parameter 20, mask bit 19 (524288).
    */
   public final boolean showCaptcha;
   /**
    * Parameter 18, mask bit 17 (131072). No range is enforced anywhere in this class, so a
    * negative count is stored as given.
    */
   public final int smsCooldownSeconds;
   /**
    * Parameter 10, mask bit 9 (512). No getter here returns it, so callers read the public field.
    */
   public final boolean smsSheetRequested;
   /**
    * Parameter 13, mask bit 12 (4096). No getter here returns it, so callers read the public
    * field.
    */
   public final boolean wechatAvailable;
   /**
    * Parameter 25, mask bit 24 (16777216); nullable, and hasWechatBindToken tests it.
    */
   public final String wechatBindToken;

   /**
    * The parameter order here, not the field declaration order, fixes the bit positions used by
    * the mask constructor and copyWithDefaults. The first parameter is bit 0 of mask, the 32nd
    * (isMerging) is bit 31, the 33rd (message) is bit 0 of mask2 and the 34th (isExitRequested) bit 1.
    */
   public AuthUiState(boolean isLoggedIn, boolean oneTapAvailable, String oneTapMaskedPhone, String oneTapCarrier, boolean isOneTapLoading, boolean oneTapFellBack, boolean oneTapCancelled, boolean oneTapEnvFailed, boolean oneTapTokenObtained, boolean smsSheetRequested, boolean guestRequested, int agreementShakeTick, boolean wechatAvailable, String phone, String code, boolean isAgreedToTerms, boolean isSendingCode, int smsCooldownSeconds, boolean isPhoneLoggingIn, boolean showCaptcha, String captchaImage, String captchaId, boolean isLoadingCaptcha, String captchaError, String wechatBindToken, boolean isWechatLoading, boolean isBindingPhone, boolean isDevLoading, MergePreview pendingMerge, Long mergeSecondaryId, Long mergePrimaryId, boolean isMerging, String message, boolean isExitRequested) {
      // phone and code, the two fields whose mask default is "" rather than null, are the only
      // arguments passed to t_2.f. Every other argument is assigned with no call at all.
      t_2.f(phone, "phone");
      t_2.f(code, "code");
      // Fields are set in parameter order. copy, the mask constructor and, through copy,
      // copyWithDefaults all end here, so this is the single place where each field receives its
      // value.
      this.isLoggedIn = isLoggedIn;
      this.oneTapAvailable = oneTapAvailable;
      this.oneTapMaskedPhone = oneTapMaskedPhone;
      this.oneTapCarrier = oneTapCarrier;
      this.isOneTapLoading = isOneTapLoading;
      this.oneTapFellBack = oneTapFellBack;
      this.oneTapCancelled = oneTapCancelled;
      this.oneTapEnvFailed = oneTapEnvFailed;
      this.oneTapTokenObtained = oneTapTokenObtained;
      this.smsSheetRequested = smsSheetRequested;
      this.guestRequested = guestRequested;
      this.agreementShakeTick = agreementShakeTick;
      this.wechatAvailable = wechatAvailable;
      this.phone = phone;
      this.code = code;
      this.isAgreedToTerms = isAgreedToTerms;
      this.isSendingCode = isSendingCode;
      this.smsCooldownSeconds = smsCooldownSeconds;
      this.isPhoneLoggingIn = isPhoneLoggingIn;
      this.showCaptcha = showCaptcha;
      this.captchaImage = captchaImage;
      this.captchaId = captchaId;
      this.isLoadingCaptcha = isLoadingCaptcha;
      this.captchaError = captchaError;
      this.wechatBindToken = wechatBindToken;
      this.isWechatLoading = isWechatLoading;
      this.isBindingPhone = isBindingPhone;
      this.isDevLoading = isDevLoading;
      this.pendingMerge = pendingMerge;
      this.mergeSecondaryId = mergeSecondaryId;
      this.mergePrimaryId = mergePrimaryId;
      this.isMerging = isMerging;
      this.message = message;
      this.isExitRequested = isExitRequested;
   }

   // Each set bit in mask / mask2 replaces the matching argument with its default value.
   public AuthUiState(boolean isLoggedIn, boolean oneTapAvailable, String oneTapMaskedPhone, String oneTapCarrier, boolean isOneTapLoading, boolean oneTapFellBack, boolean oneTapCancelled, boolean oneTapEnvFailed, boolean oneTapTokenObtained, boolean smsSheetRequested, boolean guestRequested, int agreementShakeTick, boolean wechatAvailable, String phone, String code, boolean isAgreedToTerms, boolean isSendingCode, int smsCooldownSeconds, boolean isPhoneLoggingIn, boolean showCaptcha, String captchaImage, String captchaId, boolean isLoadingCaptcha, String captchaError, String wechatBindToken, boolean isWechatLoading, boolean isBindingPhone, boolean isDevLoading, MergePreview pendingMerge, Long mergeSecondaryId, Long mergePrimaryId, boolean isMerging, String message, boolean isExitRequested, int mask, int mask2, k_2 marker) {
      // Defaults are false for booleans, 0 for ints, "" for phone and code, and null for every
      // other reference. Example: mask = 4 | 8 = 12 sets oneTapMaskedPhone and oneTapCarrier to
      // null and keeps every other argument. mask = -1 with mask2 = 3 gives the all-default state.
      this((mask & 1) != 0 ? false : isLoggedIn, (mask & 2) != 0 ? false : oneTapAvailable, (mask & 4) != 0 ? null : oneTapMaskedPhone, (mask & 8) != 0 ? null : oneTapCarrier,
            (mask & 16) != 0 ? false : isOneTapLoading, (mask & 32) != 0 ? false : oneTapFellBack, (mask & 64) != 0 ? false : oneTapCancelled,
            (mask & 128) != 0 ? false : oneTapEnvFailed, (mask & 256) != 0 ? false : oneTapTokenObtained, (mask & 512) != 0 ? false : smsSheetRequested,
            (mask & 1024) != 0 ? false : guestRequested, (mask & 2048) != 0 ? 0 : agreementShakeTick, (mask & 4096) != 0 ? false : wechatAvailable,
            (mask & 8192) != 0 ? "" : phone, (mask & 16384) != 0 ? "" : code, (mask & 32768) != 0 ? false : isAgreedToTerms,
            (mask & 65536) != 0 ? false : isSendingCode, (mask & 131072) != 0 ? 0 : smsCooldownSeconds, (mask & 262144) != 0 ? false : isPhoneLoggingIn,
            (mask & 524288) != 0 ? false : showCaptcha, (mask & 1048576) != 0 ? null : captchaImage, (mask & 2097152) != 0 ? null : captchaId,
            (mask & 4194304) != 0 ? false : isLoadingCaptcha, (mask & 8388608) != 0 ? null : captchaError, (mask & 16777216) != 0 ? null : wechatBindToken,
            (mask & 33554432) != 0 ? false : isWechatLoading, (mask & 67108864) != 0 ? false : isBindingPhone,
            (mask & 134217728) != 0 ? false : isDevLoading, (mask & 268435456) != 0 ? null : pendingMerge,
            (mask & 536870912) != 0 ? null : mergeSecondaryId, (mask & 1073741824) != 0 ? null : mergePrimaryId,
            (mask & Integer.MIN_VALUE) != 0 ? false : isMerging, (mask2 & 1) != 0 ? null : message, (mask2 & 2) != 0 ? false : isExitRequested);
   }

   // Each set bit in mask / mask2 keeps the matching value of state instead of the argument.
   public static AuthUiState copyWithDefaults(AuthUiState state, boolean isLoggedIn, boolean oneTapAvailable, String oneTapMaskedPhone, String oneTapCarrier, boolean isOneTapLoading, boolean oneTapFellBack, boolean oneTapCancelled, boolean oneTapEnvFailed, boolean oneTapTokenObtained, boolean smsSheetRequested, boolean guestRequested, int agreementShakeTick, boolean wechatAvailable, String phone, String code, boolean isAgreedToTerms, boolean isSendingCode, int smsCooldownSeconds, boolean isPhoneLoggingIn, boolean showCaptcha, String captchaImage, String captchaId, boolean isLoadingCaptcha, String captchaError, String wechatBindToken, boolean isWechatLoading, boolean isBindingPhone, boolean isDevLoading, MergePreview pendingMerge, Long mergeSecondaryId, Long mergePrimaryId, boolean isMerging, String message, boolean isExitRequested, int mask, int mask2, Object marker) {
      // Each of the 34 blocks below picks one value: with its bit set the value comes from state,
      // and with the bit clear it comes from the argument. Example: mask = 1 and mask2 = 0 keep
      // state.isLoggedIn and take the other 33 values from the arguments.
      boolean isLoggedInValue;
      if ((mask & 1) != 0) {
         isLoggedInValue = state.isLoggedIn;
      } else {
         isLoggedInValue = isLoggedIn;
      }

      boolean oneTapAvailableValue;
      if ((mask & 2) != 0) {
         oneTapAvailableValue = state.oneTapAvailable;
      } else {
         oneTapAvailableValue = oneTapAvailable;
      }

      // A reference taken from state may be null; nothing here checks it, and every nullable field
      // accepts null anyway.
      String oneTapMaskedPhoneValue;
      if ((mask & 4) != 0) {
         oneTapMaskedPhoneValue = state.oneTapMaskedPhone;
      } else {
         oneTapMaskedPhoneValue = oneTapMaskedPhone;
      }

      String oneTapCarrierValue;
      if ((mask & 8) != 0) {
         oneTapCarrierValue = state.oneTapCarrier;
      } else {
         oneTapCarrierValue = oneTapCarrier;
      }

      boolean isOneTapLoadingValue;
      if ((mask & 16) != 0) {
         isOneTapLoadingValue = state.isOneTapLoading;
      } else {
         isOneTapLoadingValue = isOneTapLoading;
      }

      boolean oneTapFellBackValue;
      if ((mask & 32) != 0) {
         oneTapFellBackValue = state.oneTapFellBack;
      } else {
         oneTapFellBackValue = oneTapFellBack;
      }

      boolean oneTapCancelledValue;
      if ((mask & 64) != 0) {
         oneTapCancelledValue = state.oneTapCancelled;
      } else {
         oneTapCancelledValue = oneTapCancelled;
      }

      boolean oneTapEnvFailedValue;
      if ((mask & 128) != 0) {
         oneTapEnvFailedValue = state.oneTapEnvFailed;
      } else {
         oneTapEnvFailedValue = oneTapEnvFailed;
      }

      boolean oneTapTokenObtainedValue;
      if ((mask & 256) != 0) {
         oneTapTokenObtainedValue = state.oneTapTokenObtained;
      } else {
         oneTapTokenObtainedValue = oneTapTokenObtained;
      }

      boolean smsSheetRequestedValue;
      if ((mask & 512) != 0) {
         smsSheetRequestedValue = state.smsSheetRequested;
      } else {
         smsSheetRequestedValue = smsSheetRequested;
      }

      boolean guestRequestedValue;
      if ((mask & 1024) != 0) {
         guestRequestedValue = state.guestRequested;
      } else {
         guestRequestedValue = guestRequested;
      }

      // Bit 2048 is the 12th bit, matching agreementShakeTick as the 12th parameter. A mask built
      // from field declaration order would select different fields.
      int agreementShakeTickValue;
      if ((mask & 2048) != 0) {
         agreementShakeTickValue = state.agreementShakeTick;
      } else {
         agreementShakeTickValue = agreementShakeTick;
      }

      boolean wechatAvailableValue;
      if ((mask & 4096) != 0) {
         wechatAvailableValue = state.wechatAvailable;
      } else {
         wechatAvailableValue = wechatAvailable;
      }

      // The chosen phone value, whether from state or the argument, reaches t_2.f inside copy
      // before the new state is built.
      String phoneValue;
      if ((mask & 8192) != 0) {
         phoneValue = state.phone;
      } else {
         phoneValue = phone;
      }

      String codeValue;
      if ((mask & 16384) != 0) {
         codeValue = state.code;
      } else {
         codeValue = code;
      }

      boolean isAgreedToTermsValue;
      if ((mask & 32768) != 0) {
         isAgreedToTermsValue = state.isAgreedToTerms;
      } else {
         isAgreedToTermsValue = isAgreedToTerms;
      }

      boolean isSendingCodeValue;
      if ((mask & 65536) != 0) {
         isSendingCodeValue = state.isSendingCode;
      } else {
         isSendingCodeValue = isSendingCode;
      }

      int smsCooldownSecondsValue;
      if ((mask & 131072) != 0) {
         smsCooldownSecondsValue = state.smsCooldownSeconds;
      } else {
         smsCooldownSecondsValue = smsCooldownSeconds;
      }

      boolean isPhoneLoggingInValue;
      if ((mask & 262144) != 0) {
         isPhoneLoggingInValue = state.isPhoneLoggingIn;
      } else {
         isPhoneLoggingInValue = isPhoneLoggingIn;
      }

      boolean showCaptchaValue;
      if ((mask & 524288) != 0) {
         showCaptchaValue = state.showCaptcha;
      } else {
         showCaptchaValue = showCaptcha;
      }

      String captchaImageValue;
      if ((mask & 1048576) != 0) {
         captchaImageValue = state.captchaImage;
      } else {
         captchaImageValue = captchaImage;
      }

      String captchaIdValue;
      if ((mask & 2097152) != 0) {
         captchaIdValue = state.captchaId;
      } else {
         captchaIdValue = captchaId;
      }

      boolean isLoadingCaptchaValue;
      if ((mask & 4194304) != 0) {
         isLoadingCaptchaValue = state.isLoadingCaptcha;
      } else {
         isLoadingCaptchaValue = isLoadingCaptcha;
      }

      String captchaErrorValue;
      if ((mask & 8388608) != 0) {
         captchaErrorValue = state.captchaError;
      } else {
         captchaErrorValue = captchaError;
      }

      String wechatBindTokenValue;
      if ((mask & 16777216) != 0) {
         wechatBindTokenValue = state.wechatBindToken;
      } else {
         wechatBindTokenValue = wechatBindToken;
      }

      boolean isWechatLoadingValue;
      if ((mask & 33554432) != 0) {
         isWechatLoadingValue = state.isWechatLoading;
      } else {
         isWechatLoadingValue = isWechatLoading;
      }

      boolean isBindingPhoneValue;
      if ((mask & 67108864) != 0) {
         isBindingPhoneValue = state.isBindingPhone;
      } else {
         isBindingPhoneValue = isBindingPhone;
      }

      boolean isDevLoadingValue;
      if ((mask & 134217728) != 0) {
         isDevLoadingValue = state.isDevLoading;
      } else {
         isDevLoadingValue = isDevLoading;
      }

      // pendingMerge and the two Long ids have separate bits, so a copy can keep state's
      // pendingMerge while replacing mergePrimaryId or mergeSecondaryId.
      MergePreview pendingMergeValue;
      if ((mask & 268435456) != 0) {
         pendingMergeValue = state.pendingMerge;
      } else {
         pendingMergeValue = pendingMerge;
      }

      Long mergeSecondaryIdValue;
      if ((mask & 536870912) != 0) {
         mergeSecondaryIdValue = state.mergeSecondaryId;
      } else {
         mergeSecondaryIdValue = mergeSecondaryId;
      }

      Long mergePrimaryIdValue;
      if ((mask & 1073741824) != 0) {
         mergePrimaryIdValue = state.mergePrimaryId;
      } else {
         mergePrimaryIdValue = mergePrimaryId;
      }

      boolean isMergingValue;
      // Integer.MIN_VALUE is 0x80000000, bit 31, so any negative mask keeps state.isMerging.
      // Example: mask = -1 keeps all 32 values that mask controls.
      if ((mask & Integer.MIN_VALUE) != 0) {
         isMergingValue = state.isMerging;
      } else {
         isMergingValue = isMerging;
      }

      String messageValue;
      // message is the 33rd parameter and does not fit in the 32 bits of mask, so bit 0 of mask2
      // selects it. Bit 1 selects isExitRequested.
      if ((mask2 & 1) != 0) {
         messageValue = state.message;
      } else {
         messageValue = message;
      }

      boolean isExitRequestedValue;
      // With mask2 = 0, both message and isExitRequested come from the arguments. mask2 bits above
      // bit 1 are never read.
      if ((mask2 & 2) != 0) {
         isExitRequestedValue = state.isExitRequested;
      } else {
         isExitRequestedValue = isExitRequested;
      }

      // state is dereferenced here whatever the masks are, so it must not be null. Example: to
      // change only phone, pass mask = ~8192 = -8193 and mask2 = 3, and every other field comes
      // from state.
      return state.copy(isLoggedInValue, oneTapAvailableValue, oneTapMaskedPhoneValue, oneTapCarrierValue, isOneTapLoadingValue, oneTapFellBackValue, oneTapCancelledValue, oneTapEnvFailedValue, oneTapTokenObtainedValue, smsSheetRequestedValue, guestRequestedValue, agreementShakeTickValue, wechatAvailableValue, phoneValue, codeValue, isAgreedToTermsValue, isSendingCodeValue, smsCooldownSecondsValue, isPhoneLoggingInValue, showCaptchaValue, captchaImageValue, captchaIdValue, isLoadingCaptchaValue, captchaErrorValue, wechatBindTokenValue, isWechatLoadingValue, isBindingPhoneValue, isDevLoadingValue, pendingMergeValue, mergeSecondaryIdValue, mergePrimaryIdValue, isMergingValue, messageValue, isExitRequestedValue);
   }

   public final boolean isLoadingCaptcha() {
      return this.isLoadingCaptcha;
   }

   /**
    * Returns the isLoggedIn field under a name that differs from the field's name.
    */
   public final boolean isLoggedInState() {
      return this.isLoggedIn;
   }

   public final boolean isMerging() {
      return this.isMerging;
   }

   public final boolean isOneTapLoading() {
      return this.isOneTapLoading;
   }

   public final boolean isPhoneLoggingInState() {
      return this.isPhoneLoggingIn;
   }

   public final boolean isSendingCode() {
      return this.isSendingCode;
   }

   public final boolean isWechatLoading() {
      return this.isWechatLoading;
   }

   /**
    * Builds a new state from the 34 arguments alone and reads no field of this instance, so every
    * value must be supplied. copyWithDefaults is the call that carries values over from an
    * existing state.
    */
   public final AuthUiState copy(boolean isLoggedIn, boolean oneTapAvailable, String oneTapMaskedPhone, String oneTapCarrier, boolean isOneTapLoading, boolean oneTapFellBack, boolean oneTapCancelled, boolean oneTapEnvFailed, boolean oneTapTokenObtained, boolean smsSheetRequested, boolean guestRequested, int agreementShakeTick, boolean wechatAvailable, String phone, String code, boolean isAgreedToTerms, boolean isSendingCode, int smsCooldownSeconds, boolean isPhoneLoggingIn, boolean showCaptcha, String captchaImage, String captchaId, boolean isLoadingCaptcha, String captchaError, String wechatBindToken, boolean isWechatLoading, boolean isBindingPhone, boolean isDevLoading, MergePreview pendingMerge, Long mergeSecondaryId, Long mergePrimaryId, boolean isMerging, String message, boolean isExitRequested) {
      // These are the same two t_2.f calls the constructor makes, run here once before
      // construction and again inside it.
      t_2.f(phone, "phone");
      t_2.f(code, "code");
      return new AuthUiState(isLoggedIn, oneTapAvailable, oneTapMaskedPhone, oneTapCarrier, isOneTapLoading, oneTapFellBack, oneTapCancelled, oneTapEnvFailed, oneTapTokenObtained, smsSheetRequested, guestRequested, agreementShakeTick, wechatAvailable, phone, code, isAgreedToTerms, isSendingCode, smsCooldownSeconds, isPhoneLoggingIn, showCaptcha, captchaImage, captchaId, isLoadingCaptcha, captchaError, wechatBindToken, isWechatLoading, isBindingPhone, isDevLoading, pendingMerge, mergeSecondaryId, mergePrimaryId, isMerging, message, isExitRequested);
   }

   public final int getAgreementShakeTick() {
      return this.agreementShakeTick;
   }

   public final String getCaptchaError() {
      return this.captchaError;
   }

   public final String getCaptchaId() {
      return this.captchaId;
   }

   /**
    * Two states are equal only when all 34 fields match, checked in parameter order and stopping
    * at the first difference. Example: states that differ only in message pass the first 32 checks
    * and return false at the message test.
    */
   @Override
   public boolean equals(Object o) {
      // An instance equals itself without any field being read.
      if (this == o) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false here rather than throwing.
      if (!(o instanceof AuthUiState)) {
         return false;
      }
      AuthUiState other = (AuthUiState) o;
      // Booleans and ints compare with !=, while every String, Long and MergePreview field goes
      // through t_2.b instead.
      if (this.isLoggedIn != other.isLoggedIn) {
         return false;
      }
      if (this.oneTapAvailable != other.oneTapAvailable) {
         return false;
      }
      if (!t_2.b(this.oneTapMaskedPhone, other.oneTapMaskedPhone)) {
         return false;
      }
      if (!t_2.b(this.oneTapCarrier, other.oneTapCarrier)) {
         return false;
      }
      if (this.isOneTapLoading != other.isOneTapLoading) {
         return false;
      }
      if (this.oneTapFellBack != other.oneTapFellBack) {
         return false;
      }
      if (this.oneTapCancelled != other.oneTapCancelled) {
         return false;
      }
      if (this.oneTapEnvFailed != other.oneTapEnvFailed) {
         return false;
      }
      if (this.oneTapTokenObtained != other.oneTapTokenObtained) {
         return false;
      }
      if (this.smsSheetRequested != other.smsSheetRequested) {
         return false;
      }
      if (this.guestRequested != other.guestRequested) {
         return false;
      }
      if (this.agreementShakeTick != other.agreementShakeTick) {
         return false;
      }
      if (this.wechatAvailable != other.wechatAvailable) {
         return false;
      }
      if (!t_2.b(this.phone, other.phone)) {
         return false;
      }
      if (!t_2.b(this.code, other.code)) {
         return false;
      }
      if (this.isAgreedToTerms != other.isAgreedToTerms) {
         return false;
      }
      if (this.isSendingCode != other.isSendingCode) {
         return false;
      }
      if (this.smsCooldownSeconds != other.smsCooldownSeconds) {
         return false;
      }
      if (this.isPhoneLoggingIn != other.isPhoneLoggingIn) {
         return false;
      }
      if (this.showCaptcha != other.showCaptcha) {
         return false;
      }
      if (!t_2.b(this.captchaImage, other.captchaImage)) {
         return false;
      }
      if (!t_2.b(this.captchaId, other.captchaId)) {
         return false;
      }
      if (this.isLoadingCaptcha != other.isLoadingCaptcha) {
         return false;
      }
      if (!t_2.b(this.captchaError, other.captchaError)) {
         return false;
      }
      if (!t_2.b(this.wechatBindToken, other.wechatBindToken)) {
         return false;
      }
      if (this.isWechatLoading != other.isWechatLoading) {
         return false;
      }
      if (this.isBindingPhone != other.isBindingPhone) {
         return false;
      }
      if (this.isDevLoading != other.isDevLoading) {
         return false;
      }
      if (!t_2.b(this.pendingMerge, other.pendingMerge)) {
         return false;
      }
      if (!t_2.b(this.mergeSecondaryId, other.mergeSecondaryId)) {
         return false;
      }
      if (!t_2.b(this.mergePrimaryId, other.mergePrimaryId)) {
         return false;
      }
      if (this.isMerging != other.isMerging) {
         return false;
      }
      if (!t_2.b(this.message, other.message)) {
         return false;
      }
      if (this.isExitRequested != other.isExitRequested) {
         return false;
      }
      // Reached only after all 34 checks pass.
      return true;
   }

   public final String getCaptchaImage() {
      return this.captchaImage;
   }

   public final String getCode() {
      return this.code;
   }

   public final boolean getGuestRequested() {
      return this.guestRequested;
   }

   /**
    * Folds the same fields that equals compares, in the same order, with the multiply-by-31 step.
    * Example: isLoggedIn = true and oneTapAvailable = false give 1231 * 31 + 1237 = 39398 after
    * the second line. Later steps overflow int and wrap without error.
    */
   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = Boolean.hashCode(this.isLoggedIn);
      result = result * 31 + Boolean.hashCode(this.oneTapAvailable);
      // Each nullable reference adds 0 when null instead of calling hashCode.
      result = result * 31 + (this.oneTapMaskedPhone == null ? 0 : this.oneTapMaskedPhone.hashCode());
      result = result * 31 + (this.oneTapCarrier == null ? 0 : this.oneTapCarrier.hashCode());
      result = result * 31 + Boolean.hashCode(this.isOneTapLoading);
      result = result * 31 + Boolean.hashCode(this.oneTapFellBack);
      result = result * 31 + Boolean.hashCode(this.oneTapCancelled);
      result = result * 31 + Boolean.hashCode(this.oneTapEnvFailed);
      result = result * 31 + Boolean.hashCode(this.oneTapTokenObtained);
      result = result * 31 + Boolean.hashCode(this.smsSheetRequested);
      result = result * 31 + Boolean.hashCode(this.guestRequested);
      result = result * 31 + Integer.hashCode(this.agreementShakeTick);
      result = result * 31 + Boolean.hashCode(this.wechatAvailable);
      // phone and code are hashed with no null check, unlike every other reference field.
      result = result * 31 + this.phone.hashCode();
      result = result * 31 + this.code.hashCode();
      result = result * 31 + Boolean.hashCode(this.isAgreedToTerms);
      result = result * 31 + Boolean.hashCode(this.isSendingCode);
      result = result * 31 + Integer.hashCode(this.smsCooldownSeconds);
      result = result * 31 + Boolean.hashCode(this.isPhoneLoggingIn);
      result = result * 31 + Boolean.hashCode(this.showCaptcha);
      result = result * 31 + (this.captchaImage == null ? 0 : this.captchaImage.hashCode());
      result = result * 31 + (this.captchaId == null ? 0 : this.captchaId.hashCode());
      result = result * 31 + Boolean.hashCode(this.isLoadingCaptcha);
      result = result * 31 + (this.captchaError == null ? 0 : this.captchaError.hashCode());
      result = result * 31 + (this.wechatBindToken == null ? 0 : this.wechatBindToken.hashCode());
      result = result * 31 + Boolean.hashCode(this.isWechatLoading);
      result = result * 31 + Boolean.hashCode(this.isBindingPhone);
      result = result * 31 + Boolean.hashCode(this.isDevLoading);
      result = result * 31 + (this.pendingMerge == null ? 0 : this.pendingMerge.hashCode());
      result = result * 31 + (this.mergeSecondaryId == null ? 0 : this.mergeSecondaryId.hashCode());
      result = result * 31 + (this.mergePrimaryId == null ? 0 : this.mergePrimaryId.hashCode());
      result = result * 31 + Boolean.hashCode(this.isMerging);
      result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
      result = result * 31 + Boolean.hashCode(this.isExitRequested);
      return result;
   }

   /**
    * True whenever pendingMerge is non-null, whatever mergePrimaryId, mergeSecondaryId or
    * isMerging hold.
    */
   public final boolean hasPendingMerge() {
      return this.pendingMerge != null;
   }

   /**
    * Returns false for a null token; otherwise it returns the negation of z_2.X(token), with the
    * field read once into a local first.
    */
   public final boolean hasWechatBindToken() {
      String token = this.wechatBindToken;
      return !(token == null || z_2.X(token));
   }

   public final Long getMergePrimaryId() {
      return this.mergePrimaryId;
   }

   public final Long getMergeSecondaryId() {
      return this.mergeSecondaryId;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean getOneTapAvailable() {
      return this.oneTapAvailable;
   }

   public final boolean getOneTapCancelled() {
      return this.oneTapCancelled;
   }

   public final boolean getOneTapEnvFailed() {
      return this.oneTapEnvFailed;
   }

   public final boolean getOneTapFellBack() {
      return this.oneTapFellBack;
   }

   public final boolean getOneTapTokenObtained() {
      return this.oneTapTokenObtained;
   }

   public final MergePreview getPendingMerge() {
      return this.pendingMerge;
   }

   public final String getPhone() {
      return this.phone;
   }

   /**
    * Lists all 34 fields as name=value in parameter order inside AuthUiState(...). String
    * concatenation prints a null reference as null, and pendingMerge prints through MergePreview's
    * own toString.
    */
   @Override
   public String toString() {
      return "AuthUiState(isLoggedIn=" + this.isLoggedIn + ", oneTapAvailable=" + this.oneTapAvailable + ", oneTapMaskedPhone=" + this.oneTapMaskedPhone
            + ", oneTapCarrier=" + this.oneTapCarrier + ", isOneTapLoading=" + this.isOneTapLoading + ", oneTapFellBack=" + this.oneTapFellBack + ", oneTapCancelled="
            + this.oneTapCancelled + ", oneTapEnvFailed=" + this.oneTapEnvFailed + ", oneTapTokenObtained=" + this.oneTapTokenObtained + ", smsSheetRequested=" + this.smsSheetRequested
            + ", guestRequested=" + this.guestRequested + ", agreementShakeTick=" + this.agreementShakeTick + ", wechatAvailable=" + this.wechatAvailable + ", phone=" + this.phone
            + ", code=" + this.code + ", isAgreedToTerms=" + this.isAgreedToTerms + ", isSendingCode=" + this.isSendingCode + ", smsCooldownSeconds=" + this.smsCooldownSeconds
            + ", isPhoneLoggingIn=" + this.isPhoneLoggingIn + ", showCaptcha=" + this.showCaptcha + ", captchaImage=" + this.captchaImage + ", captchaId=" + this.captchaId
            + ", isLoadingCaptcha=" + this.isLoadingCaptcha + ", captchaError=" + this.captchaError + ", wechatBindToken=" + this.wechatBindToken + ", isWechatLoading="
            + this.isWechatLoading + ", isBindingPhone=" + this.isBindingPhone + ", isDevLoading=" + this.isDevLoading + ", pendingMerge=" + this.pendingMerge
            + ", mergeSecondaryId=" + this.mergeSecondaryId + ", mergePrimaryId=" + this.mergePrimaryId + ", isMerging=" + this.isMerging + ", message=" + this.message + ", isExitRequested=" + this.isExitRequested + ")";
   }

   public final boolean getShowCaptcha() {
      return this.showCaptcha;
   }

   public final int getSmsCooldownSeconds() {
      return this.smsCooldownSeconds;
   }

   public final String getWechatBindToken() {
      return this.wechatBindToken;
   }

   public final boolean isAgreedToTerms() {
      return this.isAgreedToTerms;
   }

   public final boolean isBindingPhone() {
      return this.isBindingPhone;
   }

   public final boolean isDevLoading() {
      return this.isDevLoading;
   }

   public final boolean isExitRequested() {
      return this.isExitRequested;
   }
}
