/*
 * Returns null for every item. buildHistoryList uses the shared instance, so every history row
 * gets a null content type.
 */
package feature.summary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemNullKey extends Lambda implements Function1 {
   public static final ItemNullKey instance = new ItemNullKey();

   public ItemNullKey() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
