package app.membership.ui;

/**
 * Marks app.membership.ui.MembershipViewModel as a ViewModel the Hilt graph provides: its key in the activity's ViewModel key set.
 */
public abstract class AccountKeyModule {
    public static boolean provide() {
        return true;
    }
}
