/*
 * Hosts an H5 page in a bridge-enabled WebView and switches between the page, a progress bar and a
 * network error view. When the fragment is first visible it subscribes to refresh and
 * binding-state live data, configures the WebView, and installs a client that shows the error view
 * on load errors. It then loads url together with the fragment arguments. Tapping the error view
 * calls refreshWebView only when the network is connected. ProgressChromeClient hides the progress
 * bar at 100 and shows the WebView again once the error view is hidden. Back presses on pages
 * under a fixed prefix are passed to the page's clickBack handler.
 */
package com.zm.sport_zy.fragment.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bravavik.android.fa.EventReporter
import com.bravavik.android.id.NetworkUtils
import com.ys.module.mine.helper.BridgeRegisterHelper
import com.zm.common.BaseFragment
import com.zm.common.util.LogUtils
import com.zm.sport_zy.R

import configs.H5

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_web_view.*

import livedata.WxBindStateLiveData

import wendu.webviewjavascriptbridge.WVJBWebView

class DrinkExamineFragment : BaseFragment() {

    /**
     * This is the default page; ARouter injection can replace it before onFragmentFirstVisible
     * loads it.
     */
    @Autowired
    @JvmField
    var url: String = H5.DRINK_EXAMINE // 用于外部设置链接


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BridgeRegisterHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        val url = webview.url
        if (null != url && url.startsWith("https://h5.example")) {
            // On matching pages the page decides what back does: only a reply of "0" pops the
            // route, and any other reply leaves the fragment in place. True is returned at once so
            // the host skips its own back handling, while false for other URLs lets the host
            // handle back.
            webview.callHandler("clickBack", null, object : WVJBWebView.WVJBResponseCallback<Any?> {
                override fun onResult(data: Any?) {
                    if (data == "0") {
                        router.back()
                    }
                }
            })
            return true
        }
        return false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webview.destroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        com.bravavik.android.ha.PageRefreshLiveData.observe(this, Observer {
            refreshWebView()
        })

        WxBindStateLiveData.observe(this, Observer {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {

                // A null errorCode also counts as not 0, so it shows the snackbar too, but only
                // while this fragment is resumed.
                if (it.errorCode?.toInt() != 0) {
                    snackbar(rootView, it.errorMessage)
                }
            }
        })
        val arguments = arguments
        // Setup runs before loadUrl so that the chrome client and settings apply to the first
        // load.
        initWebView()
        BridgeRegisterHelper.setWebViewClient(webview, object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                showErrorView()
            }

            // This overload ignores subresource failures and shows the error view only for
            // main-frame requests, whereas the older overload reacts to every error.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (null != request && request.isForMainFrame) {
                    showErrorView()
                }
            }
        })
        LogUtils.tag("h5-urlTrack").i(url)

        BridgeRegisterHelper.loadUrl(webview, url, arguments)

        // Callers can hide the app bar by passing no_bar as true; missing arguments leave the bar
        // shown.
        if (null != arguments && arguments.getBoolean(
                "no_bar",
                false
            )
        ) {
            app_bar.visibility = ViewGroup.GONE
        }
        initClicks()
    }

    private fun initClicks() {
        //网络错误界面的刷新


        clNetError
            .setOnClickListener {
                EventReporter.report("user_action", listOf("null", "off_network_page_click", "null", "null"))
                // The page reloads only when the network is connected; otherwise the error view
                // stays up and a toast explains why.
                if (NetworkUtils.isConnected()) {
                    refreshWebView()
                } else {
                    toast(R.string.tip_net_error)
                }
            }
    }

    private fun initWebView() {
        // When detached this step is skipped and the WebView is left unconfigured, yet loadUrl
        // still runs afterwards.
        if (context == null) {
            return
        }
        BridgeRegisterHelper.setupWebView(this, webview, ProgressChromeClient())
        webview.also {
            with(it.settings) {
                // 允许访问文件
                allowFileAccess = true
                // 开启 app 缓存
                setAppCacheEnabled(true)

                cacheMode = WebSettings.LOAD_DEFAULT
            }
        }
    }

    private fun showErrorView() {
        EventReporter.report("user_action", listOf("null", "off_network_page_show", "null", "null"))
        clNetError.visibility = View.VISIBLE
        // The WebView stays gone until ProgressChromeClient sees progress 100 with the error view
        // hidden.
        webview.visibility = View.GONE
    }


    fun refreshWebView() {
        // Hiding the error view first lets the chrome client show the WebView again when the
        // reload reaches 100.
        clNetError.visibility = View.GONE
        //显示进度加载view
        progressView?.visibility = View.VISIBLE

        BridgeRegisterHelper.reload(webview)


    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressView?.visibility =
                    View.GONE
            } else {
                progressView?.setProgress(newProgress)
            }

            if (webview != null) {
                if (webview.visibility == View.GONE) {
                    // For example, after an error, refresh hides clNetError, progress 40 only
                    // moves the bar, and at 100 the bar hides and the WebView returns. If another
                    // error arrives during the reload, clNetError is visible again and the WebView
                    // stays hidden.
                    if (clNetError.visibility == View.GONE && newProgress == 100) {

                        webview.visibility = View.VISIBLE

                    }

                }
            }

            super.onProgressChanged(view, newProgress)
        }
    }


}
