/*
 * Static Android utilities: toasts and console logging, share and store-rating intents, screen
 * size, bitmaps loaded from assets, storage folder paths, contacts read from the system contacts
 * provider, and a local database of named contact groups and blocked numbers. Each database method
 * builds its own DatabaseHelper, calls createDatabase and then openDatabase, does one read or
 * write, and closes the helper, so no connection is shared between calls. A group has no record of
 * its own: it exists only as rows of the "data" table tagged with its name. Blocked numbers are
 * rows of the "block" table. populateContacts returns a name-sorted list that getHeaderList then
 * marks with section headers.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.contact.Contact;
import com.talletra.lovevideoringtoneforincomingcall.contact.Group;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Helper {

    /**
     * Group membership table: one row per contact number in a group, using the four column names
     * below; deleting a group's last row makes the group disappear.
     */
    public static String table_name = "data";
    public static String tgname = "gname";
    public static String tcid = "cid";
    public static String tcname = "cname";
    public static String tcnumber = "cnumber";

    public static String forContactDialPad = "forContactDialPad";

    /**
     * Blocked numbers table, one number per row in the bnumber column; insertBlock does not stop
     * the same number being stored twice.
     */
    public static String blocktable_name = "block";
    public static String bnumber = "bnumber";


    public static void show(Context con, String s) {
        Toast.makeText(con, s, Toast.LENGTH_SHORT).show();
    }

    public static void showBitmap(Context con, Bitmap bmp) {
        // The image is the toast's whole view, so no text is shown with it.
        Toast toast = new Toast(con);
        ImageView imageView = new ImageView(con);
        imageView.setImageBitmap(bmp);
        toast.setView(imageView);
        toast.show();
    }

    public static void showLog(String s) {
        System.out.println("AAA : " + s);
    }

    public static void showLog(String title, String description) {
        System.out.println(title + " : " + description);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network at all; otherwise reports whether that
        // network is connected. The network info is fetched twice.
        if (cm.getActiveNetworkInfo() == null)
            return false;
        else return cm.getActiveNetworkInfo().isConnected();
    }

    public static void rate(Context mActivity) {
        // Tries the Play Store app's market scheme first; if starting it throws, for instance when
        // no app handles that scheme, it falls back to the web page for the same package id.
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mActivity.getPackageName())));
        } catch (Exception anfe) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + mActivity.getPackageName())));
        }
    }

    public static void share(Context activity) {
        // Any failure to start the chooser is swallowed, so the call then does nothing visible.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Have a look at " + activity.getString(R.string.app_name) + " app ");
            share.putExtra(Intent.EXTRA_TEXT,
                    "Hey Check out this new " + activity.getString(R.string.app_name)
                            + " App - " + activity.getString(R.string.app_name) +
                            " \nAvailable on Google play store,You can also download it" +
                            " from \"https://play.google.com/store/apps/details?id="
                            + activity.getPackageName() + "\"");
            activity.startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
        }
    }

    public static void shareText(Context con, String result) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, result);
        sendIntent.setType("text/plain");
        // The chooser makes the user pick the target app each time instead of using a remembered
        // default.
        con.startActivity(Intent.createChooser(sendIntent, "Share Result"));
    }

    public static int getDisplayHeight(Context con) {
        // The context must be an Activity, since any other Context fails this cast with a
        // ClassCastException; the result is in pixels, not dp.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) con).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getDisplayWidth(Context con) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) con).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static ArrayList<Bitmap> getAssetFolderImage(Context con, String folderName) {
        ArrayList<Bitmap> bitmapsList = new ArrayList<>();
        InputStream ims = null;
        try {
            // Lists every file name in the asset folder; an empty folder gives an empty result
            // list.
            String[] list = con.getAssets().list(folderName);

            ArrayList<String> images = new ArrayList<>(Arrays.asList(list));

            for (int position = 0; position < images.size(); position++) {
                ims = con.getAssets().open(folderName + "/" + images.get(position));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inDensity = 100;
                Bitmap b = ((BitmapDrawable) Drawable.createFromResourceStream(null, null, ims, null, options)).getBitmap();
                bitmapsList.add(b);
                ims.close();
            }

        } catch (Exception e) {
        }
        return bitmapsList;
    }


    /**
     * Unlike the rest of the class, this is an instance method, so callers need a Helper object.
     * An empty string is not copied; only a toast is shown.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            if(!text.equals("")) {
                ClipData clip = ClipData.newPlainText("label", text);
                clipboard.setPrimaryClip(clip);
                showLog("Text Copied");
                show(context, "Text Copied");
            } else {
                show(context, "No text to copy");
            }
        } else {
            show(context, "Error while text copy");
        }
    }


    public static String getRawDPath(Context context) {
        // Up to Android 10 (API 29) the folder is placed directly under the external storage root,
        // as <storage>/<foldername>/RawD. On later versions it is placed under the public
        // Downloads directory, as <Downloads>/<foldername>/RawD. Both branches create the folder
        // if it is missing, and the path is returned whether or not mkdirs succeeded.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File rootPath = new File(Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.foldername) + "/RawD");
            Log.d("TAG", "createDir:" + rootPath);
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
            return rootPath.getAbsolutePath();

        } else {
            String relativeDirectoryPath = Environment.DIRECTORY_DOWNLOADS + File.separator
                    + context.getResources().getString(R.string.foldername) + File.separator
                    + "RawD";

            File rootPath = new File(String.valueOf(
                    Environment.getExternalStoragePublicDirectory(relativeDirectoryPath)));
            Log.d("TAG", "createDir:" + rootPath);
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
            return rootPath.getAbsolutePath();
        }
    }

    /**
     * Builds <app external files dir>/<foldername>/TDown, creating both levels, and returns the
     * path even if creating them failed.
     */
    public static String getDownPath(Context context) {
        File dir = new File(context.getExternalFilesDir(null) + File.separator
                + context.getResources().getString(R.string.foldername));
        dir.mkdirs();
        File downDir = new File(dir, "TDown");
        downDir.mkdirs();
        return downDir.getAbsolutePath();
    }



    public static final Uri getUriToResource(Context context, int resId) throws Resources.NotFoundException {
        Resources res = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + res.getResourcePackageName(resId) + '/' + res.getResourceTypeName(resId) + '/'
                + res.getResourceEntryName(resId));
    }







    //database Functions
    public static ArrayList<Contact> populateContacts(Context con) {
        // Returns one Contact per phone number, so a person with two numbers appears twice with
        // the same id, name and photo; contacts without a phone number are left out.
        ArrayList<Contact> alcontact = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();
        // Sorting by display name matters because getHeaderList only compares neighbouring entries
        // when it groups names by first letter.
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                // HAS_PHONE_NUMBER is read as a string and parsed; a value of 0 skips the phone
                // query for that contact.
                if (Integer.parseInt(cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                    String id = cur.getString(
                            cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME));
                    cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                    String imgUri = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
                    // A second query per contact fetches its phone rows, and this cursor is closed
                    // before the next contact is read.
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Contact ccontact = new Contact();
                        ccontact.setName(name);
                        ccontact.setId(id);
                        ccontact.setUri(uri);
                        ccontact.setPhoto(imgUri);
                        ccontact.setNumber(phoneNo);
                        alcontact.add(ccontact);

                    }
                    pCur.close();
                }
            }
            Log.d("TAG", "getAllContacts: " + alcontact.size());
        }
        cur.close();

        return alcontact;
    }

    /**
     * Sets each contact's type to 0 for the first entry of a run that shares a section key and to
     * 1 for the rest. It returns a new list holding the same Contact objects, which are changed in
     * place. The key is the uppercased first character of the name, and every digit maps to #.
     * Only adjacent entries are compared, so the input must already be sorted, and an empty name
     * throws before the try block.
     */
    public static ArrayList<Contact> getHeaderList(ArrayList<Contact> usersList) {
        ArrayList<Contact> ccontact = new ArrayList<>();
        String previousName = "";
        for (int i = 0; i < usersList.size(); i++) {
            Contact user = usersList.get(i);
            String item = String.valueOf(user.getName().charAt(0)).toUpperCase();
            try {
                // used to check item is int or alphabet
                if (Integer.parseInt(item) != -1) {
                    if (!TextUtils.equals(previousName, "#")) {
                        usersList.get(i).setType(0); //show header
                        previousName = "#";
                    } else {
                        usersList.get(i).setType(1); //hide header
                    }
                } else {
                    if (!TextUtils.equals(previousName, item)) {
                        usersList.get(i).setType(0);
                        previousName = item;
                    } else {
                        usersList.get(i).setType(1);
                    }
                }
            } catch (Exception e) {
                if (!TextUtils.equals(previousName, item)) {
                    usersList.get(i).setType(0);
                    previousName = item;
                } else {
                    usersList.get(i).setType(1);
                }
            } finally {
                // This runs in every case, so the output has the same length and order as the
                // input.
                ccontact.add(user);
            }
        }

        return ccontact;
    }

    /**
     * Adds one row per contact tagged with gname, without checking for existing rows, so adding
     * the same contact twice stores it twice. An empty list stores nothing, and the group then
     * does not appear in getOnlyGroup.
     */
    public static void insertGroup(Context context, String gname, ArrayList<Contact> alcontact) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            // A failure here only shows a toast; the method still goes on to open the database.
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        for (Contact contact : alcontact) {
            ContentValues cv = new ContentValues();
            cv.put(tgname, gname);
            cv.put(tcid, contact.getId());
            cv.put(tcname, contact.getName());
            cv.put(tcnumber, contact.getNumber());
            try {
                long inserted = helper.database.insert(table_name, null, cv);
                // An exception for one contact is shown as a toast and the loop continues, so part
                // of a list can end up stored.
                showLog("DDD", inserted + "");
            } catch (Exception e) {
                show(context, e.toString());
            }
        }
        helper.close();
    }

    /**
     * Gets the group names first through getOnlyGroup, which opens and closes a helper of its own.
     * It then runs one query per name to rebuild that group's contacts with id, name and number
     * only; uri and photo are not stored and stay unset.
     */
    public static ArrayList<Group> getAllGroups(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();

        ArrayList<String> allGroup = getOnlyGroup(context);

        ArrayList<Group> agList = new ArrayList<>();

        for (String gname : allGroup) {
            ArrayList<Contact> alcontact = new ArrayList<>();
            Cursor cursor = helper.query(false, table_name, new String[]{tcid, tcname, tcnumber},
                    tgname + "=?",
                    new String[]{gname}, null, null, null, null);
            // Reading columns by index depends on the order tcid, tcname, tcnumber requested in
            // the query.
            if (cursor.moveToNext()) {
                do {
                    String cid = cursor.getString(0);
                    String cname = cursor.getString(1);
                    String cnumber = cursor.getString(2);
                    Contact contact = new Contact();
                    contact.setId(cid);
                    contact.setName(cname);
                    contact.setNumber(cnumber);
                    alcontact.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            Group group = new Group();
            group.setGname(gname);
            group.setContactList(alcontact);
            agList.add(group);
        }
        helper.close();

        return agList;
    }

    public static void deleteGroup(Context context, String gname) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        // Deleting every row with this name is what removes the group, since the group has no
        // record of its own.
        helper.database.delete(table_name, tgname + "=?", new String[]{gname});

        helper.close();
    }

    public static void deleteNumberFromGroup(Context context, String gname, String cnumber) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        // Removes the number from this group only; the same number in other groups is kept.
        helper.database.delete(table_name, tgname + "=? AND " + tcnumber + "=?", new String[]{gname, cnumber});

        helper.close();
    }

    /**
     * Loads every number in the group and tests for an exact string match, so the same number
     * written with different spacing or a country prefix counts as absent.
     */
    public static Boolean checkContact(Context context, String gname, String cnumber) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();

        ArrayList<String> alcontact = new ArrayList<>();
        Cursor cursor = helper.query(false, table_name, new String[]{tcnumber},
                tgname + "=?",
                new String[]{gname}, null, null, null, null);
        if (cursor.moveToNext()) {
            do {
                alcontact.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        helper.close();

        return alcontact.contains(cnumber);
    }

    /**
     * True when at least one row carries this group name, so a group whose last member was removed
     * no longer counts.
     */
    public static Boolean checkGroup(Context context, String gname) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();

        ArrayList<String> alstr = new ArrayList<>();
        Cursor cursor = helper.query(false, table_name, new String[]{tgname},
                tgname + "=?",
                new String[]{gname}, null, null, null, null);
        if (cursor.moveToNext()) {
            do {
                alstr.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        helper.close();

        return alstr.contains(gname);
    }

    public static ArrayList<String> getOnlyGroup(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        ArrayList<String> alstr = new ArrayList<>();
        // Unlike the other queries here, the first argument is true, the distinct flag in SQLite's
        // query form, so each group name comes back once rather than once per member row.
        Cursor cursor = helper.query(true, table_name, new String[]{tgname},
                null,
                null, null, null, null, null);
        if (cursor.moveToNext()) {
            do {
                alstr.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        helper.close();
        return alstr;
    }

    /**
     * Returns nogroup when the number is in no group or when any step of the lookup throws. If the
     * number is in several groups, the loop keeps overwriting gname, so the last row the cursor
     * returns wins.
     */
    public static String getGroupName(Context context, String cnumber) {
        String gname = "nogroup";
        try {
            DatabaseHelper helper = new DatabaseHelper(context);
            try {
                helper.createDatabase();
            } catch (IOException e) {
                showLog(e.toString());
                show(context, e.toString());
            }
            helper.openDatabase();
            Cursor cursor = helper.query(false, table_name, new String[]{tgname},
                    tcnumber + "=?",
                    new String[]{cnumber}, null, null, null, null);
            if (cursor.moveToNext()) {
                do {
                    gname = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            helper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gname;
    }

    /**
     * Adds the number without checking whether it is already blocked; the toast appears only for a
     * positive row id.
     */
    public static void insertBlock(Context context, String number) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        ContentValues cv = new ContentValues();
        cv.put(bnumber, number);
        try {
            long rowid = helper.database.insert(blocktable_name, null, cv);
            if (rowid > 0) {
                show(context, "Contact Blocked");
            }
        } catch (Exception e) {
            show(context, e.toString());
        }
        helper.close();
    }

    /**
     * Collapses duplicate rows while keeping the order of first appearance; for example, rows 111,
     * 222, 111 give [111, 222].
     */
    public static ArrayList<String> getAllBlock(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        ArrayList<String> alnumber = new ArrayList<>();
        Cursor cursor = helper.query(false, blocktable_name, new String[]{bnumber},
                null, null, null, null, null, null);
        if (cursor.moveToNext()) {
            do {
                String number = cursor.getString(0);
                if (!alnumber.contains(number)) {
                    alnumber.add(number);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        helper.close();
        return alnumber;
    }

    public static void deleteBlock(Context context, String number) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();
        // Removes every row with this exact number, including duplicates.
        helper.database.delete(blocktable_name, bnumber + "=?", new String[]{number});
        helper.close();
    }

    /**
     * Uses an exact string match on the stored number, as checkContact does.
     */
    public static Boolean checkBlock(Context context, String number) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            show(context, e.toString());
        }
        helper.openDatabase();

        ArrayList<String> alstr = new ArrayList<>();
        Cursor cursor = helper.query(false, blocktable_name, new String[]{bnumber},
                bnumber + "=?",
                new String[]{number}, null, null, null, null);
        if (cursor.moveToNext()) {
            do {
                alstr.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        helper.close();
        return alstr.contains(number);
    }
}
