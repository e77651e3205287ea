/*
 * Shows a basket as a read-only list in a RecyclerView. The basket comes from the companion's
 * static basket field, which must be assigned before the view is created. onViewCreated reads it
 * once and hands it to an adapter from the injected BasketAdapterFactory, so injection in
 * onComponentCreated has to happen first.
 */
package de.mineto.app.components.shop.basket.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent

import javax.inject.Inject

class ImmutableBasketFragment : InjectableFragment() {

    companion object {
        /**
         * Shared by all instances and never cleared here, so it keeps its value after the fragment
         * is gone.
         */
        var basket: ViewBasket? = null

        @JvmStatic
        fun formatTitle(context: Context, articleCount: Int): String {
            // articleCount fills the format argument of basket_immutable_basket_title.
            return context.getString(R.string.basket_immutable_basket_title, articleCount)
        }
    }

    @Inject
    lateinit var basketAdapterFactory: BasketAdapterFactory

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_immutable_basket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = basketAdapterFactory.create(this)

        requireView().findViewById<RecyclerView>(R.id.basketRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Throws IllegalArgumentException when the companion's basket is still null. The adapter
        // is attached to the list before the basket is assigned to it.
        basket?.let { adapter.basket = it } ?: throw IllegalArgumentException("basket singleton cannot be null")
    }
}
