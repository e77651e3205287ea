/*
 * Its interceptor getter always throws UnsupportedOperationException, and initializeStetho does
 * nothing.
 */
package de.mineto.app.utils

import android.content.Context
import okhttp3.Interceptor

object StethoHelper {
    val interceptor: Interceptor
        get() = throw UnsupportedOperationException("Don't use StethoHelper in upload build")

    fun initializeStetho(context: Context) {
        //stub
    }
}
