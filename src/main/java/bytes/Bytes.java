/*
 * Keeps its own copy of a byte range and compares, hashes and prints instances by content, so two
 * instances holding equal bytes are equal map keys. copyOf and copyOfRange reject a null array
 * with a message before the constructor copies.
 */
package bytes;

import com.google.crypto.tink.subtle.l_2;

import java.util.Arrays;

/** Wrapper around a copy of a byte array, compared by content. */
public final class Bytes {
  public final byte[] data;

  public Bytes(byte[] data, int start, int length) {
    // A negative length fails here with NegativeArraySizeException, and a range past the array end
    // fails in arraycopy below.
    this.data = new byte[length];
    System.arraycopy(data, start, this.data, 0, length);
  }

  public static Bytes copyOf(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return copyOfRange(data, 0, data.length);
  }

  public static Bytes copyOfRange(byte[] data, int start, int length) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new Bytes(data, start, length);
  }

  public int size() {
    return data.length;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Bytes)) {
      return false;
    }
    Bytes that = (Bytes) other;
    return Arrays.equals(that.data, data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    return "Bytes(" + l_2.b(data) + ")";
  }
}
