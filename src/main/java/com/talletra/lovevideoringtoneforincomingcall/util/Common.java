package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Contact lists shared by the contact screens, the stored copy of the block list and the time
 * texts of the call screens.
 */
public class Common {

    /** Device contacts, one entry per phone number; replaced as a whole by getAllContact. */
    public static ArrayList<ContactList> allContactList = new ArrayList<>();
    /** Mirror of the favourites table for its adapter. */
    public static ArrayList<FavContactList> favContactList = new ArrayList<>();

    private static final String PREFS = "MyPrefs";
    private static final String BLOCK_LIST = "block_list";

    /**
     * Reads every phone number of the device contacts, sorted by name, and publishes the result
     * in allContactList when done. Runs off the main thread. Without the contacts permission the
     * list is left as it is.
     */
    public static void getAllContact(Context context) {
        // Built in a local list and assigned at the end, so allContactList is only replaced by a
        // complete list.
        ArrayList<ContactList> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI};
        try (Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 id, 1 name, 2 number, 3 type, 4 label, 5
                // thumbnail.
                String number = cursor.getString(2);
                // Rows without a number are skipped and do not use up a position.
                if (number == null) {
                    continue;
                }
                String id = cursor.getString(0);
                ContactList contact = new ContactList();
                contact.setId(id);
                contact.setName(cursor.getString(1));
                // Spaces are stripped as on the contact screen, so numbers compare equal to the
                // stored favourite and block entries.
                contact.setNumber(number.replace(" ", ""));
                // getTypeLabel uses the custom LABEL when TYPE is TYPE_CUSTOM.
                contact.setPhoneTypeStr(ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                        cursor.getInt(3), cursor.getString(4)).toString());
                contact.setUri(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id).toString());
                contact.setImage(cursor.getString(5));
                // Every contact starts out checked.
                contact.setChecked(true);
                // position equals the contact's index in the finished list.
                contact.setPosition(list.size());
                list.add(contact);
            }
        } catch (SecurityException e) {
            return;
        }
        allContactList = list;
    }

    /** Stores the whole block list as JSON, so CallService can read it without Room. */
    public static void saveArrayList(Context context, List<BlockContactList> list) {
        // apply writes to disk later, but getArrayList in the same process sees the new value at
        // once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(BLOCK_LIST, new Gson().toJson(list)).apply();
    }

    /** The block list last stored by saveArrayList; empty, never null, when there is none. */
    public static List<BlockContactList> getArrayList(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(BLOCK_LIST, null);
        // A stored "null" makes Gson return null, which becomes an empty list below.
        List<BlockContactList> list = json == null ? null
                : new Gson().<List<BlockContactList>>fromJson(json, new TypeToken<ArrayList<BlockContactList>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Clock time of a call, e.g. "09:41 PM". */
    public static String getTimeString(long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; "hh"
        // is the 12-hour clock.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurrentDateTime() {
        // Day first, then a 12-hour time with seconds and AM/PM.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault()).format(new Date());
    }
}
