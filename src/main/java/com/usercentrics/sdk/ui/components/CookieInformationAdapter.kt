/*
 * Shows device-storage entries as cards in a RecyclerView, one card per list item. Each holder
 * resolves and styles its four text views once when it is created. Binding fills the title,
 * duration and type, and shows a domain row only when the entry has a third content value.
 */
package com.usercentrics.sdk.ui.components

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.inflate
import com.usercentrics.sdk.ui.extensions.setPaddingBottom
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.UCTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme

internal class CookieInformationAdapter(
    private val data: List<UCDeviceStorageContent>
) : RecyclerView.Adapter<CookieInformationAdapter.CookieViewHolder>() {

    class CookieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ucCookieCardTitle: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardTitle) }
        val ucCookieCardDuration: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardDuration) }
        val ucCookieCardType: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardType) }
        val ucCookieCardDomain: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardDomain) }

        /**
         * Reading each lazy property here forces its view lookup at holder creation rather than at
         * first bind, and styles it once for every later reuse.
         */
        init {
            (UCTheme.instance as UCTextViewTheme).styleSmall(ucCookieCardTitle)
            (UCTheme.instance as UCTextViewTheme).styleSmall(ucCookieCardDuration)
            (UCTheme.instance as UCTextViewTheme).styleSmall(ucCookieCardType)
            (UCTheme.instance as UCTextViewTheme).styleSmall(ucCookieCardDomain)
            // The title gets the dark gray color at 2% alpha.
            ucCookieCardTitle.setBackgroundColor(
                itemView.context.getColorCompat(
                    R.color.ucTextDarkGray
                ).withAlpha(0.02F)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieViewHolder {
        return CookieViewHolder(parent.inflate(R.layout.uc_cookie_card))
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: CookieViewHolder, position: Int) {
        data[position].let { cookie ->
            holder.ucCookieCardTitle.text = cookie.title
            // The content is read by position: duration first, then type. An entry with fewer than
            // two content values throws an index exception.
            holder.ucCookieCardDuration.text = cookie.content[0]
            holder.ucCookieCardType.text = cookie.content[1]
            // With three values, the domain row shows and the type loses its bottom padding. With
            // two, the domain row is hidden and the type gets 8dp bottom padding instead. Both
            // branches set visibility because recycled holders keep the previous entry's state.
            if (cookie.content.size > 2) {
                holder.ucCookieCardDomain.text = cookie.content[2]
                holder.ucCookieCardDomain.visibility = View.VISIBLE
                holder.ucCookieCardType.setPaddingBottom(0)
            } else {
                holder.ucCookieCardDomain.visibility = View.GONE
                holder.ucCookieCardType.setPaddingBottom(8.dpToPx(holder.itemView.context))
            }
        }
    }
}
