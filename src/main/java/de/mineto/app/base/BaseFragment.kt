/*
 * Base fragment that passes activity results and back presses on to its child fragments and clears
 * drawable callbacks when its view is torn down. A back press goes first to listening child
 * fragments, then pops this fragment's own child back stack. The activity only asks it once
 * setHandleChildFragmentManagerBackPress(true) has registered it as the listener.
 */
package de.mineto.app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.log.NineteenEightyFour
import de.mineto.common.log.Logger

open class BaseFragment : Fragment(), BaseFragmentComposite, OnBackPressedListener {

  protected val logger by lazy { Logger(javaClass) }

  /**
   * Throws when the fragment is detached or its host is not a BaseActivity, so read it only while
   * attached.
   */
  val actionBarActivity: BaseActivity
    get() = context as? BaseActivity
      ?: throw IllegalStateException("${context?.javaClass?.simpleName} must extend the class ${BaseActivity::class.simpleName}")

  override val fragment: Fragment
    get() = this

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super<Fragment>.onActivityResult(requestCode, resultCode, data)
    // Own handling runs first, then the same result is handed to every child fragment.
    super<BaseFragmentComposite>.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed(): Boolean {
    // Children get the first chance; only when none handles the press is this fragment's own child
    // back stack popped.
    if (super<BaseFragmentComposite>.onBackPressed()) {
      return true
    }
    // A detached fragment has no usable child manager, so the press is left to the activity.
    if (isNotAdded) {
      return false
    }
    val childFragmentManager = childFragmentManager
    if (childFragmentManager.backStackEntryCount > 0) {
      childFragmentManager.popBackStack()
      return true
    }
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    NineteenEightyFour.visit(this)
  }

  override fun onDestroyView() {
    // Runs before super while the view property still returns the fragment's view.
    unbindDrawables(view)
    super.onDestroyView()
  }

  /**
   * Registers this fragment as the activity's back press listener, or removes any listener.
   */
  fun setHandleChildFragmentManagerBackPress(handleBackPress: Boolean) {
    // Passing false clears the listener, even if another fragment had registered itself.
    actionBarActivity.onBackPressedListener = if (handleBackPress) this else null
  }

  /**
   * Detaches background drawable callbacks throughout the view hierarchy.
   */
  private fun unbindDrawables(view: View?) {
    if (view == null) {
      return
    }

    view.background?.callback = null
    // AdapterView subclasses keep their children; every other group is emptied after each child
    // has been unbound recursively.
    if (view is ViewGroup && view !is AdapterView<*>) {
      for (i in 0 until view.childCount) unbindDrawables(view.getChildAt(i))
      view.removeAllViewsInLayout()
    }
  }
}
