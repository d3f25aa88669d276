/*
 * Shows a post-call screen for one caller, with name, number, duration and time taken from the
 * launching intent. onCreate sizes views, requests review info, starts a native ad load, reads the
 * extras, then setData wires the screen: three tabs switched through selectedTab and buttonClick,
 * quick replies and action buttons that hand off to messaging, contacts, mail and calendar apps,
 * and a contact lookup. That lookup uses the shared Common.allContactList, running
 * ProcessAsyncTaskTwo first when the list is null or empty, and sets isSaved and savedId, which
 * decide whether the edit button edits an existing contact or inserts a new one. The send and
 * action buttons share one tap-throttle timestamp.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeBigUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityCutDialogBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Calendar;

public class CutDialogActivity extends BaseActivity {

    /**
     * Static reference to the latest instance, cleared when it is destroyed; the send4 toast uses
     * it as its context.
     */
    public static CutDialogActivity cutDialogActivity = null;
    /**
     * Filled from the "nameTV", "numberTV" and "timer" extras; each is null if the sender omits
     * it.
     */
    String number, name, duration;
    /**
     * Takes 0, 1 or 3 from the tab listeners; 2 is never set. buttonClick shows the panel for the
     * current value.
     */
    int selectedTab = 0;
    /**
     * Call time in epoch milliseconds; defaults to the moment of opening when the "Current_Time"
     * extra is missing.
     */
    long currentTime;

    SharedPreferences sharedPreferences;

    ActivityCutDialogBinding binding;
    /**
     * Shared by all send and action buttons, so an accepted tap on one blocks every other for 1500
     * ms. Starting at 0 lets the first tap pass, since elapsedRealtime counts from boot.
     */
    private long mLastClickTime = 0;

    /**
     * Stays false until a lookup finds the number, so tapping the edit button before the
     * background lookup ends takes the insert path.
     */
    boolean isSaved = false;

    /**
     * Filled by containsContact when a matching contact is found. It is read as a long only when
     * isSaved is true.
     */
    String savedId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCutDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cutDialogActivity = this;

        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);

        setSize();
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
            } else {
                // The error code is read but not used
                int reviewErrorCode = ((ReviewException) task.getException()).getErrorCode();
            }
        });
        AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(this);

        binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());

        // The block is visible with a running shimmer while the ad loads; success swaps the
        // shimmer for the ad view, failure hides the whole block.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeBigUtils.callAdMobNative(AdsVariable.adsPreloadUtilscallcutdialog, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_call_info_dialog, CutDialogActivity.this, new AdsNativeBigUtils.AdsInterface() {
            @Override
            public void nextActivity() {

                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);

            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            }
        });

        // Extras are read before setData, which displays them and looks up the number.
        name = getIntent().getStringExtra("nameTV");
        number = getIntent().getStringExtra("numberTV");
        duration = getIntent().getStringExtra("timer");
        currentTime = getIntent().getLongExtra("Current_Time", System.currentTimeMillis());

        setData();

        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this instance, so a newer instance that already
        // replaced the static keeps its reference.
        if (cutDialogActivity == this) {
            cutDialogActivity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onDestroy:112277 --->  " + Common.getCurrentDateTime());
        try {
            // Checked on each resume, so a native id of "11" hides the ad block whatever the load
            // callback did.
            if (AdsVariable.native_call_info_dialog.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public void setData() {
        binding.name.setText(name);
        // A leading space, then the duration text, then a localized suffix string.
        binding.duration.setText(" " + duration + " " + getResources().getString(R.string.lvr_119));
        binding.time.setText(Common.getTimeString(currentTime));

        // Loads the photo off the UI thread; the view keeps its layout image if no photo is found.
        updateContactPhoto(number, binding.userImage);

        // Applies the initial tab 0 before any tab listener runs.
        buttonClick();

        binding.more.setOnClickListener(view -> {
            // Tab listeners skip the redraw when their tab is already selected.
            if (selectedTab != 0) {
                selectedTab = 0;
                buttonClick();
            }
        });

        binding.chat.setOnClickListener(view -> {
            if (selectedTab != 1) {
                selectedTab = 1;
                buttonClick();
            }
        });

        binding.menu.setOnClickListener(view -> {
            if (selectedTab != 3) {
                selectedTab = 3;
                buttonClick();
            }
        });

        binding.nameTwo.setText(name);
        binding.numberTwo.setText(number);
        binding.timeTwo.setText(Common.getTimeString(currentTime));

        // The second card always shows this fixed drawable, not the contact photo.
        Glide.with(this).load(R.drawable.call_unpressed).into(binding.contactImage);

        binding.send1.setOnClickListener(view -> {
            // Taps at 10,000 ms and 11,200 ms: the second is dropped since 1,200 < 1,500; a tap at
            // 11,600 would pass and become the new timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The first three quick replies pass their text as it stands, even when empty.
            writeMessage(number, binding.msgTv1.getText().toString());
        });

        binding.send2.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            writeMessage(number, binding.msgTv2.getText().toString());
        });

        binding.send3.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            writeMessage(number, binding.msgTv3.getText().toString());
        });

        binding.send4.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Only the fourth reply checks for empty text, showing a toast instead of opening the
            // messaging app.
            if (TextUtils.isEmpty(binding.msgTv4.getText().toString())) {
                Toast.makeText(cutDialogActivity, getResources().getString(R.string.lvr_117), Toast.LENGTH_SHORT).show();
            } else {
                writeMessage(number, binding.msgTv4.getText().toString());
            }
        });

        // Reuses the shared contact list when it has entries; otherwise starts the background
        // task, whose onPostExecute repeats this same check.
        if (Common.allContactList == null || Common.allContactList.isEmpty()) {
            new ProcessAsyncTaskTwo().execute();
        } else {
            // Label and isSaved are set together, since the edit button reads isSaved to choose
            // between editing and inserting.
            if (containsContact(Common.allContactList, number)) {
                binding.editM.setText(getResources().getString(R.string.lvr_112));
                isSaved = true;
            } else {
                binding.editM.setText(getResources().getString(R.string.lvr_116));
                isSaved = false;

            }
        }

        binding.editM.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Saved numbers open the stored contact by the id containsContact kept; others open
            // the contacts app prefilled with the number.
            if (isSaved) {
                Intent i = new Intent(Intent.ACTION_EDIT);
                // parseLong relies on savedId having been set by a successful containsContact lookup.
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(savedId));
                i.setData(contactUri);
                // Asks the contacts app to return here once the contact is saved.
                i.putExtra("finishActivityOnSaveCompleted", true);
                startActivity(i);
            } else {
                try {
                    // Creates a new Intent to insert or edit a contact
                    Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                    // Sets the MIME type to match the Contacts Provider
                    intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);

                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // No app handling insert-or-edit is reported with a toast.
                    Toast.makeText(this, getResources().getString(R.string.lvr_122), Toast.LENGTH_SHORT).show();
                }

            }


        });

        binding.messageM.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Opens a blank SMS draft to the caller.
            writeMessage(number, "");
        });

        binding.mailM.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setType("text/plain");
            // A mailto: URI with no address, and empty recipient, subject and body extras, leaves
            // everything for the user to fill in.
            email.setData(Uri.parse("mailto:"));
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            email.putExtra(Intent.EXTRA_SUBJECT, "");
            email.putExtra(Intent.EXTRA_TEXT, "");

            // Limits the intent to a single mail app package.
            email.setPackage("com.google.android.gm");

            try {
                startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
            }
        });

        binding.calenderM.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Calendar beginTime = Calendar.getInstance();
            // The event begins at the call's time that the screen shows and lasts an hour.
            beginTime.setTimeInMillis(currentTime);
            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(currentTime + 60 * 60 * 1000);

            // Only prefills the event; the calendar app's editor decides whether it is saved.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                    .putExtra(CalendarContract.Events.TITLE, "")
                    .putExtra(CalendarContract.Events.DESCRIPTION, "")
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, "")
                    /* setting availability to consider this event during free/busy data queries */
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            // As with the mail action, a device with no calendar app that handles ACTION_INSERT
            // shows nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        });
    }

    /**
     * Applies the selectedTab state: it highlights one tab icon and shows only the matching
     * details panel.
     */
    public void buttonClick() {
        // Each icon and panel is tested against the same index, so for 0, 1 or 3 exactly one tab
        // is highlighted and one panel shown.
        binding.moreIcon.setImageDrawable(getResources().getDrawable(selectedTab == 0 ? R.drawable.call_history_pressed : R.drawable.call_history_unpressed));
        binding.chatIcon.setImageDrawable(getResources().getDrawable(selectedTab == 1 ? R.drawable.message_pressed_2 : R.drawable.message_unpressed_2));
        binding.menuIcon.setImageDrawable(getResources().getDrawable(selectedTab == 3 ? R.drawable.more_pressed : R.drawable.more_unpressed));

        binding.moreDetailsLl.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        binding.chatDetailsLl.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
        binding.menuDetailsLl.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);
    }

    private void updateContactPhoto(final String number, final ImageView img) {
        // Runs the contact photo query on a worker thread; only the view update goes back through
        // runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                final Bitmap bit = ColorCallUtil.getContactPhoto(CutDialogActivity.this, number);
                // A null result leaves the current image in place.
                if (bit != null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            img.setImageBitmap(bit);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    public void writeMessage(String number, String msg) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sendIntent.setType("vnd.android-dir/mms-sms");
        // The number goes into the sms: URI as the recipient and msg into the sms_body extra;
        // callers pass "" for a blank draft.
        sendIntent.setData(Uri.parse("sms:" + number));
        sendIntent.putExtra("sms_body", msg);
        startActivity(sendIntent);
    }

    /**
     * Runs when the shared contact list is null or empty: onPreExecute installs a fresh empty list
     * on the UI thread, doInBackground calls Common.getAllContact off it, and onPostExecute
     * repeats setData's lookup.
     */
    public class ProcessAsyncTaskTwo extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces a null list so containsContact has a list to iterate afterwards.
            Common.allContactList = new ArrayList<>();
        }

        @Override
        protected String doInBackground(String... strings) {
            Common.getAllContact(CutDialogActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, so the label can be set here directly.
            if (containsContact(Common.allContactList, number)) {
                binding.editM.setText(getResources().getString(R.string.lvr_112));
                isSaved = true;
            } else {
                binding.editM.setText(getResources().getString(R.string.lvr_116));
                isSaved = false;

            }
        }
    }


    /**
     * Matches the number with PhoneNumberUtils.compare, so formatting and country or trunk
     * prefixes do not matter. Stores the first match's id in savedId as a side effect.
     */
    public boolean containsContact(ArrayList<ContactList> contactList, String phoneNumber) {
        // Returns on the first match; an empty list yields false and leaves savedId unchanged.
        for (ContactList item : contactList) {
            if (PhoneNumberUtils.compare(item.getNumber(), phoneNumber)) {
                savedId = item.getId();
                return true;
            }
        }
        return false;
    }

    /**
     * Sizes and margins for the header, tabs, quick-reply rows and action buttons; each group of
     * matching views gets identical values so its members line up.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 160, true);

        HelperResizer.setSize(binding.back, 90, 90, true);

        HelperResizer.setSize(binding.header2, 1080, 352, true);

        HelperResizer.setSize(binding.cardView, 175, 175, true);

        HelperResizer.setSize(binding.headerTwo, 915, 165, true);

        HelperResizer.setSize(binding.moreIcon, 273, 121, true);
        HelperResizer.setSize(binding.chatIcon, 273, 121, true);
        HelperResizer.setSize(binding.menuIcon, 273, 121, true);


        HelperResizer.setSize(binding.cvOne, 995, 360, true);
        HelperResizer.setSize(binding.imageLl, 115, 115, true);

        HelperResizer.setSize(binding.msg1, 995, 178, true);
        HelperResizer.setSize(binding.msg2, 995, 178, true);
        HelperResizer.setSize(binding.msg3, 995, 178, true);
        HelperResizer.setSize(binding.msg4, 995, 178, true);

        HelperResizer.setSize(binding.send1, 99, 99, true);
        HelperResizer.setSize(binding.send2, 99, 99, true);
        HelperResizer.setSize(binding.send3, 99, 99, true);
        HelperResizer.setSize(binding.send4, 99, 99, true);

        HelperResizer.setSize(binding.editM, 257, 209, true);
        HelperResizer.setSize(binding.messageM, 257, 209, true);
        HelperResizer.setSize(binding.mailM, 257, 209, true);
        HelperResizer.setSize(binding.calenderM, 257, 209, true);

        HelperResizer.setMargins(binding.back, 30, 0, 30, 0);

        HelperResizer.setMargins(binding.cardView, 50, 0, 50, 0);
        HelperResizer.setMargins(binding.imageLl, 50, 50, 50, 50);


        // Each send button gets the same side margins, and each message text the same left margin,
        // so the four reply rows match.
        HelperResizer.setMargins(binding.send1, 30, 0, 30, 0);

        HelperResizer.setMargins(binding.send2, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.send3, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.send4, 30, 0, 30, 0);

        HelperResizer.setMargins(binding.msgTv1, 30, 0, 0, 0);
        HelperResizer.setMargins(binding.msgTv2, 30, 0, 0, 0);
        HelperResizer.setMargins(binding.msgTv3, 30, 0, 0, 0);
        HelperResizer.setMargins(binding.msgTv4, 30, 0, 0, 0);
    }
}
