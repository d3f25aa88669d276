/*
 * Shows a mixed list in which UnifiedNativeAd objects become ad rows and every other entry is cast
 * to Videos and shown as a video card. Each card loads a webp thumbnail derived from the video
 * URL. Whether <title>.mp4 already exists under Helper.getDownPath decides if the card shows the
 * use button or the download icon. Tapping either control opens DEV_ST_PreviewSet with the local
 * file when it exists; otherwise startDownload runs a VideoDownloader AsyncTask that streams the
 * URL to that file with OkHttp. The relvid tag, set to the bound title, ties a running download to
 * the holder that still shows its row.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_PreviewSet;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.UnifiedNativeAdViewHolder;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.Videos;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {  // Common class for ads and normal items

    /**
     * These are the view types returned by getItemViewType. onCreateViewHolder builds an ad holder
     * only for UNIFIED_NATIVE_AD_VIEW_TYPE and a MyViewHolder for any other value.
     */
    public static final int MENU_ITEM_VIEW_TYPE = 0;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    Context context;
    /**
     * Holds both Videos and UnifiedNativeAd objects; the instanceof check in getItemViewType
     * decides which cast each bind uses.
     */
    ArrayList<Object> video;
    /**
     * Only changes which DEV_ST_MainActivity list id is used to build the thumbnail URL; both
     * click branches run the same steps.
     */
    boolean premium;
    View sview;
    /**
     * Screen size in pixels, read once at construction. The bind scales layout sizes by width
     * against a 1080-pixel reference.
     */
    int width,height;
    Snackbar snack;

    public TrendAdapter(Context con, ArrayList<Object> videos, View mainview, boolean premium) {
        context = con;
        this.premium = premium;
        video = videos;
        sview = mainview;
        DisplayMetrics dm = con.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Menu Item
        if (getItemViewType(position) != UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // Sizes scale linearly with screen width against 1080, using integer division. On a
            // 720-pixel-wide screen the play icon is 100*720/1080 = 66 px square.
            RelativeLayout.LayoutParams ivlayp = new RelativeLayout.LayoutParams(100 * width / 1080, 100 * width / 1080);
            ivlayp.addRule(RelativeLayout.CENTER_IN_PARENT);
            final MyViewHolder finalViewHolder = (MyViewHolder) holder;
            finalViewHolder.ivplay.setLayoutParams(ivlayp);

            // The card keeps a 510:708 shape. At width 720 it becomes 340 x 472 px, and its
            // padding is scaled the same way.
            RelativeLayout.LayoutParams videolayp = new RelativeLayout.LayoutParams(510 * width / 1080, 708 * width / 1080);
            videolayp.addRule(RelativeLayout.CENTER_IN_PARENT);
            finalViewHolder.relvid.setLayoutParams(videolayp);
            finalViewHolder.relvid.setPadding(16 * width / 1080, 18 * width / 1080, 16 * width / 1080, 20 * width / 1080);
            finalViewHolder.relvid.setBackgroundResource(R.drawable.video_canvas);
            finalViewHolder.videoName.setSelected(true);

            finalViewHolder.videoName.setText(((Videos) video.get(position)).getTitle());
            // A holder recycled from another row drops that row's download progress; the
            // downloader only updates a holder whose tag is still its title.
            if (!((Videos) video.get(position)).getTitle().equals(finalViewHolder.relvid.getTag())) {
                finalViewHolder.progress_download.setVisibility(View.GONE);
            }
            // The tag is set after the comparison above, so that check compares against the title
            // this holder showed before this bind.
            finalViewHolder.relvid.setTag(((Videos) video.get(position)).getTitle());
            String path = ((Videos) video.get(position)).getPath();

            String listId;
            if(premium){
                listId = DEV_ST_MainActivity.id_premium;
            }else{
                listId = DEV_ST_MainActivity.id;
            }

            String dirPath = Helper.getDownPath(context);

            File dir = new File(dirPath);
            String absPath = dir.getAbsolutePath()+File.separator+((Videos) video.get(position)).getTitle()+".mp4";

            // The button state comes from the file on disk at bind time, so a finished download
            // shows as usable on the next bind even if its holder was recycled meanwhile.
            Boolean isFileExist = new File(absPath).exists();

            if(isFileExist){
                finalViewHolder.btn_use.setVisibility(View.VISIBLE);
                finalViewHolder.iv_down.setVisibility(View.GONE);
            }else{
                finalViewHolder.btn_use.setVisibility(View.GONE);
                finalViewHolder.iv_down.setVisibility(View.VISIBLE);
            }

            // Derives the thumbnail URL: every occurrence of listId gains "/thumbs" and every
            // ".mp4" becomes ".webp". For example, with listId abc, a path ending /abc/rose.mp4
            // becomes /abc/thumbs/rose.webp. A path without listId only has its extension changed.
            path = path.replace(""+listId, listId+"/thumbs");
            path = path.replace(".mp4", ".webp");

            // Both callbacks return true, so Glide does not update the target itself. A failed
            // load only logs and sets no error drawable, and a loaded thumbnail is set by
            // onResourceReady.
            Glide.with(context).load(path).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    System.out.println("AAA : onLoadFailed image thumb");
                    return true;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    finalViewHolder.imageView.setImageDrawable(resource);
                    finalViewHolder.imageView.invalidate();
                    System.out.println("AAA : onResourceReady image thumb");
                    return true;
                }
            }).into(finalViewHolder.imageView);


            // The network check comes first, so with no connection even an already downloaded file
            // shows the toast instead of opening the preview.
            finalViewHolder.btn_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The static fields are written before navigating or downloading.
                    // DEV_ST_MainActivity.pos gets this row's adapter position, which counts any
                    // ad rows before it.
                    DEV_ST_MainActivity.mainLoadAd = 0;
                    if (isNetworkAvailable()) {

                        String dirPath = Helper.getDownPath(context);

                        File dir = new File(dirPath);
                        // The path is rebuilt on click rather than reused from the bind, so a file
                        // that finished downloading after the bind is found here.
                        String absPath = dir.getAbsolutePath()+File.separator+((Videos) video.get(position)).getTitle()+".mp4";

                        if(!premium){
                            DEV_ST_MainActivity.pos = position;

                            Boolean isFileExist = new File(absPath).exists();

                            if(isFileExist){
                                DEV_ST_PreviewSet.from = 2;
                                Intent intent = new Intent(context, DEV_ST_PreviewSet.class);
                                intent.putExtra("offlineVideoPath", absPath);
                                context.startActivity(intent);
                            }else{
                                // Passes the raw video URL, not the thumbnail URL, together with
                                // this holder's views so the downloader can update them.
                                startDownload(((Videos) video.get(position)).getTitle(), ((Videos) video.get(position)).getPath(), finalViewHolder.relvid, finalViewHolder.iv_down, finalViewHolder.btn_use, finalViewHolder.progress_download);
                            }
                        }else{
                            DEV_ST_MainActivity.pos = position;

                            Boolean isFileExist = new File(absPath).exists();

                            if(isFileExist){
                                DEV_ST_PreviewSet.from = 2;
                                Intent intent = new Intent(context, DEV_ST_PreviewSet.class);
                                intent.putExtra("offlineVideoPath", absPath);
                                context.startActivity(intent);
                            }else{
                                startDownload(((Videos) video.get(position)).getTitle(), ((Videos) video.get(position)).getPath(), finalViewHolder.relvid, finalViewHolder.iv_down, finalViewHolder.btn_use, finalViewHolder.progress_download);
                            }
                        }

                    }else{
                        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Runs the same flow as btn_use: preview an existing file, otherwise start a download.
            finalViewHolder.iv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DEV_ST_MainActivity.mainLoadAd = 0;
                    if(isNetworkAvailable()) {

                        String dirPath = Helper.getDownPath(context);

                        File dir = new File(dirPath);
                        String absPath = dir.getAbsolutePath() + File.separator + ((Videos) video.get(position)).getTitle() + ".mp4";

                        if (!premium) {
                            DEV_ST_MainActivity.pos = position;

                            Boolean isFileExist = new File(absPath).exists();

                            if(isFileExist){
                                DEV_ST_PreviewSet.from = 2;
                                Intent intent = new Intent(context, DEV_ST_PreviewSet.class);
                                intent.putExtra("offlineVideoPath", absPath);
                                context.startActivity(intent);
                            }else{
                                startDownload(((Videos) video.get(position)).getTitle(), ((Videos) video.get(position)).getPath(), finalViewHolder.relvid, finalViewHolder.iv_down, finalViewHolder.btn_use, finalViewHolder.progress_download);
                            }
                        } else {
                            DEV_ST_MainActivity.pos = position;

                            Boolean isFileExist = new File(absPath).exists();

                            if(isFileExist){
                                DEV_ST_PreviewSet.from = 2;
                                Intent intent = new Intent(context, DEV_ST_PreviewSet.class);
                                intent.putExtra("offlineVideoPath", absPath);
                                context.startActivity(intent);
                            }else{
                                startDownload(((Videos) video.get(position)).getTitle(), ((Videos) video.get(position)).getPath(), finalViewHolder.relvid, finalViewHolder.iv_down, finalViewHolder.btn_use, finalViewHolder.progress_download);
                            }
                        }

                    }else{
                        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) video.get(position);
        }



    }

    @Override
    public int getItemCount() {
        return video.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per item by instanceof, so ads can sit at any position in the list.
        if (video.get(position) instanceof UnifiedNativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // Inflates a layout with the ad asset views.
            View unifiedNativeLayoutView = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.ad_unified,
                    parent, false);
            return new UnifiedNativeAdViewHolder(unifiedNativeLayoutView);
        }

        // Menu item view ...
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Video rows are inflated with the adapter's context rather than the parent's.
        View view = inflater.inflate(R.layout.svideo_row_trend, parent, false);
        return new MyViewHolder(view);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline. A network that exists but is not connected also yields false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, ivplay, iv_down;
        RelativeLayout relvid;
        TextView videoName, btn_use;
        CircularProgressIndicator progress_download;

        public MyViewHolder(View v) {
            super(v);

            imageView = v.findViewById(R.id.vidImage);
            relvid = v.findViewById(R.id.relvid);
            ivplay = v.findViewById(R.id.ivplay);
            iv_down = v.findViewById(R.id.iv_down);
            btn_use = v.findViewById(R.id.btn_use);
            videoName = v.findViewById(R.id.videoName);
            progress_download = v.findViewById(R.id.progress_download);
            // The indicator starts hidden. onPreExecute shows it, and onPostExecute hides it again
            // for the row that is still bound.
            progress_download.setVisibility(View.GONE);

            // getheightandwidth runs before the two setSize calls in every new holder.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(iv_down, 125, 125, true);
            HelperResizer.setSize(btn_use, 149, 84, true);
        }
    }

    /**
     * Checks the file again before downloading, so a tap after a finished download opens the
     * preview instead of downloading twice. The URL and the destination path reach the task as
     * params[0] and params[1].
     */
    private void startDownload(String title, String videoUrl,  RelativeLayout rrClick, ImageView iv_down, TextView btn_use,  CircularProgressIndicator progress_download) {

        String filePath = Helper.getDownPath(context) + File.separator + title + ".mp4";

        if (!new File(filePath).exists()) {
            if (isNetworkAvailable()) {
                // Each call replaces the downloader field, so it refers only to the most recent
                // download; earlier tasks keep running on their own.
                downloader = new VideoDownloader(title, rrClick, iv_down, btn_use, progress_download);
                downloader.execute(videoUrl, filePath);
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }else {
            DEV_ST_PreviewSet.from = 2;
            Intent intent = new Intent(context, DEV_ST_PreviewSet.class);
            intent.putExtra("offlineVideoPath", filePath);
            context.startActivity(intent);
        }
    }

    private VideoDownloader downloader;
    /**
     * progress is shared by all downloaders and holds the fraction from the latest chunk any of
     * them wrote. isdownloaded is cleared whenever a download starts.
     */
    float progress;
    Boolean isdownloaded = true;

    /**
     * Each instance runs one download. onPreExecute disables the card and shows progress,
     * doInBackground copies the HTTP body to the file while publishing (percentage, contentLength)
     * pairs, and onPostExecute restores the card and buttons. The views belong to the holder at
     * click time, so the tag check decides whether they still show this title.
     */
    class VideoDownloader extends AsyncTask<String, Long, Boolean> {

        String title;
        RelativeLayout rrClick;
        ImageView iv_down;
        TextView btn_use;
        CircularProgressIndicator progress_download;
        private File mediaFile;

        public VideoDownloader(String title, RelativeLayout rrClick, ImageView iv_down, TextView btn_use, CircularProgressIndicator progress_download) {
            this.title = title;
            this.rrClick = rrClick;
            this.iv_down = iv_down;
            this.btn_use = btn_use;
            this.progress_download = progress_download;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isdownloaded = false;
            rrClick.setEnabled(false);
            iv_down.setVisibility(View.GONE);
            progress_download.setProgress(0);
            progress_download.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            OkHttpClient client = new OkHttpClient();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            boolean success = false;
            String link = params[0];

            Request request = new Request.Builder()
                    .url(link)
                    .get()
                    .build();

            Call call = client.newCall(request);
            Response response = null;
            try {
                response = call.execute();

                if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED) {
                    Headers responseHeaders = response.headers();
                    for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                    }

                    inputStream = response.body().byteStream();

                    byte[] buff = new byte[1024 * 4];
                    long downloaded = 0;
                    // contentLength is -1 when the server sends no length, which makes the
                    // percentage negative; the copy then succeeds once the body has been read to
                    // its end.
                    long target = response.body().contentLength();

                    // The destination is opened before the copy; a failed or cancelled download
                    // deletes it in the finally block, so no partial file shows the row as
                    // downloaded.
                    mediaFile = new File(params[1]);
                    outputStream = new FileOutputStream(mediaFile);

                    // The first update is 0, so the indicator starts empty before any bytes
                    // arrive.
                    publishProgress(0L, target);

                    while (true) {
                        // Cancellation is checked between 4 KB reads; the finally block closes the
                        // output stream.
                        if (isCancelled()) {
                            if (inputStream != null)
                                inputStream.close();
                            return false;
                        }

                        int read = inputStream.read(buff);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(buff, 0, read);
                        downloaded += read;
                        // For example, with a target of 8,000,000 bytes and 2,000,000 downloaded,
                        // progress is 0.25 and the published percentage is 25.
                        progress = (float) downloaded / (float) target;
                        publishProgress((long) (progress * 100), target);
                    }

                    //Flush data to file and close the file
                    outputStream.flush();
                    // If the stream ended early, say at 6,000,000 of 8,000,000 bytes, success
                    // stays false and the finally block deletes the file.
                    outputStream.close();

                    //Make sure everything is downloaded
                    if (downloaded == target || target == -1)
                        success = true;
                }

            } catch (IOException e) {
                // An IO failure returns false. The finally block still runs, deleting any opened
                // file and closing the response.
                e.printStackTrace();
                return false;
            } finally {
                // A FileOutputStream closed a second time does nothing. A failure on this close
                // marks the download failed, so the file is removed below.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        success = false;
                    }
                }
                if (!success && mediaFile != null) {
                    mediaFile.delete();
                }
                if (response != null) {
                    response.close();
                }
                // A failure while closing the input returns false even when the file was complete
                // and kept.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        return false;
                    }
                }
            }

            return success;
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            // Any exception while updating resets the indicator to 0 and is logged under the
            // "exception" tag.
            try {
                if (title.equals(rrClick.getTag()))
                    progress_download.setProgress(values[0].intValue());
            } catch (Exception e) {
                progress_download.setProgress(0);
                Log.d("exception", e + "");
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // The card is re-enabled unconditionally because onPreExecute disabled this same view,
            // even if it now shows another row.
            rrClick.setEnabled(true);
            // A failed download offers the download again; a holder now showing another row is
            // left to its own bind.
            if (title.equals(rrClick.getTag())) {
                progress_download.setVisibility(View.GONE);
                btn_use.setVisibility(success ? View.VISIBLE : View.GONE);
                iv_down.setVisibility(success ? View.GONE : View.VISIBLE);
            }

            if(mediaFile != null){
                if(mediaFile.exists()){

                }
            }
        }
    }

}
