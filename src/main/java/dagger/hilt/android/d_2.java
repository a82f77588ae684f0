package dagger.hilt.android;

import android.content.Context;

import dagger.hilt.EntryPoints;

import xe.t_2;

/** Looks up entry points on the component of an Application. */
public final class d_2 {
  public static final d_2 INSTANCE = new d_2();

  /** Returns the entry point from the component of the given context's application. */
  @SuppressWarnings("unchecked")
  public static final Object a(Context context, Class entryPoint) {
    t_2.f(context, "context");
    t_2.f(entryPoint, "entryPoint");
    // Goes through getApplicationContext(), so every Context of one application gives the same
    // lookup input.
    return EntryPoints.get(dd.a_2.a(context.getApplicationContext()), entryPoint);
  }
}
