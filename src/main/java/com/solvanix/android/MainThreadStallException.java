/*
 * Carries the stall length in its message, for example "Main thread stalled for 6000ms", together
 * with a caller-supplied stack trace.
 */
package com.solvanix.android;

public final class MainThreadStallException extends RuntimeException {
  public MainThreadStallException(long stallMs, StackTraceElement[] stackTraceElements) {
    super("Main thread stalled for " + stallMs + "ms");
    // Replaces the constructor's own stack with the captured main-thread frames.
    this.setStackTrace(stackTraceElements);
  }
}
