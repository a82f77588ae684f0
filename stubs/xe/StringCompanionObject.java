// Stand-in: shrunk name of kotlin.jvm.internal.StringCompanionObject, the String companion the compiled code loads before String.format.
package xe;

public final class StringCompanionObject {
    public static final StringCompanionObject a = new StringCompanionObject();
}
