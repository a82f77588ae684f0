/*
 * Checks phone strings against one anchored pattern and keeps a fixed two-entry code set.
 * isValidPhone just delegates to matchesPhonePattern, so 10- or 12-digit input fails, as does a
 * second digit of 0 to 2.
 */
package zalrotec;

import java.util.Set;

import kotlin.collections.q0_2;
import kotlin.text.Regex;

public abstract class PhoneRules {
   public static final Set knownCodes;
   // 11-digit mobile number: a leading 1, then 3-9, then nine digits
   public static final Regex phonePattern;
   static {
      knownCodes = q0_2.g(new String[]{"600004", "600012"});
      phonePattern = new Regex("^1[3-9]\\d{9}$");
   }

   public static final Set getKnownCodes() {
      return knownCodes;
   }

   public static final boolean isValidPhone(String phone) {
      return matchesPhonePattern(phone);
   }

   public static final boolean matchesPhonePattern(String phone) {
      return phonePattern.matches(phone);
   }
}
