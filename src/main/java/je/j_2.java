/*
 * Guards a delegate continuation so that it is resumed at most once, coordinating a(), which asks
 * for the result, with u, which supplies it, through one atomically updated result field. The
 * field starts UNDECIDED and then holds either a value stored before a() ran or the ke.c_2.f()
 * marker set by a(); it becomes RESUMED once u has forwarded a value to the delegate.
 */
package je;

import ee.j0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import xe.k_2;
import xe.t_2;

import yg.s_2;

public final class j_2 implements d_2, le.e_2 {
    public static final a_2 b = new a_2(null);
    /**
     * The updater finds the field by the name "result", so renaming that field breaks
     * initialization of this class.
     */
    public static final AtomicReferenceFieldUpdater c = AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "result");
    public final d_2 a;

    @s_2
    private volatile Object result;

    public static final class a_2 {
        public a_2(k_2 marker) {
            this();
        }

        public a_2() {
        }
    }

    public j_2(d_2 delegate, Object result) {
        t_2.f(delegate, "delegate");
        this.a = delegate;
        this.result = result;
    }

    public final Object a() {
        try {
            Object current = this.result;
            ke.a_2 undecided = ke.a_2.UNDECIDED;
            // If nothing has arrived yet, a() claims the marker and returns it; losing that race
            // means u stored a value in the meantime, so the field is read again.
            if (current == undecided) {
                if (c.compareAndSet(this, undecided, ke.c_2.f())) {
                    return ke.c_2.f();
                }
                current = this.result;
            }
            if (current == ke.a_2.RESUMED) {
                return ke.c_2.f();
            }
            // A stored failure is thrown rather than returned, and the catch below rethrows it
            // unchanged.
            if (current instanceof j0_2.b_2) {
                throw ((j0_2.b_2) current).a;
            }
            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public le.e_2 f() {
        d_2 delegate = this.a;
        if (delegate instanceof le.e_2) {
            return (le.e_2) delegate;
        }
        return null;
    }

    @Override
    public g_2 getContext() {
        return this.a.getContext();
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.a;
    }

    /* Stores the result while undecided; after suspension, resumes the delegate exactly once. */
    @Override
    public void u(Object value) {
        while (true) {
            Object current = this.result;
            ke.a_2 undecided = ke.a_2.UNDECIDED;
            if (current == undecided) {
                // If u("x") runs before a(), the value is stored here and a() later returns "x"
                // directly.
                if (c.compareAndSet(this, undecided, value)) {
                    return;
                }
            } else {
                if (current != ke.c_2.f()) {
                    throw new IllegalStateException("Already resumed");
                }
                // After a() has returned the marker, u swaps it for RESUMED and hands the value to
                // the delegate; a second u then sees RESUMED and throws.
                if (c.compareAndSet(this, ke.c_2.f(), ke.a_2.RESUMED)) {
                    this.a.u(value);
                    return;
                }
            }
        }
    }

    public j_2(d_2 delegate) {
        this(delegate, ke.a_2.UNDECIDED);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
