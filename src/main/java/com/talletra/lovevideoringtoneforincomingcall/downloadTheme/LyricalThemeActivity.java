/*
 * Shows a screen of downloadable lyrical video themes as ViewPager pages, with a horizontal strip
 * of thumbnails that stays in step with the pages. On create it sets up the banner ad, the views
 * and a blocking progress dialog. It then either reuses the theme list cached in Utils.themevideo
 * or fetches a new one. A fetch gets a Firebase instance-ID token and posts it on an AsyncTask to
 * Utils.magic_url, then parses the JSON reply into PVMWSData items, caches them and passes them to
 * loadCategory, which builds the pages and the strip adapter. Swiping the pager moves the strip
 * selection, tapping the strip moves the pager, and Unity gets messages when a preview is chosen
 * or the user goes back.
 */
package com.talletra.lovevideoringtoneforincomingcall.downloadTheme;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.PvmwsActivityThemeSelectionBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.PVMWSData;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.RVClickListener;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.RAKTA_DisplayUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.unity3d.player.UnityPlayer;
import com.yusufolokoba.FFmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LyricalThemeActivity extends BaseActivity {
    /**
     * Static so the fetch tasks and the Firebase listeners can reach it. It is shown in onCreate,
     * dismissed once the list loads or the load fails, and dismissed again in onDestroy.
     */
    public static ProgressDialog progressDialog;
    ViewPagerAdapter adapter;
    PvmwsActivityThemeSelectionBinding binding;
    private RecyclerView recycler_view;
    private RAKTA_OnlineSubThemeCatAdapter cat_adapter;
    private ImageView ivBack;
    private RelativeLayout relativeTop;
    private Context mContext;
    private ViewPager viewPager;
    /**
     * Time of the last strip tap that was accepted, from SystemClock.elapsedRealtime. The 600 ms
     * tap filter in setFragments compares against it.
     */
    private long mLastClickTime = 0;
    private View llteb;
    /**
     * Holds the last name passed to showads and stays empty until then.
     */
    String previewName = "";
    /**
     * Sent as the password form field with each theme request.
     */
    private String pass = "YOUR_SERVER_PASSWORD";

    /**
     * Opens this screen from the given activity.
     */
    public static void Call(Activity activity) {
        activity.startActivity(new Intent(activity, LyricalThemeActivity.class));
    }

    /**
     * Tells Unity the user came back from this screen, through CallBackFullscreenAdsLyrical.
     */
    public static void CallBack(Activity activity) {
        CallBackFullscreenAdsLyrical(activity);
    }

    public static void CallAnroid(Activity activity) {
        activity.startActivity(new Intent(activity, LyricalThemeActivity.class));
    }

    /**
     * Runs on the given activity's UI thread and sends BackFromMagicThemes, with an empty
     * argument, to the StackManager object in Unity.
     */
    public static void CallBackFullscreenAdsLyrical(Activity unityPlayerActivity) {
        unityPlayerActivity.runOnUiThread(new Runnable() {
            public void run() {
                UnityPlayer.UnitySendMessage("StackManager", "BackFromMagicThemes", "");
            }
        });
    }

    public void showads(String name) {
        previewName = name;
        // Sends the chosen name to Unity and closes this screen. The name is kept in previewName
        // for loadMainMenuPreview.
        UnityPlayer.UnitySendMessage("MainCamera", "LoadMainMenuPreview", name);
        finish();
    }

    private void loadMainMenuPreview() {
        // On first create previewName is still "", so Unity receives an empty name.
        UnityPlayer.UnitySendMessage("MainCamera", "LoadMainMenuPreview", previewName);
    }

    /**
     * Back opens the main activity through its CallAnroid and then finishes this screen. The back
     * arrow in xml() routes here as well.
     */
    @Override
    public void onBackPressed() {
        DEV_ST_MainActivity.CallAnroid(LyricalThemeActivity.this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving the activity's
        // window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the content view is inflated and set.
        RAKTA_DisplayUtils.hideStatusBar(this);
        binding = PvmwsActivityThemeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ApplicationHelper.setAppDir(LyricalThemeActivity.this);
        ApplicationHelper.settempAppDir(LyricalThemeActivity.this);
        loadMainMenuPreview();
        // With a network, a banner is requested, and the callback either shows the container or
        // hides all three banner views. Offline, the banner area is hidden at once.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(this.getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_theme, this, false, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // The ad loaded, so the container is shown and the shimmer placeholder is
                    // hidden.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
                    // The ad failed, so the whole banner area collapses.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }


        // Runs below API 23 only. FFmpeg is set up and the ffmpeg and ffprobe paths are stored in
        // Utils. Any exception is swallowed, so a failure leaves those paths as they were.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                FFmpeg ffmpeg = FFmpeg.getInstance(LyricalThemeActivity.this);
                ffmpeg.isSupported();
                Utils.ffmpegPath = Utils.getFFmpeg(LyricalThemeActivity.this).getAbsolutePath();
                Utils.ffprobePath = Utils.getFFprobe(LyricalThemeActivity.this).getAbsolutePath();
            } catch (Exception e) {
            }
        }
        // mContext must be set before xml(), which passes it to the layout manager and the
        // resizer, and before the dialog is built.
        mContext = LyricalThemeActivity.this;
        xml();
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getResources().getString(R.string.lvr_67));
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled, so the screen stays blocked until one of the load paths
        // dismisses it.
        progressDialog.show();
        // Utils.themevideo caches the parsed list between visits. When it already holds items, the
        // fetch is skipped and the dialog closes right away.
        if (Utils.themevideo.isEmpty()) {
            initData();
        } else {
            loadCategory(Utils.themevideo);
            progressDialog.dismiss();
        }
        // Keeps the thumbnail strip in step when the user swipes between pages.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager index and strip index match, because both are built from the same list in
                // the same order.
                setselction(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // When banner_theme equals "11", ignoring case, all three banner views are hidden on
            // each resume, even if onCreate showed them. Any exception, such as a null
            // banner_theme, is ignored.
            if (AdsVariable.banner_theme.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    private void setselction(int position) {
        // setSelected rebinds every strip item, so the old and the new selection both redraw
        // before the strip scrolls to the new one.
        cat_adapter.setSelected(position);
        recycler_view.smoothScrollToPosition(position);
        recycler_view.setScrollY(position);
    }

    /**
     * Looks up the views, gives the strip a horizontal layout, applies the size rules and wires
     * the back arrow to onBackPressed.
     */
    private void xml() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        ivBack = findViewById(R.id.img_back);
        relativeTop = findViewById(R.id.relative_header);
        recycler_view = findViewById(R.id.recycler_view);
        llteb = findViewById(R.id.llteb);
        viewPager = findViewById(R.id.viewpager);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(horizontalLayoutManager);
        resize();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    void resize() {
        // getheightandwidth is called before the set calls. Those calls size the header, the back
        // arrow and the top strip container.
        HelperResizer.getheightandwidth(mContext);
        HelperResizer.setHeight(mContext, relativeTop, 150);

        HelperResizer.setSize(ivBack, 70, 70, true);
        View tapLayout = findViewById(R.id.topMain);
        HelperResizer.setSize(tapLayout, 974, 198, true);
    }

    /**
     * The tab area shows only when there are two or more themes; a single theme hides it. A fresh
     * pager adapter is made on each call and filled by setFragments, and any exception there shows
     * a Network Error toast.
     */
    private void loadCategory(final ArrayList<PVMWSData> video) {
        if (video.size() > 1) {
            llteb.setVisibility(View.VISIBLE);
        } else {
            llteb.setVisibility(View.GONE);
        }
        // The offscreen limit equals the theme count, so once built every page stays alive. With 5
        // themes, all 5 fragments are kept while the user swipes.
        viewPager.setOffscreenPageLimit(video.size());
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        try {
            setFragments(video);
        } catch (Exception ex) {
            error("Network Error");
        }

    }

    /**
     * Makes one fragment per theme, given its index and title. The same list feeds the strip
     * adapter, so page j and strip item j are the same theme. The top container is hidden below
     * two themes, matching llteb in loadCategory.
     */
    public void setFragments(ArrayList<PVMWSData> video) {
        if (video.size() < 2) {
            findViewById(R.id.topMain).setVisibility(View.GONE);
        } else {
            findViewById(R.id.topMain).setVisibility(View.VISIBLE);
        }
        for (int j = 0; j < video.size(); j++) {
            String path = video.get(j).getPath();
            RAKTA_OnlineThemeFragment fragment = RAKTA_OnlineThemeFragment
                    .newInstance(j,
                            video.get(j).getTitle());
            adapter.addFragment(fragment, "Page " + j);

        }
        viewPager.setAdapter(adapter);
        cat_adapter = new RAKTA_OnlineSubThemeCatAdapter(mContext, video, new RVClickListener() {
            @Override
            public void onItemClick(int position) {
                // ignore repeated taps within 600 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 600L) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // If the page changes, onPageSelected fires and moves the strip highlight to
                // match.
                viewPager.setCurrentItem(position);
            }
        });
        recycler_view.setAdapter(cat_adapter);
    }

    /**
     * Keeps fragments and titles in insertion order. getItem returns the stored instance instead
     * of creating a new one, and setPrimaryItem records which page is shown.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * The fragment the pager last reported as primary. It is null until the first
         * setPrimaryItem.
         */
        private Fragment mCurrentFragment;


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

    }

    /**
     * Online, it starts Firebase and fetches the instance-ID token, which becomes the request's
     * token field. Offline, or when the token call fails, the dialog closes and a toast is shown.
     */
    private void initData() {
        if (ApplicationHelper.isOnline(mContext)) {
            FirebaseApp.initializeApp(mContext);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            Calendar calendar = Calendar.getInstance();
                            String timeZone = calendar.getTimeZone().getDisplayName(false, TimeZone.LONG);
                            // The token is the task's only parameter, read as params[0] in
                            // doInBackground.
                            new LoadVideoTaskIndia().execute(instanceIdResult.getToken());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            error("No Internet Connection. Please try again..");
                            progressDialog.dismiss();
                        }
                    });
        } else {
            progressDialog.dismiss();
            error("No Internet Connection. Please try again..");
        }
    }

    /**
     * Posts the token with Utils.category_theme_India as the package field, off the UI thread.
     * Back on the UI thread, it parses the reply and shows the themes. A missing token, a non-2xx
     * status or an IOException yields null, which shows a Network Error toast.
     */
    private class LoadVideoTaskIndia extends AsyncTask<Object, Void, String> {


        @Override
        protected String doInBackground(Object... params) {
            // With a null or empty token, no request is made and null is returned.
            if (params[0] != null && !params[0].toString().equalsIgnoreCase("")) {
                OkHttpClient client = new OkHttpClient();
                FormBody formBody = new FormBody.Builder()
                        .add("package", Utils.category_theme_India)
                        .add("token", params[0].toString())
                        .add("password", pass)
                        .build();
                Request request = new Request.Builder()
                        .url(Utils.magic_url)
                        .post(formBody)
                        .build();
                try {
                    Response response = client.newCall(request).execute();
                    // A failed status is turned into an IOException so it takes the same null path
                    // as a network error. The response is closed first because its body is not
                    // read.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    }
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is closed on both branches.
            if (result != null) {
                progressDialog.dismiss();
                Log.d("RESPONE_RESPONE", result);
                // Caching here lets later visits skip the request. If parsing fails before any
                // item, an empty list is cached, and the next onCreate sees it as empty and
                // fetches again.
                Utils.themevideo = getVideoList(result);
                loadCategory(Utils.themevideo);
            } else {
                progressDialog.dismiss();
                error("Network Error");
            }
        }

        /**
         * Expects {"data":{"posts":[{"file_name":...}]}}. Each file_name becomes a PVMWSData whose
         * name is the text between the last '/' and the last '.', so "a/b/rose.mp4" gives "rose".
         * A JSONException shows a toast and returns the items parsed before it.
         */
        private ArrayList<PVMWSData> getVideoList(String response) {
            ArrayList<PVMWSData> arrayList = new ArrayList<PVMWSData>();
            try {
                JSONObject jsonObjectDataWords = new JSONObject(response);
                JSONObject allData = jsonObjectDataWords.getJSONObject("data");
                if (allData != null) {
                    arrayList.clear();
                    JSONArray jsonArray = allData.getJSONArray("posts");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objTemp = jsonArray.getJSONObject(i);
                        String themeUrl = objTemp.getString("file_name");
                        String themeName = themeUrl.substring(themeUrl.lastIndexOf("/") + 1, themeUrl.lastIndexOf("."));
                        arrayList.add(new PVMWSData(themeName, themeUrl, "", true));
                    }
                } else {
                    error("Network Error");
                }
            } catch (JSONException e) {
                error("Network Error");
            }
            return arrayList;
        }

    }

    /**
     * Works like LoadVideoTaskIndia in request, reply handling and parsing, except the package
     * field is Utils.category_theme_Other.
     */
    private class LoadVideoTaskOther extends AsyncTask<Object, Void, String> {


        @Override
        protected String doInBackground(Object... params) {
            if (params[0] != null && !params[0].toString().equalsIgnoreCase("")) {
                OkHttpClient client = new OkHttpClient();
                FormBody formBody = new FormBody.Builder()
                        .add("package", Utils.category_theme_Other)
                        .add("token", params[0].toString())
                        .add("password", pass)
                        .build();
                Request request = new Request.Builder()
                        .url(Utils.magic_url)
                        .post(formBody)
                        .build();
                try {
                    Response response = client.newCall(request).execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    }
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                progressDialog.dismiss();
                Log.d("RESPONE_RESPONE", result);
                Utils.themevideo = getVideoList(result);
                loadCategory(Utils.themevideo);
            } else {
                progressDialog.dismiss();
                error("Network Error");
            }
        }

        private ArrayList<PVMWSData> getVideoList(String response) {
            ArrayList<PVMWSData> arrayList = new ArrayList<PVMWSData>();
            try {
                JSONObject jsonObjectDataWords = new JSONObject(response);
                JSONObject allData = jsonObjectDataWords.getJSONObject("data");
                if (allData != null) {
                    arrayList.clear();
                    JSONArray jsonArray = allData.getJSONArray("posts");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objTemp = jsonArray.getJSONObject(i);
                        String themeUrl = objTemp.getString("file_name");
                        String themeName = themeUrl.substring(themeUrl.lastIndexOf("/") + 1, themeUrl.lastIndexOf("."));
                        arrayList.add(new PVMWSData(themeName, themeUrl, "", true));
                    }
                } else {
                    error("Network Error");
                }
            } catch (JSONException e) {
                error("Network Error");
            }
            return arrayList;
        }

    }

    /**
     * Shows the message as a short toast on mContext.
     */
    private void error(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
