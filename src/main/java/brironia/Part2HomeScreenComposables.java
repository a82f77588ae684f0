/*
 * Keeps one shared p_2, built by c_2.c from key -190855033, flag false and the
 * Part2HomeScreenLambda singleton, readable through the field or the getter.
 */
package brironia;

import c1.c_2;

import we.p_2;

/**
 * Holds the composable lambda singleton of the Part 2 home screen.
 */
public final class Part2HomeScreenComposables {
    public static final Part2HomeScreenComposables INSTANCE = new Part2HomeScreenComposables();

    public static p_2 part2HomeScreenLambda =
            c_2.c(
                    -190855033,
                    false,
                    Part2HomeScreenLambda.INSTANCE
            );

    public final p_2 getPart2HomeScreenLambda() {
        return part2HomeScreenLambda;
    }
}
