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

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    View first = getChildAt(0);
    View second = getChildAt(1);
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    if (first == null || second == null || second.getVisibility() == GONE || mode == MeasureSpec.EXACTLY) {
      return;
    }
    int height = getPaddingTop() + getPaddingBottom() + outerHeight(first) + outerHeight(second);
    if (mode == MeasureSpec.AT_MOST) {
      height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
    }
    setMeasuredDimension(getMeasuredWidth(), height);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View first = getChildAt(0);
    View second = getChildAt(1);
    if (first != null && second != null && second.getVisibility() != GONE) {
      int firstBottom = first.getBottom() + ((LayoutParams) first.getLayoutParams()).bottomMargin;
      second.offsetTopAndBottom(firstBottom - getPaddingTop());
    }
  }

  private static int outerHeight(View child) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
  }
}
