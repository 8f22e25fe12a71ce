/*
 * Drives the battery screen through MainActivity under Robolectric and reads it through the
 * ChargePanel held in a static on ZyRunFragment's companion. Battery state arrives as broadcasts
 * sent to the application and delivered by idling the main looper.
 */
package com.zm.sport_zy.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravavik.android.charge.ChargePanel;
import com.jy.ygg.R;
import com.ys.peaswalk.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BatteryScreenTest {

    /**
     * setup runs create, start and resume, so the battery tab is added and resumed before a test
     * goes on.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This is whatever panel was set last; the recreate test relies on it moving to the new
     * activity.
     */
    private static ChargePanel panel() {
        return ZyRunFragment.Companion.getLayout();
    }

    /**
     * Index 0 shows degrees; 1 and 2 show hours with an H suffix, as the assertions expect.
     */
    private static String column(int index) {
        return panel().batteryTextViews.get(index).getText().toString();
    }

    /**
     * sendBroadcast only queues delivery; idling runs the receivers before the caller asserts.
     */
    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /**
     * Gathers the views containing any of the three searched texts, the percent sign and two
     * headings, across the whole tree below root.
     */
    private static ArrayList<String> texts(View root) {
        ArrayList<View> found = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        root.findViewsWithText(found, "%", View.FIND_VIEWS_WITH_TEXT);
        root.findViewsWithText(found, "耗电分布", View.FIND_VIEWS_WITH_TEXT);
        root.findViewsWithText(found, "当前电量", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsHeaderButtonColumnsAndUsageCard() throws Exception {
        MainActivity activity = start();
        View root = activity.findViewById(R.id.control_id_pencent).getRootView();
        assertSame(panel().percentView, activity.findViewById(R.id.control_id_pencent));
        ArrayList<String> texts = texts(root);
        // The usage shares are the same fixed 42 and 58 that SweepView draws.
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("当前电量", "耗电分布", "软件耗电 42%", "硬件耗电 58%")));
        assertEquals(View.VISIBLE, panel().chargeButton.getVisibility());
        assertNotNull(activity.findViewById(R.id.sweep));

        // Column 0 reads as a whole number followed by a degree sign, and must fall within 25 to
        // 45 inclusive.
        int degrees = Integer.parseInt(column(0).replace("°", ""));
        assertTrue(column(0), degrees >= 25 && degrees <= 45);
        assertEquals(3, panel().batteryTextViews.size());

        LottieAnimationView animation = activity.findViewById(R.id.control_id_loti);
        // Lottie loads its composition in the background, so the test sleeps and idles by turns
        // for up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (animation.getComposition() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("charge.zip loads", animation.getComposition());
    }

    @Test
    public void recreatedActivityGetsAPanelOfItsOwnThatStillUpdates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the activity and builds a new one from saved state, with a new battery
        // fragment.
        controller.recreate();
        assertSame(controller.get(), panel().activity);
        assertSame(panel().percentView, controller.get().findViewById(R.id.control_id_pencent));
        broadcast(battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // The expected hour figures fit a 24-hour full charge: 80% of 24 is 19.2 left, and the
        // other 20% is 4.8 used.
        assertEquals("19.2H", column(1));
    }

    @Test
    public void chargeButtonAsksForTheCable() {
        start();
        panel().chargeButton.performClick();
        assertEquals("请连接充电线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batteryLevelReachesPercentAndHourColumns() {
        start();
        broadcast(battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals("80%", panel().percentView.getText().toString());
        assertEquals("19.2H", column(1));
        assertEquals("4.8H", column(2));
    }

    @Test
    public void powerPlugHidesAndShowsTheButton() {
        start();
        broadcast(battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // The connect intent carries level 30, yet the percent stays 80, since plug events pass on
        // the stored level.
        broadcast(battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING).setAction(Intent.ACTION_POWER_CONNECTED));
        assertEquals(View.GONE, panel().chargeButton.getVisibility());
        assertEquals("80%", panel().percentView.getText().toString());
        assertEquals("hours used stay in the last column", "4.8H", column(2));

        // Still unplugged at 60, so the disconnect passes 60 and the used hours become 9.6H, 40%
        // of 24.
        broadcast(battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING));
        broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(View.VISIBLE, panel().chargeButton.getVisibility());
        assertEquals("60%", panel().percentView.getText().toString());
        assertEquals("9.6H", column(2));
    }

    @Test
    public void chargingAtStartHidesTheButtonAndIsReadAtFirstVisibility() {
        // A sticky broadcast stays available to later registerReceiver calls, so the screen sees
        // charging at 50% as it starts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(50, BatteryManager.BATTERY_STATUS_CHARGING));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            start();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("isCharge：true"));
        assertEquals(View.GONE, panel().chargeButton.getVisibility());
    }
}
