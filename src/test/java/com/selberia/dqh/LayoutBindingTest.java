/*
 * Reads the private sKeys map of the generated data binding mapper by reflection, checks that it
 * holds 99 layouts, and inflates each one with the app theme. Every binding must be non-null, and
 * its class name must follow from the layout name.
 */
package com.selberia.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into its own binding
 * class, so a wrong root tag, a missing id or a view of the wrong class fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutGivesItsBinding() throws Exception {
        // The nested class and the field are looked up by name, so a change in the shape of the
        // generated code fails here with a reflection exception.
        Class<?> lookup = Class.forName("com.selberia.dqh.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Because the count is fixed, adding or removing a bound layout fails this test until the
        // number is updated.
        assertEquals(99, layouts.size());
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Cuts the layout/ prefix and the last two characters of the key, e.g.
            // layout/activity_main_0 becomes activity_main.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            // The new FrameLayout only supplies layout params; with attachToParent false the view
            // isn't added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(context), false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                // Each part between underscores gets a capital first letter, so activity_main
                // gives ActivityMainBindingImpl. charAt(0) needs every part to be non-empty, so a
                // doubled or trailing underscore would throw here.
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
