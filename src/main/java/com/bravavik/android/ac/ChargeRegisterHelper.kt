/*
 * Joins the battery-changed and power plug broadcasts in one filter and wraps the listener in a
 * new ChargeReceiver; the sticky battery broadcast is delivered right after registering.
 */
package com.bravavik.android.ac

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import receiver.ChargeReceiver

/**
 * Registers a ChargeReceiver for battery changed, power connected and power disconnected.
 */
object ChargeRegisterHelper {
    fun register(context: Context?, listener: ChargeReceiver.PowerListener) {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // With a null context nothing is registered and the listener is never called.
        context?.registerReceiver(ChargeReceiver(listener), filter)
    }
}
