package current;

/**
 * The current name of what legacy.DeprecatedAliasBase still offers under its deprecated one.
 */
public interface CurrentAliasBase {
}
