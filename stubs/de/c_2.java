// Stand-in: shrunk name of javax.inject.Provider.
package de;

public interface c_2<T> extends javax.inject.Provider<T> {
}
