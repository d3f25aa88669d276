/*
 * Static helpers that build and create storage directories, wrap Log and Toast behind switches,
 * open Play Store share, rate and search intents, and check connectivity. Most directory helpers
 * build on the app-specific external files directory from getStorage1. downloadParticleTheme
 * fetches a theme asset bundle with OkHttp inside an AsyncTask and reports loader, progress,
 * success or failure to Unity objects named "toggle_<name>" via UnitySendMessage. The static
 * isDownloadRunning flag allows one download at a time: it is set before the task starts and
 * cleared in onPostExecute. APPDIRECTORY and TEMPDIRECTORY stay empty until setAppDir and
 * settempAppDir are called.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApplicationHelper {

    /**
     * Tag used by the one-argument log overloads; the two-argument overloads take their own tag.
     */
    private static String log_tag = "" + "ApplicationHelper";
    /**
     * Master switches for the log and text-toast helpers; the Bitmap toast overload does not check
     * the toast switch.
     */
    private static boolean log = true;
    private static boolean toast = true;
    public static String APPDIRECTORY = "";
    public static String TEMPDIRECTORY = "";

    /**
     * Set in downloadParticleTheme and cleared in onPostExecute, which both run on the thread that
     * starts the AsyncTask.
     */
    public static boolean isDownloadRunning = false;

    /**
     * Returns <external files dir>/movie_tempMusic and creates it if needed; mkdirs returns false
     * without error when the folder already exists, so the second call only matters if the first
     * left it missing.
     */
    public static String getHideOutputMusicPath2(Context mContext) {


        String savePath = getStorage1(mContext) + File.separator + "movie_tempMusic";
        File f = new File(savePath);

        f.mkdirs();

        if (!f.exists()) {

            f.mkdirs();

        }

        return savePath;
    }


    /**
     * Unlike the hidden paths, this points to shared storage: <external storage>/Movies/<app
     * name>, created if absent.
     */
    public static String getOutputPath_11(Context mContext) {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_MOVIES + File.separator + getAppName(mContext));

        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder.getAbsolutePath();

    }

    /**
     * Only builds the path <external storage>/<app name>; no directory is created.
     */
    public static String getOutputPath(Context mContext) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getAppName(mContext);
    }


    /**
     * Base for every getHide* path and for the theme bundle path, so all of them resolve inside
     * the app-specific external files directory.
     */
    public static String getStorage1(Context mContext) {
        return mContext.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Stores the app_name string resource in the static Constant.appName so it can be read without
     * a Context.
     */
    public static void setAppName(Context mContext) {

        Constant.appName = mContext.getResources().getString(R.string.app_name);
    }


    /**
     * Fixes APPDIRECTORY once; later changes to the app name string do not update it.
     */
    public static void setAppDir(Context mContext) {

        APPDIRECTORY = getOutputPath_11(mContext);

    }

    public static void settempAppDir(Context mContext) {

        TEMPDIRECTORY = getHideOutputPathTemp(mContext);
    }


    /**
     * Scratch folder my_temp under the app files directory; settempAppDir stores this path in
     * TEMPDIRECTORY.
     */
    public static String getHideOutputPathTemp(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "my_temp";
        File f = new File(savePath);
        f.mkdirs();

        if (!f.exists()) {

            f.mkdirs();

        }

        return savePath;
    }

    public static String getHideOutputPath4(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "ringtone_temp1";
        File f = new File(savePath);
        if (!f.exists()) {

            f.mkdirs();
        }

        return savePath;
    }

    public static String getHideOutputPath3(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "movie_temp2";
        File f = new File(savePath);
        if (!f.exists()) {

            f.mkdirs();
        }

        return savePath;
    }

    public static String getHideOutputPath2(Context mContext) {


        String savePath = getStorage1(mContext) + File.separator + "ringtone_temp";
        File f = new File(savePath);

        f.mkdirs();

        if (!f.exists()) {

            f.mkdir();
        }

        return savePath;
    }

    /**
     * The n1, n2 and n3 variants give three separate scratch folders next to movie_temp2, each
     * created only when missing.
     */
    public static String getHideOutputPathn1(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "movie_temp2n1";
        File f = new File(savePath);
        if (!f.exists()) {

            f.mkdirs();
        }

        return savePath;
    }

    public static String getHideOutputPathn2(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "movie_temp2n2";
        File f = new File(savePath);
        if (!f.exists()) {

            f.mkdirs();
        }

        return savePath;
    }

    public static String getHideOutputPathn3(Context mContext) {
        String savePath = getStorage1(mContext) + File.separator + "movie_temp2n3";
        File f = new File(savePath);
        if (!f.exists()) {

            f.mkdirs();
        }

        return savePath;
    }

    /**
     * Numbers are logged through "" + message and exceptions through toString, which gives the
     * class and message but not the stack trace.
     */
    public static void log(String message) {
        if (log) {
            Log.i(log_tag, message);
        }
    }

    public static void log(int message) {
        if (log) {
            Log.i(log_tag, "" + message);
        }
    }

    public static void log(Exception exception) {
        if (log) {
            Log.i(log_tag, exception.toString());
        }
    }

    /**
     * The log_tag parameter hides the static tag, so the caller's tag is used.
     */
    public static void log(String log_tag, String message) {
        if (log) {
            Log.i(log_tag, message);
        }
    }

    public static void log(String log_tag, int message) {
        if (log) {
            Log.i(log_tag, "" + message);
        }
    }

    public static void log(String log_tag, Exception exception) {
        if (log) {
            Log.i(log_tag, exception.toString());
        }
    }

    public static void toast(Context mContext, String message) {
        if (toast) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context mContext, int message) {
        if (toast) {
            Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the bitmap as a toast whose only content is an ImageView, with the default duration.
     */
    public static void toast(Context mContext, Bitmap message) {

        Toast toast = new Toast(mContext);
        ImageView view = new ImageView(mContext);
        view.setImageBitmap(message);
        toast.setView(view);
        toast.show();
    }

    public static String getAppName(Context context) {

        return context.getString(R.string.app_name);
    }

    /**
     * The foldername resource names the hidden output folder and, with "2" appended, the theme
     * bundle folder.
     */
    public static String getFolderName(Context context) {

        return context.getString(R.string.foldername);
    }


    public static String getHideOutputPath(Context mContext) {

        String savePath = getStorage1(mContext) + File.separator + getFolderName(mContext);
        File f = new File(savePath);


        if (!f.exists()) {
            f.mkdirs();

        }

        return savePath;
    }

    public static String getParticaleThemeAssetBundlePath(Context mContext) {

        // The "2" is joined onto the folder name rather than added as a new segment; for
        // foldername "X" the result is <external files dir>/X2/particaleassetbundles.
        String savePath = getStorage1(mContext) + File.separator + getFolderName(mContext) + ("2")+ File.separator + "particaleassetbundles";
        File f = new File(savePath);


        if (!f.exists()) {
            f.mkdirs();

        }

        return savePath;
    }

    /**
     * The message puts the app name into both placeholders and adds the Play Store link built from
     * this package name.
     */
    public static void shareApp(Context mContext) {

        String currentAppPackageName = mContext.getPackageName();

        String url = "https://play.google.com/store/apps/details?id=" + currentAppPackageName;
        String deafultPlayMessage = String.format("I am using the save whatsapp status app: %1$s. if you want to have a try, please search: \"%2$s\" in play store!,  Or Click on the link given below to download. ",
                getAppName(mContext), getAppName(mContext));
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, deafultPlayMessage + url);
        sendIntent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }

    /**
     * Example input "themes/fire.png$2048": the split on a literal '$' (escaped because split
     * takes a regex) gives ["themes/fire.png", "2048"]; the last '/' gives folderUrl "themes" and
     * filepath "fire". So the file downloads from "themes/assetbundles/fire" to <bundle dir>/fire,
     * with 2048 as the expected size for progress.
     */
    public static void downloadParticleTheme(final Activity mActivity, String filename) {
        // Input has the form "<url>$<size>".
        final String[] tempstr = filename.split("\\$");

        Log.d("MyAppTest","tempstr length"+tempstr.length);
        // The URL part must contain a '/', and the input must contain a '$' followed by a number,
        // because tempstr[1] is read at execute time.
        int i = tempstr[0].lastIndexOf('/');
        Log.d("MyAppTest","tempstr 0 "+tempstr[0]);
        String folderUrl = tempstr[0].substring(0,i);
        String filepath = tempstr[0].substring(i+1).replace(".png","");
        final String offlinepath = TextUtils.concat(getParticaleThemeAssetBundlePath(mActivity),File.separator,filepath).toString();
        String onlinepath = TextUtils.concat(folderUrl,"/assetbundles/",filepath.replace(".png","")).toString();


        if (!isDownloadRunning) {
            isDownloadRunning = true;
            Log.d("MyAppTest","!isDownloadRunning pathsize "+filename);

            // Tells the Unity object for this theme to show its loader before the download begins.
            String unityMessage = "toggle_" + filepath;
            UnityPlayer.UnitySendMessage(unityMessage, "setLoader", "");
            Log.d("MyAppTest","!isDownloadRunning after unity nametoggle_"+filepath);
            class VideoDownloader extends AsyncTask<String, Long, Boolean> {
                /**
                 * Replaced in doInBackground with "toggle_" plus strings[2], which is filepath, so
                 * it names the same Unity object as unityMessage.
                 */
                String themename = "toggle_";



                @Override
                protected void onPreExecute() {

                    Log.d("MyAppTest", "started download");

                    super.onPreExecute();

                }

                @Override
                protected Boolean doInBackground(String... strings) {

                    themename = "toggle_" + strings[2];

                    // Parameter order matches the execute call: online URL, local file path, theme
                    // name, expected size in bytes as a string.
                    return downloadTask(strings[0], strings[1], strings[2],Double.parseDouble(strings[3]));
                }

                @Override
                protected void onPostExecute(Boolean s) {

                    super.onPostExecute(s);
                    // False covers a non-200/201 status, an IOException, or cancellation; the
                    // Unity object then hides its loader.
                    if (s) {
                        UnityPlayer.UnitySendMessage(themename, "downloadDone", "");
                    } else {
                        UnityPlayer.UnitySendMessage(themename, "unSetLoader", "");
                        Toast.makeText(mActivity, "Network error", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("MyAppTest", "finished download");
                    // Clearing the flag here lets the next downloadParticleTheme call start a new
                    // task.
                    isDownloadRunning = false;
                }

                @Override
                protected void onProgressUpdate(Long... values) {
                    super.onProgressUpdate(values);

                    Log.d("MyAppTest", "progress " + values[0].intValue());
                    UnityPlayer.UnitySendMessage(themename, "updateProgress", "" + values[0].intValue());

                }

                private boolean downloadTask(String onlinepath, String offlinepath, String filename,double size) {

                    Log.d("MyAppTest", "online " + onlinepath);
                    Log.d("MyAppTest", "offline " + offlinepath);
                    Log.d("MyAppTest", "size " + size);

                    InputStream in = null;
                    OutputStream out = null;

                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(onlinepath)
                            .get()
                            .build();
                    Call call = client.newCall(request);
                    try {


                        Response responses = call.execute();

                        // Only 200 and 201 count as success; any other status closes the response
                        // and returns false without creating the file.
                        if ((responses.code() == 200) || (responses.code() == 201)) {
                            long total = 0;


                            try {
                                in = responses.body().byteStream();
                                byte data[] = new byte[4096];
                                int count;
                                out = new FileOutputStream(new File(offlinepath));
                                while ((count = in.read(data)) != -1) {
                                    // Progress is published before the chunk is added, so it
                                    // reports what was already written and never reaches 100; with
                                    // size 10000 and full 4096-byte reads it reports 0, 40, then
                                    // 81.
                                    publishProgress((long)(100 * total/size));
                                    out.write(data, 0, count);
                                    total = total + count;
                                    Log.d("MyAppTest", "size " + total);
                                    if(isCancelled()) {
                                        return false;
                                    }
                                }
                                out.flush();
                                out.close();

                                return true;
                            } catch (IOException error) {

                                Log.d("MyAppTest", "io ex " + error.getMessage());
                                return false;
                            } finally {
                                // Closing input and output streams

                                if (in != null)
                                    in.close();
                                // Runs on every exit, including the returns above; an IOException
                                // thrown while closing replaces the pending result and reaches the
                                // outer catch, which returns false.
                                if (out != null)
                                    out.close();
                            }
                        } else {
                            responses.close();
                            return false;
                        }

                    } catch (IOException ex) {
                        // Reached when execute fails, for example when no connection can be made.
                        Log.d("MyAppTest", "io ex " + ex.getMessage());
                        ex.printStackTrace();
                        return false;
                    }

                }
            }

            // The size string is passed unparsed; it is parsed as a double inside doInBackground.
            new VideoDownloader().execute(onlinepath, offlinepath, filepath, tempstr[1]);
        }
        else {
            // A second request while one is running is refused with a message and not queued.
            Toast.makeText(mActivity, "Please wait while the current theme is being downloaded.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries the market: scheme first; if no app can handle it, ActivityNotFoundException falls
     * back to the https store page, which a browser can open.
     */
    public static void rateApp(Context context) {

        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

    /**
     * Opens a store search for "ppp"; NO_HISTORY keeps the launched activity off the back stack,
     * and any failure to start it is silently ignored.
     */
    public static void moreApp(Context mContext) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + "ppp"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            mContext.startActivity(intent);

        } catch (Exception e) {

        }

    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile and connected; no active
     * network, or any other type such as Ethernet, gives false.
     */
    public static boolean isOnline(Context mContext) {
        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (networkInfo.isConnected()) {
                    isWifiConn = true;
                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (networkInfo.isConnected()) {
                    isMobileConn = true;
                }
            }
        }
        return isWifiConn || isMobileConn;
    }

}
