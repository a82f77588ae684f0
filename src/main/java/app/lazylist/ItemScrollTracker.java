/*
 * Keeps one prefetch request for a scrolling list in targetIndex, isForward and scrollJob. c
 * derives the index just beyond an item of layoutInfo.k() in the scroll direction, where a
 * negative delta counts as forward, and requests it from the prefetcher. d cancels and clears that
 * request once the same calculation gives another index. b is separate from this state and feeds
 * count consecutive indices to the item placer.
 */
package app.lazylist;

import kotlin.collections.z_2;

import x.f0_2;
import x.n0_2;

public final class ItemScrollTracker implements w_2 {
   public final int count;
   public f0_2.b_2 scrollJob;
   /**
    * -1 means no request is outstanding, and d does nothing while it holds this value.
    */
   public int targetIndex = -1;
   public boolean isForward;

   public ItemScrollTracker(int count) {
      this.count = count;
   }

   @Override
   public void b(n0_2 itemPlacer, int startIndex) {
      int offset = 0;

      // With count 3 and startIndex 10, itemPlacer.a receives 10, 11 and 12; a count of zero or
      // less makes no calls.
      for(int end = this.count; offset < end; ++offset) {
         itemPlacer.a(startIndex + offset);
      }

   }

   @Override
   public void c(v_2 prefetcher, float delta, q_2 layoutInfo) {
      if (!layoutInfo.k().isEmpty()) {
         boolean forward = delta < 0.0F;
         int indexForFetch = forward ? z_2.g0(layoutInfo.k()).getIndex() + 1 : z_2.V(layoutInfo.k()).getIndex() - 1;
         if (indexForFetch >= 0 && indexForFetch < layoutInfo.i()) {
            // Running again for the index already requested keeps the existing job instead of
            // asking for it a second time.
            if (indexForFetch != this.targetIndex) {
               // A direction change cancels the old job; in the same direction the old job is
               // replaced without a cancel call.
               if (this.isForward != forward) {
                  f0_2.b_2 job = this.scrollJob;
                  if (job != null) {
                     job.cancel();
                  }
               }

               this.isForward = forward;
               this.targetIndex = indexForFetch;
               this.scrollJob = prefetcher.a(indexForFetch);
            }

            l_2 edgeItem;
            if (forward) {
               edgeItem = z_2.g0(layoutInfo.k());
               if (edgeItem.getOffset() + edgeItem.c() + layoutInfo.j() - layoutInfo.f() < -delta) {
                  f0_2.b_2 job = this.scrollJob;
                  if (job != null) {
                     job.b();
                  }
               }
            } else {
               edgeItem = z_2.V(layoutInfo.k());
               if ((float)(layoutInfo.h() - edgeItem.getOffset()) < delta) {
                  f0_2.b_2 job = this.scrollJob;
                  if (job != null) {
                     job.b();
                  }
               }
            }

         }
      }
   }

   @Override
   public void d(v_2 prefetcher, q_2 layoutInfo) {
      if (this.targetIndex != -1 && !layoutInfo.k().isEmpty()) {
         int lastIndex = this.isForward ? z_2.g0(layoutInfo.k()).getIndex() + 1 : z_2.V(layoutInfo.k()).getIndex() - 1;
         // When the recomputed neighbour for the stored direction differs from targetIndex, the
         // job is cancelled, the index is reset to -1 and the reference is dropped.
         if (this.targetIndex != lastIndex) {
            this.targetIndex = -1;
            f0_2.b_2 job = this.scrollJob;
            if (job != null) {
               job.cancel();
            }

            this.scrollJob = null;
         }
      }

   }
}
