package app.io;

/**
 * Writer fixed to Object, adding no members of its own.
 */
public interface ObjectWriter extends Writer<Object>{
}
