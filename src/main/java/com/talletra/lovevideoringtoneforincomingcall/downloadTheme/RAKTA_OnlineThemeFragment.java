/*
 * Loads a list of downloadable video themes from a server and shows it in a two-column grid, with
 * pull-to-refresh shuffling and search. After the view is created, initData fetches a Firebase
 * instance ID token. LoadVideoTask then posts that token with the package name to Utils.magic_url,
 * and its onPostExecute parses the JSON reply into the shared videos list and binds it through
 * RearrangeItems. That list is shared state: setAds inserts native ads into it, RearrangeItems
 * shuffles it and rebuilds the adapter, and search filters through whichever adapter is current.
 * The fragment must be created through newInstance so that onCreate finds its package name
 * argument.
 */
package com.talletra.lovevideoringtoneforincomingcall.downloadTheme;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.model.PVMWSData;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.RVGridSpacing;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RAKTA_OnlineThemeFragment extends Fragment {
    RAKTA_OnlineThemeAdapter adapter;
    Context mContext;
    GridLayoutManager rvManager;
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvSongs;
    private ArrayList<Object> videos;
    private TextView tv_error;
    private ProgressDialog progressDialog;
    private String packageName;

    /**
     * Ad count worked out in onPostExecute: one ad per five items, capped at five.
     */
    private int nubads = 5;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Inserts the given ads into videos in place and refreshes the current adapter. Removing these
     * ads first stops a repeated call from adding the same ads twice. Example with 20 items and 3
     * ads: the first ad goes in at 5 (size 21, next index 11), the second at 11 (size 22, next 17)
     * and the third at 17 (size 23, next 23). The loop then stops because 23 <= 23, so an ad is
     * never appended at the very end. Lists of 5 or fewer items get no ads.
     */
    public void setAds(List<UnifiedNativeAd> mNativeAds) {
        if (mNativeAds.size() <= 0) {
            return;
        }

        videos.removeAll(mNativeAds);

        // First ad goes at position 5, then one after every 5 further items
        int index = 5;
        if (videos.size() > 5){
            for (UnifiedNativeAd ad : mNativeAds) {
                videos.add(index, ad);
                index = index + 6;
                // Stops once the next slot would be at or past the end of the list, leaving any
                // remaining ads out.
                if (videos.size() <= index) {
                    break;
                }
            }
            // Any exception from notifyDataSetChanged, such as a call made before an adapter
            // exists, is caught and ignored here.
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the page number under "someInt" and the package name in the arguments; only the
     * package name is read back, in onCreate.
     */
    public static RAKTA_OnlineThemeFragment newInstance(int page, String packageName) {
        RAKTA_OnlineThemeFragment myFragment = new RAKTA_OnlineThemeFragment();

        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("packageName", packageName);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the arguments were set, as newInstance does; without them
        // this line throws.
        packageName = getArguments().getString("packageName");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pvmws_fragment_theme, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext must be set before xml runs, because xml builds the GridLayoutManager with it.
        mContext = getActivity();

        xml(view);
        // Pull-to-refresh only reshuffles the list that is already loaded; it does not fetch from
        // the server again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                RearrangeItems();
            }
        });

        initData();
    }

    private void xml(View view) {
        rvSongs = view.findViewById(R.id.rv_songs);
        rvManager = new GridLayoutManager(mContext, 2);
        rvSongs.setLayoutManager(rvManager);
        rvSongs.addItemDecoration(new RVGridSpacing(2, 0, true));
        tv_error = view.findViewById(R.id.tv_error);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    /**
     * Places mNativeAds into the list. Any exception from setAds, such as videos still being null
     * before the first load, is ignored.
     */
    public void insertAdsInMenuItems() {
        try {
            setAds(mNativeAds);
        } catch (Exception e) {
        }
    }

    /**
     * The dialog cannot be cancelled and stays up until LoadVideoTask finishes or the token
     * request fails. The server request needs a Firebase instance ID token, so the token is
     * fetched first and LoadVideoTask starts only on success.
     */
    private void initData() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getResources().getString(R.string.lvr_90));
        progressDialog.setCancelable(false);
        if (ApplicationHelper.isOnline(mContext)) {
            tv_error.setVisibility(View.GONE);
            progressDialog.show();
            // Firebase is initialized here, before FirebaseInstanceId.getInstance() is used.
            FirebaseApp.initializeApp(mContext);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            new LoadVideoTask().execute(instanceIdResult.getToken());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            error("No Internet Connection. Please try again..");
                            progressDialog.dismiss();
                        }
                    });
        } else {
            // When offline, no dialog is shown and no request is made; only the error view
            // appears.
            tv_error.setVisibility(View.VISIBLE);
            error("No Internet Connection. Please try again..");
        }
    }

    /**
     * Shuffles with a time-based seed, so each refresh gives a different order. Ads already
     * inserted are shuffled along with the themes. A new adapter then replaces the old one, so
     * later search and setAds calls go to it.
     */
    public void RearrangeItems() {
        if (videos != null) {
            Collections.shuffle(videos, new Random(System.currentTimeMillis()));
            adapter = new RAKTA_OnlineThemeAdapter(mContext, videos);
            rvSongs.setAdapter(adapter);
        }
    }

    /**
     * Does nothing until the first load has created an adapter.
     */
    public void search(String query) {
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    private void error(String msg) {
        tv_error.setVisibility(View.VISIBLE);
    }

    /**
     * Sent as the "password" form field of each load request.
     */
    private String pass = "YOUR_SERVER_PASSWORD";

    /**
     * Runs the POST off the main thread and hands the raw response body to onPostExecute. A null
     * result means there was no token, the status was not a success, or an IO error occurred.
     */
    private class LoadVideoTask extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... objects) {
            // A null or empty token skips the request and yields null, which onPostExecute reports
            // as a network error.
            if (objects[0] != null && !objects[0].toString().equalsIgnoreCase("")) {
                OkHttpClient client = new OkHttpClient();
                FormBody formBody;
                formBody = new FormBody.Builder()
                        .add("package", packageName)
                        .add("token", objects[0].toString())
                        .add("password", pass)
                        .build();
                Request request = new Request.Builder()
                        .url(Utils.magic_url)
                        .post(formBody)
                        .build();
                try {
                    Response response = client.newCall(request).execute();
                    // A status that is not a success closes the response and throws, and the catch
                    // below turns that into a null result.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    } else {
                        return response.body().string();
                    }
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
                Log.d("RESPONE_RESPONE", result);
                // Replaces the field with a freshly parsed list; RearrangeItems then shuffles it
                // and binds it.
                videos = getVideoList(result);
                tv_error.setVisibility(View.GONE);
                rvSongs.setVisibility(View.VISIBLE);
                RearrangeItems();
                // Example: 12 items give 2, and 40 items give 8, which is capped to 5.
                nubads = videos.size() / 5;
                if (nubads > 5) {
                    nubads = 5;
                }
                // The static dialog in LyricalThemeActivity is dismissed only when this fragment's
                // own dialog was still showing. Any exception from that call, such as a null
                // reference, is ignored.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    try {
                        LyricalThemeActivity.progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            } else {
                progressDialog.dismiss();
                error("Network Error");
                tv_error.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Expects {"data":{"posts":[{"file_name":...,"filesize":...}]}}. Example title:
         * "themes/love_song_1.mp4" becomes "love song 1" before Utils.capitalizeString is applied.
         * file_name must contain a "." after its last "/", or substring throws. A JSONException
         * stops parsing and returns the posts already added. The local list here shadows the
         * field.
         */
        private ArrayList<Object> getVideoList(String data) {
            String title;
            ArrayList videos = new ArrayList<Object>();
            try {
                JSONObject jo = new JSONObject(data);
                jo = jo.getJSONObject("data");
                if (jo != null) {
                    videos.clear();
                    JSONArray posts = jo.getJSONArray("posts");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject obj = posts.getJSONObject(i);
                        String fileName = obj.getString("file_name");
                        String size = obj.getString("filesize");
                        Log.i("TAG", "Position " + i + " getVideoList: " + size);
                        title = Utils.capitalizeString(fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf(".")).replace("_", " "));
                        videos.add(new PVMWSData(title, fileName, size, true));
                    }
                } else {
                    error("Network Error");
                }
            } catch (JSONException e) {
                error("Network Error");
            }
            return videos;
        }

    }
}
