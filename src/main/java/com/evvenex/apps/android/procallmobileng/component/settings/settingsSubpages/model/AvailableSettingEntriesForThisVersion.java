/*
 * Builds the list of setting rows for one subpage once, at construction, and then answers count,
 * item and view-type queries by position. Only entries that FeatureUtils reports as available are
 * kept. Rows follow the declaration order of their enum, so an entry that is switched off just
 * drops out and the positions of later rows shift up by one.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model;

import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AvailableSettingEntriesForThisVersion
{
    List<SettingsSubpageItem> list;
    Subpage subpage;

    public AvailableSettingEntriesForThisVersion(Subpage subpage)
    {
        this.subpage = subpage;
        // Any subpage other than InfoAndFeedbackSubpage falls back to the settings list. A null
        // subpage throws NullPointerException from the switch.
        switch (subpage)
        {
            case InfoAndFeedbackSubpage: list = getInfoAndFeedbackItemList();
                                         break;
            case SettingsSubpage:        list = getSettingsItemList();
                                         break;
            default:                     list = getSettingsItemList();
        }
    }

    /**
     * Position must lie in [0, getCountOfItems()), or List.get throws IndexOutOfBoundsException.
     */
    public int getViewTypeForThisPosition(int position)
    {
        return list.get(position).getViewType();
    }

    @Nonnull
    List<SettingsSubpageItem> getSettingsItemList()
    {
        List<SettingsSubpageItem> list = new ArrayList<>();
        // Iterates in enum declaration order, so that order is the on-screen row order.
        for (SettingsListItem item : SettingsListItem.values())
        {
            if (FeatureUtils.isSettingAvailable(item))
            {
                list.add(item);
            }
        }
        return list;
    }

    @Nonnull
    List<SettingsSubpageItem> getInfoAndFeedbackItemList()
    {
        List<SettingsSubpageItem> list = new ArrayList<>();
        for (InfoAndFeedbackListItem item : InfoAndFeedbackListItem.values())
        {
            if (FeatureUtils.isSettingAvailable(item))
            {
                list.add(item);
            }
        }
        return list;
    }

    public int getCountOfItems()
    {
        return list.size();
    }

    /**
     * Returns the same entry that getViewTypeForThisPosition reads its view type from for this
     * position.
     */
    public SettingsSubpageItem getItemAtPosition(int position)
    {
        return list.get(position);
    }
}
