/*
 * Feeds a RecyclerView with one fixed header row followed by one card per pick-up market, each
 * card holding a small map that does not respond to clicks. onCreateViewHolder builds either the
 * header TextView or a market item view by view type, and onBindViewHolder fills the texts, wires
 * the two optional callbacks and hands the market's coordinates and type to the holder. The map
 * arrives asynchronously, so the location is both stored in the map view's tag and applied
 * directly. Whichever happens later, binding or map readiness, then draws the camera and marker.
 * DATA_OFFSET shifts adapter positions so that position 0 is the header.
 */
package de.mineto.app.components.shop.servicechooser.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import de.mineto.app.R
import de.mineto.app.components.market.details.MarkerBitmapProvider
import de.mineto.app.components.shop.servicechooser.models.PickUpMarketUiModel
import de.mineto.app.components.shop.servicechooser.widgets.PickUpMarketItemView
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.utils.CompatUtils

class PickUpMarketListAdapter(
    val data: List<PickUpMarketUiModel> = listOf(),
    val onMarketClick: ((PickUpMarketUiModel) -> Unit)? = null,
    val onMarketSelected: ((PickUpMarketUiModel) -> Unit)? = null,
    val markerBitmapProvider: MarkerBitmapProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MARKET -> PickUpMarketViewHolder(PickUpMarketItemView(parent.context), markerBitmapProvider)
            VIEW_TYPE_HEADER -> HeaderViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                minHeight = context.dpInPx(32)
                gravity = Gravity.CENTER
                setBackgroundColor(context.color(R.color.background))
                CompatUtils.setTextAppearance(this, R.style.TextAppearance_MediumLarge)
            })
            else -> throw IllegalArgumentException("ViewType \"$viewType\" is not implemented!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes only from the position: position 0 gives the header, and every other
        // position gives a market.
        when (val viewType = getItemViewType(position)) {
            VIEW_TYPE_MARKET -> (holder as PickUpMarketViewHolder).view.apply {
                // getItem subtracts DATA_OFFSET, so adapter position 3 reads data[2].
                val look = getItem(position)
                name = look.name
                street = "${look.street} ${look.houseNumber}"
                zipAndCity = "${look.postalCode} ${look.city}"
                // Both callbacks are reassigned on every bind, so a recycled card reports the
                // market it currently shows rather than the one it was first bound to.
                onChooseMarketClick = { onMarketSelected?.invoke(look) }
                onCardViewClick = { onMarketClick?.invoke(look) }
                // kept on the map view so the location can be applied once the map is ready
                getMapView().tag = Pair(LatLng(look.latitude, look.longitude), look.type)
                // This draws at once only if the map already exists. Otherwise map is null,
                // setLocation does nothing, and the ready callback reads the tag instead.
                holder.setLocation(Pair(first = LatLng(look.latitude, look.longitude), second = look.type))
            }
            VIEW_TYPE_HEADER -> (holder as HeaderViewHolder).view.apply {
                setText(R.string.service_chooser_pick_up_market_header_view_title)
            }
            else -> throw IllegalArgumentException("ViewType \"$viewType\" is not implemented!")
        }
    }

    /**
     * The extra row is the header, so an empty list still yields a count of 1 and shows the
     * header.
     */
    override fun getItemCount() = data.size + DATA_OFFSET

    private fun getItem(position: Int) = data[position - DATA_OFFSET]

    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_MARKET

    class PickUpMarketViewHolder(val view: PickUpMarketItemView, val markerBitmapProvider: MarkerBitmapProvider) : RecyclerView.ViewHolder(view) {

        /**
         * This stays null until getMapAsync delivers the map, and setLocation is a no-op while it
         * is null.
         */
        var map: GoogleMap? = null
        val context: Context = view.context

        init {
            with(view.getMapView()) {
                isClickable = false
                // The map is created once per holder, with no saved state, so later binds of a
                // recycled holder reuse the same map.
                onCreate(null)
                getMapAsync { googleMap ->
                    MapsInitializer.initialize(context.applicationContext)
                    map = googleMap
                    ((tag as? Pair<*, *>)?.let { locationData -> setLocation(Pair(locationData.first as LatLng, locationData.second as String)) })
                }
            }
        }

        fun setLocation(locationData: Pair<LatLng, String>) {
            val location = locationData.first
            val type = locationData.second
            map?.run {
                // Recycled holders keep the previous market's marker, so it is removed before the
                // new marker is added.
                clear()
                moveCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM_LEVEL))
                MarkerOptions()
                    .apply {
                        position(location)
                        icon(markerBitmapProvider.getMarkerBitmap(context, type, false))
                        anchor(0.5f, 0.34f)
                    }
                    .let {
                        addMarker(it)
                    }
                uiSettings.isMapToolbarEnabled = false
                mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
    }

    class HeaderViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val DATA_OFFSET = 1
        private const val ZOOM_LEVEL = 16f
        private const val VIEW_TYPE_MARKET = 0
        private const val VIEW_TYPE_HEADER = 1
    }
}
