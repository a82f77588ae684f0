// Stand-in: shrunk name of kotlin.jvm.internal.Reflection.
package xe;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class o0_2 {
    /** getOrCreateKotlinClass */
    public static KClassView b(Class<?> javaClass) {
        return new KClassView(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The KClass under its shrunk member names. */
    public static final class KClassView {
        public final KClass<?> kClass;

        KClassView(KClass<?> kClass) {
            this.kClass = kClass;
        }

        /** simpleName */
        public String b() {
            return kClass.getSimpleName();
        }
    }
}
