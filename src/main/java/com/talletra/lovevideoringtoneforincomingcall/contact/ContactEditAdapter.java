/*
 * Lists contacts in a filterable RecyclerView for picking, tinting each row by whether the
 * caller's selectedContacts holds it. Rows come from this class's own static filtered list, which
 * getItemCount sizes and onBindViewHolder indexes. The Filter replaces that list on the main
 * thread before calling notifyDataSetChanged. selectedContacts is held by reference and read on
 * each bind, so after changing it the caller must notify the adapter for the tints to update. A
 * bind fills the texts and header bar, sets the tint and starts a background photo load that
 * reports back through a callback.
 */
package com.talletra.lovevideoringtoneforincomingcall.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Same list as ContactAdapter, except rows held in selectedContacts get a tinted background; row
 * sizes come from the layout file.
 */
public class ContactEditAdapter extends RecyclerView.Adapter<ContactEditAdapter.MyViewHolder> implements Filterable {

    Context con;
    /**
     * contacts is the search source for the Filter; selectedContacts is only read here, never
     * changed.
     */
    ArrayList<Contact> contacts,selectedContacts;
    String FIRST_PATTERN = "^[a-zA-Z].*";
    Pattern pattern;

    /**
     * Static and separate from ContactAdapter.filtered; each new ContactEditAdapter or filter
     * result replaces it.
     */
    public static ArrayList<Contact> filtered;


    public ContactEditAdapter(Context con, ArrayList<Contact> contacts, ArrayList<Contact> selectedContacts) {
        this.con = con;
        this.contacts = contacts;
        // Starts out as the same object as contacts, not a copy.
        filtered = contacts;
        this.selectedContacts=selectedContacts;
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
     * Decodes one contact's photo in doInBackground and delivers it through the callback from
     * onPostExecute, on the main thread.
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
            // The thumb drawable is the fallback when the contact has no photo or reading throws
            // IOException.
            photo = BitmapFactory.decodeResource(con.getResources(), R.drawable.thumb);

            try {
                // ids is parsed as the numeric contact id and appended to Contacts.CONTENT_URI.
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

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            // All row data comes from filtered at this position, the list getItemCount counts.
            String name = filtered.get(position).getName();
            String number = filtered.get(position).getNumber();
            int type = filtered.get(position).getType();
            // An empty or missing name gets an empty header letter instead of leaving the row as it
            // was.
            String s = name == null || name.isEmpty() ? "" : name.substring(0, 1);


            // A fresh load starts on each bind; until its callback runs, the image view keeps
            // whatever it showed before.
            LoadImage l = new LoadImage(con, filtered.get(position).getId(), new LoadImage.onFinished() {
                @Override
                public void finished(Bitmap bm) {
                    holder.ivpic.setImageBitmap(bm);
                }
            });
            l.execute();
            // Letter bar only for type 0 rows.
            if (type == 0) {
                // names starting with a digit are grouped under "#"
                try {
                    // Trace: "3" parses and gives "#"; "m" throws and the catch shows "M"; an
                    // empty s throws too and leaves the header empty.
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
            // The check uses Contact.equals, so a contact counts as selected only if
            // selectedContacts holds an equal one.
            if(selectedContacts.contains(filtered.get(position)))
            {
                // Both branches set a colour, since a reused holder may still carry the tint from
                // an earlier bind.
                holder.linearItem.setBackgroundColor(con.getResources().getColor(R.color.redtrans));
            }
            else
            {
                holder.linearItem.setBackgroundColor(con.getResources().getColor(R.color.white));

            }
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
        // Size of filtered, so it matches what onBindViewHolder indexes after each filter.
        return filtered.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position means RecyclerView rebinds a holder only at the position it was
        // created for.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // An empty query shows the full list again; otherwise names are matched ignoring
                // case. The list is built in a local on this worker thread; filtered is replaced
                // only in publishResults, on the main thread.
                ArrayList<Contact> filteredList;
                if (charString.isEmpty()) {
                    filteredList = contacts;
                } else {
                    filteredList = new ArrayList<>();
                    for (Contact contact : contacts) {
                        // Name and query are both lower-cased, so query "jo" keeps "John" and
                        // "MOJO" but not "Ann".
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
                // filtered becomes whatever Helper.getHeaderList returns for the matches; the full
                // rebind also re-reads selectedContacts.
                filtered = (ArrayList<Contact>) filterResults.values;
                filtered = Helper.getHeaderList(filtered);
                notifyDataSetChanged();
            }
        };
    }



}
