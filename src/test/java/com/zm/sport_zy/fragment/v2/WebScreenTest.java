/*
 * Opens the web tab of MainActivity under Robolectric and checks DrinkExamineFragment through the
 * WebView's shadow, which records loaded URLs, evaluated JavaScript, reloads and lifecycle calls
 * without a real browser. The page's chrome and view clients are taken from the shadow and called
 * directly to fake progress and load errors. Values posted to app-wide LiveData objects are
 * delivered by idling the main looper.
 */
package com.zm.sport_zy.fragment.v2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.bravavik.android.ha.PageRefreshLiveData;
import com.jy.ygg.R;
import com.ys.module.mine.component.ProgressView;
import com.ys.peaswalk.MainActivity;

import configs.H5;

import java.lang.reflect.Proxy;

import livedata.WxBindStateLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * Set by openWebTab and kept so tests can step the same activity's lifecycle and reach its
     * services.
     */
    private ActivityController<MainActivity> controller;

    /** The launcher, switched to the web tab. */
    private DrinkExamineFragment openWebTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().bottomNavigation.setSelectedItemId(R.id.tab_web);
        idle();
        // MainActivity tags each tab's screen with the menu id as a decimal string.
        return (DrinkExamineFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.tab_web));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws if the page has no view yet.
     */
    private static WebView webView(DrinkExamineFragment page) {
        return page.requireView().findViewById(R.id.webview);
    }

    private static View view(DrinkExamineFragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /**
     * ShadowLog keeps every log line of the test; EventReporter's event lines are found by their
     * event name.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void loadsThePageAndHonoursCallerUrlAndNoBar() {
        DrinkExamineFragment page = openWebTab();
        ShadowWebView web = shadowOf(webView(page));
        // Defaults: the page's own constant is loaded, JavaScript is on, and the app bar is shown.
        assertEquals(H5.DRINK_EXAMINE, web.getLastLoadedUrl());
        assertTrue(webView(page).getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, view(page, R.id.app_bar).getVisibility());

        // A second page with a caller-set url and a no_bar argument must load that url and hide
        // its app bar.
        DrinkExamineFragment other = new DrinkExamineFragment();
        other.url = "https://h5.example/other";
        Bundle arguments = new Bundle();
        arguments.putBoolean("no_bar", true);
        other.setArguments(arguments);
        // commitNow makes the view exist before the assertions.
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.main_pager, other).commitNow();
        assertEquals("https://h5.example/other", shadowOf(webView(other)).getLastLoadedUrl());
        assertEquals(View.GONE, view(other, R.id.app_bar).getVisibility());
    }

    @Test
    public void progressFollowsThePageAndHidesAt100() {
        DrinkExamineFragment page = openWebTab();
        ProgressView progress = (ProgressView) view(page, R.id.progressView);
        // Hidden first to show that progress below 100 does not bring the WebView back.
        webView(page).setVisibility(View.GONE);
        // The shadow hands back the chrome client the page installed, so this drives the page's
        // own handler.
        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, webView(page).getVisibility());

        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, webView(page).getVisibility());
    }

    @Test
    public void loadErrorShowsTheErrorViewAndItsTapReloadsOrToasts() {
        DrinkExamineFragment page = openWebTab();
        // The proxy answers false to every call, so isForMainFrame is false and the failure is for
        // a sub-resource.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);
        shadowOf(webView(page)).getWebViewClient().onReceivedError(webView(page), image, null);
        assertEquals("a failed image keeps the page", View.GONE, view(page, R.id.clNetError).getVisibility());
        assertEquals(View.VISIBLE, webView(page).getVisibility());

        // The older four-argument error callback must switch to the error view and log its show
        // event.
        shadowOf(webView(page)).getWebViewClient().onReceivedError(webView(page), -2, "down", H5.DRINK_EXAMINE);
        assertEquals(View.VISIBLE, view(page, R.id.clNetError).getVisibility());
        assertEquals(View.GONE, webView(page).getVisibility());
        assertTrue(logged("off_network_page_show"));

        // Progress reaching 100 must not bring the WebView back over the error.
        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 100);
        assertEquals("the error stays in front", View.GONE, webView(page).getVisibility());

        // With a network, a tap logs a click event, hides the error, shows progress and reloads
        // once.
        view(page, R.id.clNetError).performClick();
        assertTrue(logged("off_network_page_click"));
        assertEquals(View.GONE, view(page, R.id.clNetError).getVisibility());
        assertEquals(View.VISIBLE, view(page, R.id.progressView).getVisibility());
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());

        // The error view is shown again by hand and the active network removed; the tap must then
        // toast the network tip without reloading.
        page.requireView().findViewById(R.id.clNetError).setVisibility(View.VISIBLE);
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        view(page, R.id.clNetError).performClick();
        assertEquals(page.getString(R.string.tip_net_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
    }

    @Test
    public void backOnAnH5PageAsksThePageAndLeavesOnZero() {
        DrinkExamineFragment page = openWebTab();
        // The activity's back press must reach the web page, which forwards it to the H5 page as
        // evaluated JavaScript.
        controller.get().onBackPressed();
        ShadowWebView web = shadowOf(webView(page));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("clickBack"));
        // evaluateJavascript results arrive JSON-encoded, so strings come quoted; "1" keeps the
        // activity open.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"1\"");
        assertFalse(controller.get().isFinishing());
        // "0" makes the page leave; with nothing to pop, the activity finishes.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"0\"");
        assertTrue(controller.get().isFinishing());

        webView(page).loadUrl("https://other.example/");
        assertFalse("other pages leave the press to the activity", page.onBackPressed());

        DrinkExamineFragment loading = new DrinkExamineFragment();
        // setMaxLifecycle STARTED keeps the new page short of resumed while it is asked.
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.main_pager, loading)
                .setMaxLifecycle(loading, Lifecycle.State.STARTED).commitNow();
        assertFalse("no page yet: the press is left to the activity", loading.onBackPressed());
    }

    @Test
    public void bindErrorShowsASnackbarWhileResumed() {
        openWebTab();
        // A success state must leave the decor view without snackbar text.
        WxBindStateLiveData.INSTANCE.postValue(new WxBindStateLiveData.BindState(0, "bound"));
        idle();
        View decor = controller.get().getWindow().getDecorView();
        assertNull(decor.findViewById(com.google.android.material.R.id.snackbar_text));

        // A non-zero code shows its message.
        WxBindStateLiveData.INSTANCE.postValue(new WxBindStateLiveData.BindState(40029, "bind failed"));
        idle();
        TextView text = decor.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("bind failed", text.getText().toString());
    }

    @Test
    public void reloadSignalReloadsThePage() {
        DrinkExamineFragment page = openWebTab();
        // Any posted value triggers one reload; true is arbitrary.
        PageRefreshLiveData.INSTANCE.postValue(true);
        idle();
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
    }

    @Test
    public void resultsAndLifecycleReachTheBridgeAndWebView() {
        DrinkExamineFragment page = openWebTab();
        ShadowWebView web = shadowOf(webView(page));
        // The expected script is a call on window.WVJBHandlers.onActivityResult carrying a JSON
        // object with the request code, the shape BridgeRegisterHelper.onActivityResult sends.
        page.onActivityResult(7, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript()
                .matches("window\\.WVJBHandlers\\.onActivityResult\\(\\{.*\"requestCode\":7.*\\}\\)"));
        // JSONObject escapes each slash as \/, so the uri appears escaped inside the script.
        assertTrue(web.getLastEvaluatedJavascript().contains("content:\\/\\/picked\\/1"));

        // Activity pause, resume and destroy must each reach the WebView.
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
        controller.resume();
        assertTrue(web.wasOnResumeCalled());
        // The controller steps one lifecycle state at a time, so pause and stop come before
        // destroy.
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }
}
