/*
 * Inflates every layout of the app under Robolectric and collects each failure, so that one
 * assertion per test reports all broken layouts at once. The first test finds the compiled
 * view-binding classes, calls each one's static inflate method through reflection, and checks that
 * a root view comes back. The second test reads the layout XML files and inflates only those with
 * no binding class, looking each one up by name in R.layout. Both tests pass any failed inflation
 * through absentClass. A failure whose cause chain ends in a class that still cannot be loaded
 * goes to the skipped list and is printed, and any other failure fails the test.
 */
package com.zenlatra.caruser;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout of the app inflates: through its view-binding class where that class is in the
 * build (a missing or mistyped view makes bind throw), else straight from R.layout. A layout naming
 * a view class that is not in the build yet is skipped and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /**
     * File names from the binding directory are appended to this prefix, and bindingInBuild builds
     * class names on it the same way.
     */
    private static final String BINDINGS = "com.zenlatra.caruser.databinding.";

    /**
     * The theme wrapper makes theme attributes that layouts refer to resolve during inflation; the
     * bare application context has no app theme applied.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInTheBuildInflatesAndBinds() throws Exception {
        List<String> failures = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        // The path is relative to the working directory, so the test expects to run from the
        // module root after the main classes are compiled.
        String[] classes = new File("target/classes/com/zenlatra/caruser/databinding").list();
        // Stops the test passing with nothing checked when the directory is missing (list gives
        // null) or empty.
        assertTrue("no binding classes found", classes != null && classes.length > 0);
        for (String file : classes) {
            Class<?> binding = Class.forName(BINDINGS + file.replace(".class", ""));
            try {
                ViewBinding b;
                try {
                    // Bindings for a layout with a merge root have no one-argument inflate, only
                    // one that takes a parent, so the NoSuchMethodException falls through to that
                    // form.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    b = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // A fresh FrameLayout serves as the parent that a merge layout needs.
                    b = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                if (b.getRoot() == null) {
                    failures.add(binding.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw, so the real error is the cause.
                String absent = absentClass(e.getCause());
                if (absent != null) {
                    skipped.add(binding.getSimpleName() + " (" + absent + ")");
                } else {
                    failures.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Prints the count and names even when nothing was skipped.
        report(skipped);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyOtherLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        // Sorting gives a fixed order, because File.list returns names in no set order.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replace(".xml", "");
            // Layouts that have a binding class were already covered by the first test.
            if (bindingInBuild(name)) {
                continue;
            }
            // R.layout fields are static ints named after the files, so getInt(null) reads the id.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Attaching to a parent lets layout params and merge roots inflate as they would
                // in a screen.
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                // The inflater wraps class-loading errors, so absentClass walks the whole cause
                // chain.
                String absent = absentClass(e);
                if (absent != null) {
                    skipped.add(name + " (" + absent + ")");
                } else {
                    failures.add(name + ": " + e);
                }
            }
        }
        report(skipped);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void report(List<String> skipped) {
        System.out.println("Layouts naming view classes not in the build yet: " + skipped.size()
                + "\n  " + String.join("\n  ", skipped));
    }

    /** activity_car_detail -> ActivityCarDetailBinding, as view binding names its classes. */
    private static boolean bindingInBuild(String layout) {
        // Example: activity_car_detail splits into activity, car, detail, which build
        // ActivityCarDetailBinding. Empty parts from doubled or edge underscores add nothing.
        StringBuilder sb = new StringBuilder(BINDINGS);
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            Class.forName(sb.append("Binding").toString());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The view class a failed inflation could not load, if it really is absent; else null. */
    private static String absentClass(Throwable e) {
        // Checks every link of the cause chain, not only the top exception.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                // Slashes become dots and everything up to the last ": " is dropped, so a message
                // such as "x: a/b/C" yields "a.b.C".
                String cls = t.getMessage().replace('/', '.').replaceFirst("^.*: ", "");
                try {
                    // If the class loads now, this link does not count as an absent class and the
                    // walk goes on; null comes back when no link names a class that fails to load.
                    Class.forName(cls);
                } catch (ClassNotFoundException | NoClassDefFoundError gone) {
                    return cls;
                }
            }
        }
        return null;
    }
}
