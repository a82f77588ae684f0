// Stand-in for kotlin.text.StringsKt (StringsKt__StringNumberConversionsKt part): k(s) is toIntOrNull.
package kotlin.text;

public final class x_2 {
    public static Integer k(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
