package com.bravavik.android.id

import android.content.Context
import android.net.ConnectivityManager

import com.zm.common.BaseActivity

object h {
    /**
     * True when the current activity's ConnectivityManager has a connected network.
     */
    fun F(): Boolean {
        val manager = BaseActivity.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
