/*
 * Shows a modal alert that the back key cannot close. show(Callback) stores the callback and then
 * shows the dialog, which runs onCreate. onCreate inflates the layout, blocks key events and calls
 * initUI to size the views and attach listeners. The delete button hands control to the callback
 * without closing the dialog, while the close button and taps on the outer layout dismiss it.
 */
package com.talletra.lovevideoringtoneforincomingcall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.IapAlertDialogLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

public class IAPAlertDialog extends Dialog {

    public Context context;
    public Callback callback;
    public IapAlertDialogLayoutBinding binding;

    public IAPAlertDialog(Context context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
    }

    public void show(Callback callback) {
        this.callback = callback;
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = IapAlertDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside the window do not cancel the dialog, but taps on mainRl still dismiss it
        // through that view's own listener.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Consume all key events, including back
                return true;
            }
        });
        // Runs after setContentView because initUI works on the views of the binding inflated
        // above.
        initUI();
    }

    private void initUI() {
        HelperResizer.setSize(binding.centerRl, 885, 650, true);
        HelperResizer.setSize(binding.close, 50, 50, true);
        HelperResizer.setSize(binding.delete, 510, 128, true);
        HelperResizer.setMargins(binding.close, 50, 50, 50, 50);

        binding.mainRl.setOnClickListener(view -> {
            dismiss();
        });

        // Consume clicks on the content so they don't dismiss the dialog
        binding.centerRl.setOnClickListener(view -> {
        });

        binding.close.setOnClickListener(view -> {
            dismiss();
        });
        // Leaves the dialog open, so the callback decides whether to dismiss it.
        binding.delete.setOnClickListener(view -> {
            callback.clClick();
        });
    }

    public interface Callback {
        void clClick();
    }
}
