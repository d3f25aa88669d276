/*
 * Shows phone contacts in a searchable RecyclerView, each row with a name, a number, a photo read
 * from the contacts provider and an optional letter header bar. Rows come from the static filtered
 * list, which getItemCount sizes and onBindViewHolder indexes; the constructor sets it, and the
 * Filter and FilterList replace it and then call notifyDataSetChanged. Each bind first scales the
 * row's sizes from the screen against a 1080 by 1920 reference. It then sets the texts and starts
 * a LoadImage whose main-thread callback puts the decoded photo into the row.
 */
package com.talletra.lovevideoringtoneforincomingcall.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> implements Filterable {

    Context con;
    ArrayList<Contact> contacts;
    /**
     * Screen size in pixels, read once here; forUI scales row sizes from these.
     */
    int width, height;
    String font_reg = "Roboto-Regular.ttf";
    String font_med = "Roboto-Medium.ttf";
    /**
     * Loaded from the app's assets once, in the constructor, and reused on every bind.
     */
    Typeface tfreg, tfmed;
    String FIRST_PATTERN = "^[a-zA-Z].*";
    Pattern pattern;

    /**
     * Static, so every ContactAdapter shares it, and the newest constructor call or filter result
     * wins.
     */
    public static ArrayList<Contact> filtered;


    public ContactAdapter(Context con, ArrayList<Contact> contacts) {
        this.con = con;
        this.contacts = contacts;
        // Starts out as the same list object as contacts, not a copy, so the full list is shown
        // until a filter runs.
        filtered = contacts;
        this.tfreg = Typeface.createFromAsset(con.getAssets(), font_reg);
        this.tfmed = Typeface.createFromAsset(con.getAssets(), font_med);
        width = con.getResources().getDisplayMetrics().widthPixels;
        height = con.getResources().getDisplayMetrics().heightPixels;
        pattern = Pattern.compile(FIRST_PATTERN);


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, number,character;
        LinearLayout linearItem,linearbar;
        CircleImageView ivpic;


        public MyViewHolder(View v) {
            super(v);
            this.name = v.findViewById(R.id.tvname);
            this.number = v.findViewById(R.id.tvnumber);
            this.character = v.findViewById(R.id.tvcharacter);
            this.linearItem = v.findViewById(R.id.linearitem);
            this.linearbar = v.findViewById(R.id.linearbar);
            this.ivpic = v.findViewById(R.id.ivcontact);

        }
    }

    /**
     * Fetches one contact photo in doInBackground and hands it to the callback in onPostExecute,
     * which runs on the main thread and so may touch views.
     */
    private static class LoadImage extends AsyncTask<Void, Void, Void> {
        Bitmap photo;
        Context con;
        String ids;
        onFinished of;

        public interface onFinished {
            void finished(Bitmap bm);
        }

        public LoadImage(Context c, String ids, onFinished of) {
            this.ids = ids;
            con = c;
            this.of = of;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ContentResolver cr = con.getContentResolver();
            // Decoded first so the bundled thumb remains the result when the contact has no photo
            // or the read throws IOException.
            photo = BitmapFactory.decodeResource(con.getResources(), R.drawable.thumb);

            try {
                // ids must parse as the numeric contact id; "42", say, is appended as the last
                // path segment of Contacts.CONTENT_URI.
                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(ids));
                InputStream im = ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);
                if (im != null) {
                    photo = BitmapFactory.decodeStream(im);
                }
                if (im != null) {
                    im.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            of.finished(photo);
        }
    }

    private void forUI(MyViewHolder holder) {
        // Multiplying before dividing keeps integer math from truncating the ratio: at 720 by 1280
        // the photo is 130*1280/1920 = 86 px square with 32*720/1080 = 21 px side margins, whereas
        // 130/1920 alone is 0.
        LinearLayout.LayoutParams parampic = new LinearLayout.LayoutParams(130 * height / 1920, 130 * height / 1920);
        parampic.setMargins(width * 32 / 1080, 0, width * 32 / 1080, 0);
        holder.ivpic.setLayoutParams(parampic);
        // Row box at 720 by 1280 is 1026*720/1080 = 684 by 176*1280/1920 = 117 px, with a
        // 7*1280/1920 = 4 px top gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1026 * width / 1080, 176 * height / 1920);
        params.setMargins(0, 7 * height / 1920, 0, 0);
        holder.linearItem.setLayoutParams(params);
        // Edits the existing params object, keeping the rest of what the layout file set.
        holder.linearbar.getLayoutParams().height = 100*height/1920;
        holder.character.setPadding(0,0,27*width/1080,0);
        holder.linearbar.setPadding(30*width/1080,0,0,0);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        forUI(holder);
        try {
            String name = filtered.get(position).getName();
            String number = filtered.get(position).getNumber();
            int type = filtered.get(position).getType();
            // An empty or missing name gets an empty header letter, so the rest of the bind still
            // replaces what the row showed before.
            String s = name == null || name.isEmpty() ? "" : name.substring(0, 1);


            // execute() queues the task on AsyncTask's shared serial executor, so photo loads run
            // one after another in bind order, and the row keeps its previous image until its
            // callback fires.
            LoadImage l = new LoadImage(con, filtered.get(position).getId(), new LoadImage.onFinished() {
                @Override
                public void finished(Bitmap bm) {
                    holder.ivpic.setImageBitmap(bm);
                }
            });
            l.execute();
            // Only type 0 rows show the letter bar; other types hide it.
            if (type == 0) {
                // names starting with a digit are grouped under "#"
                try {
                    // Trace: "7" parses and shows "#"; "a" makes parseInt throw, so the catch
                    // shows "A"; an empty s also throws and shows an empty header.
                    int a = Integer.parseInt(s);
                    if (a == -1) {
                        holder.linearbar.setVisibility(View.VISIBLE);
                        holder.character.setText(s.toUpperCase());
                    } else {
                        holder.linearbar.setVisibility(View.VISIBLE);
                        holder.character.setText("#");
                    }
                } catch (Exception n) {
                    holder.linearbar.setVisibility(View.VISIBLE);
                    holder.character.setText(s.toUpperCase());
                }
            } else {
                holder.linearbar.setVisibility(View.GONE);
            }

            holder.name.setText(name);
            holder.number.setText(number);

            holder.character.setTypeface(tfmed);
            holder.name.setTypeface(tfreg);

        }catch (Exception e)
        {

        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.contact_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts filtered, so the row count follows the latest filter or FilterList call.
        return filtered.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type; RecyclerView pools holders by type, so a holder is
        // only rebound at the position it was made for.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built in a local on this worker thread; filtered is replaced only in
                // publishResults, on the main thread.
                ArrayList<Contact> filteredList;
                if (charString.isEmpty()) {
                    filteredList = contacts;
                } else {
                    filteredList = new ArrayList<>();
                    for (Contact contact : contacts) {
                        // Case-insensitive substring match: query "an" keeps "Daniel" and "ANNA"
                        // but drops "Bob".
                        String name = contact.getName().toLowerCase();
                        if (name.contains(charString.toLowerCase())) {
                            filteredList.add(contact);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filtered ends up as whatever Helper.getHeaderList returns for the matches, and
                // every row is then rebound.
                filtered = (ArrayList<Contact>) filterResults.values;
                filtered = Helper.getHeaderList(filtered);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Makes one list both the search source and the shown rows; unlike publishResults it does not
     * pass through Helper.getHeaderList, so rows appear exactly as given.
     */
    public void FilterList(ArrayList<Contact> contacts) {
        filtered=contacts;
        this.contacts=contacts;
        notifyDataSetChanged();
    }
}
