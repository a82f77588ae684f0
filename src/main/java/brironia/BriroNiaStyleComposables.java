package brironia;

import c1.c_2;

import we.p_2;

/**
 * Holds the composable lambda singleton of the Part 2 chain style.
 */
public final class BriroNiaStyleComposables {
    public static final BriroNiaStyleComposables INSTANCE = new BriroNiaStyleComposables();

    /**
     * The key passed here must match the one traced in BriroNiaStyleLambda.Content; change both
     * together.
     */
    public static p_2 briroNiaStyleLambda =
            c_2.c(
                    -11638104,
                    false,
                    BriroNiaStyleLambda.INSTANCE
            );

    public final p_2 getBriroNiaStyleLambda() {
        return briroNiaStyleLambda;
    }
}
