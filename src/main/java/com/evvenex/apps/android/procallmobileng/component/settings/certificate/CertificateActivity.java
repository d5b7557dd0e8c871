/*
 * Hosts CertificateFragment and copies the certificate from the launching intent's "certificateId"
 * extra into the bundle given to putExtraArgs. CertificateFragment reads the same key from its
 * arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.certificate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * Display details of SSL certificate.
 */
public class CertificateActivity extends AbstractActivity
{
   @Override
   protected void putExtraArgs(final Bundle args)
   {
      // The extra is copied unchanged. If the intent lacks it, null is stored and the fragment
      // shows only empty values.
      args.putSerializable("certificateId", getIntent().getSerializableExtra("certificateId"));
   }


   @Override
   protected Fragment createFragment()
   {
      return new CertificateFragment();
   }
}
