/*
 * Holds one list row's views, each looked up once by id: the profile name text, the row itself, an
 * information button image and a presence state image, for a RecyclerView adapter to reuse.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.presence

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvCustomPresenceName: TextView = view.findViewById(R.id.presenceNameTV)
    val itemRow: View = view
    val informationBtn: ImageView = view.findViewById(R.id.informationBtn)
    val presenceStateImage: ImageView = view.findViewById(R.id.dndImage)
}
