/*
 * Drives a setup screen with four on/off buttons, each asking for a different grant: a runtime
 * permission set, drawing over other apps, default dialer role and notification policy access.
 * Each button's image shows whether its grant is held. Images are refreshed in onResume and again
 * in onActivityResult according to the request code, so coming back from a settings screen updates
 * the matching button. The Next button and the runtime-permission callback open
 * DEV_ST_MainActivity only when ColorCallUtil.onlycheckPermissions reports every grant, and
 * creation also tries to open a vendor permission editor.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityAllowBinding;
import com.talletra.lovevideoringtoneforincomingcall.dialog.CallPermissionDialog;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.MyUtils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.RAKTA_MyPermission;

public class AllowActivity extends BaseActivity {
    /**
     * These request codes tell onActivityResult which screen returned: REQ_DIALER goes to
     * ColorCallUtil.setDefaultDialer, REQ_NOTP to the notification policy settings and REQ_OVERLAY
     * to MyUtils.getOverlayPermission.
     */
    private static final int REQ_DIALER = 11;
    private static final int REQ_NOTP = 12;
    private static final int REQ_OVERLAY = 13;
    ActivityAllowBinding binding;
    String manufacturer;
    /**
     * Set when the activity object is constructed, so it is the activity itself and can start
     * activities for a result.
     */
    private Context context = AllowActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is added before setContentView so the layout is first drawn without
        // the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAllowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the language-selected preference to true every time this screen is created.
        SpManager.setLanguageSelected(true);
        resize();
        click();//Click Func

        manufacturer = Build.MANUFACTURER;
        // Not gated on manufacturer; showOnLock catches the failure on devices that lack the
        // target screen.
        showOnLock(this);//Miui Permission
        // Below M the notification policy row is hidden, matching manageDndIcon and the button's
        // handler, which both do nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.ll2.setVisibility(View.VISIBLE);
        } else {
            binding.ll2.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task, so Back leaves the app
        // instead of returning to earlier screens.
        finishAffinity();
    }

    /**
     * Passes fixed values to MyUtils sizing helpers for the four rows, the four toggle buttons and
     * Next.
     */
    private void resize() {
        MyUtils.setsizeheigth(context, binding.ll1, 200);
        MyUtils.setsizeheigth(context, binding.ll2, 200);
        MyUtils.setsizeheigth(context, binding.ll3, 200);
        MyUtils.setsizeheigth(context, binding.ll4, 200);

        MyUtils.setsize(context, binding.btnDefaultDialer, 122, 62);
        MyUtils.setsize(context, binding.btnBasic, 122, 62);
        MyUtils.setsize(context, binding.btnOverlay, 122, 62);
        MyUtils.setsize(context, binding.btnDoNotDisturb, 122, 62);

        MyUtils.setsize(context, binding.btnNext, 140, true);
    }

    private void manageBasicIcon() {
        // Android 13 and later checks permissTwo and earlier versions check permiss; the same
        // choice is made in the basic click handler and onRequestPermissionsResult, so all three
        // must change together.
        if (MyUtils.onlycheckPermission(context, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ColorCallUtil.permissTwo : ColorCallUtil.permiss))) {
            binding.btnBasic.setImageResource(R.drawable.on);
        } else {
            binding.btnBasic.setImageResource(R.drawable.off);
        }
    }

    private void manageOverlayIcon() {
        if (!RAKTA_MyPermission.isScreenOverlay(context)) {
            binding.btnOverlay.setImageResource(R.drawable.off);
        } else {
            binding.btnOverlay.setImageResource(R.drawable.on);
        }
    }

    private void manageDndIcon() {
        // Below M the image is left as it is, because that row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);

            if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                binding.btnDoNotDisturb.setImageResource(R.drawable.off);
            } else {
                binding.btnDoNotDisturb.setImageResource(R.drawable.on);
            }

        }
    }

    private void click() {

        binding.btnBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is not changed here; it is refreshed from onRequestPermissionsResult
                // and onResume.
                MyUtils.checkPermission(context, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ColorCallUtil.permissTwo : ColorCallUtil.permiss));
            }
        });

        binding.btnOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks only when overlay is not yet allowed; the reply returns as REQ_OVERLAY and
                // refreshes the image.
                if (!MyUtils.checkoverlay(AllowActivity.this)) {
                    MyUtils.getOverlayPermission(AllowActivity.this, REQ_OVERLAY);
                }
            }
        });

        binding.btnDefaultDialer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A confirmation dialog comes first; on confirm the dialer role is requested
                    // only if not already held, and the dialog is dismissed either way.
                    CallPermissionDialog dialog = new CallPermissionDialog(AllowActivity.this);
                    dialog.show(new CallPermissionDialog.Callback() {
                        @Override
                        public void clClick() {
                            if (!ColorCallUtil.isDefaultDialer(context)) {
                                ColorCallUtil.setDefaultDialer(context, getPackageName(), REQ_DIALER);
                            } else {
                                Log.d("TAG", "clClick: ");
                            }
                            dialog.dismiss();
                        }
                    });
                }

            }
        });

        binding.btnNext.setOnClickListener(v -> {
            // The gate to the main screen; SINGLE_TOP avoids a second copy if it is already on
            // top, and finish removes this screen.
            if (ColorCallUtil.onlycheckPermissions(context)) {
                Intent intent = new Intent(AllowActivity.this, DEV_ST_MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else {
                MyUtils.Toast(context, "Please Allow All Permission");
            }
        });

        binding.btnDoNotDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while starting the settings screen, such as no activity able to
                // handle the intent, is logged instead of ending the app.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivityForResult(intent, REQ_NOTP);
                        }
                    }
                } catch (Exception e) {
                    Log.e("AAA", "onClick: " + e.getMessage());
                }

            }
        });
    }

    void manageDefaultDialerIcon() {
        if (ColorCallUtil.isDefaultDialer(AllowActivity.this)) {
            binding.btnDefaultDialer.setImageResource(R.drawable.on);
        } else {
            binding.btnDefaultDialer.setImageResource(R.drawable.off);
        }
    }


    /**
     * Builds an explicit intent for a vendor security app's permission editor, passing this
     * package name. The task flags start it in a fresh task that stays out of history and recents.
     * Where that activity is missing, startActivity throws and the stack trace is printed.
     */
    public void showOnLock(Context context) {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        // Refreshing all four images here covers returns that bring no result, such as from the
        // editor opened by showOnLock.
        super.onResume();
        manageDefaultDialerIcon();
        manageDndIcon();
        manageOverlayIcon();
        manageBasicIcon();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialer reply also refreshes the basic permission image.
        if (requestCode == REQ_DIALER) {
            manageDefaultDialerIcon();
            manageBasicIcon();
        } else if (requestCode == REQ_NOTP) {
            manageDndIcon();
        } else if (requestCode == REQ_OVERLAY) {
            manageOverlayIcon();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The image is updated only once the set is fully granted; otherwise it keeps the state
        // set in onResume.
        if (MyUtils.onlycheckPermission(context, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ColorCallUtil.permissTwo : ColorCallUtil.permiss))) {
            manageBasicIcon();
        }
        // Once every permission is granted the screen goes on to the main screen by itself, as
        // Next does: its starters use plain startActivity and finish, so a result reached no one.
        if (ColorCallUtil.onlycheckPermissions(context)) {
            startActivity(new Intent(AllowActivity.this, DEV_ST_MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }






}
