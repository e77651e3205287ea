/*
 * Hosts a single fragment chosen by intent extras and adds a main menu that an injected delegate
 * handles. onCreate runs the base activity setup and then the composite's extras handling.
 * newIntent builds a matching intent and accepts only AbstractBasketHolderFragment subclasses.
 * mainMenuDelegate is set only in onComponentCreated, so any menu callback that runs before that
 * throws on the lateinit field.
 */
package de.mineto.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import de.mineto.app.components.shop.MainMenuDelegate
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.inject.components.ActivityComponent

import javax.inject.Inject

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

public class FragmentHolderWithBasketActivity : BaseFragmentActivity(), FragmentHolderActivityComposite {

    @Inject
    internal lateinit var mainMenuDelegate: MainMenuDelegate

    /**
     * Gives the shared composite code this instance to read the intent from and to set the action
     * bar on.
     */
    override val activity: AppCompatActivity
        get() = this

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return mainMenuDelegate.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate handles the item first; only when it returns false does the default
        // handling run.
        return mainMenuDelegate.onOptionsItemSelected(this, item) ||
                super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both supertypes declare onCreate, so each must be called explicitly. The base activity's
        // setup runs before the composite reads extras and adds the fragment.
        super<BaseFragmentActivity>.onCreate(savedInstanceState)
        super<FragmentHolderActivityComposite>.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        public fun newIntent(context: Context, activityTitle: String, fragmentClass: Class<out AbstractBasketHolderFragment>, fragmentArgs: Bundle? = null, activitySubTitle: String? = null): Intent {
            return Intent(
                    context,
                    FragmentHolderWithBasketActivity::class.java)
                    .applyIntentExtras(activityTitle = activityTitle,
                            fragmentClass = fragmentClass,
                            fragmentArgs = fragmentArgs,
                            activitySubTitle = activitySubTitle
                    )
        }
    }
}
