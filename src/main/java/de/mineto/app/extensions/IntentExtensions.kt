package de.mineto.app.extensions

import android.content.Intent
import android.net.Uri

private const val EXTRA_REFERRER_NAME = "android.intent.extra.REFERRER_NAME"

/**
 * The referrer the launching intent carries (as Uri, or as name for app links); null if none.
 */
fun Intent.getReferrer(): Uri? =
    getParcelableExtra(Intent.EXTRA_REFERRER) as Uri?
        ?: getStringExtra(EXTRA_REFERRER_NAME)?.let { Uri.parse(it) }
