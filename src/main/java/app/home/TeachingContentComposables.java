/*
 * Holds one public static composable lambda, built at class initialisation with key -1690239018
 * around CloseTeachingButtonContent.INSTANCE, and returns it from getTeachingContentLambda.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TeachingContentComposables {

    public static final TeachingContentComposables INSTANCE = new TeachingContentComposables();

    public static Function2 teachingContentLambda = ComposableLambdaKt.composableLambdaInstance(
            -1690239018,
            false,
            CloseTeachingButtonContent.INSTANCE
    );

    public final Function2 getTeachingContentLambda() {
        return teachingContentLambda;
    }
}
