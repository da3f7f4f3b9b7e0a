/*
 * Finds the generated binding sources of the app and two library packages, loads each class by its
 * file name and calls its static inflate into a themed FrameLayout. A layout that lacks a view the
 * binding names, or holds it with another type, makes bind() throw. Those failures are collected
 * rather than thrown, so one run reports every broken binding.
 */
package com.belsalin.lshm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.belsalin.lshm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout inflates through its binding class, whose bind() finds each view it names with the type it names:
 * a missing or mistyped view in a layout fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The paths are relative to the working directory, so the test must run from the module
        // directory. If a directory is missing, listFiles returns null and the loop throws.
        String[] dirs = {"com/belsalin/lshm/databinding", "com/xys/libzxing/databinding", "com/zalneria/permission/databinding"};
        // Wrapping the application in AppTheme lets views that read theme attributes inflate as
        // they would on a screen.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String dir : dirs) {
            for (File file : new File("src/main/java/" + dir).listFiles()) {
                // A file Foo.java in com/xys/libzxing/databinding becomes the class name
                // com.xys.libzxing.databinding.Foo.
                String name = dir.replace('/', '.') + "." + file.getName().replace(".java", "");
                Class<?> binding = Class.forName(name);
                // Each binding gets its own new parent, so views from earlier layouts don't gather
                // in one container.
                FrameLayout parent = new FrameLayout(inflater.getContext());
                count++;
                try {
                    try {
                        // The three-argument inflate attaches to the parent. A layout with a merge
                        // root has only the two-argument form, which always attaches, and that
                        // form is tried when this lookup fails.
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, true);
                    } catch (NoSuchMethodException mergeLayout) {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    }
                } catch (InvocationTargetException e) {
                    // Only exceptions thrown by the inflate or bind code are collected, with their
                    // cause. A class or method that reflection cannot find still fails the test at
                    // once.
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        // Keeps the test from passing with nothing checked when the directories are empty or are
        // not found under this path.
        assertTrue(count > 200);
        // Comparing against the empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", String.join("\n", failures));
    }
}
