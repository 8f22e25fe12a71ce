/*
 * Other code reads BaseActivity.activity, e.g. NetworkUtils for system services; the activity
 * created last wins.
 */
package com.zm.common

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Keeps the current activity for code that has none at hand, and
 * hands a back press to the shown BaseFragment first.
 */
open class BaseActivity : AppCompatActivity() {
    companion object {
        /** Set in onCreate, before any fragment of the activity exists. */
        var activity: Activity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, since restored fragments are created inside it and may
        // already read the field.
        activity = this
        super.onCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the first visible BaseFragment is asked; with none, or when it returns false, the
        // default back runs.
        val shown = supportFragmentManager.fragments.firstOrNull { it is BaseFragment && !it.isHidden } as BaseFragment?
        if (shown?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
