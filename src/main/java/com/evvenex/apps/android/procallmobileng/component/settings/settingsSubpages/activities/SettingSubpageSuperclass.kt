/*
 * Base activity for settings subpages that show a sectioned list rather than a fragment. onCreate
 * creates a fresh SectionedListAdapter; a subclass must call super.onCreate first, fill the
 * adapter in createRecyclerViewAdapter, and then pass it to
 * createListComponentForThisAdapterAndAddToView. That method wraps the adapter in a reusable list,
 * adds dividers only when material design is off, and adds the list to content_frame.
 * refreshPresenceView redraws the list on the UI thread.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.apps.android.procallmobileng.utils.UIThread

abstract class SettingSubpageSuperclass : AbstractActivity() {

    /**
     * Stays null until onCreate runs, so subclasses must not touch it before calling
     * super.onCreate.
     */
    var adapter: SectionedListAdapter? = null
    private var listComponent:RecyclerViewComponent? = null
    val ICON_COLOR = Constants.DARK_GRAY8
    internal val PRESENCE_REQUEST_CODE = 1
    internal val NOTE_REQUEST_CODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = SectionedListAdapter()
    }

    /**
     * Returning null means this activity hosts no fragment; the list is added to the layout
     * directly instead.
     */
    override fun createFragment(): Fragment? {

        return null
    }

    override fun putExtraArgs(fragmentArgs: Bundle?) {

    }

    internal open fun createListComponentForThisAdapterAndAddToView(adapter: SectionedListAdapter, context:Context) {

        listComponent = UIHelper.createReusableItemList(adapter, context)

        if(!FeatureUtils.isMaterialDesignEnabled()) {

            listComponent?.addItemDecoration(adapter.getDividerDecoration(context, Constants.PADDING_M))
        }

        // content_frame must already be in the activity's layout when this runs.
        findViewById<FrameLayout>(R.id.content_frame).addView(listComponent)
    }

    internal open fun refreshPresenceView() {

        // Does nothing while the list component has not been created yet.
        UIThread.run { listComponent?.notifyDataSetChanged() }
    }

    internal abstract fun createRecyclerViewAdapter()
}
