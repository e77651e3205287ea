// Stand-in for skydoves' ExpandableLayout (com.github.skydoves:expandablelayout), which no registry serves
// here. The first child is always shown; the second is laid out below it and shown only while expanded.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

  private boolean expanded;

  public ExpandableLayout(Context context) {
    this(context, null);
  }

  /**
   * Only FrameLayout reads attrs here; the library inflates its parent and second layouts from its
   * own XML attributes, while this stub uses the first two children.
   */
  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void expand() {
    setExpanded(true);
  }

  public void collapse() {
    setExpanded(false);
  }

  /**
   * This switches visibility at once, with no animation, unlike the library's expand and collapse.
   */
  private void setExpanded(boolean expanded) {
    this.expanded = expanded;
    View second = getChildAt(1);
    if (second != null) {
      second.setVisibility(expanded ? VISIBLE : GONE);
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (indexOfChild(child) == 1) {
      child.setVisibility(expanded ? VISIBLE : GONE);
    }
  }

  /** Stacks the shown children from the top, the second below the first. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height);
      LayoutParams params = (LayoutParams) child.getLayoutParams();
      width = Math.max(width, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
      height += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }
    width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
    height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int childTop = getPaddingTop();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      LayoutParams params = (LayoutParams) child.getLayoutParams();
      int childLeft = getPaddingLeft() + params.leftMargin;
      childTop += params.topMargin;
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
      childTop += child.getMeasuredHeight() + params.bottomMargin;
    }
  }
}
