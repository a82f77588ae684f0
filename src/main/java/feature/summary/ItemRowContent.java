/*
 * Draws one entry of the lazy history list. renderItem looks up the PracticeHistoryItem at the
 * given index in items, wraps onItemClick in a no-argument callback that passes that item, and
 * hands both to PracticeHistoryScreenKt.showHistoryRow. invoke only unboxes its arguments and
 * calls renderItem.
 */
package feature.summary;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.solvanix.android.core.model.PracticeHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemRowContent extends Lambda implements Function4 {
   public final List items;
   public final Function1 onItemClick;

   public ItemRowContent(List items, Function1 onItemClick) {
      super(4);
      this.items = items;
      this.onItemClick = onItemClick;
   }

   public final void renderItem(LazyItemScope $this$items, int index, Composer composer, int changed) {
      int dirty;
      // The scope fills bits 1-2 with 4 or 2 from S(), and index fills bits 4-5 with 32 or 16 from
      // h(). Each slot is filled only when the caller left it clear.
      if ((changed & 6) == 0) {
         dirty = (composer.S($this$items) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(index) ? 32 : 16;
      }

      // 0x93 is 147 and 146 is that without bit 0. The body is skipped only when bits 1, 4 and 7
      // are set, bit 0 is clear and s() is true.
      if ((dirty & 0x93) == 146 && composer.s()) {
         composer.y();
         return;
      }

      if (ComposerKt.H()) {
         ComposerKt.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
      }

      final PracticeHistoryItem item = (PracticeHistoryItem) this.items.get(index);
      composer.T(1191895400);
      composer.T(454091536);
      final Function1 clickListener = this.onItemClick;
      boolean invalid = composer.S(clickListener) | composer.k(item);
      Object cached = composer.f();
      // A new callback is stored with J only when S(clickListener) or k(item) is true, or when the
      // stored value equals Composer.Companion.a(). Otherwise showHistoryRow gets the earlier
      // instance again.
      if (invalid || cached == Composer.Companion.a()) {
         cached = new Function0() {
            @Override
            public Object invoke() {
               this.click();
               return Unit.INSTANCE;
            }

            public final void click() {
               clickListener.invoke(item);
            }
         };
         composer.J(cached);
      }

      Function0 onClick = (Function0) cached;
      composer.I();
      PracticeHistoryScreenKt.showHistoryRow(item, onClick, composer, 0);
      composer.I();
      if (ComposerKt.H()) {
         ComposerKt.P();
      }
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
