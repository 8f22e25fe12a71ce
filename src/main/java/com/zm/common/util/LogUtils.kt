/*
 * Thin wrappers over android.util.Log: debug lines under a fixed tag, info lines under a tag the
 * caller chooses.
 */
package com.zm.common.util

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun tag(tag: String) = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        fun i(message: String) {
            Log.i(tag, message)
        }
    }
}
