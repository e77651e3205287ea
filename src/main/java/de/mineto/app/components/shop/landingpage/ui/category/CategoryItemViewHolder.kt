/*
 * Binds a category to its list row. The name is always set, and an image is loaded with Glide only
 * for shallow categories that have an image URL. A binder is made per fragment through binder(),
 * so its Glide requests follow that fragment's lifecycle.
 */
package de.mineto.app.components.shop.landingpage.ui.category

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.components.shop.landingpage.ui.category.widgets.AbstractCategoryItemView
import de.mineto.app.utils.ViewHolderBinder
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.category.model.PresentationCategory

class CategoryItemViewHolder(val categoryItemView: AbstractCategoryItemView) :
    RecyclerView.ViewHolder(categoryItemView) {

    companion object {
        fun binder(fragment: Fragment) = CategoryBinder(fragment)
        /**
         * With the value 1, a category at level 0 or 1 with an image URL shows its image, while a
         * category at level 2 hides it.
         */
        const val MAX_LEVEL_FOR_IMAGES = 1
    }

    class CategoryBinder(private val fragment: Fragment) :
        ViewHolderBinder<CategoryItemViewHolder, PresentationCategory> {

        override fun bind(viewHolder: CategoryItemViewHolder, data: PresentationCategory) {
            val categoryItemView = viewHolder.categoryItemView
            categoryItemView.name = data.name

            val imageView = categoryItemView.imageView
            if (data.imageUrl != null && data.level <= MAX_LEVEL_FOR_IMAGES) {
                imageView.visibility = View.VISIBLE
                GlideApp.with(fragment)
                    .load(data.imageUrl)
                    .apply(
                        RequestOptions
                            .placeholderOf(R.drawable.ic_prod_placeholder)
                            .error(R.drawable.ic_prod_placeholder)
                    )
                    .into(imageView)
            } else {
                // Hiding the image explicitly resets recycled rows that last showed an image, and
                // GONE also removes the space the image took.
                imageView.visibility = View.GONE
            }
        }
    }
}
