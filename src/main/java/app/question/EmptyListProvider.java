/*
 * Supplies, through a static accessor, the JDK's shared immutable raw empty list.
 */
package app.question;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListProvider implements ChatDao {
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }
}
