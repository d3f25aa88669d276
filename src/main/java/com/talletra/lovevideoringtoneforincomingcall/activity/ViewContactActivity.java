/*
 * Shows one contact held in the static contactList and lets the user message, call, open a chat
 * link, share, edit, favourite or block it. onCreate sizes the views, loads an optional native ad,
 * fills in name, number and photo, then watches two view models whose lists set the favourite and
 * block button states and record the row id used for removal. All action buttons share one 1.5
 * second tap guard. Calling first checks active SIM slots: with exactly one it dials slot 0,
 * otherwise a dialog picks the slot, and call routes through the matching telecom phone account.
 * Returning from the system contact editor reloads the contact from the contacts provider.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityViewContactBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.SimCardeDialogBinding;
import com.talletra.lovevideoringtoneforincomingcall.db.BlockViewModal;
import com.talletra.lovevideoringtoneforincomingcall.db.FavViewModal;
import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class ViewContactActivity extends BaseActivity {

    ActivityViewContactBinding binding;
    String number;
    /**
     * Raw list of the SubscriptionInfo objects found by isSimAvailable. It is cleared on every
     * check, so its size reflects only the latest call button press.
     */
    ArrayList simCard = new ArrayList();
    /**
     * Carrier name of slot 0, refreshed by isSimAvailable only when that slot has an active
     * subscription.
     */
    String carrierName1;
    String carrierName2;
    Dialog dialog2;
    FavViewModal favViewModal;
    BlockViewModal blockViewModal;
    /**
     * Static, so it is read here without being passed in. getContactDetails replaces it with a
     * freshly built object after an edit.
     */
    public static ContactList contactList;
    boolean isFav;
    /**
     * Row id (getMid) of the matching favourite, set as a side effect of containsFav and used by
     * the favourite button to delete that row.
     */
    int favId;
    boolean isBlock;
    /**
     * Row id of the matching blocked entry, set by containsBlock and used by the block button to
     * delete that row.
     */
    int blockId;
    /**
     * Shared by every button. For example, a share tap at 10000 ms followed by a favourite tap at
     * 11000 ms is ignored because 1000 < 1500.
     */
    private long mLastClickTime = 0;
    /**
     * Set by the edit button so that onResume reloads the contact only after the editor was
     * opened.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityViewContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getheightandwidth is called before any of the setSize and setMargins calls below.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header, 1080, 160, true);
        HelperResizer.setSize(binding.back, 90, 90, true);
        HelperResizer.setSize(binding.imageCardView, 320, 320, true);
        HelperResizer.setSize(binding.buttonLl, 1080, 298, true);
        HelperResizer.setSize(binding.messageIcon, 154, 154, true);
        HelperResizer.setSize(binding.callIcon, 154, 154, true);
        HelperResizer.setSize(binding.whatsappIcon, 154, 154, true);
        HelperResizer.setSize(binding.editLl, 972, 180, true);
        HelperResizer.setSize(binding.lastLl, 1080, 274, true);
        HelperResizer.setSize(binding.edit, 257, 209, true);
        HelperResizer.setSize(binding.share, 257, 209, true);
        HelperResizer.setSize(binding.addFavourite, 257, 209, true);
        HelperResizer.setSize(binding.block, 257, 209, true);
        HelperResizer.setMargins(binding.back, 30, 0, 30, 0);
        binding.text.setText(getIntent().getStringExtra("NAME"));
        binding.back.setOnClickListener(view -> onBackPressed());
        // When offline, the whole native ad block is hidden. Otherwise it stays visible with a
        // shimmer until the ad callback resolves.
        if (isNetworkAvailable()) {
            AdsNativeUtils adsNativeUtils = new AdsNativeUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            adsNativeUtils.callAdMobNative(binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_view_contact, this, new AdsNativeUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On a successful load the ad frame is shown and the shimmer placeholder
                    // hidden.
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // On failure the whole ad block is removed instead of leaving an empty frame.
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        }
        // Any exception here is swallowed, so the name and number views keep their layout
        // defaults.
        try {
            binding.nameTv.setText(contactList.getName());
            binding.editNumberEt.setText(contactList.getNumber());
        } catch (Exception ignored) {
        }
        // A stored image is loaded with the default icon as placeholder. A null image or any
        // loading exception falls back to the default icon. Both caches are skipped, so a changed
        // photo at the same URI is fetched again.
        try {
            if (contactList.getImage() != null) {
                Glide.with(this).load(contactList.getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .placeholder(R.drawable.p_contact_ic).into(binding.userImage);
            } else {
                Glide.with(this).load(R.drawable.p_contact_ic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.userImage);
            }
        } catch (Exception e) {
            Glide.with(this).load(R.drawable.p_contact_ic).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.userImage);
        }

        binding.message.setOnClickListener(v -> {
            // Same 1500 ms guard as every other button: the first tap stamps mLastClickTime and
            // later taps inside the window return early.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            writeMessage(contactList.getNumber());
        });

        favViewModal = ViewModelProviders.of(this).get(FavViewModal.class);
        // Runs on each change to the favourites table. containsFav also sets favId, so a tap on
        // the favourite button deletes the row found by the latest run of this observer.
        favViewModal.getAllData().observe(this, new Observer<List<FavContactList>>() {
            @Override
            public void onChanged(List<FavContactList> favourites) {
                // Matching is by exact number string, so the same number stored with different
                // spacing does not count as a favourite.
                if (containsFav(favourites, contactList.getNumber())) {
                    isFav = true;
                    binding.favTv.setText(getResources().getString(R.string.lvr_106));
                    binding.addFavourite.setBackground(getResources().getDrawable(R.drawable.effect_fav_blue_view));
                } else {
                    isFav = false;
                    binding.favTv.setText(getResources().getString(R.string.lvr_91));
                    binding.addFavourite.setBackground(getResources().getDrawable(R.drawable.effect_fav_black_view));
                }
            }
        });
        blockViewModal = ViewModelProviders.of(this).get(BlockViewModal.class);
        blockViewModal.getAllData().observe(this, new Observer<List<BlockContactList>>() {
            @Override
            public void onChanged(List<BlockContactList> blocked) {
                // The blocked list is saved through Common on every change, before this contact's
                // own state is checked.
                Common.saveArrayList(ViewContactActivity.this, blocked);
                if (containsBlock(blocked, contactList.getNumber())) {
                    isBlock = true;
                    binding.blockTv.setText(getResources().getString(R.string.lvr_105));
                    binding.block.setBackground(getResources().getDrawable(R.drawable.effect_block_blue_view));
                } else {
                    isBlock = false;
                    binding.blockTv.setText(getResources().getString(R.string.lvr_104));
                    binding.block.setBackground(getResources().getDrawable(R.drawable.effect_block_black_view));
                }
            }
        });

        binding.share.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // With name "Sam" and number "123" the shared text is "Name:-Sam" then a newline and
            // "Number:-123".
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Name:-" + contactList.getName() + "\nNumber:-" + contactList.getNumber());
            startActivity(shareIntent);
        });

        binding.addFavourite.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // isFav comes from the observer, not from this tap. Insert or delete changes the
            // table, the observer fires again, and the label and background flip.
            if (isFav) {
                favViewModal.deleteByID(favId);
            } else {
                // Copies every field of contactList into a new favourite row. Its mid is not set
                // here; containsFav reads it back as favId once the row appears in the observed
                // list.
                FavContactList list = new FavContactList();
                list.setName(contactList.getName());
                list.setId(contactList.getId());
                list.setNumber(contactList.getNumber());
                list.setUri(contactList.getUri());
                list.setPhoneTypeStr(contactList.getPhoneTypeStr());
                list.setImage(contactList.getImage());
                list.setChecked(contactList.isChecked());
                list.setPosition(contactList.getPosition());
                list.setDate(contactList.getDate());
                favViewModal.insert(list);
            }
        });

        binding.block.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Same toggle as favourites, driven by isBlock and blockId from the block observer.
            if (isBlock) {
                blockViewModal.deleteByID(blockId);
            } else {
                BlockContactList list = new BlockContactList();
                list.setName(contactList.getName());
                list.setId(contactList.getId());
                list.setNumber(contactList.getNumber());
                list.setUri(contactList.getUri());
                list.setPhoneTypeStr(contactList.getPhoneTypeStr());
                list.setImage(contactList.getImage());
                list.setChecked(contactList.isChecked());
                list.setPosition(contactList.getPosition());
                list.setDate(contactList.getDate());
                blockViewModal.insert(list);
            }

        });

        binding.call.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Stores the number in the field so that the SIM dialog, opened with dialTypedNumber
            // false, dials this value.
            number = contactList.getNumber();
            // isSimAvailable also refills simCard. Exactly one entry dials slot 0 at once. Two
            // entries, or an empty list on older versions that still report a SIM, go to the
            // dialog.
            if (isSimAvailable(this)) {
                if (simCard.size() == 1) {
                    call(number, 0);
                } else {
                    simDialog(false);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
            }
        });
        binding.whatsapp.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The raw stored number is appended to the link without encoding.
            String url = "https://api.whatsapp.com/send?phone=" + contactList.getNumber();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        binding.edit.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            isEdit = true;
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // The contact id must parse as a long. It is appended to the Contacts content URI to
            // address the contact being edited.
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactList.getId()));
            intent.setData(contactUri);
            // Extra asking the contacts editor to finish once saving completes, so control comes
            // back here and onResume sees isEdit.
            intent.putExtra("finishActivityOnSaveCompleted", true);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the contact after returning from the system contact editor
        if (isEdit) {
            Log.d("TAG", "onResume: Test ");
            // Cleared before reloading so that later resumes, such as returning from a share or
            // call, do not query again.
            isEdit = false;
            getContactDetails(contactList.getId());
        }
        try {
            // When the ad setting equals "11" in any letter case, the ad block is hidden on each
            // resume. A null setting throws and is ignored.
            if (AdsVariable.native_view_contact.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Queries one contact by _ID. If it has phone numbers, it rebuilds contactList and refreshes
     * the views. A missing contact or one without numbers leaves everything unchanged.
     */
    private void getContactDetails(String contactId) {
        ContentResolver contentResolver = getContentResolver();
        String selection = ContactsContract.Contacts._ID + " = ?";
        String[] selectionArgs = { contactId };
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " ASC";
        Cursor cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                sortOrder);

        if (cursor != null && cursor.moveToFirst()) {
            // HAS_PHONE_NUMBER is read as a string and parsed. Only a value above 0 leads to the
            // phone number query.
            if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                String imageUrl = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
                Cursor phonesCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                // Each phone row builds a new ContactList and redraws the views, so with several
                // numbers the last row returned is the one kept. Only name, id, uri, checked flag,
                // image and number are set on it.
                while (phonesCursor.moveToNext()) {
                    String phoneNumber = phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contactList = new ContactList();
                    contactList.setName(name);
                    contactList.setId(id);
                    contactList.setUri(contactUri.toString());
                    contactList.setChecked(true);
                    contactList.setImage(imageUrl);
                    // Spaces are stripped, so "98 76 54" becomes "987654". This matters because
                    // containsFav and containsBlock compare numbers exactly.
                    contactList.setNumber(phoneNumber.replace(" ", ""));
                    binding.nameTv.setText(contactList.getName());
                    binding.editNumberEt.setText(contactList.getNumber());
                    Glide.with(this).load(contactList.getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .placeholder(R.drawable.p_contact_ic).into(binding.userImage);
                }
                // The inner cursor is closed here. The outer one is closed below on every path
                // where it is non-null.
                phonesCursor.close();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public void writeMessage(String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android-dir/mms-sms");
        // The sms: URI carries the number as the recipient.
        intent.setData(Uri.parse("sms:" + number));
        startActivity(intent);
    }

    public boolean containsFav(List<FavContactList> favourites, String number) {
        for (FavContactList l : favourites) {
            // The first row with an equal number wins, and its mid is kept in favId. No match
            // returns false and leaves favId unchanged.
            if (l.getNumber().equals(number)) {
                favId = l.getMid();
                return true;
            }
        }
        return false;
    }

    public boolean containsBlock(List<BlockContactList> blocked, String number) {
        for (BlockContactList l : blocked) {
            // Same first-match rule as containsFav, writing blockId instead.
            if (l.getNumber().equals(number)) {
                blockId = l.getMid();
                return true;
            }
        }
        return false;
    }

    public boolean isSimAvailable(Context context) {
        // Cleared first so that repeated checks do not add the same subscriptions again.
        simCard.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager
                    = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // Only slots 0 and 1 are probed, so at most two SIMs are listed. Either one being
            // active returns true, even if the other is empty.
            @SuppressLint("MissingPermission") SubscriptionInfo simInfo1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo simInfo2 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (simInfo1 != null || simInfo2 != null) {
                if (simInfo1 != null) {
                    simCard.add(simInfo1);
                    carrierName1 = String.valueOf(simInfo1.getCarrierName());
                }
                if (simInfo2 != null) {
                    simCard.add(simInfo2);
                    carrierName2 = String.valueOf(simInfo2.getCarrierName());
                }
                return true;
            }
        } else {
            // Before LOLLIPOP_MR1 a SIM serial number means a SIM is present; without one the
            // caller shows the no-SIM message.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimSerialNumber() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * dialTypedNumber true dials whatever is in the number field on screen. False dials the number
     * field set by the call button.
     */
    public void simDialog(boolean dialTypedNumber) {
        SimCardeDialogBinding layoutBinding = SimCardeDialogBinding.inflate(getLayoutInflater());
        dialog2 = new Dialog(this);
        dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(layoutBinding.getRoot());
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        HelperResizer.setSize(layoutBinding.mainLl, 939, 955, true);
        HelperResizer.setSize(layoutBinding.simOne, 840, 206, true);
        HelperResizer.setSize(layoutBinding.simTwo, 840, 206, true);
        HelperResizer.setSize(layoutBinding.sim1, 110, 110, true);
        HelperResizer.setSize(layoutBinding.sim2, 110, 110, true);
        HelperResizer.setSize(layoutBinding.cancel, 367, 151, true);

        // Two SIMs show both rows. Any other count shows only the first row, which dials slot 0.
        if (simCard.size() == 2) {
            layoutBinding.simOne.setVisibility(View.VISIBLE);
            layoutBinding.simTwo.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.simOne.setVisibility(View.VISIBLE);
            layoutBinding.simTwo.setVisibility(View.GONE);
        }
        layoutBinding.simOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialTypedNumber) {
                    // The chosen slot index is passed on, and the dialog closes after the call
                    // attempt.
                    call(binding.editNumberEt.getText().toString(), 0);
                } else {
                    call(number, 0);
                }
                dialog2.cancel();
            }
        });
        layoutBinding.simTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialTypedNumber) {
                    call(binding.editNumberEt.getText().toString(), 1);
                } else {
                    call(number, 1);
                }
                dialog2.cancel();
            }

        });
        layoutBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.cancel();
            }
        });
        dialog2.show();
    }

    /**
     * slot is an index into the call-capable phone accounts. A value of -1 leaves out the slot
     * extra.
     */
    public void call(String number, int slot) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without CALL_PHONE it asks for the permission with request code 101 and returns, so
            // this tap places no call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 101);
            return;
        }

        try {
            // The number is URI-encoded so that characters such as '#' stay part of the tel:
            // number.
            Uri uri = Uri.parse("tel:" + Uri.encode(number));
            // A call intent of its own carries the slot and account extras to placeCall, and dials
            // where placeCall is not used.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            if (slot != -1) {
                intent.putExtra("com.android.phone.extra.slot", slot);
            }

            // Place the call through the phone account of the chosen SIM slot
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandleList = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
            } else {
                // Below M there are no phone accounts to read, so the call intent dials.
                startActivity(intent);
                return;
            }
            // An empty list shows the no-SIM toast.
            if (phoneAccountHandleList.size() > 0) {
                PhoneAccountHandle phoneAccountHandle;
                // A slot past the end falls back to the first account. For example, slot 1 with
                // one account gives index 0.
                if (slot >= phoneAccountHandleList.size()) {
                    phoneAccountHandle = phoneAccountHandleList.get(0);
                } else {
                    phoneAccountHandle = phoneAccountHandleList.get(slot);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);
                }
                TelecomManager manager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                if (manager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // placeCall takes the extras bundle, so the slot and phone account handle
                        // set above travel with the call.
                        manager.placeCall(uri, intent.getExtras());
                    }
                } else {
                    // Reached only when the telecom service is unavailable; the call intent dials.
                    startActivity(intent);
                }
            } else {
                // Reached when the device reports no call-capable accounts.
                Toast.makeText(this, getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            // A SecurityException from the telecom calls shows the lvr_123 message. A
            // NullPointerException, for example from a missing system service, shows lvr_124.
            Toast.makeText(ViewContactActivity.this, getResources().getString(R.string.lvr_123), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(ViewContactActivity.this, getResources().getString(R.string.lvr_124), Toast.LENGTH_LONG).show();
        }
    }

}
