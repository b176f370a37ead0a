/*
 * Web page screen: reads the "title" and "url" extras once in initData and shows them in the title
 * bar and the WebView. It destroys the WebView when the page itself is destroyed.
 */
package com.zalrotia.adcommon.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;

/**
 * Shows a web page: the "title" extra in the title bar and the "url" extra in the WebView; the
 * back icon closes the page.
 */
public class WebViewActivity extends BaseActivity<ActivityNewWebviewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_webview;
    }

    @Override
    public int initVariableId() {
        // The same id 1 that FeedBackActivity names as its layout's baseViewModel variable.
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Either extra may be missing: a null title leaves the title bar empty, and a null url
        // leaves the WebView blank.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (binding.titleTv != null) {
            binding.titleTv.setText(title);
        }
        // Both title-bar views are optional in the binding; a missing one is skipped rather than
        // failing.
        if (binding.backIv != null) {
            binding.backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // Links open inside this WebView rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the binding still holds the WebView.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
    }
}
