/*
 * Shows a language picker: it lists languages, stores the chosen code and moves on, while loading
 * native ads around the list. onCreate starts ad preloads for later steps: the second language ad
 * with a fallback id, and the intro ads. It then shows the first language ad in the mainNative
 * container, builds a region-dependent list and hands it to LanguageAdapter. The chosen language
 * passes through SpManager, where the save button copies the pending snippet code into the stored
 * language code before leaving. The "Type" extra, defaulting to 1, separates the first-run path
 * (no back button, continue to intro, back closes the task) from other entries (back button shown,
 * save restarts DEV_ST_MainActivity).
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.adapter.LanguageAdapter;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeBigUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsPreloadUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityLanguageBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.LanguageModel;
import com.talletra.lovevideoringtoneforincomingcall.new_intro_screen.AdsPreloadUtils_fullscreen;
import com.talletra.lovevideoringtoneforincomingcall.new_intro_screen.new_intro_activity;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity {

    /**
     * Rows handed to the adapter. The list is filled once in onCreate, and its order depends on
     * SpManager.isIndian().
     */
    ArrayList<LanguageModel> language_list = new ArrayList<>();
    LanguageAdapter languageAdapter;
    ActivityLanguageBinding binding;

    /**
     * Time of the last accepted save click, taken from SystemClock.elapsedRealtime. The save
     * handler compares against it to drop repeat taps.
     */
    private long mLastClickTime = 0;
    /**
     * Copy of SpManager.getLanguageSelected() taken in onCreate. When it is false, the pending
     * snippet code is cleared before the save button's visibility is decided.
     */
    boolean isSelected = false;

    boolean isNativeAdShown = false;
    /**
     * Cleared on the first selection that shows the second ad, so later selections in the same
     * activity instance do not reload the container.
     */
    boolean isFirstClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Preloads the second language ad into the shared AdsVariable holder, so it can be ready
        // when a row is picked. The high id is tried first, and the callback retries with
        // native_language_second if that produced no ad.
        AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(LanguageActivity.this);
        AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second_high, new AdsPreloadUtils.FullscreenAds() {
            @Override
            public void nextActivity() {
                Log.d("TAG", "nextActivity: First Call Complete ");
                // A null bigNativeAdmob after the first call means the high id gave no ad. A fresh
                // AdsPreloadUtils with both fields nulled replaces the shared reference, so
                // onLanguageSelected checks the fallback loader rather than the empty one.
                if (AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob == null){
                    AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(LanguageActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob = null;
                    AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdLoader = null;
                    AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second, new AdsPreloadUtils.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Log.d("TAG", "nextActivity: Second Call Complete ");
                        }
                    });
                }
            }
        });

        // Intro screen ads are started here so they can load while the user is still choosing.
        AdsVariable.adsPreloadUtilsintro = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsintro.callPreloadSmallNative(AdsVariable.native_intro_normal);


        // The full-screen intro preload is skipped when its id equals "11". The same comparison on
        // the language ids in onResume hides the ad container.
        if (!AdsVariable.native_intro_full_screen.equals("11")){
            AdsVariable.adsPreloadUtilsintro2 = new AdsPreloadUtils_fullscreen(this);
            AdsVariable.adsPreloadUtilsintro2.callPreloadFullNative(AdsVariable.native_intro_full_screen);
        }



        // Type 1, which is also the result when the extra is absent, hides the back button. Any
        // other value shows it.
        if (getIntent().getIntExtra("Type", 1) == 1) {
            binding.back.setVisibility(View.GONE);
        } else {
            binding.back.setVisibility(View.VISIBLE);

        }

        // If no language was ever confirmed, the pending snippet code is reset to "". That keeps
        // the save button hidden below until a row is tapped.
        isSelected = SpManager.getLanguageSelected();
        if (!isSelected) {
            SpManager.setLanguageCodeSnip("");
        }


        // The container is shown with a running shimmer as a placeholder. The callbacks then
        // either reveal the ad view and hide the shimmer, or hide the whole container on failure.
        AdsNativeBigUtils adsNativeUtils = new AdsNativeBigUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        // The first ad comes from the AdsVariable.adsPreloadUtilsLanguage holder with id
        // native_language_first, and is drawn into the same container the second ad later reuses.
        adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_first, LanguageActivity.this, new AdsNativeBigUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        // Runs before the setSize and setMargins calls that follow, which pass sizes as plain
        // numbers, such as 1080 by 150 for the header and 75 by 75 for save.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.header, 1080, 150, true);

        HelperResizer.setSize(binding.save, 75, 75, true);
        HelperResizer.setSize(binding.back, 90, 90, true);

        HelperResizer.setMargins(binding.save, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.back, 30, 0, 30, 0);


        // Back Button

        binding.back.setOnClickListener(view -> {
            // Routed through onBackPressed so the Type rule decides what this button does, exactly
            // as for the system back key.
            onBackPressed();
        });

        Log.i("TAG122121", "onCreate: " + SpManager.getLanguageCodeSnip());
        // Save is visible only when a pending code already exists, for example when a choice was
        // confirmed earlier and not cleared above. An empty snippet hides it.
        if (SpManager.getLanguageCodeSnip().equalsIgnoreCase("")) {
            binding.save.setVisibility(View.GONE);
        } else {
            binding.save.setVisibility(View.VISIBLE);

        }


        // Save Button

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap less than 1500 ms after the last accepted one returns early. For
                // example, taps at 10000 and 11200 ms are 1200 apart, so the second is dropped,
                // while a tap at 11600 would pass and reset the mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Commits the pending choice as the language code. The snippet itself is left
                // unchanged.
                SpManager.setLanguageCode(SpManager.getLanguageCodeSnip());

                // The first-run path starts the intro screen and finishes this one, so back from
                // the intro does not return here.
                if (getIntent().getIntExtra("Type", 1) == 1) {
                    startActivity(new Intent(LanguageActivity.this, new_intro_activity.class));
                    finish();

                } else {
                    // From any other entry, the main screen starts in a new task with the old task
                    // cleared, so no earlier screen remains on the back stack.
                    Intent intent = new Intent(LanguageActivity.this, DEV_ST_MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }
            }
        });

        // Both branches add the same 17 languages, and only the order differs. The first branch
        // puts Hindi and Punjabi right after English. The second puts English first, then the rest
        // alphabetically by English name. Each row holds a flag drawable, a display label and a
        // language code.
        if (SpManager.isIndian()) {

            language_list.add(
                    new LanguageModel(
                            R.drawable.english,
                            "English(Default)",
                            "en"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.hindi,
                            "Hindi(हिन्दी)",
                            "hi"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.punjabi,
                            "Punjabi(ਪੰਜਾਬੀ)",
                            "pa"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.chinese,
                            "Chinese(中文)",
                            "zh"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.dutch,
                            "Dutch(Nederlands)",
                            "nl"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.french,
                            "French(Français)",
                            "fr"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.german,
                            "German(Deutsch)",
                            "de"));


            // Indonesian uses the code "in", the legacy form that java.util.Locale has long used
            // for that language. Any code compared against stored values must use the same string.
            language_list.add(
                    new LanguageModel(
                            R.drawable.indonesian,
                            "Indonesian(Bahasa Indonesia)",
                            "in"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.italian,
                            "Italian(Italiano)",
                            "it"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.japanese,
                            "Japanese(日本語)",
                            "ja"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.korean,
                            "Korean(한국어)",
                            "ko"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.portuguese,
                            "Portuguese(Português)",
                            "pt"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.russian,
                            "Russian(Русский)",
                            "ru"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.spanish,
                            "Spanish(Español)",
                            "es"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.thai,
                            "Thai(ไทย)",
                            "th"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.turkish,
                            "Turkish(Türkçe)",
                            "tr"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.viethnamese,
                            "Vietnamese(Tiếng Việt)",
                            "vi"));


        } else {

            language_list.add(
                    new LanguageModel(
                            R.drawable.english,
                            "English(Default)",
                            "en"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.chinese,
                            "Chinese(中文)",
                            "zh"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.dutch,
                            "Dutch(Nederlands)",
                            "nl"));

            language_list.add(
                    new LanguageModel(
                            R.drawable.french,
                            "French(Français)",
                            "fr"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.german,
                            "German(Deutsch)",
                            "de"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.hindi,
                            "Hindi(हिन्दी)",
                            "hi"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.indonesian,
                            "Indonesian(Bahasa Indonesia)",
                            "in"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.italian,
                            "Italian(Italiano)",
                            "it"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.japanese,
                            "Japanese(日本語)",
                            "ja"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.korean,
                            "Korean(한국어)",
                            "ko"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.portuguese,
                            "Portuguese(Português)",
                            "pt"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.punjabi,
                            "Punjabi(ਪੰਜਾਬੀ)",
                            "pa"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.russian,
                            "Russian(Русский)",
                            "ru"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.spanish,
                            "Spanish(Español)",
                            "es"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.thai,
                            "Thai(ไทย)",
                            "th"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.turkish,
                            "Turkish(Türkçe)",
                            "tr"));


            language_list.add(
                    new LanguageModel(
                            R.drawable.viethnamese,
                            "Vietnamese(Tiếng Việt)",
                            "vi"));


        }

        // Called by the adapter when a row is picked. It may swap in the second ad and always
        // reveals the save button.
        languageAdapter = new LanguageAdapter(LanguageActivity.this, language_list, new LanguageAdapter.OnLanguageSelectedListener() {

            @Override
            public void onLanguageSelected(LanguageModel language) {

                // The second ad is shown only while SpManager reports a first-time run, and only
                // if its preload, by either id, already holds an ad. Otherwise the first ad stays
                // in place.
                if (SpManager.getIsFirstTime()){

                    if (AdsVariable.adsPreloadUtilsLanguage2 != null && AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob != null){

                        // Only the first qualifying pick reloads the container. Later picks skip
                        // straight to showing save.
                        if (isFirstClick) {
                            isFirstClick = false;

                            AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(LanguageActivity.this);
                            binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());
                            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                            binding.mainNative.shimmerEffect.startShimmer();

                            // The id passed is native_language_second when the high id equals
                            // "11", and the high id otherwise. For example, if the high id is
                            // "11", the lower id is requested from the preloaded holder.
                            adsNativeBigUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage2,
                                    binding.mainNative.nativeView1.flNativeAds,
                                    AdsVariable.native_language_second_high.equals("11") ? AdsVariable.native_language_second : AdsVariable.native_language_second_high,
                                    LanguageActivity.this, new AdsNativeBigUtils.AdsInterface() {
                                        @Override
                                        public void nextActivity() {


                                                // Unlike the first ad's callback, this one does not
                                                // set the root visible, because the root was made
                                                // visible just before the load.
                                                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                                                binding.mainNative.shimmerEffect.setVisibility(View.GONE);

                                        }

                                        @Override
                                        public void loadToFail() {
                                            binding.mainNative.getRoot().setVisibility(View.GONE);
                                        }
                                    });
                        }
                    }
                }

                // Any pick enables save, whether or not an ad was shown.
                binding.save.setVisibility(View.VISIBLE);
            }
        });
        // Declares that the RecyclerView's own size does not change with its adapter contents,
        // which lets the list skip re-measuring itself on item changes. A LinearLayoutManager
        // gives a single vertical column.
        binding.languageLayout.setHasFixedSize(true);
        binding.languageLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.languageLayout.setAdapter(languageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Each id is checked inside its own try, so an exception on one, such as a null id, does
        // not skip the others. Any id equal to "11", ignoring case, hides the ad container on
        // every resume, even if an ad already loaded.
        try {
            if (AdsVariable.native_language_first.equalsIgnoreCase("11"))
                binding.mainNative.getRoot().setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        try {
            if (AdsVariable.native_language_second_high.equalsIgnoreCase("11"))
                binding.mainNative.getRoot().setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        try {
            if (AdsVariable.native_language_second.equalsIgnoreCase("11"))
                binding.mainNative.getRoot().setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onBackPressed() {
        // On the first-run path, back calls finishAffinity, which closes this activity and those
        // below it in the task that share its affinity. On any other path, only this screen closes
        // and the caller is shown again.
        if (getIntent().getIntExtra("Type", 1) == 1) {
            finishAffinity();

        } else {
            finish();

        }
    }
}
