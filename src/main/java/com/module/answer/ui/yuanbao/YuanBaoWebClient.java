/*
 * Loads each followed link in the same web view and returns true, so the link is not handed
 * elsewhere.
 */
package com.module.answer.ui.yuanbao;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 在当前WebView内打开所有跳转的链接
 */

public final class YuanBaoWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
