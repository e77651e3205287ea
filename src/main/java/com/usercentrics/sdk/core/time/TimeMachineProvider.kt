/*
 * Supplies a new TimeMachine as the ITimeMachine on each call.
 */
package com.usercentrics.sdk.core.time

internal class TimeMachineProvider {

    fun provide(): ITimeMachine =
        TimeMachine()
}
