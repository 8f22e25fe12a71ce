/*
 * Reads the charging state once instead of listening: registering a null receiver for the sticky
 * battery broadcast only returns its last intent.
 */
package com.zm.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class DeviceSwitchCheck {

    /**
     * True while the sticky battery broadcast says charging or full.
     */
    public static boolean isCharging(Context context) {
        if (context == null) {
            return false;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No sticky intent or no status extra means unknown, which counts as not charging.
        int status = battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
