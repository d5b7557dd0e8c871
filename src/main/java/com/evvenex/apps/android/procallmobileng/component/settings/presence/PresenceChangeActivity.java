/*
 * Shows the presence picker and hands the chosen presence back to the activity that started it.
 * Each public handler takes a View, which matches Android's onClick callback signature, and maps
 * one choice to an absent-state enum value. The shared helper puts that integer into a result
 * intent under "flagsId", sets RESULT_OK and finishes. Only a caller that started this screen for
 * a result receives the value.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.presence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.asn.AsnAbsentStateEnum;

public class PresenceChangeActivity extends AbstractActivity
{

    @Override
    protected Fragment createFragment()
    {
        return new PresenceChangeFragment();
    }

    /**
     * Adds nothing, because the fragment needs no arguments.
     */
    @Override
    protected void putExtraArgs(Bundle args)
    {
    }

    public void availableClicked(View view)
    {
        setNewPresenceAndPopActivity(AsnAbsentStateEnum.EABSENTSTATENOTABSENT.getValue());
    }

    public void busyClicked(View view)
    {
        setNewPresenceAndPopActivity(AsnAbsentStateEnum.EABSENTSTATEBUSY.getValue());
    }

    public void absentClicked(View view)
    {
        setNewPresenceAndPopActivity(AsnAbsentStateEnum.EABSENTSTATEOUTOFOFFICE.getValue());
    }

    public void dndClicked(View view)
    {
        setNewPresenceAndPopActivity(AsnAbsentStateEnum.EABSENTSTATEDONOTDISTURB.getValue());
    }

    public void resetClicked(View view)
    {
        // Reset sends the not-set value instead of one of the four concrete states.
        setNewPresenceAndPopActivity(AsnAbsentStateEnum.EABSENTSTATENOTSET.getValue());
    }

    /**
     * The result has to be set before finish() so that the caller receives it when this activity
     * closes.
     */
    private void setNewPresenceAndPopActivity(int presence)
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("flagsId", presence);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
