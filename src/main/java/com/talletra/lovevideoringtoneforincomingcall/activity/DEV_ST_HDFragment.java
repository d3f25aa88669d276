/*
 * Shows the premium video list in a two-column grid, using the same poll-then-display flow as the
 * free list but without a wait dialog. init polls Constant.premium_load every 500 ms on the main
 * thread. On success it copies DEV_ST_MainActivity.pre_videos, sorts the copy in reverse, and lets
 * RearrangeItems shuffle it into a new TrendAdapter built with its last flag true. A value of 2
 * stops polling with an error toast. Pull-to-refresh reshuffles the list, and onDestroyView
 * cancels the poll through the shared Handler.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class DEV_ST_HDFragment extends Fragment {

    private Context mContext;
    RecyclerView rcvvideo;
    int width, height;
    ProgressBar pbar;
    LinearLayout relmain;
    Handler handler;
    private FrameLayout adContainerView;
    /**
     * This is a private copy of the premium list. RearrangeItems shuffles it in place, so once
     * loading finishes its order is random rather than sorted.
     */
    ArrayList<Object> videos = new ArrayList<>();
    TrendAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    public DEV_ST_HDFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the free list's layout, so the view ids looked up in onViewCreated are the same
        // ones the free fragment uses.
        return inflater.inflate(R.layout.fragment_free, container, false);
    }

    /**
     * Seeds the shuffle with the current time and replaces the adapter rather than notifying it,
     * so each pull-to-refresh shows a new order.
     */
    public void RearrangeItems() {

        Collections.shuffle(videos, new Random(System.currentTimeMillis()));

        adapter = new TrendAdapter(mContext, videos, relmain, true);

        rcvvideo.setAdapter(adapter);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();

        adContainerView=view.findViewById(R.id.ad_view_container);

        relmain = view.findViewById(R.id.reltrendmain);
        rcvvideo = view.findViewById(R.id.rcvtrend);
        pbar = view.findViewById(R.id.pbar);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;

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



    public void init(){

        // The grid stays hidden until loading succeeds, and it remains hidden on a network error.
        rcvvideo.setVisibility(View.INVISIBLE);
        pbar.setVisibility(View.VISIBLE);

        handler=new Handler();
        // Polls every 500 ms until the premium video list has been loaded or loading failed
        Runnable r=new Runnable() {
            public void run() {

                // Unlike the free list, success is accepted even when the premium list is empty,
                // which gives an empty grid.
                if(Constant.premium_load==1){

                    // Copying keeps the sort and shuffle below from reordering the shared list.
                    videos = new ArrayList<>(DEV_ST_MainActivity.pre_videos);

                GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);

                // Here the layout manager is set before the adapter; RecyclerView lays out only
                // once both are present.
                rcvvideo.setLayoutManager(mLayoutManager);
                Collections.sort(videos, Collections.reverseOrder());

                        RearrangeItems();

                pbar.setVisibility(View.GONE);
                rcvvideo.setVisibility(View.VISIBLE);

                }else if(Constant.premium_load==2){
                    // Returns without reposting, which ends the poll.
                    Toast.makeText(mContext,"Network Error",Toast.LENGTH_LONG).show();
                    pbar.setVisibility(View.GONE);
                } else{
                    pbar.setVisibility(View.VISIBLE);
                    handler.postDelayed(this, 500);
                }
            }
        };
        handler.postDelayed(r, 0);



    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is null until the first successful poll.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        // A new view runs init again, which starts the poll anew.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
