/*
 * Shows a full-screen exit screen that also works as a five-star rating prompt. onCreate sizes and
 * spaces the views through HelperResizer, then wires up the stars, the submit button and the exit
 * button. The stars share the rateValue field, and the submit handler reads it to decide where to
 * send the user. A rating of 4 or 5 opens the app's store listing, 1 to 3 opens a mail composer
 * through sendEmail, and 0 only shows a toast. The exit button closes this activity and the ones
 * beneath it in its task, so it does not return to the previous screen.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

public class DEV_ST_Exit extends BaseActivity {
    ImageView yes;
    ConstraintLayout rate_popup_layout;
    ImageView star_1, star_2, star_3, star_4, star_5;
    /**
     * Current rating, from 0 (nothing picked) to 5; only the star listeners write it and only the
     * submit handler reads it.
     */
    int rateValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_dialog);

        yes = findViewById(R.id.ivok);

        HelperResizer.setSize(yes, 698, 134);
        HelperResizer.setSize(findViewById(R.id.iv_logo), 1004, 616);

        rate_popup_layout = findViewById(R.id.rate_popup_layout);
        HelperResizer.setSize(rate_popup_layout, 1068, 682, true);
        HelperResizer.setMargins(rate_popup_layout, 0, 38, 0, 0);

        TextView rateUs = findViewById(R.id.rateUs_txt);
        HelperResizer.setMargins(rateUs, 0, 68, 0, 0);

        TextView tellUs = findViewById(R.id.tellUs_txt);
        HelperResizer.setMargins(tellUs, 0, 20, 0, 0);

        LinearLayout star_layout = findViewById(R.id.star_layout);
        HelperResizer.setMargins(star_layout, 0, 50, 0, 0);

        star_1 = findViewById(R.id.star_1);
        star_2 = findViewById(R.id.star_2);
        star_3 = findViewById(R.id.star_3);
        star_4 = findViewById(R.id.star_4);
        star_5 = findViewById(R.id.star_5);

        // All stars start unselected so the display matches rateValue 0.
        star_1.setSelected(false);
        star_2.setSelected(false);
        star_3.setSelected(false);
        star_4.setSelected(false);
        star_5.setSelected(false);

        HelperResizer.setSize(star_1, 100, 96, true);
        HelperResizer.setSize(star_2, 100, 96, true);
        HelperResizer.setMargins(star_2, 25, 0, 0, 0);
        HelperResizer.setSize(star_3, 100, 96, true);
        HelperResizer.setMargins(star_3, 25, 0, 0, 0);
        HelperResizer.setSize(star_4, 100, 96, true);
        HelperResizer.setMargins(star_4, 25, 0, 0, 0);
        HelperResizer.setSize(star_5, 100, 96, true);
        HelperResizer.setMargins(star_5, 25, 0, 0, 0);

        ImageView rate_sub_btn = findViewById(R.id.rate_sub_btn);
        HelperResizer.setSize(rate_sub_btn, 698, 134, true);
        HelperResizer.setMargins(rate_sub_btn, 0, 60, 0, 0);

        rate_sub_btn.setOnClickListener(view -> {

            // Ratings split three ways: for example, 5 goes to the store, 2 goes to feedback mail,
            // and 0 means no star has been tapped yet.
            if (rateValue >= 4) {
                try {
                    // The market: scheme is tried first; if no activity can handle it,
                    // startActivityForResult throws ActivityNotFoundException and the catch
                    // retries with the web URL of the same listing.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivityForResult(intent, 4565);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivityForResult(intent, 4565);
                }
                // deselect clears only the star visuals and leaves rateValue at its last value, so
                // pressing submit again repeats the same action without a new tap.
                deselect();
            } else if (rateValue != 0) {
                sendEmail();
                deselect();
            } else {
                Toast.makeText(this, "Please Rate US then click on submit button...", Toast.LENGTH_LONG).show();
            }
        });
        // finishAffinity finishes this activity and each activity below it in the current task
        // that shares its affinity, so the app closes instead of going back.
        yes.setOnClickListener(view -> finishAffinity());

        rateValue = 0;
        // Each star listener sets rateValue to its own position n, selects stars 1 through n and
        // deselects the rest; tapping star 3 after star 5 therefore turns stars 4 and 5 off.
        star_1.setOnClickListener(v -> {
            rateValue = 1;
            star_1.setSelected(true);
            star_2.setSelected(false);
            star_3.setSelected(false);
            star_4.setSelected(false);
            star_5.setSelected(false);
        });
        star_2.setOnClickListener(v -> {
            rateValue = 2;
            star_1.setSelected(true);
            star_2.setSelected(true);
            star_3.setSelected(false);
            star_4.setSelected(false);
            star_5.setSelected(false);
        });
        star_3.setOnClickListener(v -> {
            rateValue = 3;
            star_1.setSelected(true);
            star_2.setSelected(true);
            star_3.setSelected(true);
            star_4.setSelected(false);
            star_5.setSelected(false);
        });
        star_4.setOnClickListener(v -> {
            rateValue = 4;
            star_1.setSelected(true);
            star_2.setSelected(true);
            star_3.setSelected(true);
            star_4.setSelected(true);
            star_5.setSelected(false);
        });
        star_5.setOnClickListener(v -> {
            rateValue = 5;
            star_1.setSelected(true);
            star_2.setSelected(true);
            star_3.setSelected(true);
            star_4.setSelected(true);
            star_5.setSelected(true);
        });
    }

    /**
     * Resets only the star visuals after a submit; rateValue is left as it was.
     */
    private void deselect() {
        star_1.setSelected(false);
        star_2.setSelected(false);
        star_3.setSelected(false);
        star_4.setSelected(false);
        star_5.setSelected(false);
    }

    /**
     * Builds a send intent pre-filled with the feedback recipient and subject, limits it to a
     * single mail app package with setPackage and shows it through a chooser; any exception thrown
     * while starting it is caught and ignored, so a failure shows no message.
     */
    private void sendEmail() {
        try {
            Intent Email = new Intent(Intent.ACTION_SEND);
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Love Video Ringtone");
            Email.setType("text/html");
            Email.setPackage("com.google.android.gm");
            startActivityForResult(Intent.createChooser(Email, "Send mail"), 101);
        } catch (Exception ignored) {

        }
    }
}
