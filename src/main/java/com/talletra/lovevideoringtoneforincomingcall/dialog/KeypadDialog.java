/*
 * A dialer dialog: keypad presses build a typed number, and each press filters the shared contact
 * list by that number. Each key press is stored in typedKeys, which is joined into sb and the
 * number display, and sb is then used for the contact filter and the add-contact form. Tapping a
 * contact, or pressing the call button with keys typed, first runs isSimAvailable, which refills
 * simCard. With exactly one SIM entry, slot 0 is dialed at once; otherwise simDialog opens a
 * picker. call asks for CALL_PHONE if it is missing, and on API 23+ places the call through
 * TelecomManager on the phone account chosen by slot. Contacts load into Common.allContactList on
 * a ProcessAsyncTask, which runs only when ColorCallUtil.onlycheckPermissions passes.
 */
package com.talletra.lovevideoringtoneforincomingcall.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.talletra.lovevideoringtoneforincomingcall.AllowActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.adapter.ContactListAdapter;
import com.talletra.lovevideoringtoneforincomingcall.databinding.KeypadDialogLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.SimCardeDialogBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ContactClickListener so the contact adapter, built in initUI with this as listener,
 * can route taps on a contact row to clickMe.
 */
public class KeypadDialog extends Dialog implements ContactListAdapter.ContactClickListener {

    /**
     * The Activity is kept separately from getContext() because startActivity and
     * ActivityCompat.requestPermissions are called on it.
     */
    public Activity context;
    public KeypadDialogLayoutBinding binding;
    /**
     * Holds the most recently opened SIM picker, and that picker's click handlers cancel it once a
     * choice is made.
     */
    Dialog dialog2;
    /**
     * Raw list of active SubscriptionInfo entries, cleared and refilled by every isSimAvailable
     * call. Only its size is read, to choose between dialing slot 0 directly and opening the
     * picker.
     */
    ArrayList simCard = new ArrayList();
    String carrierName1, carrierName2;
    /**
     * The typed number as one string, rebuilt from typedKeys by addText and deleteText, and read
     * by filterContacts and the add-contact intent.
     */
    StringBuffer sb = new StringBuffer();
    public interface Callback {
        void clClick();
    }

    /**
     * Stored by show(Callback) before the dialog is shown.
     */
    public Callback callback;


    /**
     * Uses the transparent theme, and onCreate also clears the window background, so only the
     * inflated layout is drawn.
     */
    public KeypadDialog(Activity context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
    }

    /**
     * Number of the contact last tapped. clickMe sets it before simDialog(false) opens, so the
     * picker's slot buttons can dial it after the user chooses.
     */
    String number;
    @Override
    public void clickMe(ContactList contactList) {
        number = contactList.getNumber();
        if (isSimAvailable(getContext())) {
            if (simCard.size() == 1) {
                call(number, 0);
            } else {
                simDialog(false);
            }
        } else {
            Toast.makeText(getContext(), context.getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The callback is stored before super.show(), which runs onCreate on the first show, so initUI
     * already sees it.
     */
    public void show(Callback callback) {
        this.callback = callback;
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = KeypadDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUI reads binding, so it must run after the layout is inflated and set above.
        initUI();
    }

    private void initUI() {

        HelperResizer.setSize(binding.dialPadLl, 1080, 1450, true);
        HelperResizer.setSize(binding.displayNumber, 1080, 200, true);
        HelperResizer.setSize(binding.oneImage, 178, 178, true);
        HelperResizer.setSize(binding.twoImage, 178, 178, true);
        HelperResizer.setSize(binding.threeImage, 178, 178, true);
        HelperResizer.setSize(binding.fourImage, 178, 178, true);
        HelperResizer.setSize(binding.fiveImage, 178, 178, true);
        HelperResizer.setSize(binding.sixImage, 178, 178, true);
        HelperResizer.setSize(binding.sevenImage, 178, 178, true);
        HelperResizer.setSize(binding.eightImage, 178, 178, true);
        HelperResizer.setSize(binding.nineImage, 178, 178, true);
        HelperResizer.setSize(binding.starImage, 178, 178, true);
        HelperResizer.setSize(binding.zeroImage, 178, 178, true);
        HelperResizer.setSize(binding.hasImage, 178, 178, true);
        HelperResizer.setSize(binding.callImage, 195, 195, true);
        HelperResizer.setSize(binding.deleteImage, 86, 61, true);

        Log.d("TAG", "ui-123: else");
        // The adapter starts on the current Common.allContactList. The task below replaces that
        // list and hands the loaded one to the adapter in onPostExecute.
        contactListAdapter = new ContactListAdapter(getContext(), Common.allContactList, this);
        binding.contactRecycleView.setAdapter(contactListAdapter);
        // When the permission check fails, AllowActivity is opened and no load starts, so the list
        // keeps whatever Common.allContactList already held.
        if (ColorCallUtil.onlycheckPermissions(getContext())) {
            new ProcessAsyncTask(true).execute();
        }else{
            context.startActivity(new Intent(context, AllowActivity.class));
        }
        
        // The empty listener makes mainRl clickable, so taps on it are consumed and do nothing.
        binding.mainRl.setOnClickListener(view -> {

        });

        // Every digit key follows the same order. The feedback hooks run first, then addText, then
        // filterContacts with the rebuilt sb, so the filter sees the key just added.
        binding.oneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("1");
                filterContacts(sb.toString());
            }
        });

        binding.twoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("2");
                filterContacts(sb.toString());
            }
        });

        binding.threeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("3");
                filterContacts(sb.toString());
            }
        });

        binding.fourImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("4");
                filterContacts(sb.toString());
            }
        });

        binding.fiveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("5");
                filterContacts(sb.toString());
            }
        });

        binding.sixImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("6");
                filterContacts(sb.toString());
            }
        });

        binding.sevenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("7");
                filterContacts(sb.toString());
            }
        });

        binding.eightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("8");
                filterContacts(sb.toString());
            }
        });

        binding.nineImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("9");
                filterContacts(sb.toString());
            }
        });

        binding.starImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("*");
                filterContacts(sb.toString());
            }
        });

        binding.zeroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("0");
                filterContacts(sb.toString());
            }
        });

        binding.hasImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                addText("#");
                filterContacts(sb.toString());
            }
        });

        binding.callImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typedKeys holds the keys pressed, so an empty keypad shows a message instead of
                // dialing.
                if (typedKeys.size() == 0) {
                    Toast.makeText(getContext(), context.getResources().getString(R.string.lvr_121), Toast.LENGTH_SHORT).show();
                } else {
                    // Dials the display text, which addText and deleteText always set to sb, so it
                    // matches what was typed.
                    if (isSimAvailable(getContext())) {
                        if (simCard.size() == 1) {
                            // With a single SIM entry the picker is skipped and slot 0 is used.
                            call(binding.numberDisplayTv.getText().toString(), 0);
                        } else {
                            // true tells the picker to read the number display instead of the
                            // contact number field.
                            simDialog(true);
                        }
                    } else {
                        Toast.makeText(getContext(), context.getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrateOnOff();
                soundOnOff();
                deleteText();
                // After a delete the filter reruns with the shorter sb. An empty sb hides
                // addContact and matches every contact.
                filterContacts(sb.toString());
            }
        });

        binding.addContact.setOnClickListener(view -> {
            // Debounce: a tap within 1500 ms of the last accepted one is ignored. For example, a
            // tap at 10000 ms is accepted, and a second at 11200 ms is dropped because 1200 <
            // 1500.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                // Opens the system insert-or-edit contact screen with the typed digits prefilled
                // as the phone. ActivityNotFoundException is caught when no app handles it.
                Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                intent.putExtra("finishActivityOnSaveCompleted", true);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, sb.toString());
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.lvr_122), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts at 0, so the first add-contact tap is accepted once elapsedRealtime has passed 1500
     * ms.
     */
    private long mLastClickTime = 0;


    ContactListAdapter contactListAdapter;

    public void vibrateOnOff() {
    }

    public void soundOnOff() {
    }

    /**
     * Key presses beyond 12 are ignored without any message, but the caller still reruns the
     * filter. Otherwise sb is cleared and rejoined from typedKeys. For example, [5, 5] plus "1"
     * gives "551".
     */
    public void addText(String number) {
        String text;
        if (typedKeys.size() < 12) {
            sb.delete(0, sb.length());
            typedKeys.add(number);
            binding.numberDisplayTv.setText("");
            for (int i = 0; i < typedKeys.size(); i++) {
                text = typedKeys.get(i);
                sb.append(text);
            }
            binding.numberDisplayTv.setText(sb.toString());
        }
    }

    /**
     * One entry per key press. This list drives sb and the display, the 12-key limit in addText
     * and the empty check on the call button.
     */
    ArrayList<String> typedKeys = new ArrayList<>();

    /**
     * Removes the last key pressed and rebuilds sb and the display from typedKeys, which holds one
     * entry per key.
     */
    public void deleteText() {
        String text;
        // sb is cleared before the empty check, so deleting with nothing typed leaves sb empty and
        // the filter shows all contacts.
        sb.delete(0, sb.length());
        if (typedKeys.size() != 0) {
            // Drops only the last key. For example, [5, 5, 1] becomes [5, 5] and the display shows
            // "55".
            typedKeys.remove(typedKeys.size() - 1);
            binding.numberDisplayTv.setText("");
            for (int i = 0; i < typedKeys.size(); i++) {
                text = typedKeys.get(i);
                sb.append(text);
            }
            binding.numberDisplayTv.setText(sb.toString());
        }
    }

    /**
     * Matches by plain substring on each stored number, so formatting counts. A stored "98 76"
     * does not match a typed "9876". An empty string is contained in every number, so it restores
     * the full list.
     */
    private void filterContacts(String number) {
        try {
            Log.d("TAG", "filterContacts: get search text " + number);
            if (number.length() == 0) {
                binding.addContact.setVisibility(View.INVISIBLE);
            } else {
                binding.addContact.setVisibility(View.VISIBLE);
            }
            // A new list is built on every key press, and Common.allContactList itself is never
            // changed by filtering.
            ArrayList<ContactList> filteredlist = new ArrayList<>();
            for (ContactList item : Common.allContactList) {
                if (item.getNumber().contains(number)) {
                    filteredlist.add(item);
                }
            }
            contactListAdapter.filterList(filteredlist);
        } catch (Exception e) {
        
        }

    }

    public boolean isSimAvailable(Context context) {
        // Cleared first so entries never pile up across calls. Below API 22 nothing is added, and
        // the list stays empty.
        simCard.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            final SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // Only slots 0 and 1 are queried, so simCard ends with 0, 1 or 2 entries. For example,
            // a SIM only in slot 1 gives size 1, and callers then dial slot 0.
            final SubscriptionInfo sim0 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            final SubscriptionInfo sim1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (sim0 != null || sim1 != null) {
                if (sim0 != null) {
                    simCard.add(sim0);
                    carrierName1 = String.valueOf(sim0.getCarrierName());
                }
                if (sim1 != null) {
                    simCard.add(sim1);
                    carrierName2 = String.valueOf(sim1.getCarrierName());
                }
                // Returns true when either slot has an active subscription. False means the caller
                // shows the no-SIM message instead of dialing.
                return true;
            } else {
                return false;
            }
        } else {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 22 a SIM serial number means a SIM is present; without one the caller
            // shows the no-SIM message.
            if (telephonyManager.getSimSerialNumber() != null) {
                return true;
            }
            return false;
        }
    }


    /**
     * dialTypedNumber true dials the typed number, false dials the number chosen from the contact
     * list. Each call inflates a new picker and replaces dialog2.
     */
    public void simDialog(boolean dialTypedNumber) {
        // This local binding shadows the dialog's own field, which is why the handlers below reach
        // the display through KeypadDialog.this.binding.
        final SimCardeDialogBinding binding = SimCardeDialogBinding.inflate(getLayoutInflater());
        dialog2 = new Dialog(getContext());
        dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(binding.getRoot());
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        HelperResizer.setSize(binding.mainLl, 939, 955, true);
        HelperResizer.setSize(binding.simOne, 840, 206, true);
        HelperResizer.setSize(binding.simTwo, 840, 206, true);
        HelperResizer.setSize(binding.sim1, 110, 110, true);
        HelperResizer.setSize(binding.sim2, 110, 110, true);
        HelperResizer.setSize(binding.cancel, 367, 151, true);

        // Exactly two entries show both rows. Any other size, including the empty list below API
        // 22, shows only the first row.
        if (simCard.size() == 2) {
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.VISIBLE);
        } else {
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.GONE);
        }
        binding.simOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialTypedNumber) {
                    // Slot 0 is passed to call, which picks the first call-capable phone account.
                    call(KeypadDialog.this.binding.numberDisplayTv.getText().toString(), 0);
                } else {
                    call(number, 0);
                }
                // The picker is cancelled after the call request, including when call returns
                // early to ask for the permission.
                dialog2.cancel();
            }
        });
        binding.simTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialTypedNumber) {
                    // Slot 1 is passed to call, which falls back to index 0 when fewer than two
                    // phone accounts exist.
                    call(KeypadDialog.this.binding.numberDisplayTv.getText().toString(), 1);
                } else {
                    call(number, 1);
                }
                dialog2.cancel();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.cancel();
            }
        });
        dialog2.show();
    }

    /**
     * Slot -1 would skip the slot extra, but the callers here pass 0 or 1. Without CALL_PHONE the
     * method asks for it with request code 101 and returns, and it does not retry after the grant.
     */
    public void call(String number, int slot) {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 101);
            return;
        } else {
            try {
                // Uri.encode escapes characters such as '#' and '*' so they stay part of the
                // number instead of breaking the tel: URI.
                Uri uri = Uri.parse("tel:" + Uri.encode(number));
                // A call intent of its own carries the slot and account extras to placeCall, and
                // dials where placeCall is not used.
                final Intent intent = new Intent(Intent.ACTION_CALL, uri);
                if (slot != -1) {
                    intent.putExtra("com.android.phone.extra.slot", slot);
                }
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                List<PhoneAccountHandle> phoneAccountHandleList = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Here a missing telecom service would throw NullPointerException, which the
                    // handler below turns into an error toast.
                    phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
                } else {
                    // Below API 23 there are no phone accounts to read, so the call intent dials.
                    context.startActivity(intent);
                    return;
                }
                // An empty account list ends in the no-SIM message below instead of dialing.
                if (phoneAccountHandleList.size() > 0) {
                    int simIndex = slot;
                    // A slot past the end of the list falls back to the first account. For
                    // example, slot 1 with one account uses index 0.
                    if (slot >= phoneAccountHandleList.size()) {
                        simIndex = 0;
                    }
                    PhoneAccountHandle phoneAccount = phoneAccountHandleList.get(simIndex);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount);
                    }
                    final TelecomManager telecomManager2 = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                    // The call intent is started only when the telecom service is missing.
                    if (telecomManager2 != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // placeCall receives the intent's extras, which carry the slot number
                            // and the chosen account handle.
                            telecomManager2.placeCall(uri, intent.getExtras());
                        }
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException exception) {
                Toast.makeText(context, context.getResources().getString(R.string.lvr_123), Toast.LENGTH_LONG).show();
            } catch (NullPointerException exception) {
                Toast.makeText(context, context.getResources().getString(R.string.lvr_124), Toast.LENGTH_LONG).show();
            }
        }
    }

    // background thread for get all contact number
    public class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        boolean showProgress;

        public ProcessAsyncTask(boolean showProgress) {
            this.showProgress = showProgress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh list is set on the UI thread before loading, so contacts from an earlier run
            // are not kept. Key presses during loading filter this list as it stands.
            Common.allContactList = new ArrayList<ContactList>();
            if (showProgress) {
                // The same flag is checked in onPostExecute, so progressDialog is never null when
                // dismiss is called.
                progressDialog = ProgressDialog.show(getContext(), "ProgressDialog", "Wait!");
            }
        }

        @Override
        protected String doInBackground(String... voids) {
            // Uses the Activity as the context for the contact query.
            Common.getAllContact(context);
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            if (showProgress)
                progressDialog.dismiss();
            // Shows the full loaded list, so digits typed while loading are not applied until the
            // next key press.
            contactListAdapter.filterList(Common.allContactList);
        }
    }
}
