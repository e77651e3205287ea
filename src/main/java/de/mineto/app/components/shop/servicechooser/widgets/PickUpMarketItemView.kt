/*
 * A card for one pick-up market. It inflates its layout into itself when built. Each text property
 * then writes its value straight into the matching TextView and hides that view when the value is
 * null or blank. Distance and distance duration share one icon, so each of their setters checks
 * the other's stored value before hiding anything. Taps on the card and on its select button are
 * passed to optional callbacks, and the map view is handed out for the caller to use.
 */
package de.mineto.app.components.shop.servicechooser.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.gms.maps.MapView

import de.mineto.app.R
import de.mineto.app.extensions.ViewExtensions

class PickUpMarketItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1) : FrameLayout(context, attrs, defStyleAttr) {

    var name: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.nameView).apply {
                text = value
                ViewExtensions.setGone(this, value.isNullOrBlank())
            }
        }

    var street: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.streetView).apply {
                text = value
                ViewExtensions.setGone(this, value.isNullOrBlank())
            }
        }

    var zipAndCity: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.zipAndCityView).apply {
                text = value
                ViewExtensions.setGone(this, value.isNullOrBlank())
            }
        }

    // The distance icon is hidden together with the text when there is nothing to show.
    var distance: CharSequence? = null
        set(value) {
            val distanceView = findViewById<TextView>(R.id.distanceView)
            // The value is stored before the check because the distanceDuration setter reads it
            // back through this property's getter.
            field = value
            distanceView.text = value
            // The text and the icon are hidden only when both distance values are blank. With
            // distance "" and duration "5 min", gone is false, so the empty distance text stays
            // visible beside the icon.
            val gone = value.isNullOrBlank() && distanceDuration.isNullOrBlank()
            ViewExtensions.setGone(distanceView, gone)
            ViewExtensions.setGone(findViewById<ImageView>(R.id.distanceIconImageView), gone)
        }

    var distanceDuration: CharSequence? = null
        set(value) {
            val distanceDurationView = findViewById<TextView>(R.id.distanceDurationView)
            field = value
            distanceDurationView.text = value
            val gone = value.isNullOrBlank() && distance.isNullOrBlank()
            ViewExtensions.setGone(distanceDurationView, gone)
            ViewExtensions.setGone(findViewById<ImageView>(R.id.distanceIconImageView), gone)
        }

    var onCardViewClick: (() -> Unit)? = null
    var onChooseMarketClick: (() -> Unit)? = null

    init {
        // This must run before any setter is used, since every setter looks up its view in this
        // inflated layout.
        FrameLayout.inflate(context, R.layout.component_pick_up_market_item, this)
        // The callbacks are read at click time, so they can be set or replaced after construction.
        // While a callback is null, its click does nothing.
        findViewById<CardView>(R.id.cardView).setOnClickListener {
            onCardViewClick?.invoke()
        }
        findViewById<TextView>(R.id.selectButton).setOnClickListener {
            onChooseMarketClick?.invoke()
        }
    }

    /**
     * This returns the map from the inflated layout. This view passes none of its own lifecycle
     * events on to it.
     */
    fun getMapView(): MapView = findViewById(R.id.mapViewLite)

}
