/*
 * Keeps four values as one immutable snapshot: two privacy flags, a version-check response and a
 * maintenance status, all set only through constructors. Changes are made by building new
 * instances, either with copy or with copy$default, which uses a bit mask to choose, field by
 * field, between the old value and an argument. equals, hashCode and toString all use the same
 * four fields, so instances with equal fields compare equal and hash alike.
 */
package app.bootstrap;

import com.solvanix.android.core.model.MaintenanceStatus;
import com.solvanix.android.core.model.VersionCheckResponse;

import xe.k_2;
import xe.t_2;

public final class BootstrapUiState {
   public final MaintenanceStatus maintenance;
   public final boolean privacyChecked;
   public final boolean privacyConsented;
   public final VersionCheckResponse versionResponse;
   public static final int VERSION = 8;

   public BootstrapUiState(boolean privacyChecked, boolean privacyConsented, VersionCheckResponse versionResponse, MaintenanceStatus maintenance) {
      this.privacyChecked = privacyChecked;
      this.privacyConsented = privacyConsented;
      this.versionResponse = versionResponse;
      this.maintenance = maintenance;
   }

   public final boolean getPrivacyChecked() {
      return this.privacyChecked;
   }

   public final boolean getPrivacyConsented() {
      return this.privacyConsented;
   }

   public final VersionCheckResponse getVersionResponse() {
      return this.versionResponse;
   }

   public final MaintenanceStatus getMaintenance() {
      return this.maintenance;
   }

   // Each set bit in mask replaces the matching argument with its default.
   public BootstrapUiState(boolean privacyChecked, boolean privacyConsented, VersionCheckResponse versionResponse, MaintenanceStatus maintenance, int mask, k_2 marker) {
      // Bit 1 covers privacyChecked, 2 privacyConsented, 4 versionResponse and 8 maintenance.
      // Example: mask 6 yields (privacyChecked, false, null, maintenance).
      this((mask & 1) != 0 ? false : privacyChecked, (mask & 2) != 0 ? false : privacyConsented, (mask & 4) != 0 ? null : versionResponse, (mask & 8) != 0 ? null : maintenance);
   }

   /**
    * Builds a fresh instance from exactly the given values; nothing is taken from this.
    */
   public final BootstrapUiState copy(boolean privacyChecked, boolean privacyConsented, VersionCheckResponse versionResponse, MaintenanceStatus maintenance) {
      return new BootstrapUiState(privacyChecked, privacyConsented, versionResponse, maintenance);
   }

   // Each set bit in mask keeps the matching value of state instead of the argument.
   public static BootstrapUiState copy$default(BootstrapUiState state, boolean privacyChecked, boolean privacyConsented, VersionCheckResponse versionResponse, MaintenanceStatus maintenance, int mask, Object unused) {
      // Same bit layout as the mask constructor. Example: mask 5 keeps state's privacyChecked and
      // versionResponse and takes privacyConsented and maintenance from the arguments; mask 0 uses
      // every argument.
      if ((mask & 1) != 0) {
         privacyChecked = state.privacyChecked;
      }

      if ((mask & 2) != 0) {
         privacyConsented = state.privacyConsented;
      }

      if ((mask & 4) != 0) {
         versionResponse = state.versionResponse;
      }

      if ((mask & 8) != 0) {
         maintenance = state.maintenance;
      }

      // copy reads none of state's own fields, so the masking above is the only place old values
      // carry over.
      return state.copy(privacyChecked, privacyConsented, versionResponse, maintenance);
   }

   @Override
   public String toString() {
      boolean checked = this.privacyChecked;
      boolean consented = this.privacyConsented;
      VersionCheckResponse response = this.versionResponse;
      MaintenanceStatus status = this.maintenance;
      return "BootstrapUiState(privacyChecked=" + checked + ", privacyConsented=" + consented + ", versionResponse=" + response + ", maintenance=" + status + ")";
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold in field order, where a null reference counts as 0. Example with both
      // flags false and both references null: Boolean.hashCode(false) is 1237, so
      // (1237*31+1237)*31 = 1227104, then 1227104*31 = 38040224, plus 0.
      int result = (Boolean.hashCode(this.privacyChecked) * 31 + Boolean.hashCode(this.privacyConsented)) * 31;
      VersionCheckResponse response = this.versionResponse;
      int withResponse = (result + (response == null ? 0 : response.hashCode())) * 31;
      MaintenanceStatus status = this.maintenance;
      return withResponse + (status != null ? status.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BootstrapUiState)) {
         return false;
      } else {
         BootstrapUiState state = (BootstrapUiState)other;
         // Boolean comparisons run first; the two reference fields reach t_2.b only when both
         // flags match.
         if (this.privacyChecked != state.privacyChecked) {
            return false;
         } else if (this.privacyConsented != state.privacyConsented) {
            return false;
         } else if (!t_2.b(this.versionResponse, state.versionResponse)) {
            return false;
         } else {
            return t_2.b(this.maintenance, state.maintenance);
         }
      }
   }
}
