/*
 * Base RecyclerView holder giving subclasses a shared ingredient text view.
 */
package de.mineto.app.components.productmapper

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.extensions.findById

abstract class AbstractViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Resolved once, on first access, and cast to TextView.
     */
    internal val ingredientText: TextView by lazy {
        view.findById(R.id.ingredientView) as TextView
    }
}
