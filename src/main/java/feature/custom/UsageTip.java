/*
 * Holds an immutable usage tip made of a title, a body and a tag, compared and hashed on all three
 * strings. Only title and body have getters; the tag is read through its public field.
 */
package feature.custom;

import xe.t_2;

public final class UsageTip {

    public final String title;

    public final String body;

    public final String tag;

    public UsageTip(String title, String body, String tag) {
        t_2.f(title, "title");
        t_2.f(body, "body");
        t_2.f(tag, "tag");
        this.title = title;
        this.body = body;
        this.tag = tag;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UsageTip)) {
            return false;
        } else {
            UsageTip that = (UsageTip)other;
            if (!t_2.b(this.title, that.title)) {
                return false;
            } else if (!t_2.b(this.body, that.body)) {
                return false;
            } else {
                // The tag comparison is the last test, so its result is returned directly.
                return t_2.b(this.tag, that.tag);
            }
        }
    }

    public int hashCode() {
        // Calls each field's hashCode with no null test; for example, "a", "b" and "c" give (97 *
        // 31 + 98) * 31 + 99 = 96354.
        return (this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.tag.hashCode();
    }

    public String toString() {
        return "UsageTip(title=" + this.title + ", body=" + this.body + ", tag=" + this.tag + ")";
    }
}
