/*
 * Both methods build a continuation from the block, the receiver and the completion through
 * ke.b_2.a and then ke.b_2.c. a wraps it in a j_2 that starts in the ke.c_2.f() state, so the
 * first u call on it goes straight to the continuation; b resumes it at once with j0_2.b(c1_2.a).
 */
package je;

import ee.c1_2;
import ee.j0_2;

import we.p_2;

import xe.t_2;

public abstract class f_2 {
    public static final d_2 a(p_2 block, Object receiver, d_2 completion) {
        t_2.f(block, "<this>");
        t_2.f(completion, "completion");
        return new j_2(ke.b_2.c(ke.b_2.a(block, receiver, completion)), ke.c_2.f());
    }

    public static final void b(p_2 block, Object receiver, d_2 completion) {
        t_2.f(block, "<this>");
        t_2.f(completion, "completion");
        d_2 continuation = ke.b_2.c(ke.b_2.a(block, receiver, completion));
        j0_2.a_2 companion = j0_2.b;
        continuation.u(j0_2.b(c1_2.a));
    }
}
