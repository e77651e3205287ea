/*
 * Contract for types that can supply an Android Location.
 */
package de.mineto.app.components.storefinder.ui;

import android.location.Location;

interface HasLocation {

    Location getLocation();

}
