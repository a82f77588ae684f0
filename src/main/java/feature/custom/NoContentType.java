/*
 * Content-type function that ignores its argument and always returns null; chipItems uses the
 * shared INSTANCE.
 */
package feature.custom;

import we.l_2;

import xe.v_2;

public final class NoContentType extends v_2 implements l_2 {
    public static final NoContentType INSTANCE = new NoContentType();

    public NoContentType() {
        super(1);
    }

    @Override
    public final Void a(Object item) {
        return null;
    }
}
