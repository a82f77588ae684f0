/*
 * Value object carrying a user's loading flags, account data, display settings, pending message,
 * avatar preview bytes and update details in seventeen final fields. New states come from the
 * primary constructor, from the mask constructor that fills in defaults, or from copy and
 * copy$default, which derive a changed instance from an existing one. equals compares the fields
 * one by one in declaration order, hashCode folds them with the multiplier 31 in that same order,
 * and toString lists every field by name. No method changes a field after construction, but the
 * avatar byte array is shared rather than copied.
 */
package app.profile;

import com.solvanix.android.core.model.MembershipStatus;
import com.solvanix.android.core.model.PrivilegeStatus;
import com.solvanix.android.core.model.UserProfile;

import java.util.Arrays;

import xe.DefaultConstructorMarker;
import xe.Intrinsics;

public final class ProfileUiState {
   public final boolean isLoading;
   public final boolean isLoggedIn;
   public final UserProfile profile;
   public final MembershipStatus membershipStatus;
   public final PrivilegeStatus privilegeStatus;
   public final boolean isDarkThemeEnabled;
   /**
    * The only field whose mask default is neither false nor null: bit 64 gives it 3.
    */
   public final int fontSizeStep;
   public final boolean isUpdatingName;
   public final boolean isUploadingAvatar;
   public final boolean isClearingCache;
   public final boolean isLoggingOut;
   public final boolean isDeletingAccount;
   /**
    * Set to null by mask bit 4096; equals, hashCode and toString treat null here as an ordinary
    * value.
    */
   public final String message;
   /**
    * Stored and returned by reference, so writes into the array through any holder also change
    * this state's toString, its hashCode and what getLocalAvatarPreview hands out.
    */
   public final byte[] localAvatarPreview;
   public final boolean isCheckingUpdate;
   public final String availableUpdateVersion;
   public final String pendingUpdateUrl;

   /**
    * Assigns every argument as given with no checks; the reference fields accept null, which
    * hashCode counts as 0 and toString prints as null.
    */
   public ProfileUiState(boolean isLoading, boolean isLoggedIn, UserProfile profile, MembershipStatus membershipStatus, PrivilegeStatus privilegeStatus, boolean isDarkThemeEnabled, int fontSizeStep, boolean isUpdatingName, boolean isUploadingAvatar, boolean isClearingCache, boolean isLoggingOut, boolean isDeletingAccount, String message, byte[] localAvatarPreview, boolean isCheckingUpdate, String availableUpdateVersion, String pendingUpdateUrl) {
      this.isLoading = isLoading;
      this.isLoggedIn = isLoggedIn;
      this.profile = profile;
      this.membershipStatus = membershipStatus;
      this.privilegeStatus = privilegeStatus;
      this.isDarkThemeEnabled = isDarkThemeEnabled;
      this.fontSizeStep = fontSizeStep;
      this.isUpdatingName = isUpdatingName;
      this.isUploadingAvatar = isUploadingAvatar;
      this.isClearingCache = isClearingCache;
      this.isLoggingOut = isLoggingOut;
      this.isDeletingAccount = isDeletingAccount;
      this.message = message;
      this.localAvatarPreview = localAvatarPreview;
      this.isCheckingUpdate = isCheckingUpdate;
      this.availableUpdateVersion = availableUpdateVersion;
      this.pendingUpdateUrl = pendingUpdateUrl;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public ProfileUiState(boolean isLoading, boolean isLoggedIn, UserProfile profile, MembershipStatus membershipStatus, PrivilegeStatus privilegeStatus, boolean isDarkThemeEnabled, int fontSizeStep, boolean isUpdatingName, boolean isUploadingAvatar, boolean isClearingCache, boolean isLoggingOut, boolean isDeletingAccount, String message, byte[] localAvatarPreview, boolean isCheckingUpdate, String availableUpdateVersion, String pendingUpdateUrl, int mask, DefaultConstructorMarker marker) {
      // Bit n of mask maps to parameter n in declaration order, from 1 for isLoading up to 65536
      // for pendingUpdateUrl, and the defaults are false, null or 3. For example mask 4160 (64 +
      // 4096) resets fontSizeStep to 3 and message to null while the other fifteen arguments pass
      // through.
      this((mask & 1) != 0 ? false : isLoading,
            (mask & 2) != 0 ? false : isLoggedIn,
            (mask & 4) != 0 ? null : profile,
            (mask & 8) != 0 ? null : membershipStatus,
            (mask & 16) != 0 ? null : privilegeStatus,
            (mask & 32) != 0 ? false : isDarkThemeEnabled,
            (mask & 64) != 0 ? 3 : fontSizeStep,
            (mask & 128) != 0 ? false : isUpdatingName,
            (mask & 256) != 0 ? false : isUploadingAvatar,
            (mask & 512) != 0 ? false : isClearingCache,
            (mask & 1024) != 0 ? false : isLoggingOut,
            (mask & 2048) != 0 ? false : isDeletingAccount,
            (mask & 4096) != 0 ? null : message,
            (mask & 8192) != 0 ? null : localAvatarPreview,
            (mask & 16384) != 0 ? false : isCheckingUpdate,
            (mask & 32768) != 0 ? null : availableUpdateVersion,
            (mask & 65536) != 0 ? null : pendingUpdateUrl);
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean isLoggedIn() {
      return this.isLoggedIn;
   }

   public final UserProfile getProfile() {
      return this.profile;
   }

   public final MembershipStatus getMembershipStatus() {
      return this.membershipStatus;
   }

   public final PrivilegeStatus getPrivilegeStatus() {
      return this.privilegeStatus;
   }

   public final int getFontSizeStep() {
      return this.fontSizeStep;
   }

   public final boolean isUpdatingName() {
      return this.isUpdatingName;
   }

   public final boolean isUploadingAvatar() {
      return this.isUploadingAvatar;
   }

   public final boolean isClearingCache() {
      return this.isClearingCache;
   }

   public final boolean isLoggingOut() {
      return this.isLoggingOut;
   }

   public final boolean isDeletingAccount() {
      return this.isDeletingAccount;
   }

   public final String getMessage() {
      return this.message;
   }

   public final byte[] getLocalAvatarPreview() {
      return this.localAvatarPreview;
   }

   public final boolean isCheckingUpdate() {
      return this.isCheckingUpdate;
   }

   public final String getAvailableUpdateVersion() {
      return this.availableUpdateVersion;
   }

   public final String getPendingUpdateUrl() {
      return this.pendingUpdateUrl;
   }

   /**
    * Reads nothing from the receiver: every field of the new state comes from the arguments, so a
    * caller wanting to keep a value must pass it back or use copy$default.
    */
   public final ProfileUiState copy(boolean isLoading, boolean isLoggedIn, UserProfile profile, MembershipStatus membershipStatus, PrivilegeStatus privilegeStatus, boolean isDarkThemeEnabled, int fontSizeStep, boolean isUpdatingName, boolean isUploadingAvatar, boolean isClearingCache, boolean isLoggingOut, boolean isDeletingAccount, String message, byte[] localAvatarPreview, boolean isCheckingUpdate, String availableUpdateVersion, String pendingUpdateUrl) {
      return new ProfileUiState(isLoading, isLoggedIn, profile, membershipStatus, privilegeStatus, isDarkThemeEnabled, fontSizeStep, isUpdatingName, isUploadingAvatar, isClearingCache, isLoggingOut, isDeletingAccount, message, localAvatarPreview, isCheckingUpdate, availableUpdateVersion, pendingUpdateUrl);
   }

   // Keeps the current value of state for every parameter whose bit is set in mask.
   public static ProfileUiState copy$default(ProfileUiState state, boolean isLoading, boolean isLoggedIn, UserProfile profile, MembershipStatus membershipStatus, PrivilegeStatus privilegeStatus, boolean isDarkThemeEnabled, int fontSizeStep, boolean isUpdatingName, boolean isUploadingAvatar, boolean isClearingCache, boolean isLoggingOut, boolean isDeletingAccount, String message, byte[] localAvatarPreview, boolean isCheckingUpdate, String availableUpdateVersion, String pendingUpdateUrl, int mask, Object unused) {
      // Same bit layout as the mask constructor, but a set bit takes the value from state instead
      // of a default. With mask 126975, which is all seventeen bits except 4096, only message
      // comes from the argument; with mask 0 all seventeen arguments are used.
      boolean newIsLoading;
      if ((mask & 1) != 0) {
         newIsLoading = state.isLoading;
      } else {
         newIsLoading = isLoading;
      }

      // Parameters such as isLoggedIn are reassigned in place instead of through new locals; the
      // effect is the same, and the argument is discarded when its bit is set.
      if ((mask & 2) != 0) {
         isLoggedIn = state.isLoggedIn;
      }

      UserProfile newProfile;
      if ((mask & 4) != 0) {
         newProfile = state.profile;
      } else {
         newProfile = profile;
      }

      MembershipStatus newMembershipStatus;
      if ((mask & 8) != 0) {
         newMembershipStatus = state.membershipStatus;
      } else {
         newMembershipStatus = membershipStatus;
      }

      PrivilegeStatus newPrivilegeStatus;
      if ((mask & 16) != 0) {
         newPrivilegeStatus = state.privilegeStatus;
      } else {
         newPrivilegeStatus = privilegeStatus;
      }

      if ((mask & 32) != 0) {
         isDarkThemeEnabled = state.isDarkThemeEnabled;
      }

      if ((mask & 64) != 0) {
         fontSizeStep = state.fontSizeStep;
      }

      if ((mask & 128) != 0) {
         isUpdatingName = state.isUpdatingName;
      }

      if ((mask & 256) != 0) {
         isUploadingAvatar = state.isUploadingAvatar;
      }

      if ((mask & 512) != 0) {
         isClearingCache = state.isClearingCache;
      }

      if ((mask & 1024) != 0) {
         isLoggingOut = state.isLoggingOut;
      }

      if ((mask & 2048) != 0) {
         isDeletingAccount = state.isDeletingAccount;
      }

      String newMessage;
      if ((mask & 4096) != 0) {
         newMessage = state.message;
      } else {
         newMessage = message;
      }

      byte[] newLocalAvatarPreview;
      if ((mask & 8192) != 0) {
         newLocalAvatarPreview = state.localAvatarPreview;
      } else {
         newLocalAvatarPreview = localAvatarPreview;
      }

      if ((mask & 16384) != 0) {
         isCheckingUpdate = state.isCheckingUpdate;
      }

      if ((mask & 32768) != 0) {
         availableUpdateVersion = state.availableUpdateVersion;
      }

      if ((mask & 65536) != 0) {
         pendingUpdateUrl = state.pendingUpdateUrl;
      }

      // Going through copy means a new object is always returned, even when mask keeps every field
      // and the result equals state.
      return state.copy(newIsLoading, isLoggedIn, newProfile, newMembershipStatus, newPrivilegeStatus, isDarkThemeEnabled, fontSizeStep, isUpdatingName, isUploadingAvatar, isClearingCache, isLoggingOut, isDeletingAccount, newMessage, newLocalAvatarPreview, isCheckingUpdate, availableUpdateVersion, pendingUpdateUrl);
   }

   @Override
   public String toString() {
      // Fields appear in declaration order as name=value pairs inside ProfileUiState(...), and
      // null references print as null.
      boolean isLoading = this.isLoading;
      boolean isLoggedIn = this.isLoggedIn;
      UserProfile profile = this.profile;
      MembershipStatus membershipStatus = this.membershipStatus;
      PrivilegeStatus privilegeStatus = this.privilegeStatus;
      boolean isDarkThemeEnabled = this.isDarkThemeEnabled;
      int fontSizeStep = this.fontSizeStep;
      boolean isUpdatingName = this.isUpdatingName;
      boolean isUploadingAvatar = this.isUploadingAvatar;
      boolean isClearingCache = this.isClearingCache;
      boolean isLoggingOut = this.isLoggingOut;
      boolean isDeletingAccount = this.isDeletingAccount;
      String message = this.message;
      // Arrays.toString renders the preview bytes as a bracketed list of signed values, or null
      // when there is no array, so a large preview makes the string long.
      String previewText = Arrays.toString(this.localAvatarPreview);
      boolean isCheckingUpdate = this.isCheckingUpdate;
      String availableUpdateVersion = this.availableUpdateVersion;
      String pendingUpdateUrl = this.pendingUpdateUrl;
      return "ProfileUiState(isLoading=" + isLoading + ", isLoggedIn=" + isLoggedIn + ", profile=" + profile + ", membershipStatus=" + membershipStatus + ", privilegeStatus=" + privilegeStatus + ", isDarkThemeEnabled=" + isDarkThemeEnabled + ", fontSizeStep=" + fontSizeStep + ", isUpdatingName=" + isUpdatingName + ", isUploadingAvatar=" + isUploadingAvatar + ", isClearingCache=" + isClearingCache + ", isLoggingOut=" + isLoggingOut + ", isDeletingAccount=" + isDeletingAccount + ", message=" + message + ", localAvatarPreview=" + previewText + ", isCheckingUpdate=" + isCheckingUpdate + ", availableUpdateVersion=" + availableUpdateVersion + ", pendingUpdateUrl=" + pendingUpdateUrl + ")";
   }

   @Override
   public int hashCode() {
      // Folds fields in declaration order as result * 31 + fieldHash, letting int overflow wrap.
      // With isLoading false (1237), isLoggedIn true (1231) and profile null, the first step gives
      // (1237 * 31 + 1231) * 31 + 0 = 1226918, multiplied by 31 again to 38034458 before
      // membershipStatus's hash is added.
      int loadingHash = Boolean.hashCode(this.isLoading);
      int loggedInHash = Boolean.hashCode(this.isLoggedIn);
      UserProfile profile = this.profile;
      // lastHash stays 0 until the end, so it serves as the null hash for localAvatarPreview and
      // then holds pendingUpdateUrl's hash.
      int lastHash = 0;
      int result;
      if (profile == null) {
         result = 0;
      } else {
         result = profile.hashCode();
      }

      result = ((loadingHash * 31 + loggedInHash) * 31 + result) * 31;
      MembershipStatus membershipStatus = this.membershipStatus;
      // Each nullable field is hashed as 0 when null and otherwise through its own hashCode.
      int fieldHash;
      if (membershipStatus == null) {
         fieldHash = 0;
      } else {
         fieldHash = membershipStatus.hashCode();
      }

      result = (result + fieldHash) * 31;
      PrivilegeStatus privilegeStatus = this.privilegeStatus;
      if (privilegeStatus == null) {
         fieldHash = 0;
      } else {
         fieldHash = privilegeStatus.hashCode();
      }

      // Booleans contribute Boolean.hashCode, 1231 for true and 1237 for false, and fontSizeStep
      // contributes its own int value through Integer.hashCode.
      result = (((result + fieldHash) * 31 + Boolean.hashCode(this.isDarkThemeEnabled)) * 31 + Integer.hashCode(this.fontSizeStep)) * 31;
      result = (((((result + Boolean.hashCode(this.isUpdatingName)) * 31 + Boolean.hashCode(this.isUploadingAvatar)) * 31 + Boolean.hashCode(this.isClearingCache)) * 31 + Boolean.hashCode(this.isLoggingOut)) * 31 + Boolean.hashCode(this.isDeletingAccount)) * 31;
      String message = this.message;
      if (message == null) {
         fieldHash = 0;
      } else {
         fieldHash = message.hashCode();
      }

      result = (result + fieldHash) * 31;
      byte[] localAvatarPreview = this.localAvatarPreview;
      if (localAvatarPreview == null) {
         fieldHash = lastHash;
      } else {
         // Hashes the array's contents, so two distinct arrays holding the same bytes give the
         // same value.
         fieldHash = Arrays.hashCode(localAvatarPreview);
      }

      result = ((result + fieldHash) * 31 + Boolean.hashCode(this.isCheckingUpdate)) * 31;
      String availableUpdateVersion = this.availableUpdateVersion;
      if (availableUpdateVersion == null) {
         fieldHash = 0;
      } else {
         fieldHash = availableUpdateVersion.hashCode();
      }

      result = (result + fieldHash) * 31;
      String pendingUpdateUrl = this.pendingUpdateUrl;
      if (pendingUpdateUrl != null) {
         lastHash = pendingUpdateUrl.hashCode();
      }

      // pendingUpdateUrl is the last field, so its hash is added without a trailing multiplication
      // by 31.
      return result + lastHash;
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut; the instanceof test below also returns false for null.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileUiState)) {
         return false;
      } else {
         ProfileUiState state = (ProfileUiState)other;
         // Checks run in declaration order and stop at the first differing field; primitives
         // compare with != and reference fields go through Intrinsics.b.
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isLoggedIn != state.isLoggedIn) {
            return false;
         } else if (!Intrinsics.b(this.profile, state.profile)) {
            return false;
         } else if (!Intrinsics.b(this.membershipStatus, state.membershipStatus)) {
            return false;
         } else if (!Intrinsics.b(this.privilegeStatus, state.privilegeStatus)) {
            return false;
         } else if (this.isDarkThemeEnabled != state.isDarkThemeEnabled) {
            return false;
         } else if (this.fontSizeStep != state.fontSizeStep) {
            return false;
         } else if (this.isUpdatingName != state.isUpdatingName) {
            return false;
         } else if (this.isUploadingAvatar != state.isUploadingAvatar) {
            return false;
         } else if (this.isClearingCache != state.isClearingCache) {
            return false;
         } else if (this.isLoggingOut != state.isLoggingOut) {
            return false;
         } else if (this.isDeletingAccount != state.isDeletingAccount) {
            return false;
         } else if (!Intrinsics.b(this.message, state.message)) {
            return false;
         } else if (!Intrinsics.b(this.localAvatarPreview, state.localAvatarPreview)) {
            return false;
         } else if (this.isCheckingUpdate != state.isCheckingUpdate) {
            return false;
         } else if (!Intrinsics.b(this.availableUpdateVersion, state.availableUpdateVersion)) {
            return false;
         } else {
            // The last field's comparison result is returned directly as the overall answer.
            return Intrinsics.b(this.pendingUpdateUrl, state.pendingUpdateUrl);
         }
      }
   }
}
