/*
 * Shows a bundled HTML page by hosting a WebViewFragment through AbstractActivity. openUrl sends
 * the URL and title in the Intent under "webview_url" and "titleString". putExtraArgs passes only
 * the URL on to the fragment arguments, so those key strings must stay in step.
 */
package com.evvenex.apps.android.procallmobileng.component.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

import javax.annotation.Nonnull;

public class WebViewActivity extends AbstractActivity {
   public static final String LicenseUrl = "file:///android_asset/procall_mobile_licenseinfo.html";
   public static final String PrivacyPolicyUrl = "file:///android_asset/procall_mobile_privacy_policy.html";

   public static void openUrl(@Nonnull Activity activity, @Nonnull String title, @Nonnull String url) {
      Intent webViewIntent = new Intent(activity, WebViewActivity.class);
      webViewIntent.putExtra("webview_url", url);
      webViewIntent.putExtra("titleString", title);
      activity.startActivity(webViewIntent);
   }

   @Override
   protected void putExtraArgs(Bundle args) {
      args.putString("webview_url", getIntent().getStringExtra("webview_url"));
   }

   @Override
   protected Fragment createFragment() {
      return new WebViewFragment();
   }

}
