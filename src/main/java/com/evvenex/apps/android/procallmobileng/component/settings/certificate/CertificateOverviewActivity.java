/*
 * Hosts CertificateOverviewFragment, which lists the stored certificates. No extra arguments are
 * needed, so putExtraArgs leaves the bundle unchanged.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.certificate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * List all certificates which are stored.
 */
public class CertificateOverviewActivity extends AbstractActivity
{
   @Override
   protected Fragment createFragment()
   {
      return new CertificateOverviewFragment();
   }

   @Override
   protected void putExtraArgs(Bundle extras) {}
}
