package app.designsystem;

import u0.d4_2;
import u0.f2_2;
import u0.i2_2;
import u0.m4_2;

/**
 * The ClipboardToastState stores the latest clipboard message and a notice counter.
 *
 * It provides helpers to show, clear, and query pending UI feedback.
 */
public final class ClipboardToastState {
    public final i2_2 clipboardMessage;
    public final f2_2 noticeCount;

    public ClipboardToastState() {
        i2_2 messageState;
        messageState = m4_2.j(null, null, 2, null);
        this.clipboardMessage = messageState;
        this.noticeCount = d4_2.a(0);
    }

    /**
     * Returns the current clipboard message to display.
     */
    public final String getMessage() {
        return (String) this.clipboardMessage.getValue();
    }

    /**
     * Returns how many messages have been shown.
     */
    public final int getCount() {
        return this.noticeCount.e();
    }

    /**
     * Updates the current message and increments the notice counter.
     */
    public final void showMessage(String message) {
        setMessage(message);
        // The counter rises on every call, even with the same text, so a repeated copy still
        // counts as a new notice.
        setCount(getCount() + 1);
    }

    /**
     * Clears the current message.
     */
    public final void clear() {
        // The counter is left unchanged.
        setMessage(null);
    }

    public final void setMessage(String str) {
        this.clipboardMessage.setValue(str);
    }

    public final void setCount(int i) {
        this.noticeCount.m(i);
    }

    public static void showMessage$default(ClipboardToastState clipboardToastState, String str, int i, Object obj) {
        // When mask bit 0 is set, no message was passed, so the built-in default text is shown.
        if ((i & 1) != 0) {
            str = "已复制到剪贴板";
        }
        clipboardToastState.showMessage(str);
    }
}
