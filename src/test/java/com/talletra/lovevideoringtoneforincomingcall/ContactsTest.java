/*
 * These Robolectric tests drive the app from the launcher through the home screen into its contact
 * screens, the keypad, the contact picker and the after-call screen, all against a fake contacts
 * provider. setUp fills the provider's static rows, grants the runtime and notification-policy
 * access, makes the app the default dialer, clears static caches and starts AppRun's server.
 * tearDown stops that server. The helpers build on each other: home() reaches the home screen,
 * details() searches from there and opens one contact, and tap and touch move the clock past the
 * double-tap guard before acting. rows lays a list out so its text can be read, and placed calls
 * are checked through the shadow TelecomManager's last outgoing call.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.activity.CutDialogActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.ViewContactActivity;
import com.talletra.lovevideoringtoneforincomingcall.db.MyDatabase;
import com.talletra.lovevideoringtoneforincomingcall.dialog.KeypadDialog;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.PhoneAccountBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Contacts, favourites, block list, keypad, picker and after-call screen, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The device's contacts (id, name, number) for the Contacts and Phone queries. */
    public static class Contacts extends ContentProvider {
        /**
         * Each row is {id, name, number}. The list is static, so setUp and the tests fill it
         * before the app queries the provider, and every provider instance sees the same rows.
         */
        static final List<String[]> ROWS = new ArrayList<>();
        /**
         * The order here must match the values list built in query, because a column's index in
         * this list picks its value.
         */
        static final List<String> COLUMNS = Arrays.asList("_id", "contact_id", "display_name", "data1", "data2", "has_phone_number", "lookup", "photo_thumb_uri");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS.toArray(new String[0]) : projection);
            for (String[] r : ROWS) {
                if (args == null || args[0].equals(r[0])) {
                    // Example: {"2", "Bob Carter", "555 0102"} becomes _id 2, contact_id 2,
                    // display_name Bob Carter, data1 555 0102, data2 "2", has_phone_number "1",
                    // lookup "k2" and a null photo_thumb_uri.
                    List<String> values = Arrays.asList(r[0], r[0], r[1], r[2], "2", "1", "k" + r[0], null);
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    for (String column : cursor.getColumnNames()) {
                        // Requested columns not in COLUMNS get null, so the app's queries do not
                        // fail on a projection this fake does not know.
                        row.add(COLUMNS.contains(column) ? values.get(COLUMNS.indexOf(column)) : null);
                    }
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are not stored: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // ROWS is static, so it is cleared before the refill; each test then starts with exactly
        // these two contacts unless it changes them.
        Contacts.ROWS.clear();
        Contacts.ROWS.add(new String[]{"1", "Anna Berg", "+15550101"});
        Contacts.ROWS.add(new String[]{"2", "Bob Carter", "555 0102"});
        // Registers the fake under the contacts authority, so the app's queries to contacts URIs
        // reach Contacts.query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // These grants, with the two on the next lines, let home() go from the launcher straight
        // to the home screen without stopping on the permission screen.
        shadowOf(app).grantPermissions(ColorCallUtil.permissTwo);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        Common.allContactList = new ArrayList<>();
        newProcess();
        // The view models' factory keeps the first test's Application, and with it its data folder.
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        // The server is stopped again in tearDown.
        AppRun.startServer(new File("target/test-server/contacts"), "main_flag$1");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /**
     * Nulls a static field through reflection. A wrong field name throws NoSuchFieldException out
     * of setUp and fails the test.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Drops the kept Room instance and favourites, as a new process starts without them. */
    private static void newProcess() throws Exception {
        // Once the kept instance is gone, the next MyDatabase.getInstance opens the database
        // again, so later reads must come from what was written to it.
        clearStatic(MyDatabase.class, "instance");
        Common.favContactList.clear();
    }

    /** The launcher's route after the first run, with every grant in place, ends on the home screen. */
    private static DEV_ST_MainActivity home() throws Exception {
        // With the first-run flag off, the launcher skips language and intro.
        SpManager.setIsFirstTime(false);
        AppRun.launch();
        DEV_ST_MainActivity home = (DEV_ST_MainActivity) open(AppRun.nextStarted(), DEV_ST_MainActivity.class);
        // With a null view, tap only moves the clock and idles, which lets home finish its pending
        // work before the test reads it.
        tap(null);
        return home;
    }

    private static Activity open(Intent intent, Class<?> expected) throws Exception {
        // Checks the target before starting it, so a wrong route fails here with both class names
        // rather than at the caller's cast.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppRun.start(intent);
    }

    /** Home's contacts tab lists both contacts; the search keeps one, whose row is tapped. */
    private static ViewContactActivity details(String search) throws Exception {
        DEV_ST_MainActivity home = home();
        // The contacts list is looked up inside its own frame because the favourites frame holds a
        // list with the same id.
        RecyclerView list = home.findViewById(R.id.frameLayoutCon).findViewById(R.id.contact_recycle_view);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Both contacts are listed in provider order before any search text is typed.
        assertEquals(Arrays.asList("Anna Berg", "Bob Carter"), rows(list, R.id.contact_name));
        ((EditText) home.findViewById(R.id.searchContact)).setText(search);
        assertEquals(1, rows(list, R.id.contact_name).size());
        // The remaining row is at position 0 whichever contact the search kept.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        return (ViewContactActivity) open(AppRun.nextStarted(), ViewContactActivity.class);
    }

    /** Active SIMs, each with its call-capable phone account "sim0", "sim1". */
    private void sims(int count) {
        List<SubscriptionInfo> infos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            infos.add(SubscriptionInfoBuilder.newBuilder().setId(i + 1).setSimSlotIndex(i).buildSubscriptionInfo());
            PhoneAccountHandle sim = new PhoneAccountHandle(new ComponentName(app, "Sim"), "sim" + i);
            app.getSystemService(TelecomManager.class).registerPhoneAccount(new PhoneAccountBuilder(sim, "SIM").setIsEnabled(true).build());
        }
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(infos);
    }

    private static OutgoingCallRecord lastCall() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class)).getLastOutgoingCall();
    }

    /** Taps after the screens' 1.5 s double-tap guard. */
    private static void tap(View view) {
        // Two seconds is more than the 1.5 s guard, so consecutive taps are not dropped as double
        // taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        if (view != null) {
            view.performClick();
        }
        AppRun.idle();
    }

    /** A tap as the picker's RecyclerTouchListener sees it. */
    private static void touch(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at the same point, 10 px into the row, which the listener
        // reads as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, row.getTop() + 10, 0));
        AppRun.idle();
    }

    private static List<String> rows(RecyclerView list, int textId) {
        AppRun.idle();
        // A 1080 x 4000 layout is tall enough to bind every row the tests use, so each position
        // has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, textId));
        }
        return names;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, int id, int text) {
        // Waits until the view's text equals the string resource, since the label may change after
        // the tap returns.
        return AppRun.waitFor(() -> text(activity.getWindow().getDecorView(), id).equals(activity.getString(text)));
    }

    @Test
    public void contactsTabSearchesAndDetailsCallWithChosenSim() throws Exception {
        ViewContactActivity details = details("bo");
        // The contact is stored as "555 0102", yet the number field shows it without the space.
        assertEquals("5550102", text(details.getWindow().getDecorView(), R.id.edit_number_et));

        // With two SIMs the call button asks for a SIM in a dialog; sim_two selects the second
        // SIM, so the call goes through handle "sim1".
        sims(2);
        tap(details.findViewById(R.id.call));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sim_two));
        assertEquals("5550102", lastCall().address.getSchemeSpecificPart());
        assertEquals("sim1", ((PhoneAccountHandle) lastCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)).getId());

        tap(details.findViewById(R.id.message));
        // The message button opens an sms: URI for the shown number.
        assertEquals("sms:5550102", AppRun.nextStarted().getDataString());
        tap(details.findViewById(R.id.share));
        // The shared text combines the name and the number without spaces.
        assertEquals("Name:-Bob Carter\nNumber:-5550102", AppRun.nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        tap(details.findViewById(R.id.edit));
        // Edit opens the contact by its id, 2.
        assertEquals("content://com.android.contacts/contacts/2", AppRun.nextStarted().getDataString());
    }

    @Test
    public void favouriteListedAfterRestartAndCalledFromTab() throws Exception {
        ViewContactActivity details = details("anna");
        assertTrue(AppRun.shown(details.findViewById(R.id.addFavourite)));
        tap(details.findViewById(R.id.addFavourite));
        // The label changes to lvr_106 once the contact is a favourite.
        assertTrue(shows(details, R.id.favTv, R.string.lvr_106));

        // After the process reset, the favourites tab can only list Anna from the database.
        newProcess();
        DEV_ST_MainActivity home = home();
        tap(home.findViewById(R.id.favourite));
        RecyclerView favs = home.findViewById(R.id.frameLayoutFav).findViewById(R.id.contact_recycle_view);
        assertTrue(AppRun.waitFor(() -> favs.getAdapter().getItemCount() == 1));
        assertEquals(Arrays.asList("Anna Berg"), rows(favs, R.id.contact_name));
        // With a single SIM the test expects the row tap to place the call with no SIM dialog.
        sims(1);
        tap(favs.findViewHolderForAdapterPosition(0).itemView);
        // A favourite is called with its number as stored, including the plus sign.
        assertEquals("+15550101", lastCall().address.getSchemeSpecificPart());
    }

    @Test
    public void blockStoresNumberAndMirrorsItForCallService() throws Exception {
        ViewContactActivity details = details("bo");
        assertTrue(AppRun.shown(details.findViewById(R.id.block)));
        tap(details.findViewById(R.id.block));
        assertTrue(shows(details, R.id.blockTv, R.string.lvr_105));
        // The block list holds the number without the space.
        assertEquals("5550102", Common.getArrayList(app).get(0).getNumber());
        // The database is read directly after the reset, showing that the block was written to
        // block_table and not only to memory.
        newProcess();
        try (Cursor rows = MyDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query("SELECT number FROM block_table")) {
            assertTrue(rows.moveToFirst());
            assertEquals("5550102", rows.getString(0));
        }

        // A second tap on the same button unblocks: the label returns to lvr_104 and the list is
        // empty.
        tap(details.findViewById(R.id.block));
        assertTrue(shows(details, R.id.blockTv, R.string.lvr_104));
        assertTrue(Common.getArrayList(app).isEmpty());
    }

    @Test
    public void keypadFiltersByDigitsAndCalls() throws Exception {
        DEV_ST_MainActivity home = home();
        sims(1);
        tap(home.findViewById(R.id.dialpad));
        // The keypad is found by type among every shown dialog rather than taken as the latest
        // one.
        KeypadDialog keypad = (KeypadDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof KeypadDialog).findFirst().get();
        RecyclerView list = keypad.binding.contactRecycleView;
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The keys 0, 1, 0, 2 type "0102"; only Bob's stripped number "5550102" contains it, so
        // his row alone remains.
        for (View key : new View[]{keypad.binding.zeroImage, keypad.binding.oneImage, keypad.binding.zeroImage, keypad.binding.twoImage}) {
            tap(key);
        }
        assertEquals(Arrays.asList("Bob Carter"), rows(list, R.id.contact_name));

        tap(keypad.binding.callImage);
        // The call button dials the typed digits, while tapping a row dials that contact's own
        // number.
        assertEquals("0102", lastCall().address.getSchemeSpecificPart());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("5550102", lastCall().address.getSchemeSpecificPart());
        tap(keypad.binding.addContact);
        Intent add = AppRun.nextStarted();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, add.getAction());
        // Add-contact passes the typed digits as the new phone number.
        assertEquals("0102", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    private static RecyclerView pickerList(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.rcvclist);
        // The adapter may be set later than the screen starts, so the wait also checks it is not
        // null.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Only the layout side effect is wanted here; the names are discarded.
        rows(list, R.id.tvname);
        return list;
    }

    /** The set screen's "one contact" opens the picker in this mode (VideoRingtonesTest.setForOneContactThenForAll). */
    @Test
    public void pickerReturnsTappedNumberToSetForOneContact() throws Exception {
        // Mode 1 returns a single tapped number to the caller.
        Constant.cfrom = 1;
        List<Runnable> loads = new ArrayList<>();
        // Routes the picker's AsyncTask into loads instead of running it, so the test decides when
        // the contacts are read; the null restores normal execution for later tasks.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Activity picker = AppRun.start(new Intent(app, ContactList.class));
        ShadowPausedAsyncTask.overrideExecutor(null);
        // The contacts are read, and a search is typed, before the list is shown.
        loads.get(0).run();
        ((EditText) picker.findViewById(R.id.searchContact)).setText("b");
        // "b" is in both names, so two rows remain and position 1 is Bob Carter. The result
        // carries his number as stored, with the space.
        touch(pickerList(picker), 1);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("555 0102", result.getStringExtra("data"));
    }

    @Test
    public void groupModeStoresSelectedContactsUnderName() throws Exception {
        // Mode 0 lets rows be selected and then saves them as a named group.
        Constant.cfrom = 0;
        Activity picker = AppRun.start(new Intent(app, ContactList.class));
        RecyclerView list = pickerList(picker);
        touch(list, 0);
        touch(list, 1);
        tap(picker.findViewById(R.id.ivoption));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etname)).setText("Family");
        tap(name.findViewById(R.id.ivdone));

        // The picker may finish after the dialog's tap returns, so its finish is awaited before
        // the stored group is checked.
        assertTrue(AppRun.waitFor(picker::isFinishing));
        // Each number is stored as the provider gave it, so the two are checked in different
        // formats.
        assertTrue(Helper.checkContact(app, "Family", "+15550101"));
        assertTrue(Helper.checkContact(app, "Family", "555 0102"));
    }

    @Test
    public void afterCallScreenShowsCallAndOffersActions() throws Exception {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 21);
        time.set(Calendar.MINUTE, 41);
        // The extras CallPage.endCall puts on it.
        Activity cut = AppRun.start(new Intent(app, CutDialogActivity.class).putExtra("nameTV", "Bob Carter")
                .putExtra("numberTV", "5550102").putExtra("timer", "01:05").putExtra("Current_Time", time.getTimeInMillis()));
        View screen = cut.getWindow().getDecorView();
        assertEquals("Bob Carter", text(screen, R.id.name));
        // The duration text wraps the timer in spaces before the lvr_119 suffix.
        assertEquals(" 01:05 " + app.getString(R.string.lvr_119), text(screen, R.id.duration));
        // 21:41 is shown as 09:41 PM in 12-hour form.
        assertEquals("09:41 PM", text(screen, R.id.time));
        assertEquals("5550102", text(screen, R.id.numberTwo));

        assertTrue(shows(cut, R.id.editM, R.string.lvr_112));
        tap(cut.findViewById(R.id.editM));
        // The edit option opens contact 2, the id the provider lists for 5550102.
        assertEquals("content://com.android.contacts/contacts/2", AppRun.nextStarted().getDataString());
        tap(cut.findViewById(R.id.send1));
        Intent sms = AppRun.nextStarted();
        assertEquals("sms:5550102", sms.getDataString());
        // The SMS body is the text shown in msgTv1.
        assertEquals(text(screen, R.id.msgTv1), sms.getStringExtra("sms_body"));

        tap(cut.findViewById(R.id.menu));
        // The calendar option only becomes shown after the menu is opened.
        assertTrue(cut.findViewById(R.id.calenderM).isShown());
        tap(cut.findViewById(R.id.calenderM));
        Intent event = AppRun.nextStarted();
        assertEquals(time.getTimeInMillis(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // The event runs from the call time to 3,600,000 ms (one hour) later.
        assertEquals(time.getTimeInMillis() + 3600000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    @Test
    public void noContactsShowsEmptyTabsAndMissingGrantOpensAllow() throws Exception {
        // With the rows cleared, the provider returns an empty cursor for every query.
        Contacts.ROWS.clear();
        DEV_ST_MainActivity home = home();
        // The favourites frame is hidden while the contacts tab is active, so its empty view is
        // checked by its own visibility rather than isShown.
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.frameLayoutCon).findViewById(R.id.no_data).isShown()
                && home.findViewById(R.id.frameLayoutFav).findViewById(R.id.no_data).getVisibility() == View.VISIBLE));

        // The contacts grant withdrawn while the app runs: the home screen asks for it again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        AppRun.start(new Intent(app, DEV_ST_MainActivity.class));
        // Starting home again without the contacts grant makes it open AllowActivity.
        assertEquals(AllowActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
