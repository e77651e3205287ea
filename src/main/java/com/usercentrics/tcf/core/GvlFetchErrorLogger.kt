/*
 * Prints a given throwable, then its cause, to standard output.
 */
package com.usercentrics.tcf.core

internal object GvlFetchErrorLogger : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    println("Got error: $it")

    println("cause: ${it.cause}")
  }
}
