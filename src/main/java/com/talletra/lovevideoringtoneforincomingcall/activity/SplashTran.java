/*
 * Shows a splash layout under a non-cancellable "Showing Ads..." progress dialog. Any exception
 * while building or showing the dialog is ignored.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivitySplashTransBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;

public class SplashTran extends BaseActivity {

    ProgressDialog progressDialog ;

    /**
     * Set to this instance in onCreate and left pointing at it until another instance replaces it.
     */
    public static Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashTransBinding.inflate(getLayoutInflater()).getRoot());
        activity =this;
        try{
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            progressDialog.show();
        }
        catch(Exception e){

        }
    }
}
