/*
 * Holds a topic row whose whole view is one AppSettingsToggleView.
 */
package de.mineto.app.components.appsettings.notification.view

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.appsettings.view.widgets.AppSettingsToggleView

internal class SectionItemViewHolder(val toggleView: AppSettingsToggleView) : RecyclerView.ViewHolder(toggleView)
