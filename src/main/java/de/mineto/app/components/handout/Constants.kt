/*
 * Holds the expiry default and bundle key shared by handout screens.
 */
package de.mineto.app.components.handout

object Constants {

    //date
    const val EXPIRES_DEFAULT = 0L


    //bundle
    const val BUNDLE_EXTRA_EXPIRES = "BUNDLE_EXTRA_EXPIRES"

}
