/*
 * Holds a TimeSlotGroupView as an expandable row of an advanced RecyclerView list. The nested
 * Binder copies a DeliveryDay's bar color, new-week flag, headline and expansion state onto that
 * view. Binder objects come from the static binder method, because the Binder constructor is
 * package-private.
 */
package de.mineto.app.components.shop.timeslot.ui;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDay;
import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotGroupView;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.ViewHolderBinder;

/**
 * Expandable view holder for a delivery day group row.
 */
@Deprecated
public class TimeSlotGroupViewHolder extends AbstractExpandableItemViewHolder {

   /* package */ final TimeSlotGroupView mTimeSlotGroupView;

  public TimeSlotGroupViewHolder(TimeSlotGroupView itemView) {
    // The view is checked before it reaches the base class, and the same reference is kept as
    // mTimeSlotGroupView so that Binder can reach it.
    super(Preconditions.checkNotNull(itemView));
    mTimeSlotGroupView = itemView;
  }

  public static class Binder implements ViewHolderBinder<TimeSlotGroupViewHolder, DeliveryDay> {

    /* package */ Binder() {
    }

    @Override
    public void bind(TimeSlotGroupViewHolder viewHolder, DeliveryDay deliveryDay) {
      // Both arguments are checked before any setter runs, so a failed check leaves the view
      // unchanged.
      Preconditions.checkNotNull(viewHolder);
      Preconditions.checkNotNull(deliveryDay);
      viewHolder.mTimeSlotGroupView.setBarColor(deliveryDay.getBarColor());
      viewHolder.mTimeSlotGroupView.setIsNewWeek(deliveryDay.isNewWeek());
      viewHolder.mTimeSlotGroupView.setHeadline(deliveryDay.getHeadline());
      // Expansion is applied last, and the DeliveryDay decides whether the change is animated.
      viewHolder.mTimeSlotGroupView.setIsExpanded(deliveryDay.isExpanded(), deliveryDay.doAnimation());
    }
  }

  /**
   * Each call returns a new Binder. Binder has no fields, so one instance can bind any number of
   * holders.
   */
  public static TimeSlotGroupViewHolder.Binder binder() {
    return new TimeSlotGroupViewHolder.Binder();
  }
}
