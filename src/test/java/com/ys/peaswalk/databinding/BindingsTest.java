/*
 * Inflates each generated view binding with the app theme and checks that its required views were
 * found, then binds a layout lacking tv_text to see the failure name the missing id.
 */
package com.ys.peaswalk.databinding;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndReportsAMissingView() {
        // Material widgets such as the bottom navigation need an app theme to inflate, hence the
        // wrapper.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.jy.ygg.R.style.AppTheme));
        FragmentMainBinding main = FragmentMainBinding.inflate(inflater);
        assertNotNull(main.bottomNavigation);
        assertNotNull(main.mainPager);
        FragmentSplashAdBinding splash = FragmentSplashAdBinding.inflate(inflater);
        // splashRoot is the layout's root, so the field and getRoot are one object.
        assertSame(splash.getRoot(), splash.splashRoot);
        assertNotNull(splash.bottomBar);
        assertNotNull(splash.containerSplashAd);
        assertNotNull(splash.imgIcon);
        assertNotNull(splash.tvSplashAdDesc);
        assertNotNull(splash.txtAppName);

        // Held as ViewBinding because only getRoot is common to these classes; tv_text is searched
        // by id in each.
        ViewBinding[] texts = {TextActivity12Binding.inflate(inflater), TextActivity15Binding.inflate(inflater),
                TextActivity20Binding.inflate(inflater), TextActivity22Binding.inflate(inflater),
                TextActivity26Binding.inflate(inflater), TextActivity34Binding.inflate(inflater),
                TextActivity37Binding.inflate(inflater), TextActivity40Binding.inflate(inflater)};
        for (ViewBinding binding : texts) {
            assertNotNull(binding.getRoot().findViewById(com.ys.peaswalk.R.id.tv_text));
        }
        assertNotNull(TextActivity40Binding.inflate(inflater).tvText);

        try {
            // An empty LinearLayout has no tv_text, so bind must throw.
            TextActivity12Binding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail("bound a layout without tv_text");
        } catch (NullPointerException expected) {
            // The message gives the id as package:type/name from the resource table.
            assertEquals("Missing required view with ID: com.jy.ygg:id/tv_text", expected.getMessage());
        }
    }
}
