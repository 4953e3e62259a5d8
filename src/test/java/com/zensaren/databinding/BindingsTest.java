/*
 * Inflates every generated view binding class through reflection and checks that each one binds
 * its layout. It lists the compiled classes under target/classes, skips inner classes and other
 * files, and calls each static inflate(inflater, parent, false) against a themed activity.
 * Failures are gathered instead of thrown, so one run reports them all, and exactly 100 bindings
 * must succeed.
 */
package com.zensaren.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout and finds each view it names, with the class it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The theme is set before inflating so that layouts using theme attributes can resolve
        // them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        String[] files = new File("target/classes/com/zensaren/databinding").list();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            if (file.contains("$") || !file.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.zensaren.databinding." + file.replace(".class", ""));
            try {
                ViewBinding result = (ViewBinding) binding
                        .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                assertTrue(result.getRoot() != null);
                bound++;
            } catch (java.lang.reflect.InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, such as a missing view
                // or a wrong cast, so its cause is what gets recorded.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals("bindings that failed: " + failed, 0, failed.size());
        // Adding or removing a binding changes this count even when every binding inflates.
        assertEquals(100, bound);
    }
}
