/*
 * Reader fixed to Object, adding no members of its own.
 */
package app.io;

public interface ObjectReader extends Reader<Object>{

}
