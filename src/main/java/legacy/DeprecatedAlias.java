/*
 * Deprecated empty alias of current.CurrentAlias, so using it triggers deprecation warnings.
 */
package legacy;

@Deprecated
public interface DeprecatedAlias extends current.CurrentAlias {
}
