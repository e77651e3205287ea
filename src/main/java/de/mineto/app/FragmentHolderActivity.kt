/*
 * Hosts any fragment class inside a generic activity. Callers build its start intent from a title,
 * the fragment class, optional arguments and an optional subtitle. The activity injects itself
 * when its component is created, and onCreate runs the base activity's setup before the
 * composite's.
 */
package de.mineto.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import de.mineto.app.inject.components.ActivityComponent

class FragmentHolderActivity : BaseFragmentActivity(), FragmentHolderActivityComposite {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both supertypes declare onCreate, so each is called explicitly, the base activity first
        // and then the composite.
        super<BaseFragmentActivity>.onCreate(savedInstanceState)
        super<FragmentHolderActivityComposite>.onCreate(savedInstanceState)
    }

    /**
     * The resource overload resolves its title with getString and delegates with no subtitle;
     * JvmOverloads lets Java callers omit trailing parameters, and applyIntentExtras attaches the
     * values to the intent.
     */
    companion object {

        /**
         * @param activityTitleRes a string resource to be shown in the activities toolbar
         */
        @JvmStatic
        @JvmOverloads
        fun createStartIntent(context: Context, @StringRes activityTitleRes: Int,
                              fragmentClass: Class<out Fragment>,
                              fragmentArgs: Bundle? = null) =
                createStartIntent(context, context.getString(activityTitleRes), fragmentClass, fragmentArgs, null)

        /**
         * @param activitySubTitle a title for the fragment to be shown in the activities toolbar.
         */
        @JvmStatic
        @JvmOverloads
        fun createStartIntent(context: Context,
                              activityTitle: String,
                              fragmentClass: Class<out Fragment>,
                              fragmentArgs: Bundle? = null,
                              activitySubTitle: String? = null) =
                Intent(context, FragmentHolderActivity::class.java).applyIntentExtras(
                        activityTitle, fragmentClass, fragmentArgs, activitySubTitle)
    }
}
