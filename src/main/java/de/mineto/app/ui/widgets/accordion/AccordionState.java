/*
 * Holds a section's open or closed option and the body height saved for expand animations; the
 * setters are package-private, so only this package changes them.
 */
package de.mineto.app.ui.widgets.accordion;

import de.mineto.app.utils.Preconditions;

public class AccordionState {

    private int mHeight;
    private AccordionStateOption mOption;

    public AccordionStateOption getOption() {
        // An option that was never set reads as COLLAPSE.
        return mOption == null ? AccordionStateOption.COLLAPSE : mOption;
    }

    void setOption(final AccordionStateOption option) {
        mOption = Preconditions.checkNotNull(option);
    }

    public AccordionStateOption nextStateOption() {
        // Compares the raw field, so an option that was never set also yields COLLAPSE.
        return mOption == AccordionStateOption.COLLAPSE ?
                AccordionStateOption.EXPAND : AccordionStateOption.COLLAPSE;
    }

    int getHeight() {
        return mHeight;
    }

    void setHeight(final int height) {
        mHeight = height;
    }

    public enum AccordionStateOption {
        EXPAND, COLLAPSE
    }
}
