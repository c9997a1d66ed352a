/*
 * Hides the web view while a page loads and shows it only when progress reaches 100, so partly
 * loaded pages never appear.
 */
package com.module.answer.ui.yuanbao;

import android.annotation.SuppressLint;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 页面加载完成前隐藏WebView
 */

public final class ProgressChromeClient
    extends WebChromeClient {
    @Override
    @SuppressLint({"LongLogTag"})
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress < 100) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }
    }
}
