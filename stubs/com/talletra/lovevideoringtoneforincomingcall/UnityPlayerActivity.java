// Stand-in for the Unity export's host screen (UnityPlayerActivity), which service/AlarmReceiver opens from
// its daily notification. The Unity player is not part of this build, so this is a plain Activity that says so.
package com.talletra.lovevideoringtoneforincomingcall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("The Unity player is not part of this build.");
        setContentView(message);
    }
}
