/*
 * Shows the device's contacts in a searchable list with a dial keypad, and works in one of two
 * modes read from Constant.cfrom. In mode ORIGINAL a tap toggles a contact in alselected, and
 * option() asks for a group name before SaveTask stores the group through Helper.insertGroup. In
 * any other mode a tap returns that contact's number as the result under the "data" extra. The
 * call button returns the digits typed on the keypad under the same extra. LoadTask fills
 * alcontact off the main thread, sorted by name and passed through Helper.getHeaderList, and the
 * search box narrows it into filterList, which the tap handler also reads to map positions.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.contact.Contact;
import com.talletra.lovevideoringtoneforincomingcall.contact.ContactAdapter;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.RecyclerTouchListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContactList extends BaseActivity {

    RelativeLayout toolbar;
    TextView header;
    ImageView back;
    ImageView save;
    ImageView iv_delete;
    RelativeLayout relpbar;
    RecyclerView rcv;
    EditText searchContact;
    LinearLayout cListKeypad_layout, listLayout, incomingLayout;
    RelativeLayout keyLayout;
    TextView one, two, three, four, five, six, seven, eight, nine, zero, numhash, numstar;
    EditText  edittext;
    ImageView call_dial;
    ImageView contact_btn,keypad_btn;
    ContactAdapter adapter;
    /**
     * Master contact list; onPreExecute clears it, onPostExecute replaces it, and both search and
     * position lookup read it.
     */
    ArrayList<Contact> alcontact = new ArrayList<>();
    /**
     * Contacts picked in ORIGINAL mode; add, contains and remove follow Contact's equals, and
     * SaveTask reads this list from a background thread.
     */
    ArrayList<Contact> alselected = new ArrayList<>();
    String group_name;
    Context context;
    /**
     * Mode constants compared against from; only ORIGINAL enables multi-selection, and any other
     * value of from returns a single number.
     */
    int ORIGINAL = 0;
    int TOPICK = 1;
    private FrameLayout adContainerView;

    int from;
    /**
     * Raw display pixels captured in forUI and scaled against a 1080x1920 reference when option()
     * sizes the group-name dialog.
     */
    int width,height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context=this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        toolbar = findViewById(R.id.toolbar);
        header = findViewById(R.id.my_header_text);
        back = findViewById(R.id.ivback);
        save = findViewById(R.id.ivoption);
        relpbar = findViewById(R.id.relpbar);
        rcv = findViewById(R.id.rcvclist);
        searchContact = findViewById(R.id.searchContact);
        cListKeypad_layout = findViewById(R.id.cListKeypad_layout);
        listLayout = findViewById(R.id.listLayout);
        keyLayout = findViewById(R.id.keyLayout);
        // The keypad panel starts hidden and only keypadClick shows it, to match the contact tab
        // being preselected just below.
        keyLayout.setVisibility(View.GONE);
        incomingLayout = findViewById(R.id.incomingLayout2);
        numstar = findViewById(R.id.numStar);
        numhash = findViewById(R.id.numHash);
        one = findViewById(R.id.one1);
        two = findViewById(R.id.two2);
        three = findViewById(R.id.three3);
        four = findViewById(R.id.four4);
        five = findViewById(R.id.five5);
        six = findViewById(R.id.six6);
        seven = findViewById(R.id.seven7);
        eight = findViewById(R.id.eight8);
        nine = findViewById(R.id.nine9);
        zero = findViewById(R.id.zero0);
        iv_delete = findViewById(R.id.iv_delete);
        edittext = findViewById(R.id.edittext2);
        call_dial = findViewById(R.id.call_dial);
        contact_btn = findViewById(R.id.contact_btn);
        keypad_btn = findViewById(R.id.keypad_btn);
        contact_btn.setSelected(true);
        keypad_btn.setSelected(false);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon when the text reaches exactly one character and hides it
                // at zero; longer lengths leave the visibility unchanged. Keypad input rebuilds
                // the whole string, so going from empty to one digit passes through length one.
                if (s.length() == 1) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else if (s.length() == 0) {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the last character, so "125" becomes "12" on one tap.
                int start = edittext.getText().length();
                if (start > 0) {
                    edittext.getText().delete(start - 1, start);
                } else {
                    edittext.setVisibility(View.INVISIBLE);
                }

            }
        });
        // The keypad and list container shows only when the launching intent sets
        // Helper.forContactDialPad to true; a missing extra defaults to false and keeps it hidden.
        cListKeypad_layout.setVisibility(View.GONE);

        if (getIntent().getBooleanExtra(Helper.forContactDialPad,false)){
            cListKeypad_layout.setVisibility(View.VISIBLE);
        }else {
            cListKeypad_layout.setVisibility(View.GONE);
        }

        // forUI runs before init and fills width and height, which option() later uses to size the
        // dialog.
        forUI();
        init();
        // Returns the typed digits under the same "data" key that a pick in TOPICK mode uses, so
        // the caller reads one extra for either path.
        call_dial.setOnClickListener(view -> {
            Log.d("editText", "editTextOnClick: " + edittext.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("data", edittext.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });
        searchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every edit, so clearing the box makes filterList a full copy of
                // alcontact.
                filterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shared with the tap handler: when this list is non-empty, adapter positions refer to it and
     * not to alcontact.
     */
    ArrayList<Contact> filterList = new ArrayList<>();

    /**
     * Keeps contacts whose lowercased name contains the lowercased query; for example "an" keeps
     * "Daniel" and "ANNA". The size guard also skips filtering while loading, because onPreExecute
     * empties alcontact before the adapter exists, so adapter is never touched early.
     */
    private void filterList(String text) {
        if (alcontact != null && alcontact.size() > 0) {
            filterList.clear();
            for (Contact contact : alcontact) {
                if (contact.getName().toLowerCase().contains(text.toLowerCase())) {
                    filterList.add(contact);
                }
            }
            adapter.FilterList(filterList);
        }
    }

    private void forUI() {
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // HelperResizer.getheightandwidth runs ahead of every sizing call below, which pass fixed
        // pixel values for each view.
        HelperResizer.getheightandwidth(ContactList.this);

        HelperResizer.setHeight(this,toolbar,150);
        HelperResizer.setSize(back,70,70,true);
        HelperResizer.setSize(save,70,70,true);
        HelperResizer.setMargins(this,incomingLayout,0,300,0,0);

        HelperResizer.setSize(iv_delete,106,66,true);

        HelperResizer.setSize(one,166,166,true);
        HelperResizer.setSize(two,166,166,true);
        HelperResizer.setSize(three,166,166,true);
        HelperResizer.setSize(four,166,166,true);
        HelperResizer.setSize(five,166,166,true);
        HelperResizer.setSize(six,166,166,true);
        HelperResizer.setSize(seven,166,166,true);
        HelperResizer.setSize(eight,166,166,true);
        HelperResizer.setSize(nine,166,166,true);
        HelperResizer.setSize(zero,166,166,true);
        HelperResizer.setSize(numstar,166,166,true);
        HelperResizer.setSize(numhash,166,166,true);

       HelperResizer.setSize(incomingLayout,1080,1100,true);
       HelperResizer.setWidth(this,edittext,888);
       HelperResizer.setSize(findViewById(R.id.iv_line),888,1,true);
        HelperResizer.setSize(findViewById(R.id.iv_line2),888,1,true);

        HelperResizer.setSize(call_dial,190,190,true);
        HelperResizer.setSize(contact_btn,100,100,true);
        HelperResizer.setSize(keypad_btn,100,100,true);
    }

    private void init() {

        header.setText(getResources().getString(R.string.lvr_80));

        // The mode comes from static state, so callers must set Constant.cfrom before starting
        // this activity; TOPICK hides the save button because no group is built in that mode.
        from = Constant.cfrom;
        if (from == TOPICK) {
            save.setVisibility(View.GONE);
        }

        rcv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The list stays hidden until LoadTask's onPostExecute shows it beside the progress bar.
        rcv.setVisibility(View.GONE);
        LoadTask loadTask = new LoadTask();
        loadTask.execute();

        rcv.addOnItemTouchListener(new RecyclerTouchListener(context, rcv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Contact contact;
                // Chooses the list the adapter is showing: the filtered list when it holds
                // entries, or the full list otherwise.
                if (filterList != null && filterList.size() > 0) {
                   contact = filterList.get(position);
                } else {
                    contact = alcontact.get(position);
                }

                // ORIGINAL toggles selection for a new group; otherwise the picked number is returned
                if (from == ORIGINAL) {
                    // Toggles membership and colors the row to match; the first tap adds the
                    // contact with the redtrans background, and a second tap removes it and
                    // restores white.
                    LinearLayout linearLayout = view.findViewById(R.id.linearitem);
                    Boolean bcheck = alselected.contains(contact);
                    if (bcheck) {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        alselected.remove(contact);
                    } else {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.redtrans));
                        alselected.add(contact);
                    }
                } else {
                    // Returns the tapped contact's number with RESULT_OK and closes the screen at
                    // once.
                    Intent intent = new Intent();
                    intent.putExtra("data", contact.getNumber());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Loads contacts in the background; onPreExecute shows the progress bar and clears alcontact,
     * and onPostExecute builds the adapter with the result.
     */
    public class LoadTask extends AsyncTask<Void, Void, ArrayList<Contact>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            rcv.setVisibility(View.GONE);
            relpbar.setVisibility(View.VISIBLE);
            // Emptying the master list here keeps filterList from running against a list that is
            // being replaced.
            alcontact.clear();
        }

        @Override
        protected ArrayList<Contact> doInBackground(Void... voids) {
            // The list is built in a local of the same name and handed to the field alcontact
            // only in onPostExecute, on the main thread, so a search never reads it half-built.
            ArrayList<Contact> alcontact = Helper.populateContacts(context);
            // If the sort or the header step throws, the error is only logged, and whatever list
            // alcontact holds at that moment is still returned.
            try {
                if (alcontact != null && alcontact.size() > 0) {
                    // Case-insensitive name order, so "bob" sorts before "Carl".
                    Collections.sort(alcontact, new Comparator<Contact>() {
                        @Override
                        public int compare(Contact r1, Contact r2) {
                            return r1.getName().compareToIgnoreCase(r2.getName());
                        }
                    });
                    // Helper.getHeaderList replaces the sorted list, so the adapter and position
                    // lookups use its output and not the plain sorted list.
                    alcontact = Helper.getHeaderList(alcontact);
                }
            } catch (Exception e) {
                Log.d("TAG", "doInBackground: " + e.getMessage());
            }

            return alcontact;
        }

        @Override
        protected void onPostExecute(ArrayList<Contact> loaded) {
            super.onPostExecute(loaded);
            // Swaps in the new list on the main thread, so the adapter and filterList see it only
            // when it is complete.
            alcontact = loaded;
            adapter = new ContactAdapter(context, alcontact);
            rcv.setAdapter(adapter);
            rcv.setVisibility(View.VISIBLE);
            relpbar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the group-name dialog only when at least one contact is selected; with none it only
     * shows a message.
     */
    public void option(View view) {

        if (alselected.size() > 0) {

            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = li.inflate(R.layout.gname_dialog, null);
            final Dialog dialog = new Dialog(context, R.style.Theme_Transparent);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            dialog.setContentView(layout);

            LinearLayout lineardialog = layout.findViewById(R.id.lineardialog);
            RelativeLayout reltopbar = layout.findViewById(R.id.reltopbar);
            ImageView ivclose = layout.findViewById(R.id.ivclose);
            TextView tvtitle = layout.findViewById(R.id.tvtitle);
            Button ivdone = layout.findViewById(R.id.ivdone);
            EditText etname = layout.findViewById(R.id.etname);

            // Scales the dialog from the 1080x1920 reference, e.g. a 720x1280 screen gives
            // 720*800/1080 = 533 wide and 1280*600/1920 = 400 tall.
            lineardialog.getLayoutParams().width = width * 800 / 1080;
            lineardialog.getLayoutParams().height = height * 600 / 1920;

            reltopbar.getLayoutParams().height = height * 150 / 1920;

            // The close icon is a square 65/1920 of the screen height, right-aligned and
            // vertically centered, with a right margin of 30/1080 of the width.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height * 65 / 1920, height * 65 / 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.setMargins(0, 0, width * 30 / 1080, 0);
            ivclose.setLayoutParams(layoutParams);

            ivdone.getLayoutParams().height = height * 150 / 1920;

            ivdone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trims the name first, so a name made only of spaces counts as empty; a name
                    // Helper.checkGroup already reports leaves the dialog open with a message.
                    if (!etname.getText().toString().trim().equals("")) {
                        group_name = etname.getText().toString().trim();
                        boolean check = Helper.checkGroup(context, group_name);
                        if (check) {
                            Helper.show(context, "Group already exits");
                        } else {
                            // group_name is stored in the field before this, because SaveTask
                            // reads it from there and takes no arguments.
                            dialog.dismiss();
                            SaveTask saveTask = new SaveTask();
                            saveTask.execute();
                        }
                    } else {
                        Helper.show(context, "Name should not be empty");
                    }
                }
            });

            ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            Helper.show(context, "Oops, No Contact Selected");
        }
    }

    /**
     * Writes group_name with alselected through Helper.insertGroup in the background, then hides
     * the progress bar and leaves the screen.
     */
    public class SaveTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            relpbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Helper.insertGroup(context, group_name, alselected);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            relpbar.setVisibility(View.GONE);
            // Goes through the overridden onBackPressed, which also calls finish.
            onBackPressed();
        }
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows the contact list tab and marks its button selected, the reverse of keypadClick.
     */
    public void ContactBtnClick(View view) {
        listLayout.setVisibility(View.VISIBLE);
        keyLayout.setVisibility(View.GONE);
        contact_btn.setSelected(true);
        keypad_btn.setSelected(false);
    }

    public void keypadClick(View view) {
        contact_btn.setSelected(false);
        keypad_btn.setSelected(true);
        listLayout.setVisibility(View.GONE);
        keyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the tapped view's tag and moves the cursor to the end; tag "5" after "12" gives
     * "125". Each keypad view must carry a tag, since toString is called on it directly.
     */
    public void onClickKeypadNumber(View view) {
        String key = view.getTag().toString();
        String typed = edittext.getText().toString() + key;
        edittext.setText(typed);
        edittext.setSelection(typed.length());
    }

    public void nothing(View view) {
    }

}
