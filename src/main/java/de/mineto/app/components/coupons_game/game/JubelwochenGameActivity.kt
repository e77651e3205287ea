/*
 * Screen that hosts the game. It injects itself through the activity component, hides the toolbar
 * found in the layout, and shows JubelwochenGameFragment inside its container. Other screens
 * launch it with the Intent built by newIntent.
 */
package de.mineto.app.components.coupons_game.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.components.ActivityComponent

class JubelwochenGameActivity : BaseFragmentActivity() {

    companion object {
        fun newIntent(context: Context): Intent =
                Intent(context, JubelwochenGameActivity::class.java)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The game screen shows no toolbar, so it is hidden as soon as the base onCreate has run.
        findViewById<Toolbar>(R.id.toolbar).setGone()
        replaceFragmentIfEmpty {
            JubelwochenGameFragment.newInstance()
        }
    }
}
