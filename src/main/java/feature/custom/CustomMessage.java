/*
 * Holds one immutable chat message: a role, its text and whether it is still streaming. Changes go
 * through copy, which builds a new instance. equals and hashCode cover all three fields, so
 * messages holding the same values compare equal.
 */
package feature.custom;

import xe.k_2;
import xe.t_2;

public final class CustomMessage {
    public final boolean isStreaming;
    public final String content;
    public final String role;

    public CustomMessage(String role, String content, boolean isStreaming) {
        t_2.f(role, "role");
        t_2.f(content, "content");
        this.role = role;
        this.content = content;
        this.isStreaming = isStreaming;
    }

    /**
     * Each mask bit marks an argument the caller left out, and that field keeps this message's
     * value: bit 1 is role, 2 is content and 4 is isStreaming. Mask 4 therefore changes role and
     * content but keeps isStreaming.
     */
    public static /* synthetic */ CustomMessage copy$default(CustomMessage customMessage, String role, String content, boolean isStreaming, int mask, Object obj) {
        if ((mask & 1) != 0) {
            role = customMessage.role;
        }
        if ((mask & 2) != 0) {
            content = customMessage.content;
        }
        if ((mask & 4) != 0) {
            isStreaming = customMessage.isStreaming;
        }
        return customMessage.copy(role, content, isStreaming);
    }

    public final CustomMessage copy(String role, String content, boolean isStreaming) {
        t_2.f(role, "role");
        t_2.f(content, "content");
        return new CustomMessage(role, content, isStreaming);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomMessage)) {
            return false;
        }
        CustomMessage customMessage = (CustomMessage) other;
        if (!t_2.b(this.role, customMessage.role) || !t_2.b(this.content, customMessage.content) || this.isStreaming != customMessage.isStreaming) {
            return false;
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getRole() {
        return this.role;
    }

    public int hashCode() {
        // Combines the three fields in the same order as equals, with multiplier 31.
        return (((this.role.hashCode() * 31) + this.content.hashCode()) * 31) + Boolean.hashCode(this.isStreaming);
    }

    public final boolean getIsStreaming() {
        return this.isStreaming;
    }

    public String toString() {
        return "CustomMessage(role=" + this.role + ", content=" + this.content + ", isStreaming=" + this.isStreaming + ")";
    }

    /**
     * Mask bit 4 means isStreaming was left out, and it then defaults to false; role and content
     * have no default.
     */
    public /* synthetic */ CustomMessage(String role, String content, boolean isStreaming, int mask, k_2 marker) {
        this(role, content, (mask & 4) != 0 ? false : isStreaming);
    }
}
