/*
 * Lets a Context or an ErrorStateView call the ErrorStates set-up directly, passing itself as the
 * matching argument.
 */
package de.mineto.app.components.errorstate

import android.content.Context
import de.mineto.app.components.errorstate.ErrorTypes.ErrorType

/**
 * Extension forms of the ErrorStates set-up calls.
 */
fun Context.setUpErrorStateViewFromNetworkState(errorStateView: ErrorStateView, listener: ((Int) -> Unit)? = null): ErrorStateView =
    ErrorStates.setUpErrorStateViewFromNetworkState(this, errorStateView, listener)

/**
 * Unlike the Context form, the listener has no default and must be passed, even as null.
 */
fun ErrorStateView.setUpErrorStateView(@ErrorType type: Int, listener: ((Int) -> Unit)?): ErrorStateView =
    ErrorStates.setUpErrorStateView(this, type, listener)
