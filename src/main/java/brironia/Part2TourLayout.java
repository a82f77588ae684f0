/*
 * Places a guide card and a highlight hole inside the usable screen area. computeLayout gets that
 * area from contentRect, which removes the insets and a 12-unit margin. It then grows the target
 * by 6 units, clips it to the area, and tries the card below the hole, above it, or beside a
 * trimmed hole. Both results are Part2TourRect values held in an immutable pair with value
 * equality.
 */
package brironia;

import xe.k_2;
import xe.t_2;

import yg.r_2;

public final class Part2TourLayout {
    @r_2
    public static final Part2TourLayout.Companion Companion = new Part2TourLayout.Companion(null);
    /**
     * Highlighted area. It is a zero-size rect at the content center when no usable target exists.
     */
    public final Part2TourRect hole;
    public final Part2TourRect card;

    public Part2TourLayout(Part2TourRect hole, Part2TourRect card) {
        super();
        t_2.f(hole, "hole");
        t_2.f(card, "card");
        this.hole = hole;
        this.card = card;
    }

    public final Part2TourRect getHole() {
        return this.hole;
    }

    public final Part2TourRect getCard() {
        return this.card;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Part2TourLayout)) {
            return false;
        } else {
            Part2TourLayout that = (Part2TourLayout) other;
            if (!t_2.b(this.hole, that.hole)) {
                return false;
            } else if (!t_2.b(this.card, that.card)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.hole.hashCode() * 31 + this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "Part2TourLayout(hole=" + this.hole + ", card=" + this.card + ")";
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public Companion() {
        }

        /**
         * 卡片依次尝试放在高亮区域下方、上方；都放不下时裁剪高亮区域腾出空间，
         * 仍不够则贴底放置。没有可用目标时，高亮为内容区中心的空矩形，卡片居中。
         */
        public final Part2TourLayout computeLayout(
            float width,
            float height,
            TourInsets insets,
            Part2TourRect target,
            float cardMaxHeight
        ) {
            t_2.f(insets, "insets");
            Part2TourRect content = this.contentRect(width, height, insets);
            // Card width is capped at 400 and at the content width. This keeps the clamp on
            // cardLeft sound, because content.right - cardWidth is never left of content.left.
            float cardWidth = Math.min(400.0F, content.getWidth());
            float cardHeight = Math.min(cardMaxHeight, content.getHeight());
            Part2TourRect holeSource = target != null && !target.isEmpty() ? target : null;
            Part2TourRect hole = null;
            if (holeSource != null) {
                // The negative inset grows the target by 6 on each side. intersect returns null
                // when the grown rect misses the content, which sends an off-screen target to the
                // centered case.
                hole = holeSource.inset(-6.0F, -6.0F).intersect(content);
            }

            if (hole == null) {
                return new Part2TourLayout(
                    new Part2TourRect(content.getCenterX(), content.getCenterY(), 0.0F, 0.0F),
                    new Part2TourRect(
                        content.getCenterX() - cardWidth / 2.0F, content.getCenterY() - cardHeight / 2.0F, cardWidth, cardHeight
                    )
                );
            } else {
                float gap = 14.0F;
                float cardTop;
                // Example with content spanning 12 to 1908 vertically and a card height of 300: a
                // hole from 1700 to 1900 has no room below (1908-1900-14 < 300) but has room above
                // (1700-12-14 = 1674). The card top is therefore 1700-14-300 = 1386.
                if (content.getBottom() - hole.getBottom() - gap >= cardHeight) {
                    cardTop = hole.getBottom() + gap;
                } else if (hole.getTop() - content.getTop() - gap >= cardHeight) {
                    cardTop = hole.getTop() - gap - cardHeight;
                } else if (content.getBottom() - cardHeight - gap - hole.getTop() >= 56.0F) {
                    // Mask 7 keeps left, top and width and replaces only the height.
                    hole = Part2TourRect.copy$default(
                        hole,
                        0.0F,
                        0.0F,
                        0.0F,
                        content.getBottom() - cardHeight - gap - hole.getTop(),
                        7,
                        null
                    );
                    cardTop = hole.getBottom() + gap;
                } else if (hole.getBottom() - (content.getTop() + cardHeight + gap) >= 56.0F) {
                    float holeTop = content.getTop() + cardHeight + gap;
                    hole = new Part2TourRect(hole.getLeft(), holeTop, hole.getWidth(), hole.getBottom() - holeTop);
                    cardTop = content.getTop();
                } else {
                    // Last resort: place the card flush with the content bottom, overlapping the
                    // hole.
                    cardTop = content.getBottom() - cardHeight;
                }
                // Centers the card on the hole horizontally, then clamps it into the content.
                // Example: a hole centered at 50, a 400-wide card and a content left of 12 give
                // max(-150, 12) = 12.
                float cardLeft = Math.min(
                    Math.max(hole.getCenterX() - cardWidth / 2.0F, content.getLeft()), content.getRight() - cardWidth
                );
                return new Part2TourLayout(hole, new Part2TourRect(cardLeft, cardTop, cardWidth, cardHeight));
            }
        }

        /**
         * Width and height clamp at 0 both before and after the 12-unit inset, so very large
         * insets give an empty rect rather than a negative one.
         */
        public final Part2TourRect contentRect(float w, float h, TourInsets insets) {
            t_2.f(insets, "insets");
            return new Part2TourRect(
                    insets.getLeft(),
                    insets.getTop(),
                    Math.max(0.0F, w - insets.getLeft() - insets.getRight()),
                    Math.max(0.0F, h - insets.getTop() - insets.getBottom())
                )
                .inset(12.0F, 12.0F);
        }
    }
}
