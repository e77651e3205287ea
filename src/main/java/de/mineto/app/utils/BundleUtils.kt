/*
 * Checks for Bundle arguments that throw IllegalArgumentException on a null bundle or a missing
 * key. BundleUtils forwards to the top-level functions for static callers.
 */
package de.mineto.app.utils

import android.os.Bundle

fun assertBundle(bundle: Bundle?): Bundle {
  if (bundle == null) {
    throw IllegalArgumentException("Bundle must not be null!")
  }
  return bundle
}

/**
 * Returns Nothing, so it can be used in expression position, for example after ?: or in place of a
 * value.
 */
fun missingBundleData(key: String): Nothing = throw IllegalArgumentException("Missing bundle data for Key<$key>!")

fun Bundle.assertPresence(key: String) {
  if (!containsKey(key)) missingBundleData(key)
}

/**
 * Static access for callers that name the holder: `BundleUtils.missingBundleData(key)`.
 */
object BundleUtils {

  @JvmStatic
  fun assertBundle(bundle: Bundle?): Bundle = de.mineto.app.utils.assertBundle(bundle)

  @JvmStatic
  fun missingBundleData(key: String): Nothing = de.mineto.app.utils.missingBundleData(key)

  @JvmStatic
  fun assertPresence(bundle: Bundle, key: String) = bundle.assertPresence(key)
}
