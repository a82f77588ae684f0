/*
 * Holds the fourteen callbacks a practice screen calls on user actions: ten are Function0 and four
 * are l_2. The constructor passes each argument through Intrinsics.f and then stores it. The
 * public final fields and the getters expose the stored references directly, so both ways of
 * reading give the very same callback object. Nothing in the class invokes any callback.
 */
package pronunciation;

import we.Function0;
import we.l_2;

import xe.Intrinsics;

public final class PracticeActions {
    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order. Code that creates this class must follow the parameter list, not this field list.
     */
    public final l_2 askUpgrade;
    public final Function0 cancelRecording;
    public final Function0 close;
    public final Function0 closeFollowRead;
    public final Function0 dismissVip;
    public final l_2 goTo;
    public final Function0 next;
    public final Function0 openFollowRead;
    public final Function0 playMine;
    public final l_2 playStandard;
    public final Function0 restart;
    public final Function0 startRecording;
    public final l_2 tapWord;
    public final Function0 toggleRecording;

    /**
     * Parameters are positional in the order close, closeFollowRead, tapWord, playStandard,
     * askUpgrade, openFollowRead, dismissVip, playMine, startRecording, toggleRecording,
     * cancelRecording, next, restart, goTo. Swapping two Function0 arguments still compiles but
     * wires the wrong action to a button.
     */
    public PracticeActions(Function0 close, Function0 closeFollowRead, l_2 tapWord, l_2 playStandard, l_2 askUpgrade, Function0 openFollowRead, Function0 dismissVip, Function0 playMine, Function0 startRecording, Function0 toggleRecording, Function0 cancelRecording, Function0 next, Function0 restart, l_2 goTo) {
        Intrinsics.f(close, "close");
        Intrinsics.f(closeFollowRead, "closeFollowRead");
        Intrinsics.f(tapWord, "tapWord");
        Intrinsics.f(playStandard, "playStandard");
        Intrinsics.f(askUpgrade, "askUpgrade");
        Intrinsics.f(openFollowRead, "openFollowRead");
        Intrinsics.f(dismissVip, "dismissVip");
        Intrinsics.f(playMine, "playMine");
        Intrinsics.f(startRecording, "startRecording");
        Intrinsics.f(toggleRecording, "toggleRecording");
        Intrinsics.f(cancelRecording, "cancelRecording");
        Intrinsics.f(next, "next");
        Intrinsics.f(restart, "restart");
        Intrinsics.f(goTo, "goTo");
        // Fields are assigned only after all fourteen checks have run.
        this.close = close;
        this.closeFollowRead = closeFollowRead;
        this.tapWord = tapWord;
        this.playStandard = playStandard;
        this.askUpgrade = askUpgrade;
        this.openFollowRead = openFollowRead;
        this.dismissVip = dismissVip;
        this.playMine = playMine;
        this.startRecording = startRecording;
        this.toggleRecording = toggleRecording;
        this.cancelRecording = cancelRecording;
        this.next = next;
        this.restart = restart;
        this.goTo = goTo;
    }

    /**
     * Every getter here returns its field as stored, with no wrapping.
     */
    public final l_2 getAskUpgrade() {
        return this.askUpgrade;
    }

    public final Function0 getCancelRecording() {
        return this.cancelRecording;
    }

    public final Function0 getClose() {
        return this.close;
    }

    public final Function0 getCloseFollowRead() {
        return this.closeFollowRead;
    }

    public final Function0 getDismissVip() {
        return this.dismissVip;
    }

    public final l_2 getGoTo() {
        return this.goTo;
    }

    public final Function0 getNext() {
        return this.next;
    }

    public final Function0 getOpenFollowRead() {
        return this.openFollowRead;
    }

    public final Function0 getPlayMine() {
        return this.playMine;
    }

    public final l_2 getPlayStandard() {
        return this.playStandard;
    }

    public final Function0 getRestart() {
        return this.restart;
    }

    public final Function0 getStartRecording() {
        return this.startRecording;
    }

    public final l_2 getTapWord() {
        return this.tapWord;
    }

    public final Function0 getToggleRecording() {
        return this.toggleRecording;
    }
}
