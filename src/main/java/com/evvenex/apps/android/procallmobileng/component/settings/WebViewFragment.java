package com.evvenex.apps.android.procallmobileng.component.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;

import javax.annotation.Nonnull;

/**
 * Shows the page named by the "webview_url" argument (a bundled asset page or a web address) in a
 * WebView. Links on the page open in the same view.
 */
public class WebViewFragment extends AbstractFragment {

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());

        final String url = getArguments() != null ? getArguments().getString("webview_url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
