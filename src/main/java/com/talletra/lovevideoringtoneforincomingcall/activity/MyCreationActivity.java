/*
 * Lists the mp4 files in the app's output folder as a two-column grid, with a banner ad shown only
 * while a network is available. onCreate sets up the binding, the grid's layout manager and the
 * banner. onResume builds a fresh list and adapter each time the screen comes forward. It then
 * shows either the grid or the empty-state image, never both. Android always runs onCreate before
 * onResume, so the binding exists by the time the list is built.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talletra.lovevideoringtoneforincomingcall.adapter.MyCreationAdapter;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityMycreationBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Videos;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * My creations: the mp4 files of the app's output folder, newest first. A tap (in
 * MyCreationAdapter) opens DEV_ST_PreviewSet with from=2.
 */
public class MyCreationActivity extends BaseActivity {
    /**
     * Set in onCreate and read later by onResume and by the banner callbacks.
     */
    ActivityMycreationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMycreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set only once; onResume replaces just the adapter, so the two-column grid stays.
        binding.rcvtrend.setLayoutManager(new GridLayoutManager(this, 2));

        // With no network, no banner request is made and the whole banner block is hidden, so no
        // empty placeholder is left on screen.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_mycreation, this, false, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On success AdsBannerUtils has already put the AdView in the container, so
                    // only the shimmer placeholder needs hiding.
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // Reached on a failed load and also at once when the unit id is "11"; the
                    // whole banner area is removed.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        }
    }

    /** Lists again on every return, so a video saved or deleted meanwhile shows up. */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Videos> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the no-data image shows.
        File[] files = new File(ApplicationHelper.getOutputPath_11(this)).listFiles();
        if (files != null) {
            // The comparator puts b before a, so the order is descending: files modified at 200
            // and 100 come out as 200, then 100. All entries are sorted, and the filter below
            // keeps that order.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                String name = file.getName();
                // Lowercasing with Locale.ROOT makes ".MP4" match as well, whatever the device
                // language. Directories named like videos are skipped by isFile.
                if (file.isFile() && name.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                    // The title drops the last four characters, the extension: "clip.mp4" becomes
                    // "clip".
                    list.add(new Videos(name.substring(0, name.length() - 4), file.getAbsolutePath()));
                }
            }
        }
        // The empty image and the grid get opposite visibilities, so exactly one of them shows.
        binding.ivNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rcvtrend.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on every resume, so each return shows the freshly listed files.
        binding.rcvtrend.setAdapter(new MyCreationAdapter(this, list, binding.getRoot(), true));
    }
}
