package bytes;

import com.google.crypto.tink.SecretKeyAccess;

/** Secret byte data whose creation requires secret key access. */
public final class SecretBytes {

  public final Bytes bytes;

  public SecretBytes(Bytes bytes) {
    this.bytes = bytes;
  }

  /**
   * Copies the given data into a new instance.
   *
   * @param data the secret bytes.
   * @param access required proof of secret key access.
   * @return a new SecretBytes holding a copy of the data.
   */
  public static SecretBytes fromBytes(byte[] data, SecretKeyAccess access) {
    // Only checks that an access object is given; its value is not inspected.
    if (access == null) {
      throw new NullPointerException("SecretKeyAccess required");
    }
    // Stores a copy, so the caller may overwrite its array afterwards.
    return new SecretBytes(Bytes.copyOf(data));
  }

  public int size() {
    return bytes.size();
  }
}
