/*
 * Checks that every generated view-binding class in three packages can inflate its own layout
 * under Robolectric. bindingClasses lists the class names from the class-path folders of each
 * package, and the test loads each one and skips any that is not a ViewBinding. It then calls the
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection with one shared themed inflater
 * and parent. Failures are gathered instead of stopping at the first, so one run reports every
 * broken binding before the final asserts.
 */
package com.lansalix.www.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class in the build inflates its layout through its own inflate(): the layout
 * exists, holds each view the binding names with the binding's type, and its root is the root type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    /**
     * Packages whose bindings are checked; a package with no class-path folder simply adds no
     * names.
     */
    private static final String[] PACKAGES = {
            "com.lansalix.www.databinding",
            "com.lansalix.ylxcommonlib.databinding",
            "com.lansalix.chatsdk.databinding",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The context is wrapped in AppTheme so that theme attributes used in layouts resolve
        // while they inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout params to each root; inflate is called with attach false, so
        // the parent never gains children and can be reused for every binding.
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            for (String name : bindingClasses(pkg)) {
                Class<?> cls = Class.forName(pkg + "." + name);
                // A class whose name ends in Binding but is not a ViewBinding is skipped and not
                // counted.
                if (!ViewBinding.class.isAssignableFrom(cls)) continue;
                // A ViewBinding without this static inflate makes getMethod throw, which fails the
                // whole test instead of adding one failure.
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                count++;
                try {
                    // The null receiver works because inflate is static.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    if (binding.getRoot() == null) failures.add(name + ": no root");
                } catch (InvocationTargetException e) {
                    // The cause chain is walked to its deepest cause, so the report shows the root
                    // error rather than its wrappers; the self-cause check stops an endless loop.
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                    failures.add(name + ": " + cause);
                }
            }
        }
        // Guards against a vacuous pass when the scan finds no classes, for example when they are
        // packed in a jar.
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Names of the *Binding classes of a package, read from the class path folders. */
    private static TreeSet<String> bindingClasses(String pkg) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // getResources returns every class-path entry holding the package folder, so main and test
        // outputs are both scanned.
        Enumeration<URL> urls = BindingInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // Only plain directories are listed; entries inside jars are skipped.
            if (!"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String n = f.getName();
                // "$" excludes nested classes, and dropping the 6 characters of ".class" turns
                // "FooBinding.class" into "FooBinding"; the TreeSet sorts the names and merges
                // duplicates found across folders.
                if (n.endsWith("Binding.class") && !n.contains("$")) names.add(n.substring(0, n.length() - 6));
            }
        }
        return names;
    }
}
