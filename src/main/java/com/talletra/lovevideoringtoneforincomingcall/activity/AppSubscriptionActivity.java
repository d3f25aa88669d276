/*
 * Runs the subscription paywall screen: it sizes the layout, connects to the in-app billing
 * library and lets the user pick one of three subscription tiles before buying through a confirm
 * dialog. Billing callbacks on IapConnector fill in prices, mark tiles the user already owns
 * through activityPlanOne/Two/Three, and save subscription state through InAppSubscriptionUtils.
 * Tile clicks record the chosen plan in btnClick, and the premium button's dialog reads btnClick
 * to decide which product id to subscribe to. A delayed task reveals the close control, and both
 * the close control and the back key depend on it being visible.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.PrivacyPolicy;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityAppSubscriptionBinding;
import com.talletra.lovevideoringtoneforincomingcall.dialog.IAPAlertDialog;
import com.talletra.lovevideoringtoneforincomingcall.inAppSubscription.InAppSubscription;
import com.talletra.lovevideoringtoneforincomingcall.inAppSubscription.InAppSubscriptionUtils;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

/**
 * Paywall activity; all its state lives in the fields below and is changed only on the main thread
 * by click handlers and billing callbacks.
 */
public class AppSubscriptionActivity extends BaseActivity {

    private static final String TAG = "AppSubscriptionActivity";

    /**
     * View binding inflated in onCreate; every view lookup in this class goes through it, so it
     * must be set before setSize or any listener runs.
     */
    ActivityAppSubscriptionBinding binding;

    /**
     * Connector obtained from InAppSubscription with the application context; it receives the
     * subscription listener and is used for every subscribe call.
     */
    IapConnector iapConnector;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    InAppSubscription inAppSubscription;

    /**
     * Holds the most recent restored or purchased subscription reported by the billing listener.
     */
    DataWrappers.PurchaseInfo mPurchaseInfo;

    /**
     * Ownership flags and selection: activityPlanOne becomes 1, activityPlanTwo 2 and
     * activityPlanThree 3 when the matching product is restored or bought, otherwise they stay 0.
     * btnClick is the selected tile (1 three-month, 2 monthly, 3 weekly) or 0 after tapping an
     * owned tile; it starts at 3, so the premium button targets the weekly product if no tile is
     * tapped.
     */
    int activityPlanOne = 0, activityPlanTwo = 0, activityPlanThree = 0, btnClick = 3;

    /**
     * Elapsed-realtime stamp of the last accepted tap on the subscription-management button, used
     * for the 1500 ms debounce.
     */
    private long mLastClickTime = 0;

    /**
     * Wires up the whole screen: layout and sizing first, then billing objects, then the billing
     * listener, then one click listener per control. Each click handler dims its view to half
     * alpha and restores it 100 ms later as press feedback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hides the status bar so the paywall fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must follow setContentView, because setSize resizes views taken from the binding.
        setSize();

        inAppSubscription = new InAppSubscription();

        // The connector is created before the listener is added below; billing callbacks can only
        // reach this screen after addSubscriptionListener.
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());

        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);

        // Only logs connection changes; observing with this activity as owner ties the observer to
        // the activity lifecycle.
        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.d("TAG", "onChanged: " + aBoolean);
            }
        });

        // The close control starts hidden and appears after 3000 ms; until then onBackPressed also
        // ignores the back key. The no-argument Handler posts to the main thread's looper because
        // onCreate runs there.
        new Handler().postDelayed(() -> binding.closeRl.setVisibility(View.VISIBLE), 3000);

        // Resets the saved state to not subscribed on every open, so it only becomes true again
        // when a restore or purchase callback below reports a subscription.
        inAppSubscriptionUtils.saveSubscriptionState(false);

        // Billing callbacks: restore and purchase both persist the purchase, set the saved state
        // to true, call disableAdsId and mark the owned tile; price updates fill in the tile
        // prices.
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.d(TAG, "onSubscriptionRestored: " + purchaseInfo.getSku());

                mPurchaseInfo = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                // Saving happens before the product switch, so an id that matches none of the
                // three cases is still stored as subscribed.
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();

                // Product ids map to tiles: three-month to the year tile (flag 1), monthly to the
                // month tile (flag 2), weekly to the week tile (flag 3). A restore also turns the
                // tile's two captions and price white and gives its label the colour #17bffe.
                switch (purchaseInfo.getSku()) {
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionRestored: premium " );
                        activityPlanOne=1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.yearTv1.setTextColor(Color.parseColor("#ffffff"));
                        binding.yearPrice.setTextColor(Color.parseColor("#ffffff"));
                        binding.yearTv2.setTextColor(Color.parseColor("#ffffff"));
                        binding.yearButtonTv.setTextColor(Color.parseColor("#17bffe"));
                        binding.yearButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                        break;

                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month " );
                        activityPlanTwo=2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.monthTv1.setTextColor(Color.parseColor("#ffffff"));
                        binding.monthPrice.setTextColor(Color.parseColor("#ffffff"));
                        binding.monthTv2.setTextColor(Color.parseColor("#ffffff"));
                        binding.monthButtonTv.setTextColor(Color.parseColor("#17bffe"));
                        binding.monthButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));
                        break;

                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month " );
                        activityPlanThree=3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.weekTv1.setTextColor(Color.parseColor("#ffffff"));
                        binding.weekPrice.setTextColor(Color.parseColor("#ffffff"));
                        binding.weekTv2.setTextColor(Color.parseColor("#ffffff"));
                        binding.weekButtonTv.setTextColor(Color.parseColor("#17bffe"));
                        binding.weekButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {

                // Same persistence steps as a restore, taken when a new purchase completes.
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                mPurchaseInfo = purchaseInfo;

                // After a purchase only the tile background and its label change (white text on
                // best_value_bg); the captions and price keep their colours.
                switch (purchaseInfo.getSku()) {
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium " );
                        activityPlanOne=1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.yearButtonTv.setTextColor(Color.parseColor("#ffffff"));
                        binding.yearButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                        break;

                    case "monthlysubscription":

                        Log.e(TAG, "onSubscriptionPurchased: one_month " );
                        activityPlanTwo=2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.monthButtonTv.setTextColor(Color.parseColor("#ffffff"));
                        binding.monthButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                        break;

                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month " );
                        activityPlanThree=3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                        binding.weekButtonTv.setTextColor(Color.parseColor("#ffffff"));
                        binding.weekButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));
                        break;

                    default:
                        break;
                }

            }

            // Each price comes from the first ProductDetails in the list for that product id.
            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices) {


                // All three setText calls share one try block. If the map has no entry or an empty
                // list for, say, the monthly id, the exception is logged and the weekly price is
                // also left unset, since that line is never reached.
                try {
                    binding.yearPrice.setText(""+iapKeyPrices.get("threemonthssubscription").get(0).getPrice());
                    binding.monthPrice.setText(""+iapKeyPrices.get("monthlysubscription").get(0).getPrice());
                    binding.weekPrice.setText(""+iapKeyPrices.get("weeklysubscription").get(0).getPrice());
                }
                catch (Exception e)
                {
                    Log.e(TAG, "onPricesUpdated: "+e);
                }
            }
        });
// Opens DEV_ST_MainActivity on top of this screen without finishing it, so back returns here.
binding.usetheversion.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        binding.usetheversion.setAlpha(.5f);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.usetheversion.setAlpha(1f);
            }
        }, 100);
        startActivity(new Intent(AppSubscriptionActivity.this, DEV_ST_MainActivity.class));
    }
});

        // Opens the store's subscription-management page, with taps debounced.
        binding.googleplaysub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.googleplaysub.setAlpha(.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.googleplaysub.setAlpha(1f);
                    }
                }, 100);
                // Preventing multiple clicks, using threshold of 1.5 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    // Example: a tap accepted at 10,000 ms sets the stamp; a tap at 11,200 ms is
                    // 1,200 ms later and is dropped here, while one at 11,600 ms passes. The alpha
                    // flash above still runs for dropped taps.
                    return;
                }
                // The stamp is updated only for accepted taps, so the 1500 ms window runs from the
                // last tap that went through.
                mLastClickTime = SystemClock.elapsedRealtime();
                openPlaystoreAccount();
            }
        });
        // Closes the paywall; it can only be tapped once the 3000 ms delay has made it visible.
        binding.closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.closeRl.setAlpha(.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.closeRl.setAlpha(1f);
                    }
                }, 100);
                finish();
            }
        });

        // Three-month tile. Offline shows a toast from lvr_144 and leaves the selection alone; if
        // this plan is already owned it shows lvr_145 and sets btnClick to 0; otherwise it selects
        // the tile.
        binding.btnYear.setOnClickListener(view -> {
            binding.btnYear.setAlpha(.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.btnYear.setAlpha(1f);
                }
            }, 100);
            if (!isNetworkAvailable()) {
                 Toast.makeText(this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
            } else if(activityPlanOne == 1)
            {
                Toast.makeText(this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                btnClick=0;
            }
            else {
                // Selecting sets btnClick to 1 for the premium dialog and highlights this tile.
                btnClick = 1;
                binding.btnYear.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                binding.yearButtonTv.setTextColor(Color.parseColor("#ffffff"));
                binding.yearButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                // The other tiles keep the pressed background only if owned. Example: with weekly
                // owned (activityPlanThree 3), the month tile gets the unpressed background and
                // the week tile stays pressed, and both labels go back to black on regular_bg.
                binding.btnMonth.setBackground(getResources().getDrawable((activityPlanTwo== 2 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.monthButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.monthButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));

                binding.btnWeek.setBackground(getResources().getDrawable((activityPlanThree==3 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.weekButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.weekButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));
            }

        });

        // Monthly tile; same checks as the three-month tile, using activityPlanTwo and btnClick
        // value 2.
        binding.btnMonth.setOnClickListener(view -> {
            binding.btnMonth.setAlpha(.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.btnMonth.setAlpha(1f);
                }
            }, 100);
            if (!isNetworkAvailable()) {
                 Toast.makeText(this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
            } else if(activityPlanTwo == 2)
            {
                 Toast.makeText(this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                btnClick=0;
            }
            else {
                btnClick = 2;
                binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                binding.monthButtonTv.setTextColor(Color.parseColor("#ffffff"));
                binding.monthButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                // The three-month and weekly tiles keep the pressed background only when their
                // ownership flags are set.
                binding.btnYear.setBackground(getResources().getDrawable((activityPlanOne== 1 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.yearButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.yearButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));

                binding.btnWeek.setBackground(getResources().getDrawable((activityPlanThree==3 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.weekButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.weekButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));
            }
        });

        // Weekly tile; same checks using activityPlanThree and btnClick value 3.
        binding.btnWeek.setOnClickListener(view -> {
            binding.btnWeek.setAlpha(.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.btnWeek.setAlpha(1f);
                }
            }, 100);
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
            } else if(activityPlanThree == 3)
            {
                 Toast.makeText(this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                btnClick=0;
            }
            else {
                // Re-selecting weekly also restores btnClick after an owned tile set it to 0.
                btnClick = 3;
                binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.purchase_button_press));
                binding.weekButtonTv.setTextColor(Color.parseColor("#ffffff"));
                binding.weekButtonTv.setBackground(getResources().getDrawable(R.drawable.best_value_bg));

                binding.btnYear.setBackground(getResources().getDrawable((activityPlanOne== 1 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.yearButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.yearButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));

                binding.btnMonth.setBackground(getResources().getDrawable((activityPlanTwo== 2 ?R.drawable.purchase_button_press : R.drawable.purchase_button_unpress)));
                binding.monthButtonTv.setTextColor(Color.parseColor("#000000"));
                binding.monthButtonTv.setBackground(getResources().getDrawable(R.drawable.regular_bg));
            }

        });

        // Purchase button: opens IAPAlertDialog, and its clClick callback subscribes to the
        // product chosen through btnClick.
        binding.premium.setOnClickListener(view -> {
            binding.premium.setAlpha(.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.premium.setAlpha(1f);
                }
            }, 100);
            IAPAlertDialog dialog = new IAPAlertDialog(this);
            // Network and ownership are checked again on confirm, because connectivity or a
            // purchase callback can change them after the tile was tapped.
            dialog.show(new IAPAlertDialog.Callback() {
                @Override
                public void clClick() {

                    // Each early return leaves the dialog open; the dismiss at the end runs only
                    // after a subscribe call or the fallback branch.
                    if(btnClick == 1)
                    {
                        if(!isNetworkAvailable()){
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
                            return;
                        } else if(activityPlanOne == 1)
                        {
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{
                            // The two null arguments are passed through to IapConnector.subscribe
                            // unchanged.
                            iapConnector.subscribe(AppSubscriptionActivity.this, "threemonthssubscription", null, null);
                        }
                    }
                    else if(btnClick == 2)
                    {
                        if(!isNetworkAvailable()){
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
                            return;
                        } else if(activityPlanTwo == 2)
                        {
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{
                            iapConnector.subscribe(AppSubscriptionActivity.this, "monthlysubscription", null, null);
                        }
                    }
                    else if(btnClick == 3)
                    {
                        if(!isNetworkAvailable()){
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_144), Toast.LENGTH_SHORT).show();
                            return;
                        } else if(activityPlanThree == 3)
                        {
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_145), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{
                            iapConnector.subscribe(AppSubscriptionActivity.this, "weeklysubscription", null, null);
                        }
                    }
                    else
                    {
                        // Reached when btnClick is 0. The condition is true unless all three flags
                        // are set, so the lvr_146 toast shows unless every plan is owned.
                        if(activityPlanOne!=1||activityPlanTwo!=2||activityPlanThree!=3)
                        {
                            Toast.makeText(AppSubscriptionActivity.this, getResources().getString(R.string.lvr_146), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Dismisses after subscribe is started; the purchase result arrives later
                    // through onSubscriptionPurchased.
                    dialog.dismiss();

                }
            });
        });

        // Opens PrivacyPolicy from this screen.
        binding.privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.privacypolicy.setAlpha(.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.privacypolicy.setAlpha(1f);
                    }
                }, 100);
                Intent i = new Intent(AppSubscriptionActivity.this,PrivacyPolicy.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses a PrivacyPolicy instance already on top of the
                // task instead of stacking a second one.
                startActivity(i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });



    }

    /**
     * Loads the animated continue graphic into the gif view and applies fixed sizes and margins to
     * the paywall views through HelperResizer.
     */
    private void setSize() {

        Glide.with(this).load(R.drawable.continue_button).into(binding.gif);
        // Called on the same helper ahead of every setSize and setMargins call below.
        HelperResizer.getheightandwidth(this);
        // Arguments are a width, a height and true; the three plan tiles share 305 by 344 and
        // their labels 234 by 63, so the three columns match.
        HelperResizer.setSize(binding.header, 1034, 646, true);
        HelperResizer.setSize(binding.closeRl, 150, 150, true);
        HelperResizer.setSize(binding.close, 45, 45, true);
        HelperResizer.setSize(binding.icon1, 703, 128, true);
        HelperResizer.setSize(binding.preTv, 210, 81, true);
        HelperResizer.setSize(binding.unlockFeatureLl, 960, 215, true);
        HelperResizer.setSize(binding.right1, 41, 29, true);
        HelperResizer.setSize(binding.right2, 41, 29, true);
        HelperResizer.setSize(binding.right3, 41, 29, true);
        HelperResizer.setSize(binding.right4, 41, 29, true);
        HelperResizer.setSize(binding.btnYear, 305, 344, true);
        HelperResizer.setSize(binding.btnMonth, 305, 344, true);
        HelperResizer.setSize(binding.btnWeek, 305, 344, true);
        HelperResizer.setSize(binding.yearDetailsLl, 234, 200, true);
        HelperResizer.setSize(binding.monthDetailsLl, 234, 200, true);
        HelperResizer.setSize(binding.weekDetailsLl, 234, 200, true);
        HelperResizer.setSize(binding.yearButtonTv, 234, 63, true);
        HelperResizer.setSize(binding.monthButtonTv, 234, 63, true);
        HelperResizer.setSize(binding.weekButtonTv, 234, 63, true);
        HelperResizer.setSize(binding.premium, 842, 190, true);


        // Margins follow the left, top, right, bottom order of the arguments; each check icon gets
        // 30 on both sides and each plan label gets 10 above and 30 below.
        HelperResizer.setMargins(binding.right1, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.right2, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.right3, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.right4, 30, 0, 30, 0);
        HelperResizer.setMargins(binding.yearButtonTv, 0, 10, 0, 30);
        HelperResizer.setMargins(binding.monthButtonTv, 0, 10, 0, 30);
        HelperResizer.setMargins(binding.weekButtonTv, 0, 10, 0, 30);
    }

    /**
     * Overrides the BaseActivity check; used by every tile click and by the dialog callback.
     */
    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline, as does a network that is present but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Back is ignored for the first 3000 ms, until the delayed task in onCreate shows the close
     * control; after that it behaves normally.
     */
    @Override
    public void onBackPressed() {

        if (binding.closeRl.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }



    /**
     * Opens the store's subscription page for this app in whatever app handles the view intent.
     */
    private void openPlaystoreAccount() {
        try {

            // The app's own package name is appended, so the page is scoped to this app's
            // subscriptions.
            String url = "https://play.google.com/store/account/subscriptions?sku&package=" + getPackageName();


            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can handle the intent; the user sees a toast from
            // privacy_policy5 and the stack trace goes to the log.
            Toast.makeText(this, getResources().getString(R.string.privacy_policy5),Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


}
