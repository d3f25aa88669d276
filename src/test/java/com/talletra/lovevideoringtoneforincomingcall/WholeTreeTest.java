/*
 * Checks two whole-app facts: every generated view-binding class inflates its layout under the app
 * theme, and a package-removed broadcast is routed to PkgRemoveReceiver. The binding classes are
 * found by listing compiled class files, so the test covers exactly what the build produced.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.talletra.lovevideoringtoneforincomingcall.service.PkgRemoveReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Every binding inflates its layout; the package-removed receiver gets its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WholeTreeTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // File.list returns null when the folder is missing, which the next assertion reports.
        String[] names = new File("target/classes/com/talletra/lovevideoringtoneforincomingcall/databinding").list();
        assertNotNull(names);
        // AppTheme is applied so that layouts using appcompat attributes and widgets can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int count = 0;
        for (String name : names) {
            // Skips other class files in the folder, such as inner classes, whose names end
            // differently.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.talletra.lovevideoringtoneforincomingcall.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            // inflate(LayoutInflater) is static, hence the null receiver; an inflation error
            // surfaces as an InvocationTargetException.
            Object binding = inflate.invoke(null, inflater);
            assertNotNull(name, ((View) type.getMethod("getRoot").invoke(binding)));
            count++;
        }
        // Pins the binding count, so adding or removing a layout changes the expected number.
        assertEquals(93, count);
    }

    @Test
    public void packageRemovedReachesItsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // The uri uses the package scheme, as a package-removed broadcast carries it.
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone"));
        List<String> receivers = shadowOf(app).getReceiversForIntent(removed).stream()
                .map(receiver -> receiver.getClass().getName()).collect(Collectors.toList());
        // The failure message lists every receiver that matched.
        assertTrue(receivers.toString(), receivers.contains(PkgRemoveReceiver.class.getName()));
        app.sendBroadcast(removed);
        // Idling runs the receiver's onReceive, and the test fails if it throws.
        AppRun.idle();
    }
}
