/*
 * Checks connectivity through the activity BaseActivity recorded last, so callers need no Context
 * of their own.
 */
package com.bravavik.android.id

import android.content.Context
import android.net.ConnectivityManager

import com.zm.common.BaseActivity

object NetworkUtils {
    /**
     * True when the current activity's ConnectivityManager has a connected network.
     */
    fun isConnected(): Boolean {
        // No recorded activity or no active network gives false.
        val manager = BaseActivity.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
