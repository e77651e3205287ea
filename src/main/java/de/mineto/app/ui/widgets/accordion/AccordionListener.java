/*
 * Notified when a section toggles, with its state and body view.
 */
package de.mineto.app.ui.widgets.accordion;

import android.view.View;

public interface AccordionListener {

    void onAccordionWidgetClick(AccordionLayout accordionLayout, AccordionState accordionState, View view);
}
