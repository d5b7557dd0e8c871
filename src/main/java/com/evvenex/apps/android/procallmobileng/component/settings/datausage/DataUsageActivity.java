/*
 * Hosts the data-usage screen: it gives the base activity a DataUsageFragment to show and adds no
 * extra arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.datausage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class DataUsageActivity
    extends AbstractActivity
{
  /**
   * The base activity calls this hook to get the fragment it displays.
   */
  @Override
  protected Fragment createFragment()
  {
    return new DataUsageFragment();
  }

  @Override
  protected void putExtraArgs(Bundle args)
  {
  }
}
