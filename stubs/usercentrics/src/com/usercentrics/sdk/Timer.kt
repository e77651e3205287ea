// Stand-in for the consent SDK's Timer: runs a block once after a delay on the main looper.
package com.usercentrics.sdk

import android.os.Handler
import android.os.Looper

internal class Timer {
    private val handler = Handler(Looper.getMainLooper())

    fun start(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed({ block() }, delayMillis)
    }
}
