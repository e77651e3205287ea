/*
 * Lists the order's line items in a RecyclerView and offers no editing. onAttach injects the
 * adapter factory through the host activity's component. onViewCreated then builds the adapter,
 * attaches it and fills it with the list that newInstance stored in the arguments.
 */
package de.mineto.app.components.shop.checkout.basket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.shop.checkout.basket.view.ImmutableBasketAdapterFactory
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.models.ParcelableLineItem
import de.mineto.common.extensions.toArrayList
import javax.inject.Inject

/**
 * Screen displaying order basket items.
 */
class ImmutableBasketFragment : InjectableFragment() {

    @Inject
    lateinit var immutableBasketAdapterFactory: ImmutableBasketAdapterFactory

    /**
     * Throws ClassCastException if the host is not ImmutableBasketActivity. The factory is
     * injected here, before onViewCreated uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ImmutableBasketActivity)
            .checkoutBasketComponent
            .basketFragmentComponent()
            .inject(this)
        actionBarActivity.useUpAsBack = true

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_immutable_basket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No click listener is passed, so the adapter gets the factory's null default.
        with(immutableBasketAdapterFactory.create(this)) {
            view.findViewById<RecyclerView>(R.id.basketRecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@with
            }
            // Assigning data triggers notifyDataSetChanged. requireArguments throws if no
            // arguments are set, and !! throws if the list key is missing.
            data = requireArguments().getParcelableArrayList(BUNDLE_ARG_LINE_ITEMS)!!
        }
    }

    companion object {
        private const val BUNDLE_ARG_LINE_ITEMS = "BUNDLE_ARG_LINE_ITEMS"

        fun newInstance(data: List<ParcelableLineItem>) = ImmutableBasketFragment().apply {
            // Capacity of one because the bundle holds only the line item list.
            arguments = Bundle(1).apply {
                putParcelableArrayList(BUNDLE_ARG_LINE_ITEMS, data.toArrayList())
            }
        }
    }
}
