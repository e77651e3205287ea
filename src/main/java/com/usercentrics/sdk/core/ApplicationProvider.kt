/*
 * Holds one shared Application, building a MainApplication lazily from the stored user options and
 * context.
 */
package com.usercentrics.sdk.core

import android.content.Context
import com.usercentrics.sdk.models.common.UserOptions

internal object ApplicationProvider {
    private var instance: Application? = null
    private var userOptions: UserOptions? = null
    private var context: Context? = null

    fun set(application: Application?) {
        instance = application
    }

    /**
     * Setters called after the first build don't reach the existing instance; set(null) forces a
     * rebuild on the next call.
     */
    fun provide(): Application {
        if (instance == null) {
            instance = MainApplication(
                userOptions,
                context
            )
        }

        return instance!!
    }

    fun setUserOptions(options: UserOptions?) {
        userOptions = options
    }

    fun setContext(newContext: Context?) {
        context = newContext
    }
}
