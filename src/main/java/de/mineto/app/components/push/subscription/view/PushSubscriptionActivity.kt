/*
 * Hosts the push subscription screen and builds its dependency graph for one SubscriptionType.
 * Callers start it through the companion's typed factory intents, which store the type in the
 * extras. The activity reads the type lazily and hands it to the Dagger component, so the
 * presenter and tracker built from that component share the same type. The component is built in
 * onComponentCreated, kept in a field and used to inject this activity.
 */
package de.mineto.app.components.push.subscription.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.push.subscription.DaggerPushSubscriptionComponent
import de.mineto.app.components.push.subscription.PushSubscriptionComponent
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter
import de.mineto.app.inject.components.ActivityComponent

class PushSubscriptionActivity : BaseFragmentActivity() {

    lateinit var pushSubscriptionComponent: PushSubscriptionComponent

    private val subscriptionType by lazy {
        // The intent must carry the type under EXTRA_KEY, as the factory methods below ensure;
        // otherwise this cast throws when the property is first read.
        intent.getSerializableExtra(EXTRA_KEY) as PushSubscriptionPresenter.SubscriptionType
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        pushSubscriptionComponent = DaggerPushSubscriptionComponent.builder()
            .type(subscriptionType)
            .dependency(component)
            .build()
            .also { it.inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            PushSubscriptionFragment.newInstance()
        }
    }

    companion object {

        private const val EXTRA_KEY = "push_subscription_type"

        /**
         * Private, so the extra is only ever set through the two typed factories below.
         */
        private fun newIntent(
            context: Context,
            type: PushSubscriptionPresenter.SubscriptionType
        ): Intent {
            return Intent(context, PushSubscriptionActivity::class.java)
                .putExtra(EXTRA_KEY, type)
        }

        fun newMarketOfferIntent(context: Context) = newIntent(
            context,
            PushSubscriptionPresenter.SubscriptionType.MARKET_OFFER
        )

        fun newBenefitOfferIntent(context: Context) = newIntent(
            context,
            PushSubscriptionPresenter.SubscriptionType.BENEFIT_OFFER
        )

    }

}
