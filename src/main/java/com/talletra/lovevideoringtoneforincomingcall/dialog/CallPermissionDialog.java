/*
 * Shows a transparent consent dialog with a checkbox-style toggle, a privacy link and an agree
 * button. show(Callback) stores the callback and then shows the dialog, which runs onCreate;
 * onCreate inflates the layout and calls initUI to size the views and attach listeners. The shared
 * isAllow flag sets the toggle's look and decides whether agree calls the callback or shows a
 * toast. Tapping the outer layout or the close icon dismisses the dialog, while taps on the inner
 * panel are swallowed.
 */
package com.talletra.lovevideoringtoneforincomingcall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.talletra.lovevideoringtoneforincomingcall.PrivacyPolicy;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.AsseccDialogLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

public class CallPermissionDialog extends Dialog {

    public Context context;
    public Callback callback;
    public AsseccDialogLayoutBinding binding;
    /**
     * Starts false, but because it is public and read in initUI, a caller who sets it before the
     * dialog is first created gets the checked look from the start.
     */
    public boolean isAllow = false;

    public CallPermissionDialog(Context context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
    }

    /**
     * Stores the callback before showing, so it is already set when the agree button can be
     * tapped.
     */
    public void show(Callback callback) {
        this.callback = callback;
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = AsseccDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initUI() {
        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(binding.secondRl, 900, 928, true);
        HelperResizer.setSize(binding.header, 800, 150, true);
        HelperResizer.setSize(binding.accept, 65, 65, true);
        HelperResizer.setSize(binding.agree, 366, 116, true);
        HelperResizer.setSize(binding.closeIcon, 60, 60, true);

        HelperResizer.setMargins(binding.textView4, 50, 0, 50, 0);
        HelperResizer.setMargins(binding.textView5, 50, 0, 50, 0);
        HelperResizer.setMargins(binding.relativeLayout, 50, 0, 50, 0);

        binding.mainRl.setOnClickListener(view -> {
            dismiss();
        });

        // Consume clicks on the content so they don't dismiss the dialog
        binding.secondRl.setOnClickListener(view -> {

        });

        // Builds the initial look from isAllow, so the toggle matches the flag when the view is
        // created.
        if (isAllow) {
            binding.agree.setBackground(context.getResources().getDrawable(R.drawable.effect_agree));
            binding.accept.setImageResource(R.drawable.check);
        } else {
            binding.agree.setBackground(context.getResources().getDrawable(R.drawable.effect_disagree));
            binding.accept.setImageResource(R.drawable.uncheck);
        }

        binding.tvPrivacy.setOnClickListener(view -> {
            context.startActivity(new Intent(context, PrivacyPolicy.class));
        });

        // Flips isAllow and swaps the agree background and the check icon together, so both views
        // stay in step with the flag.
        binding.accept.setOnClickListener(view -> {
            if (isAllow) {
                isAllow = false;
                binding.agree.setBackground(context.getResources().getDrawable(R.drawable.effect_disagree));
                binding.accept.setImageResource(R.drawable.uncheck);
            } else {
                isAllow = true;
                binding.agree.setBackground(context.getResources().getDrawable(R.drawable.effect_agree));
                binding.accept.setImageResource(R.drawable.check);
            }
        });

        // The callback runs only while the toggle is on; otherwise a short toast appears. Neither
        // branch dismisses the dialog.
        binding.agree.setOnClickListener(view -> {

            if (isAllow) {
                callback.clClick();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.lvr_157), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implemented by the caller; clClick runs when agree is tapped with the toggle on.
     */
    public interface Callback {
        void clClick();
    }
}
