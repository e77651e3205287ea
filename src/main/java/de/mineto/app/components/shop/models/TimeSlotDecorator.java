/*
 * Pairs a fixed TimeSlot with a booked flag that callers may change later. The slot is passed
 * through Preconditions.checkNotNull before it is stored.
 */
package de.mineto.app.components.shop.models;

import de.mineto.app.utils.Preconditions;

public class TimeSlotDecorator {

  private final TimeSlot mTimeSlot;
  /**
   * Not final, unlike the slot, because setIsBooked can change it after construction.
   */
  private boolean mIsBooked;

  public TimeSlotDecorator(TimeSlot mTimeSlot, boolean mIsBooked) {
    this.mTimeSlot = Preconditions.checkNotNull(mTimeSlot);
    this.mIsBooked = mIsBooked;
  }

  public TimeSlot getTimeSlot() {
    return mTimeSlot;
  }

  public boolean isBooked() {
    return mIsBooked;
  }

  public void setIsBooked(boolean mIsBooked) {
    this.mIsBooked = mIsBooked;
  }
}
