/*
 * Drives the language picker under Robolectric. pickLanguageAndSave opens LanguageActivity with a
 * Type extra, finds the row whose id equals the wanted code, taps it and then Save, and returns
 * the intent Save started without launching it. Each test checks where that intent points, then
 * starts it and reads one label to see that the next screen uses the picked language. The static
 * clockSeconds is shared by both tests and grows with each call.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.activity.LanguageActivity;
import com.talletra.lovevideoringtoneforincomingcall.adapter.LanguageAdapter;
import com.talletra.lovevideoringtoneforincomingcall.new_intro_screen.new_intro_activity;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A tapped language is stored on Save, the next screen follows the way the screen was opened and reads in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** The adapter's last-tap time is static: each test moves the clock past the one before. */
    private static int clockSeconds = 0;

    /**
     * Type 1 is the first-run path and 2 the Settings path, as the two tests use them. The code
     * must match some row's id, or the search below runs past the list and get throws.
     */
    private static Intent pickLanguageAndSave(int type, String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("Type", type);
        LanguageActivity activity = (LanguageActivity) AppRun.start(intent);
        View save = activity.findViewById(R.id.save);
        // Save starts hidden, so the VISIBLE check after the tap proves that the tap revealed it.
        assertEquals(View.GONE, save.getVisibility());

        // The advance grows with each call, 10 s on the first and 20 s on the second, so every tap
        // lands well after any earlier test's tap.
        clockSeconds += 10;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(clockSeconds));
        RecyclerView list = activity.findViewById(R.id.language_layout);
        int position = 0;
        // This is a linear search by id, and position ends at the index of the matching row.
        while (!((LanguageAdapter) list.getAdapter()).language_list.get(position).getId().equals(code)) {
            position++;
        }
        // Scrolling and idling first lets the RecyclerView bind the row, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        AppRun.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        AppRun.idle();
        return AppRun.nextStarted();
    }

    @Test
    public void firstRunSaveStoresCodeAndOpensIntro() throws Exception {
        Intent next = pickLanguageAndSave(1, "es");
        // Opened as a first run (Type 1), Save leads to the intro screen.
        assertEquals(new_intro_activity.class.getName(), next.getComponent().getClassName());
        String code = SpManager.getLanguageCode();
        // Both stored forms of the language must agree and must not be empty.
        assertEquals(SpManager.getLanguageCodeSnip(), code);
        assertNotEquals("", code);
        assertEquals("Siguiente", ((TextView) AppRun.start(next).findViewById(R.id.next_text)).getText().toString());
    }

    @Test
    public void fromSettingsSaveReturnsHome() throws Exception {
        Intent next = pickLanguageAndSave(2, "hi");
        // Opened from Settings (Type 2), Save returns to the home screen, and its settings label
        // then reads in Hindi.
        assertEquals(DEV_ST_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("सेटिंग", ((TextView) AppRun.start(next).findViewById(R.id.settingTxt)).getText().toString());
    }
}
