/*
 * Runs the home screen: onCreate inflates the binding, adds the contact and favourite fragments
 * once, wires every button, and, when online, starts the banner and the two video-list downloads.
 * Navigation buttons pass through openWithAd, which shares the static mainLoadAd counter with
 * other screens that reset it, so whether an interstitial appears also depends on what happened
 * elsewhere. loadVideos fetches a Firebase instance token and then runs one LoadVideoTask per
 * folder. Each task reports through Constant.load or Constant.premium_load (0 while loading, 1 on
 * success, 2 on failure) and replaces the static videos or pre_videos list. Offline, both flags go
 * straight to 2.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.talletra.lovevideoringtoneforincomingcall.activity.MyCreationActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.PhotoSelectionMagicActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.TabMyPhotoRingtoneActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.MainBinding;
import com.talletra.lovevideoringtoneforincomingcall.dialog.KeypadDialog;
import com.talletra.lovevideoringtoneforincomingcall.downloadTheme.LyricalThemeActivity;
import com.talletra.lovevideoringtoneforincomingcall.fragment.ContactFragment;
import com.talletra.lovevideoringtoneforincomingcall.fragment.FavouriteFragment;
import com.talletra.lovevideoringtoneforincomingcall.service.AlarmReceiver;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.util.Videos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Home screen: contacts and favourites tabs, the dial pad and the buttons to the other screens.
 * It also loads the free and HD video lists for TabMyPhotoRingtoneActivity and schedules the
 * first reminder alarm.
 */
public class DEV_ST_MainActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the most recently created home screen; it is set in onCreate and not cleared in this
     * class.
     */
    public static Activity mContext;
    /** Every-other interstitial counter; the other screens reset it to 0. */
    public static int mainLoadAd = 0;
    /** "0" shows the interstitial on every tap. */
    public static String main_flag = "1";
    /** True while a call rings (MyReceiver's flash loop). */
    public static boolean call = false;
    /**
     * Free-folder list filled by LoadVideoTask; it starts empty and keeps its previous content
     * when a load fails.
     */
    public static ArrayList<Videos> videos = new ArrayList<>();
    /**
     * HD-folder list; only a successful premium task replaces it.
     */
    public static ArrayList<Videos> pre_videos = new ArrayList<>();
    /** Server folders of the free and HD lists; each video URL contains its folder. */
    public static String id = "Dev_LoveVideo_Free";
    public static String id_premium = "Dev_LoveVideo_HD";
    public static int pos = 0;
    /** First part of the mask key: this build holds no key. */
    public static String firsPasswordPart = "";

    MainBinding binding;
    AdsLoadUtil adsLoadUtil;

    /**
     * Brings the home screen to the front: CLEAR_TOP finishes the activities above an existing
     * instance, and SINGLE_TOP reuses that instance instead of creating another; with no instance,
     * a new one starts.
     */
    public static void CallAnroid(Activity activity) {
        activity.startActivity(new Intent(activity, DEV_ST_MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        adsLoadUtil = new AdsLoadUtil(this);
        HelperResizer.getheightandwidth(this);

        // Adds the fragments only on first creation; after a configuration change the fragment
        // manager restores both itself, so adding them again would stack duplicates in each frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.frameLayoutCon.getId(), new ContactFragment())
                    .add(binding.frameLayoutFav.getId(), new FavouriteFragment())
                    .commit();
        }
        // The contacts tab is shown on every creation, including recreation, because the selected
        // tab is not saved.
        showTab(true);
        binding.contact.setOnClickListener(v -> showTab(true));
        binding.favourite.setOnClickListener(v -> showTab(false));
        // The dial pad dialog gets an empty callback, so closing it triggers nothing further here.
        binding.dialpad.setOnClickListener(v -> new KeypadDialog(this).show(() -> { }));
        binding.setting.setOnClickListener(v -> openWithAd(() -> startActivity(new Intent(this, Settings.class))));
        binding.videos.setOnClickListener(v -> openWithAd(() -> TabMyPhotoRingtoneActivity.CallAnroid(this)));
        binding.linearmorevid.setOnClickListener(v -> openWithAd(() -> TabMyPhotoRingtoneActivity.CallAnroid(this)));
        binding.ivpreview.setOnClickListener(v -> openWithAd(() -> startActivity(new Intent(this, DEV_ST_Preview.class))));
        binding.ivmycreate.setOnClickListener(v -> openWithAd(() -> startActivity(new Intent(this, MyCreationActivity.class))));
        binding.ivcreatevideo.setOnClickListener(v -> openWithAd(() -> LyricalThemeActivity.Call(this)));
        // The photo video is made for the theme picked last (its audio and mask): without one, the list comes first.
        binding.ivmyphoto.setOnClickListener(v -> openWithAd(() -> {
            if (Constant.download == null) {
                LyricalThemeActivity.Call(this);
            } else {
                PhotoSelectionMagicActivity.Call(this);
            }
        }));

        // The banner and the video lists both need the network. The shimmer hides once the banner
        // loads, and the whole banner container hides if loading fails.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_HomeActivity, this, false, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                }
            });
            loadVideos();
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            // Offline, both loads are recorded as failed (2) at once, the same value a failed task
            // writes.
            Constant.load = 2;
            Constant.premium_load = 2;
        }

        // First reminder; AlarmReceiver then reschedules itself every minute.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // set is a one-shot alarm 60 × 1000 ms from now, and RTC_WAKEUP wakes the device. Request
        // code 0 with an equal intent gives the same PendingIntent, so opening this screen again
        // replaces the pending alarm instead of adding a second one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, pendingIntent);
    }

    /**
     * Shows one frame and hides the other, marking only the matching tab button as selected.
     */
    private void showTab(boolean contacts) {
        binding.frameLayoutCon.setVisibility(contacts ? View.VISIBLE : View.GONE);
        binding.frameLayoutFav.setVisibility(contacts ? View.GONE : View.VISIBLE);
        binding.contact.setSelected(contacts);
        binding.favourite.setSelected(!contacts);
    }

    /** Opens a screen, after the interstitial on every other tap (every tap when main_flag is "0"). */
    private void openWithAd(Runnable open) {
        if (main_flag.equalsIgnoreCase("0")) {
            mainLoadAd = 0;
        }
        // Trace with flag "1": the first tap sees 0 and shows the ad, the second sees 1 and opens
        // directly, the third sees 2 and shows the ad again. With "0", the reset above makes every
        // tap show the ad. Both ad outcomes run open, so a failed ad never blocks navigation.
        if (mainLoadAd % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_preload_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    open.run();
                }

                @Override
                public void loadToFail() {
                    open.run();
                }
            });
        } else {
            open.run();
        }
        // The counter is incremented after either branch; on the ad path, open runs later in a
        // callback, after the counter has already moved.
        mainLoadAd++;
    }

    /** Hides the footer while the keyboard (ContactFragment's search) covers part of the window. */
    @Override
    public void onGlobalLayout() {
        View root = binding.getRoot().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // A keyboard is assumed when more than a quarter of the root height is hidden. For
        // example, a 2000 px root with 1400 px visible gives 600 > 500, so the footer hides; with
        // 1800 px visible it is 200, so the footer shows.
        boolean keyboard = root.getHeight() - visible.height() > root.getHeight() / 4;
        binding.footer.setVisibility(keyboard ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen itself; it opens the exit screen instead.
        startActivity(new Intent(this, DEV_ST_Exit.class));
    }

    private void loadVideos() {
        // Both flags go to 0 before the token request, so readers see "loading" until each task
        // ends.
        Constant.load = 0;
        Constant.premium_load = 0;
        // Firebase is initialised before the instance token is requested; the same token is then
        // sent for both folders.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> {
                    // Each task touches only its own list and flag, so the order in which they
                    // finish does not matter.
                    new LoadVideoTask(id, false).execute(result.getToken());
                    new LoadVideoTask(id_premium, true).execute(result.getToken());
                })
                .addOnFailureListener(e -> {
                    // Without a token neither task runs, so both lists are marked failed here.
                    Constant.load = 2;
                    Constant.premium_load = 2;
                });
    }

    /**
     * Asks the video server for the listing of one folder (the same POST as LyricalThemeActivity)
     * and turns each mp4 into a Videos of its name and URL: a bare file name becomes
     * &lt;server root&gt;/&lt;folder&gt;/&lt;name&gt;.mp4, a full URL is kept.
     */
    private static class LoadVideoTask extends AsyncTask<String, Void, ArrayList<Videos>> {
        final String folder;
        final boolean premium;

        LoadVideoTask(String folder, boolean premium) {
            this.folder = folder;
            this.premium = premium;
        }

        @Override
        protected ArrayList<Videos> doInBackground(String... token) {
            // Form fields: the folder name as "package", the token (empty when null) and the
            // password from Utils.
            FormBody formBody = new FormBody.Builder()
                    .add("package", folder)
                    .add("token", token[0] == null ? "" : token[0])
                    .add("password", Utils.pass)
                    .build();
            Request request = new Request.Builder().url(Utils.magic_url).post(formBody).build();
            // The server root is magic_url up to and including its last '/'; for example,
            // "a/b/list.php" gives "a/b/".
            String root = Utils.magic_url.substring(0, Utils.magic_url.lastIndexOf('/') + 1);
            // try-with-resources closes the response. A non-2xx status becomes an IOException, so
            // it takes the same null path as a network error.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                // Expects the shape {"data":{"posts":[{"file_name":...}]}}; any missing key throws
                // a JSONException, which is caught below.
                JSONArray posts = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("posts");
                ArrayList<Videos> list = new ArrayList<>();
                for (int i = 0; i < posts.length(); i++) {
                    String fileName = posts.getJSONObject(i).getString("file_name");
                    // Keeps the text after the last '/', or the whole string when there is none
                    // (lastIndexOf gives -1, and +1 makes it 0).
                    String name = fileName.substring(fileName.lastIndexOf('/') + 1);
                    // Locale.ROOT makes the check case-insensitive under any default locale, so
                    // ".MP4" also passes; other files are skipped.
                    if (!name.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                        continue;
                    }
                    // Trace: "love1.mp4" in folder Dev_LoveVideo_Free becomes root +
                    // "Dev_LoveVideo_Free/love1.mp4". A value containing "://" is kept whole,
                    // while the name still comes from its last segment.
                    String path = fileName.contains("://") ? fileName : root + folder + "/" + name;
                    // The display name drops the 4-character ".mp4" suffix, so "love1.mp4" gives
                    // "love1".
                    list.add(new Videos(name.substring(0, name.length() - 4), path));
                }
                return list;
            } catch (IOException | JSONException | RuntimeException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Videos> list) {
            // onPostExecute runs on the main thread. A null result means failure (2); any list,
            // even an empty one, means success (1). On failure the previous list stays in place.
            int state = list == null ? 2 : 1;
            if (premium) {
                pre_videos = list == null ? pre_videos : list;
                Constant.premium_load = state;
            } else {
                videos = list == null ? videos : list;
                Constant.load = state;
            }
        }
    }
}
