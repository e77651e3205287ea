/*
 * Maps error type constants to the image, title, message and action text of an ErrorStateView. Its
 * overloads can create a view, pick the type from the network state, or attach a listener. Every
 * path runs the two-argument setUpErrorStateView, which sets the type and the resources. The
 * three-argument Listener overload then assigns the listener, and the lambda overloads wrap their
 * function in a Listener first. An unmapped type such as NO_ERROR throws IllegalArgumentException.
 */
package de.mineto.app.components.errorstate

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorTypes.DEFAULT_ERROR
import de.mineto.app.components.errorstate.ErrorTypes.ErrorType
import de.mineto.app.components.errorstate.ErrorTypes.NOT_AUTHORIZED
import de.mineto.app.components.errorstate.ErrorTypes.NO_LOCATION
import de.mineto.app.components.errorstate.ErrorTypes.NO_NETWORK
import de.mineto.app.utils.NetworkUtils
import kotlin.jvm.JvmStatic

@SuppressWarnings("MagicNumber")
object ErrorStates {

    @JvmStatic
    fun newErrorStateView(context: Context, @ErrorType type: Int, listener: ErrorStateView.Listener?): ErrorStateView {
        // Builds a fresh view. Passing a null listener hides its action button through the
        // listener setter.
        return setUpErrorStateView(ErrorStateView(context), type, listener)
    }

    @JvmStatic
    fun setUpErrorStateView(errorStateView: ErrorStateView, @ErrorType type: Int): ErrorStateView {
        // DEFAULT_ERROR and NOT_AUTHORIZED share the server image and texts. Only NO_LOCATION gets
        // its own action text.
        val (drawableRes, titleRes, messageRes, actionRes) = when (type) {
            DEFAULT_ERROR,
            NOT_AUTHORIZED -> Resources(
                    R.drawable.ic_error_server,
                    R.string.error_state_default_error_title,
                    R.string.error_state_default_error_message,
                    R.string.error_common_action_retry_long
            )
            NO_NETWORK -> Resources(
                    R.drawable.ic_error_offline,
                    R.string.error_state_no_internet_title,
                    R.string.error_state_no_internet_message,
                    R.string.error_common_action_retry_long
            )
            NO_LOCATION -> Resources(
                    R.drawable.ic_error_location,
                    R.string.error_state_location_title,
                    R.string.error_state_location_message,
                    R.string.error_state_location_action
            )
            else -> throw IllegalArgumentException("No case for type $type defined")
        }

        // This overload leaves the listener untouched, so a view reused across calls keeps its
        // earlier listener.
        errorStateView.type = type
        errorStateView.setImage(drawableRes)
        errorStateView.setTitle(titleRes)
        errorStateView.setMessage(messageRes)
        errorStateView.setActionText(actionRes)

        return errorStateView
    }

    @SuppressWarnings("FunctionOnlyReturningConstant")
    @JvmStatic
    @JvmOverloads
    fun setUpErrorStateViewFromNetworkState(context: Context, errorStateView: ErrorStateView, listener: ErrorStateView.Listener? = null): ErrorStateView {
        // Connectivity is checked at call time, so the texts reflect the network state at that
        // moment rather than when the error arose.
        val type = if (NetworkUtils.hasActiveNetwork(context)) {
            ErrorTypes.DEFAULT_ERROR
        } else {
            ErrorTypes.NO_NETWORK
        }

        return setUpErrorStateView(errorStateView, type, listener)
    }

    @JvmStatic
    fun setUpErrorStateView(errorStateView: ErrorStateView, @ErrorType type: Int, listener: ErrorStateView.Listener?): ErrorStateView {
        setUpErrorStateView(errorStateView, type)
        errorStateView.listener = listener
        return errorStateView
    }

    @JvmStatic
    fun setUpErrorStateView(errorStateView: ErrorStateView, @ErrorType type: Int, lambdaListener: ((Int) -> Unit)?): ErrorStateView {
        // Wrapping always produces a non-null Listener. Even with a null lambda the action button
        // stays visible, and its clicks do nothing.
        val listener = object : ErrorStateView.Listener {
            override fun onActionClick(type: Int) {
                lambdaListener?.invoke(type)
            }
        }

        return setUpErrorStateView(errorStateView, type, listener)
    }

    @JvmStatic
    fun setUpErrorStateViewFromNetworkState(context: Context, errorStateView: ErrorStateView, listener: ((Int) -> Unit)?): ErrorStateView {
        val lambdaListener = object : ErrorStateView.Listener {
            override fun onActionClick(type: Int) {
                listener?.invoke(type)
            }
        }

        // Calls the Listener-typed overload, which then picks the type from the network state.
        return setUpErrorStateViewFromNetworkState(context, errorStateView, lambdaListener)
    }

    /**
     * Destructured in the order drawable, title, message, action by the when expression above.
     */
    private data class Resources(@DrawableRes val drawableRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val messageRes: Int,
            @StringRes val actionRes: Int)
}
