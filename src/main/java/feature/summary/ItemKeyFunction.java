package feature.summary;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a list index to its item's key by running onKey on items.get(index); an empty key becomes the
 * index.
 */
public final class ItemKeyFunction extends Lambda implements Function1 {
   public final Function1 onKey;
   public final List items;

   public ItemKeyFunction(Function1 onKey, List items) {
      super(1);
      this.onKey = onKey;
      this.items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.itemKey(((Number) index).intValue());
   }

   public final Object itemKey(int index) {
      // An index outside the list throws IndexOutOfBoundsException from List.get.
      Object key = this.onKey.invoke(this.items.get(index));
      // The lazy list refuses a key used twice: an empty key (an item with no id of its own) is
      // replaced by the item's position, an Integer, which equals no Long id or String key.
      return "".equals(key) ? Integer.valueOf(index) : key;
   }
}
