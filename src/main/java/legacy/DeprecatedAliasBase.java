/*
 * Deprecated empty alias of current.CurrentAliasBase that adds no members of its own.
 */
package legacy;

@Deprecated
public interface DeprecatedAliasBase extends current.CurrentAliasBase {
}
