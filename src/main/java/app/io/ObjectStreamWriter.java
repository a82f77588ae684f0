package app.io;

/**
 * Writer fixed to Object, with no members beyond the parent's.
 */
public interface ObjectStreamWriter extends Writer<Object> {
}
