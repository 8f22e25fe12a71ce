/*
 * The only state is one weak link to the WVJBWebView passed last to setupWebView. onActivityResult
 * sends through it, so results reach only that page, and nothing is sent before any setup.
 */
package com.ys.module.mine.helper

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import org.json.JSONObject

import java.lang.ref.WeakReference

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Sets up the app's web pages and hands activity results to the page through the bridge of the
 * WebView set up last.
 */
object BridgeRegisterHelper {
    /**
     * Weak, so the helper does not hold a page's WebView past its life; once it is collected,
     * results are dropped.
     */
    private var bridge: WeakReference<WVJBWebView>? = null

    fun setupWebView(fragment: Fragment, webView: WVJBWebView, chromeClient: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = chromeClient
        bridge = WeakReference(webView)
    }

    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    fun loadUrl(webView: WebView, url: String, arguments: Bundle?) {
        webView.loadUrl(url)
    }

    fun reload(webView: WebView) {
        webView.reload()
    }

    /**
     * Builds, e.g., {"requestCode":7,"resultCode":-1,"data":...}; JSONObject.put with a null value
     * leaves the data key out.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = JSONObject()
            .put("requestCode", requestCode)
            .put("resultCode", resultCode)
            .put("data", data?.dataString)
        // The page's onActivityResult handler gets the object with no reply callback.
        bridge?.get()?.callHandler<Any?>("onActivityResult", result, null)
    }
}
