/*
 * Holds one server-sent event as an id, a type and a data value, with equality, hashing and text
 * all built from the three fields.
 */
package app.network;

import xe.t_2;

public final class SseEvent {
    public final String id;
    public final String type;
    public final String data;

    /**
     * The id may be null; type and data are passed through t_2.f.
     */
    public SseEvent(String id, String type, String data) {
        t_2.f(type, "type");
        t_2.f(data, "data");
        this.id = id;
        this.type = type;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SseEvent)) {
            return false;
        }
        SseEvent sseEvent = (SseEvent) other;
        return t_2.b(this.id, sseEvent.id) && t_2.b(this.type, sseEvent.type) && t_2.b(this.data, sseEvent.data);
    }

    public int hashCode() {
        String id = this.id;
        // A null id counts as 0, so two events with null ids and equal type and data hash alike;
        // the fields are folded in the order id, type, data with multiplier 31.
        return ((((id == null ? 0 : id.hashCode()) * 31) + this.type.hashCode()) * 31) + this.data.hashCode();
    }

    public String toString() {
        return "SSEEvent(id=" + this.id + ", type=" + this.type + ", data=" + this.data + ")";
    }
}
