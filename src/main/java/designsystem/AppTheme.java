package designsystem;

/** The design system's theme (app.designsystem.AppTheme) under the name that callers in this package's imports use. */
public abstract class AppTheme extends app.designsystem.AppTheme {
}
