/*
 * Checks the launcher's tab switching under Robolectric: the battery screen shows first inside
 * main_pager, the web tab brings in the web screen, and going back reuses the same battery
 * fragment.
 */
package com.ys.peaswalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zm.sport_zy.fragment.ZyRunFragment;
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity and its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fails as soon as a second visible fragment appears; returns null when all are hidden.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                assertNull("one screen shown at a time", shown);
                shown = page;
            }
        }
        return shown;
    }

    @Test
    public void opensOnTheBatteryScreenAndTheSecondTabShowsTheWebScreen() {
        // setup drives create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, activity.getBinding().bottomNavigation.getMenu().size());
        Fragment battery = shown(activity);
        assertTrue(battery instanceof ZyRunFragment);
        // A fragment's view sits directly in its container, so the parent's id shows which
        // container holds it.
        assertEquals(R.id.main_pager, ((android.view.View) battery.requireView().getParent()).getId());

        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.tab_web);
        // Runs what the selection posted to the main looper before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DrinkExamineFragment);

        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.tab_charge);
        shadowOf(Looper.getMainLooper()).idle();
        // Same instance, not merely same type, so the hidden screen was shown again rather than
        // created anew.
        assertSame("each screen is added once", battery, shown(activity));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }
}
