/*
 * Holds an immutable pair of strings, a title and a prompt, with value-based equality. equals and
 * hashCode both depend on the two fields, so two instances with the same strings act as one key in
 * hash sets and maps.
 */
package feature.custom;

import xe.t_2;

public final class FollowUpPrompt {

    public final String title;

    public final String prompt;

    public FollowUpPrompt(String title, String prompt) {
        t_2.f(title, "title");
        t_2.f(prompt, "prompt");
        this.title = title;
        this.prompt = prompt;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FollowUpPrompt)) {
            return false;
        } else {
            FollowUpPrompt that = (FollowUpPrompt)other;
            if (!t_2.b(this.title, that.title)) {
                return false;
            } else {
                if (!t_2.b(this.prompt, that.prompt)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // Dereferences both fields with no null test; for example, title "a" (hash 97) and prompt
        // "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.title.hashCode() * 31 + this.prompt.hashCode();
    }

    public String toString() {
        return "FollowUpPrompt(title=" + this.title + ", prompt=" + this.prompt + ")";
    }
}
