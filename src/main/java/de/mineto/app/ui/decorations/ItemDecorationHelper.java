/*
 * Paints a drawable behind a RecyclerView child, spanning the parent's inner width between its
 * left and right padding and the child's full height including its top and bottom margins; every
 * argument must be non-null.
 */
package de.mineto.app.ui.decorations;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.utils.Preconditions;

public final class ItemDecorationHelper {

    private ItemDecorationHelper() {
        // Deactivates default constructor
    }

    public static void drawDrawableItemDecoration(Canvas canvas, RecyclerView parent, View child, Drawable drawable){
        Preconditions.checkNotNull(canvas);
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(child);
        Preconditions.checkNotNull(drawable);

        // The cast assumes the child carries RecyclerView.LayoutParams, which RecyclerView gives
        // its children.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int top = child.getTop() - params.topMargin;
        final int bottom = child.getBottom() + params.bottomMargin;

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
