/*
 * Content-type lookup for the chip lazy row: a unboxes a Number index, and contentTypeAt fetches
 * items.get(index) and returns what contentType gives for that item.
 */
package feature.custom;

import java.util.List;

import we.l_2;

import xe.v_2;

public final class ContentTypeAtIndex extends v_2 implements l_2 {
    public final l_2 contentType;
    public final List items;

    public ContentTypeAtIndex(l_2 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public Object a(Object o) {
        return contentTypeAt(((Number) o).intValue());
    }

    public final Object contentTypeAt(int index) {
        return contentType.a(items.get(index));
    }
}
