/*
 * Writes each event as one info log line under the tag event, e.g. "open [a, b]".
 */
package com.bravavik.android.fa

import com.zm.common.util.LogUtils

/**
 * Reports a user event as one log line with its name and fields.
 */
object EventReporter {
    fun report(event: String, fields: List<String>) {
        LogUtils.tag("event").i("$event $fields")
    }
}
