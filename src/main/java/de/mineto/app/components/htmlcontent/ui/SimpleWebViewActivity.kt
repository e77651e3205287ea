/*
 * Shows a single URL in SimpleWebViewFragment: newIntent puts the URL into the intent under
 * HTML_URL_KEY, and onCreate reads it back to build the fragment.
 */
package de.mineto.app.components.htmlcontent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class SimpleWebViewActivity : BaseFragmentActivity() {

    companion object {
        private const val HTML_URL_KEY: String = "HTML_URL_KEY"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, SimpleWebViewActivity::class.java).apply {
                putExtra(HTML_URL_KEY, url)
            }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            // The non-null assertion throws if the activity is started without the URL extra, so
            // it must be launched through newIntent.
            SimpleWebViewFragment.newInstance(
                intent.getStringExtra(HTML_URL_KEY)!!
            )
        }
    }
}
