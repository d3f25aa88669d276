/*
 * Shows the free video list in a two-column grid once the main activity has loaded it. init puts
 * up a wait dialog and polls a shared load flag on the main thread every 500 ms. When the flag
 * reports success and the list is non-empty, the list is copied, sorted in reverse, shuffled by
 * RearrangeItems and handed to a new TrendAdapter. A flag value of 2 ends polling with an error
 * toast. Pull-to-refresh reshuffles the same list, and because every posted task goes through one
 * Handler, onDestroyView can cancel them all together.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.adapter.TrendAdapter;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DEV_ST_FreeFragment extends Fragment {

    private Context mContext;
    RecyclerView rcvvideo;
    int width, height;

    ProgressBar pbar;
    LinearLayout relmain;

    Handler handler;
    ProgressDialog progressDialog;
    SwipeRefreshLayout swipeRefreshLayout;
    private AdLoader adLoader;
    /**
     * When this list is empty, insertAdsInMenuItems returns without touching the video list.
     */
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    ArrayList<Object> videos = new ArrayList<>();
    TrendAdapter adapter;
    /**
     * This is the list the adapter shows and that pull-to-refresh reshuffles; once loading
     * succeeds it is the same object as videos, not a copy.
     */
    ArrayList<Object> videosbackup = new ArrayList<>();
    /**
     * Set to the list size divided by six, minus one, in integer math: 20 videos give 20/6 - 1 =
     * 2, and fewer than six videos give -1.
     */
    private int count = 0;

    public DEV_ST_FreeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();

        relmain = view.findViewById(R.id.reltrendmain);
        rcvvideo = view.findViewById(R.id.rcvtrend);
        pbar = view.findViewById(R.id.pbar);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        width=getResources().getDisplayMetrics().widthPixels;
        height=getResources().getDisplayMetrics().heightPixels;

        init();

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        swipeRefreshLayout.setRefreshing(false);
                        RearrangeItems();
                    }
                }
        );

    }

    /**
     * Shuffles videosbackup in place with a Random seeded from the current time, then builds a
     * fresh adapter over it instead of notifying the old one. Because videos is the same list
     * object, it is reshuffled as well.
     */
    public void RearrangeItems() {

        Collections.shuffle(videosbackup, new Random(System.currentTimeMillis()));

        adapter = new TrendAdapter(mContext, videosbackup, relmain,false);
        rcvvideo.setAdapter(adapter);
    }

    public void init(){

        // Not cancelable, and nothing dismisses it except the 3000 ms task below or the view's
        // end, so it stays up for about three seconds whether or not the list has loaded by then.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressDialog.show();

        // The grid stays hidden behind the progress bar until the poll below succeeds; on a
        // network error it is never made visible.
        rcvvideo.setVisibility(View.INVISIBLE);
        pbar.setVisibility(View.VISIBLE);

        handler=new Handler();
        // Polls every 500 ms until the video list has been loaded or loading failed
        Runnable r=new Runnable() {
            public void run() {

                if(Constant.load==1){

                    // A success flag with an empty list counts as not ready yet, so the else
                    // branch keeps polling.
                    if (DEV_ST_MainActivity.videos.size()>0) {
                        // The shared list is copied so that the sorts and shuffles here leave
                        // DEV_ST_MainActivity.videos in its own order; the next line points
                        // videosbackup at this same copy.
                        videos = new ArrayList<>(DEV_ST_MainActivity.videos);

                        videosbackup = videos;

                                Collections.sort(videosbackup, Collections.reverseOrder());

                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);

                    count = DEV_ST_MainActivity.videos.size()/6 - 1;
                        Collections.sort(videosbackup, Collections.reverseOrder());

                            // The adapter is set here before the layout manager; RecyclerView lays
                            // out nothing until both are present.
                            RearrangeItems();

                    rcvvideo.setLayoutManager(mLayoutManager);

                    pbar.setVisibility(View.GONE);
                    rcvvideo.setVisibility(View.VISIBLE);

                } else {
                        pbar.setVisibility(View.VISIBLE);
                        handler.postDelayed(this, 500);
                    }
                }else if(Constant.load==2){
                    // Reports the failure and returns without reposting, so polling stops and the
                    // dialog is left to the 3000 ms task.
                    Toast.makeText(mContext,"Network Error",Toast.LENGTH_LONG).show();
                    pbar.setVisibility(View.GONE);
                } else{
                    // Any other flag value means loading is still in progress.
                    pbar.setVisibility(View.VISIBLE);
                    handler.postDelayed(this, 500);
                }
            }
        };
        // The first check runs on a later pass of the main looper, not synchronously inside init.
        handler.postDelayed(r, 0);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        },3000);

    }

    /**
     * Inserts {@link UnifiedNativeAd} into the menu items.
     */
    private void insertAdsInMenuItems() {
        // Returns with no change when there are no ads to insert.
        if (mNativeAds.size() <= 0) {
            return;
        }
        int offset = 6;

        // When videosbackup aliases videos, clearing it empties both; the next lines then point
        // both names at a new copy of the shared list.
        videosbackup.clear();

        videos = new ArrayList<>(DEV_ST_MainActivity.videos);
        videosbackup = videos;

        Collections.sort(videos, Collections.reverseOrder());

        // Drops the first three items after the reverse sort. This needs at least three videos,
        // since remove(0) on an empty list throws IndexOutOfBoundsException.
        videosbackup.remove(0);
        videosbackup.remove(0);
        videosbackup.remove(0);

        // Ads go in at 6, 13, 20 and so on. Each insert shifts later items by one, so a step of 7
        // leaves six videos between ads. Ad number k (counting from zero) needs the list, which
        // already holds k ads, to have at least 6 + 7k items, or add throws
        // IndexOutOfBoundsException.
        for (UnifiedNativeAd ad : mNativeAds) {
            videosbackup.add(offset, ad);
            offset = offset + 7;
        }
        adapter = new TrendAdapter(mContext, videosbackup,relmain,false);
        rcvvideo.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after the first successful poll; before that there is nothing to
        // rebind.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // A new view runs init again, which shows the dialog and starts the poll anew.
        handler.removeCallbacksAndMessages(null);
        // The removal above also drops the pending 3000 ms dismiss task, so the dialog has to be
        // closed here directly.
        progressDialog.dismiss();
        super.onDestroyView();
    }

}
