package dagger.hilt;

import java.lang.annotation.Annotation;

/** An accessor for objects in a given component. */
public abstract class EntryPoints {

  /**
   * Returns the given component cast to the entry point type, unwrapping component managers until
   * a component is reached.
   */
  @SuppressWarnings("unchecked")
  public static Object get(Object componentManager, Class type) {
    // Recurses through holders until an object passes this test, then casts it to the requested
    // type.
    if (componentManager instanceof od.b_2) {
      if (componentManager instanceof od.g_2) {
        od.f_2.b(
            !b(type, "dagger.hilt.android.EarlyEntryPoint"),
            "Interface, %s, annotated with @EarlyEntryPoint should be called with EarlyEntryPoints.get() rather than EntryPoints.get()",
            type.getCanonicalName());
      }
      return type.cast(componentManager);
    } else if (componentManager instanceof od.c_2) {
      // Each call unwraps one holder level.
      return get(((od.c_2) componentManager).a(), type);
    }
    // A null manager fails both instanceof tests and throws NullPointerException at getClass()
    // here.
    throw new IllegalStateException(
        String.format(
            "Given component holder %s does not implement %s or %s",
            componentManager.getClass(), od.b_2.class, od.c_2.class));
  }

  // Checks whether the class carries an annotation with the given canonical name.
  public static boolean b(Class<?> type, String annotationName) {
    Annotation[] annotations = type.getAnnotations();
    for (Annotation annotation : annotations) {
      // Matches by canonical name, so no Class reference to the annotation is needed;
      // getAnnotations() reports only annotations retained at runtime.
      if (annotation.annotationType().getCanonicalName().contentEquals(annotationName)) {
        return true;
      }
    }
    return false;
  }
}
