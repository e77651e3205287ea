package de.mineto.app.extensions

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import de.mineto.app.components.products.adapters.getAppRootView

/**
 * True while the fragment is not attached to its activity, e.g. when a result arrives after
 * detach.
 */
fun Fragment.isNotAdded(): Boolean = !isAdded

val Fragment.isNotAdded: Boolean
    @JvmName("isNotAddedProperty")
    get() = !isAdded

/**
 * Runs [block] only while the fragment is added; otherwise nothing happens.
 */
inline fun <T : Fragment> T.runIfAdded(block: T.() -> Unit) {
    if (isAdded) {
        block()
    }
}

fun Fragment.dpInPx(dp: Int): Int = requireContext().dpInPx(dp)

/**
 * The activity's content frame, or null while the fragment has no view in it.
 */
fun Fragment.getAppRootView(): ViewGroup? = view.getAppRootView()

fun Fragment.toast(text: CharSequence?) {
    context?.toast(text)
}

/**
 * Does nothing while the fragment is not attached.
 */
fun Fragment.setStatusBarColorIfAvailable(@ColorRes res: Int) {
    val activity = activity ?: return
    activity.window?.statusBarColor = activity.color(res)
}

/**
 * Colours the support action bar, if the activity has one.
 */
fun Fragment.setToolbarColorIfAvailable(@ColorRes res: Int) {
    val activity = activity as? AppCompatActivity ?: return
    activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(activity.color(res)))
}

/**
 * Static access for callers that name the holder: `FragmentExtensions.runIfAdded(this) { … }`.
 */
object FragmentExtensions {

    @JvmStatic
    inline fun <T : Fragment> runIfAdded(fragment: T, block: T.() -> Unit) = fragment.runIfAdded(block)

    @JvmStatic
    fun isNotAdded(fragment: Fragment): Boolean = fragment.isNotAdded()

    @JvmStatic
    fun dpInPx(fragment: Fragment, dp: Int): Int = fragment.dpInPx(dp)

    @JvmStatic
    fun getAppRootView(fragment: Fragment): ViewGroup? = fragment.getAppRootView()

    @JvmStatic
    fun toast(fragment: Fragment, text: CharSequence?) = fragment.toast(text)
}
