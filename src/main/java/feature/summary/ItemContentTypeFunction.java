/*
 * Maps a list index to a content type. It reads items.get(index) and returns what onType gives for
 * that item. invoke unboxes the index, which must be a Number inside the list's bounds.
 */
package feature.summary;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemContentTypeFunction extends Lambda implements Function1 {
   public final Function1 onType;
   public final List items;

   public ItemContentTypeFunction(Function1 onType, List items) {
      super(1);
      this.onType = onType;
      this.items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.itemContentType(((Number) index).intValue());
   }

   public final Object itemContentType(int index) {
      return this.onType.invoke(this.items.get(index));
   }
}
