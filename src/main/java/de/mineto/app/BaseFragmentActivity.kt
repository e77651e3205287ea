package de.mineto.app

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Use this Activity if your Fragment(s) act as a Content-Screen, e.g. at that is not restricted by other App-Parts like the Navigation-Drawer
 */
abstract class BaseFragmentActivity : BaseActivity(), FragmentActivityComposite {

    @LayoutRes
    open val layoutResId = R.layout.activity_base_fragment

    override val activity: AppCompatActivity get() = this

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called after super.onCreate, so the theme is already set. Subclasses override
        // layoutResId to swap the layout, and the toolbar is set up automatically.
        setContentView(layoutResId)
    }
}
