/*
 * Null check that throws a message-less NullPointerException, or otherwise returns its argument so
 * callers can check and assign in one expression.
 */
package de.mineto.app.utils;

public final class Preconditions {

  private Preconditions() {
  }

  public static <T> T checkNotNull(final T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }

    return reference;
  }
}
