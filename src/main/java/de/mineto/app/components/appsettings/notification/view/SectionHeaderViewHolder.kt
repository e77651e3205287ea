/*
 * Holds a header row whose whole view is a TextView.
 */
package de.mineto.app.components.appsettings.notification.view

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

internal class SectionHeaderViewHolder(val headerView: TextView) : RecyclerView.ViewHolder(headerView)
