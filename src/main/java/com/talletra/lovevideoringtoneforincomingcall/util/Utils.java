/*
 * Static helpers and process-wide static state for the app. Two getters build file paths under the
 * app's private files directory, four formatters turn millisecond or second counts into clock
 * strings, one method normalizes letter case and one checks connectivity. The public static lists,
 * strings and int are mutable and shared by the whole process, so a write from any caller is seen
 * by every other reader.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talletra.lovevideoringtoneforincomingcall.model.PVMWSData;
import com.talletra.lovevideoringtoneforincomingcall.model.PVMWS_Video;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Utils {
    public static String ffmpegPath = "";
    public static String ffprobePath = "";

    public static ArrayList<PVMWSData> themevideo = new ArrayList<>();

    public static int FCK;
    public static ArrayList<PVMWS_Video> video = new ArrayList<>();

    public static String magic_url = "http://videostatus.example/getvideostatusfortest.php";
    public static String pass = "YOUR_SERVER_PASSWORD";
    public static String category_theme_India = "Dev_LoveVideo_DIY_category";
    public static String category_theme_Other = "Dev_LoveVideo_DIY_category";
    private static final String FFMPEG_FILE_NAME = "NatCamFastRead.so";
    private static final String FFPROBE_FILE_NAME = "NatCamRenderDispatch.so";

    /**
     * Both file getters only build a path under getFilesDir(); they do not check that the file
     * exists or put anything there.
     */
    public static File getFFmpeg(Context context) {
        File file = context.getFilesDir();
        return new File(file, FFMPEG_FILE_NAME);
    }

    public static File getFFprobe(Context context) {
        File file = context.getFilesDir();
        return new File(file, FFPROBE_FILE_NAME);
    }


    /**
     * Gives [h:]m:ss with unpadded minutes. For example, 3,725,000 ms gives hours 1, a remainder
     * of 125,000 that yields minutes 2 and seconds 5, so the result is "1:2:05"; 65,000 ms gives
     * "1:05".
     */
    public static String formateMilliSeccond(long milliSeconds) {
        String finalTimerString = "";
        String secondsString;

        // convert total duration into time
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        // The cast applies to the remainder before the division, and it cannot overflow because
        // the remainder is always below 3,600,000.
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Lowercases the whole string, then uppercases the first letter after the start or after
     * whitespace, a period or an apostrophe. "hELLO o'neil" becomes "Hello O'Neil". Digits neither
     * reset nor consume the flag, so "1st" becomes "1St".
     */
    public static String capitalizeString(String str) {
        char[] ch = str.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < ch.length; i++) {
            if (!found && Character.isLetter(ch[i])) {
                ch[i] = Character.toUpperCase(ch[i]);
                found = true;
            } else if (Character.isWhitespace(ch[i]) || ch[i] == '.' || ch[i] == '\'') { // You can add other chars here
                found = false;
            }
        }
        return String.valueOf(ch);
    }

    /**
     * Gives mm:ss, and the minutes are not wrapped into hours: 3,725,000 ms is 62 minutes and 3725
     * − 3720 = 5 seconds, so the result is "62:05".
     */
    public static String getDuration(int duration) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * Always returns h:mm:ss with unpadded hours. 3725 gives "1:02:05" and 65 gives "0:01:05".
     */
    public static String durationInSecondsToString(int durationInSeconds) {
        int hours = durationInSeconds / 3600;
        durationInSeconds = durationInSeconds - (hours * 3600);
        int minutes = durationInSeconds / 60;
        durationInSeconds = durationInSeconds - (minutes * 60);
        int seconds = durationInSeconds;
        return String.format("%d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. Calling
     * getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
