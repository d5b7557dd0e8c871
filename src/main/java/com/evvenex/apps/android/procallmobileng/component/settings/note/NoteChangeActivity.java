/*
 * Hosts the note-editing screen. It shows the material-design note fragment when that feature is
 * on, otherwise the plain one, and passes no extra arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;

public class NoteChangeActivity
    extends AbstractActivity
{


  @Override
  protected Fragment createFragment()
  {
    // The feature flag is read each time the fragment is created.
    return FeatureUtils.isMaterialDesignEnabled() ? new NoteChangeFragmentMaterialDesign() : new NoteChangeFragment();
  }


  @Override
  protected void putExtraArgs(Bundle arg)
  {
  }
}
