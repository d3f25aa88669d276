/*
 * Shows the contacts held in the static Common.allContactList as a searchable list and opens a
 * detail screen for a tapped contact. On each resume the fragment binds an adapter over that list
 * and runs ui. If permissions are missing, ui sends the user to AllowActivity; otherwise it
 * reloads contacts with ProcessAsyncTask. The task replaces the shared list, runs the load in the
 * background and pushes the result into the adapter, showing a blocking dialog only when nothing
 * was cached. Typing in the search box filters by name, and a tap passes the contact to
 * ViewContactActivity through a static field.
 */
package com.talletra.lovevideoringtoneforincomingcall.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.AllowActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.ViewContactActivity;
import com.talletra.lovevideoringtoneforincomingcall.adapter.ContactListAdapter;
import com.talletra.lovevideoringtoneforincomingcall.databinding.FragmentContactBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ProgressListBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import java.util.ArrayList;

public class ContactFragment extends Fragment implements ContactListAdapter.ContactClickListener {
    ContactListAdapter contactListAdapter;
    FragmentContactBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DEV_ST_MainActivity.mContext must implement ViewTreeObserver.OnGlobalLayoutListener, or
        // this cast throws ClassCastException.
        binding.searchContact.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) DEV_ST_MainActivity.mContext);
        setSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.noData.setVisibility(View.GONE);
        // Binds the cached list right away, so contacts loaded earlier show before the reload
        // finishes.
        contactListAdapter = new ContactListAdapter(getContext(),Common.allContactList, this);
        binding.contactRecycleView.setAdapter(contactListAdapter);
        ui();
    }

    private void setSize() {
        HelperResizer.setSize(binding.header, 980, 120, true);
        HelperResizer.setSize(binding.searchArea, 924, 160, true);

        HelperResizer.setSize(binding.noData,  300, 300, true);
        HelperResizer.setMargins(binding.searchArea,0,50,0,50);
        HelperResizer.setMargins(binding.searchContact,150,0,0,0);

    }
    /**
     * Both branches show the cached list and then reload it. They differ only in whether the
     * blocking progress dialog appears, which happens only when no contacts are cached.
     */
    public void ui() {
        if (ColorCallUtil.onlycheckPermissions(getContext())) {
            if (Common.allContactList == null || Common.allContactList.size() == 0) {
                contactListAdapter.filterList(Common.allContactList);
                new ContactFragment.ProcessAsyncTask(true).execute();
            } else {
                contactListAdapter.filterList(Common.allContactList);
                new ContactFragment.ProcessAsyncTask(false).execute();
            }
        } else {
            startActivity(new Intent(getActivity(), AllowActivity.class));
        }

        // Each keystroke re-filters from Common.allContactList, so a search typed during a reload
        // works on the list as replaced in onPreExecute.
        binding.searchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterContacts(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reloads contacts and updates the UI. The data travels through Common.allContactList rather
     * than the String result, which doInBackground always returns as null.
     */
    public class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        boolean showProgress = false;
        ProgressListBinding progressBinding;
        Dialog dialog;

        public ProcessAsyncTask(boolean showProgress) {
            this.showProgress = showProgress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared list is replaced with an empty one before loading, so code reading it
            // right after this sees no contacts.
            Common.allContactList = new ArrayList<>();
            try {
                if (showProgress) {
                    progressBinding = ProgressListBinding.inflate(getLayoutInflater());
                    dialog = new Dialog(getContext());
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(progressBinding.getRoot());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    // Swallow all keys so the loading dialog cannot be dismissed
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return true;
                        }
                    });
                    HelperResizer.setSize(progressBinding.getRoot(), 750, 230, true);
                    HelperResizer.setSize(progressBinding.loading, 139, 132, true);
                    HelperResizer.setMargins(progressBinding.loading, 50, 0, 50, 0);
                    Glide.with(getContext()).load(R.drawable.loading_list).into(progressBinding.loading);

                    dialog.show();
                }
            } catch (Exception e) {
            }
        }

        @Override
        protected String doInBackground(String... args) {
            // Uses the static DEV_ST_MainActivity.mContext; onPostExecute reads the loaded
            // contacts back from Common.allContactList.
            Common.getAllContact(DEV_ST_MainActivity.mContext);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // dialog is null when showProgress was set but setup failed in onPreExecute; the
                // catch absorbs that.
                if (showProgress) dialog.dismiss();
            } catch (Exception e) {
            }

            // A null or empty result shows the noData view and leaves the adapter's current list
            // unchanged.
            if (Common.allContactList != null && Common.allContactList.size() > 0) {
                contactListAdapter.filterList(Common.allContactList);
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);

            }
        }
    }
    /**
     * Case-insensitive substring match: "an" keeps "Joanna" and "ANDY", and empty text keeps every
     * contact. Items whose name check throws, such as one with a null name, are skipped.
     */
    private void filterContacts(String text) {
        ArrayList<ContactList> filteredList = new ArrayList<>();
        for (ContactList item : Common.allContactList) {
            try {
                if (item.getName().toUpperCase().contains(text.toUpperCase())) {
                    filteredList.add(item);
                }
            } catch (Exception e) {

            }
        }
        contactListAdapter.filterList(filteredList);
    }

    /**
     * The chosen contact is passed through a static field that ViewContactActivity reads.
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking a new one.
     */
    @Override
    public void clickMe(ContactList mList) {
        ViewContactActivity.contactList = mList;
        startActivity(new Intent(getActivity(), ViewContactActivity.class).putExtra("NAME",getResources().getString(R.string.lvr_93)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
