/*
 * Turns the three broadcasts ChargeRegisterHelper registers into listener calls. A battery change
 * first updates the shared static level; plug events pass on that stored level, or 100 before any
 * battery change.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Hands battery level and power plug changes to one PowerListener. batteryLevel keeps the last
 * level seen, in percent, for every screen that shows it.
 */
public class ChargeReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared by every receiver instance and readable without one.
     */
    public static int batteryLevel = 100;

    private final PowerListener listener;

    public ChargeReceiver(PowerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Integer percent, e.g. level 37 of scale 50 gives 74; a missing level reads as 0.
            batteryLevel = level * 100 / scale;
            listener.onPowerChanged(batteryLevel,
                    intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            // The plug intents' own extras are not read.
            listener.onPowerConnected(batteryLevel);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            listener.onPowerDisconnected(batteryLevel);
        }
    }

    /**
     * onPowerConnected and onPowerDisconnected get the battery level in percent.
     */
    public interface PowerListener {
        /**
         * power is the percent; powerStatus is a BatteryManager status constant.
         */
        void onPowerChanged(int power, int powerStatus);

        void onPowerConnected(int powerStatus);

        void onPowerDisconnected(int powerStatus);
    }
}
