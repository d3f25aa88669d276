/*
 * Shows the favourite contacts kept in the shared Common.favContactList, refreshes that list from
 * FavViewModal's LiveData, and turns each item tap into either a phone call or a contact screen.
 * onViewCreated waits 150 ms, builds the FavListAdapter over the shared list, then calls ui(),
 * whose observer refills the list and toggles the empty-state view. A tap with isSim true stores
 * the number, lets isSimAvailable fill simCard, and then dials slot 0 directly or shows simDialog,
 * where both choices end in call(). A tap with isSim false copies the favourite into a ContactList
 * and hands it to ViewContactActivity through a static field.
 */
package com.talletra.lovevideoringtoneforincomingcall.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.ViewContactActivity;
import com.talletra.lovevideoringtoneforincomingcall.adapter.FavListAdapter;
import com.talletra.lovevideoringtoneforincomingcall.databinding.FragmentFavouriteBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.SimCardeDialogBinding;
import com.talletra.lovevideoringtoneforincomingcall.db.FavViewModal;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment implements FavListAdapter.ContactClickListener {
    /**
     * The SIM picker built by simDialog; each of its buttons cancels it after acting.
     */
    Dialog dialog2;
    /**
     * Rebuilt on every isSimAvailable call with the SubscriptionInfo of slot 0 and then slot 1.
     * Its size (0, 1 or 2) picks between a direct call and the picker.
     */
    ArrayList simCard = new ArrayList<>();
    /**
     * Carrier names of slots 0 and 1, written by isSimAvailable; they are not reset when simCard
     * is cleared, so they keep the last value seen.
     */
    String carrierName1, carrierName2;
    /**
     * Number of the favourite last tapped for a call. simDialog's listeners read it only when a
     * slot is picked, so clickMe sets it before opening the dialog.
     */
    String number;
    FragmentFavouriteBinding binding;
    FavViewModal favViewModal;
    FavListAdapter contactListAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the delayed runnable and the LiveData observer both reach the
        // views through it after this method returns.
        binding= FragmentFavouriteBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HelperResizer.setSize(binding.header, 980, 120, true);
        HelperResizer.setSize(binding.noData, 300, 300, true);
        // The runnable goes to the main thread's queue, because the no-argument Handler binds to
        // the looper of the thread that creates it. The adapter is handed Common.favContactList,
        // the same list the observer clears and refills.
        new Handler().postDelayed(() -> {
            contactListAdapter = new FavListAdapter(getContext(), Common.favContactList, this);
            binding.contactRecycleView.setAdapter(contactListAdapter);
            // ui() runs only after the adapter is set, because onChanged calls
            // contactListAdapter.filterList.
            ui();
        }, 150);
    }

    public void ui() {
        try {
            // ViewModelProviders.of(this) scopes the view model to this fragment. Observing with
            // getViewLifecycleOwner stops updates once the view is destroyed. If anything here
            // throws, the empty catch drops it and the list is not observed.
            favViewModal = ViewModelProviders.of(this).get(FavViewModal.class);
            favViewModal.getAllData().observe(getViewLifecycleOwner(), new Observer<List<FavContactList>>() {
                @Override
                public void onChanged(List<FavContactList> favourites) {
                    // Each emission clears and refills the shared list so it matches the latest
                    // data. With an empty result only the empty-state view changes, and filterList
                    // runs only when there is at least one row.
                    Common.favContactList.clear();
                    Common.favContactList.addAll(favourites);
                    if (favourites != null && favourites.size()>0) {
                        contactListAdapter.filterList(Common.favContactList);
                        binding.noData.setVisibility(View.GONE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Fills simCard with the active subscriptions in slots 0 and 1 and records their carrier
     * names; it returns true when at least one slot is active, or below API 22 when a SIM is
     * present.
     */
    public boolean isSimAvailable(Context context) {
        // Cleared first so repeated taps don't pile up entries, and its size reflects only this
        // check.
        simCard.clear();
        // SubscriptionManager exists from API 22, and only slots 0 and 1 are queried. For example,
        // with only slot 1 active simCard holds one entry and clickMe then calls call(number, 0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo simInfo = sm.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo simInfo2 = sm.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (simInfo != null || simInfo2 != null) {
                if (simInfo != null) {
                    simCard.add(simInfo);
                    carrierName1 = String.valueOf(simInfo.getCarrierName());
                }
                if (simInfo2 != null) {
                    simCard.add(simInfo2);
                    carrierName2 = String.valueOf(simInfo2.getCarrierName());
                }
                return true;
            }
        } else {
            // On this path simCard stays empty even when true is returned, so clickMe then opens
            // simDialog.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 22 a SIM serial number means a SIM is present.
            if (telephonyManager.getSimSerialNumber() != null) {
                return true;
            }
        }
        // Reached when neither slot is active on API 22+, or when there is no SIM serial below it.
        return false;
    }

    public void simDialog() {

        SimCardeDialogBinding binding=SimCardeDialogBinding.inflate(getLayoutInflater());
        dialog2 = new Dialog(getContext());
        // requestFeature has to come before setContentView, or the framework throws once content
        // has been added.
        dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(binding.getRoot());
        // The transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        HelperResizer.setSize(binding.mainLl, 939, 955, true);
        HelperResizer.setSize(binding.simOne, 840, 206, true);
        HelperResizer.setSize(binding.simTwo, 840, 206, true);
        HelperResizer.setSize(binding.sim1, 110, 110, true);
        HelperResizer.setSize(binding.sim2, 110, 110, true);
        HelperResizer.setSize(binding.cancel, 367, 151, true);

        // The second row appears only for exactly two subscriptions. Both 1 and 0 (the
        // below-API-22 case) show the first row alone.
        if (simCard.size() ==2){
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.VISIBLE);
        }else {
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.GONE);
        }

        // Slot indices 0 and 1 are passed on to call(), where they index the call-capable phone
        // account list, not simCard.
        binding.simOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(number, 0);
                dialog2.cancel();
            }
        });
        binding.simTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(number, 1);
                dialog2.cancel();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.cancel();
            }
        });

        dialog2.show();



    }

    /**
     * Without CALL_PHONE permission it asks for it with request code 101 and returns without
     * dialling. The user has to tap again after granting it.
     */
    public void call(String phoneNumber, int simSlot) {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 101);
            return;
        }
        try {


            // Uri.encode escapes characters such as '#' that would otherwise end the tel: URI's
            // scheme-specific part.
            Uri uri = Uri.parse("tel:" + Uri.encode(phoneNumber));
            // A call intent of its own carries the slot and account extras to placeCall, and
            // dials where placeCall is not used.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            // A slot of -1 leaves out the slot extra. Callers in this class pass only 0 or 1.
            if (simSlot != -1) {
                intent.putExtra("com.android.phone.extra.slot", simSlot);
            }
            List<PhoneAccountHandle> phoneAccountHandleList = null;
            TelecomManager telecomManager = (TelecomManager) getActivity().getSystemService(Context.TELECOM_SERVICE);
            // getCallCapablePhoneAccounts exists from API 23 and needs phone-state permission; a
            // SecurityException is caught below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
            } else {
                // Below API 23 there are no phone accounts to read, so the call intent dials.
                getActivity().startActivity(intent);
                return;
            }
            if (phoneAccountHandleList.size() > 0) {
                // An out-of-range slot falls back to the first account. Slot 1 with one account: 1
                // >= 1, so index 0. Slot 1 with two accounts: index 1.
                PhoneAccountHandle handle = phoneAccountHandleList.get(simSlot >= phoneAccountHandleList.size() ? 0 : simSlot);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
                }
                TelecomManager telecomManager1 = (TelecomManager) getActivity().getSystemService(Context.TELECOM_SERVICE);
                if (telecomManager1 != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // placeCall receives the intent's extras, so the slot extra and
                        // EXTRA_PHONE_ACCOUNT_HANDLE go with the call and choose the account.
                        telecomManager1.placeCall(uri, intent.getExtras());
                    }
                } else {
                    getActivity().startActivity(intent);
                }
            } else {
                // No call-capable accounts gives the same message clickMe shows when no SIM is
                // found.
                Toast.makeText(getContext(), getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException s) {
            Toast.makeText(getContext(), getResources().getString(R.string.lvr_123), Toast.LENGTH_LONG).show();
        } catch (NullPointerException n) {
            Toast.makeText(getContext(), getResources().getString(R.string.lvr_124), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void clickMe(FavContactList contactList, boolean isSim) {
        if(isSim){
            number = contactList.getNumber();
            if (isSimAvailable(getContext())) {
                // One subscription dials slot 0 at once. Two subscriptions, or the empty list
                // below API 22, open the picker.
                if (simCard.size() == 1) {
                    call(number, 0);
                } else {
                    simDialog();
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.lvr_120), Toast.LENGTH_SHORT).show();
            }
        }else {
            // ViewContactActivity takes a ContactList, so every field of the favourite is copied
            // across one by one.
            ContactList mainContact = new ContactList();
            mainContact.setName(contactList.getName());
            mainContact.setId(contactList.getId());
            mainContact.setNumber(contactList.getNumber());
            mainContact.setUri(contactList.getUri());
            mainContact.setPhoneTypeStr(contactList.getPhoneTypeStr());
            mainContact.setImage(contactList.getImage());
            mainContact.setChecked(contactList.isChecked());
            mainContact.setPosition(contactList.getPosition());
            mainContact.setDate(contactList.getDate());
            // The contact goes through a static field rather than the intent, so it is set before
            // startActivity.
            ViewContactActivity.contactList=mainContact;
            // FLAG_ACTIVITY_SINGLE_TOP reuses ViewContactActivity if it is already on top of the
            // task instead of stacking another copy.
            startActivity(new Intent(getActivity(), ViewContactActivity.class).putExtra("NAME", getResources().getString(R.string.lvr_91)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }

    }
}
