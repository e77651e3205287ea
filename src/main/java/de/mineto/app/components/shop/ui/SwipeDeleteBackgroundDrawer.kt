/*
 * Paints the background behind a RecyclerView row being swiped: a colored rectangle over the row's
 * bounds plus a trash icon on the side the row uncovers. onChildDraw picks the side from the sign
 * of dX. The icon and paint are created lazily on the first draw and reused afterwards.
 */
package de.mineto.app.components.shop.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx

class SwipeDeleteBackgroundDrawer(private val resources: Resources) {

    private val icon: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_trash_white) }
    private val paint: Paint by lazy {
        Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.color_code_01, null)
        }
    }

    fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        // Positive dX means the row moves right and exposes its left edge; zero and negative
        // values both take the right-hand branch.
        if (dX > 0) {
            drawIconLeft(canvas, viewHolder.itemView, recyclerView.context)
        } else {
            drawIconRight(canvas, viewHolder.itemView, recyclerView.context)
        }
    }

    private fun drawIconLeft(
        canvas: Canvas,
        itemView: View,
        context: Context
    ) {
        canvas.drawRect(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            itemView.right.toFloat(),
            itemView.bottom.toFloat(),
            paint
        )

        // The icon sits 28dp in from the left edge and is centered vertically: for a row from top
        // 100 to bottom 200 with a 48px icon, y is 100 + (100 - 48) / 2 = 126.
        canvas.drawBitmap(
            icon,
            itemView.left.toFloat() + context.dpInPx(28),
            itemView.top + (itemView.bottom - itemView.top - icon.height) / 2f,
            paint
        )
    }

    private fun drawIconRight(
        canvas: Canvas,
        itemView: View,
        context: Context
    ) {
        canvas.drawRect(
            itemView.right.toFloat(),
            itemView.top.toFloat(),
            itemView.left.toFloat(),
            itemView.bottom.toFloat(),
            paint
        )

        // Subtracting the icon width places its right edge, not its left, 28dp from the row's
        // right edge.
        canvas.drawBitmap(
            icon,
            (itemView.right - context.dpInPx(28)).toFloat() - icon.width,
            itemView.top + (itemView.bottom - itemView.top - icon.height) / 2f,
            paint
        )
    }

}
