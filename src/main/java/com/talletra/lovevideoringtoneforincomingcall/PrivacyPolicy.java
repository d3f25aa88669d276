/*
 * Loads the URL from the privacy_policy_url string into a WebView and shows the progress bar until
 * onPageFinished. Because a WebViewClient is set, tapped links also open inside this WebView
 * instead of being handed to a browser.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityPrivacyBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;

/**
 * Shows the privacy policy page (R.string.privacy_policy_url) in a WebView.
 */
public class PrivacyPolicy extends BaseActivity {

    ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire again for redirects or later pages; hiding the bar again
                // changes nothing.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.wvPrivacyPolicy.loadUrl(getString(R.string.privacy_policy_url));
    }
}
