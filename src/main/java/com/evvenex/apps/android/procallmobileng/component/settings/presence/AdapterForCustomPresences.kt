/*
 * Lists presence profiles in a RecyclerView. Binding a row shows the profile's display name and a
 * state icon chosen from its absentState. Taps are reported by position through OnItemClicked,
 * with a flag telling a row tap apart from the information button.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.presence

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.asnconnector.manager.PersistenceManager
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper

class AdapterForCustomPresences(val items: ArrayList<PresenceProfileWrapper>, val context: Context?) :
 RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stays null until setOnClick is called; the safe calls below drop clicks until then.
     */
    private var onClick: OnItemClicked? = null


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_presence_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val pm: PersistenceManager = ProcallApp.getInstance().persistenceManager
        // Runs on every bind, so it repeats each time a row scrolls back into view, using the
        // PersistenceManager from the app singleton.
        item.tryToGetTheForwardProfile(pm)
        holder.tvCustomPresenceName?.text = item.displayName

        // The lambda keeps the position from bind time, so a row bound at index 2 reports 2 until
        // it is bound again.
        holder.itemRow.setOnClickListener {
            onClick?.onItemClick(position, false)
        }
        // The information button reports true and the row reports false for the same position.
        holder.informationBtn.setOnClickListener {
            onClick?.onItemClick(position, true)
        }
        // The icon resource is looked up from absentState by Images.getImageForPresenceState.
        holder.presenceStateImage.setImageResource(Images.getImageForPresenceState(item.absentState))
    }

    fun setOnClick(onClickListener: OnItemClicked?) {
        this.onClick = onClickListener
    }

    interface OnItemClicked {
        fun onItemClick(position: Int, showPresenceInformation: Boolean)
    }
}
