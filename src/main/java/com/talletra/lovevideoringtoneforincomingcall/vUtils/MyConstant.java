/*
 * Throttles repeated taps and hands out the app's private image folder. Both clicked overloads
 * compare current uptime with the shared time field and then overwrite it, so callers should use
 * the single instance from getInstance.
 */
package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

public class MyConstant {

    public long time = 0;

    private static MyConstant instance;

    public static synchronized MyConstant getInstance() {
        if (instance == null) {
            instance = new MyConstant();
        }
        return instance;
    }

    /**
     * Example: a last call at 5000 ms and this one at 5400 ms gives 400 < 950, so false; time
     * becomes 5400 even on rejection, so steady rapid taps keep failing.
     */
    public Boolean clicked(){

        long currentClickTime=SystemClock.elapsedRealtime();
        long elapsedTime=currentClickTime-time;
        time=currentClickTime;

        Log.v("AAA","time diff : "+elapsedTime);

        if(elapsedTime<950){ //you can change it to whatever value you want
            return false;
        }else{
            return true;
        }
    }

    public Boolean clicked(int mdiff){

        long currentClickTime=SystemClock.elapsedRealtime();
        long elapsedTime=currentClickTime-time;
        time=currentClickTime;

        Log.v("AAA","time diff : "+elapsedTime);

        if(elapsedTime < mdiff){
            return false;
        }else{
            return true;
        }

    }

    /**
     * mkdirs leaves an existing folder alone, so repeated calls return the same path.
     */
    public File getAutoImageFolder(Context cn) {
        File filesDir = cn.getFilesDir();
        File folderResult = new File(filesDir, "AutoImage");
        folderResult.mkdirs();
        return folderResult;
    }

}
