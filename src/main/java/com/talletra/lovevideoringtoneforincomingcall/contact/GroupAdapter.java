/*
 * Shows contact group names in a RecyclerView, one group_item row per Group in the list passed to
 * the constructor, with padding scaled to the screen width.
 */
package com.talletra.lovevideoringtoneforincomingcall.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.R;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.MyViewHolder>
{
    Context con;
    ArrayList<Group> groups;
    /**
     * Display size in pixels, read once at construction.
     */
    int width, height;


    public GroupAdapter(Context con, ArrayList<Group> groups) {
        this.con = con;
        this.groups = groups;
        width = con.getResources().getDisplayMetrics().widthPixels;
        height = con.getResources().getDisplayMetrics().heightPixels;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        LinearLayout litem;
        public MyViewHolder(View v) {
            super(v);
            this.name = v.findViewById(R.id.tvgroup);
            this.litem = v.findViewById(R.id.lineargitem);
        }
    }
    @Override
    public GroupAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.group_item, parent, false);
        return new GroupAdapter.MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Equal padding of 30/1080 of the width on all sides, multiplied first so integer division
        // keeps the ratio: 30*720/1080 = 20 px at 720 px wide.
        holder.litem.setPadding(30*width/1080,30*width/1080,30*width/1080,30*width/1080);
        String s = groups.get(position).getGname();
        holder.name.setText(s);
    }

    @Override
    public int getItemCount() {
        // Counts groups directly; the list is the caller's, not a copy.
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so RecyclerView reuses a holder only at its own position.
        return position;
    }
}
