/*
 * Exposes a static accessor for the JDK's shared immutable raw empty list.
 */
package app.question;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListSource implements PracticeDao {
    public static List getEmpty() {
        return Collections.EMPTY_LIST;
    }
}
