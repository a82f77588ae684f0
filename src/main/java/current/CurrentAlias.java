package current;

/**
 * The current name of what legacy.DeprecatedAlias still offers under its deprecated one.
 */
public interface CurrentAlias {
}
