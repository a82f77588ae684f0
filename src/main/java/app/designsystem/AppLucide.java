package app.designsystem;

import s1.d_2;

/**
 * Icons that callers name in the Lucide set but whose paths the app does not hold: each is one
 * plain filled shape.
 */
public final class AppLucide {
    public static final d_2 LogOut = AppIcons.instance.buildIcon("LogOut", 24.0f, 24.0f, true, "M4 10h16v4H4z");
    public static final d_2 UserX = AppIcons.instance.buildIcon("UserX", 24.0f, 24.0f, true, "M10 4h4v16h-4z");
}
