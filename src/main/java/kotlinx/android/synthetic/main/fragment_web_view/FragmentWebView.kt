// The view accessors that the Kotlin Android Extensions plugin generated for fragment_web_view,
// written out (the plugin is not served for Kotlin 2): each finds its view by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_web_view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.ys.module.mine.component.ProgressView
import com.zm.sport_zy.R

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Each read searches the view tree again, and requireView throws while the fragment has no view,
 * before onCreateView or after the view is destroyed.
 */
val Fragment.webview: WVJBWebView get() = requireView().findViewById(R.id.webview)

val Fragment.app_bar: View get() = requireView().findViewById(R.id.app_bar)

val Fragment.clNetError: ConstraintLayout get() = requireView().findViewById(R.id.clNetError)

val Fragment.progressView: ProgressView get() = requireView().findViewById(R.id.progressView)

/**
 * Finds the view whose id is rootView; it is an extension on Fragment, so View.getRootView is not
 * affected.
 */
val Fragment.rootView: View get() = requireView().findViewById(R.id.rootView)
