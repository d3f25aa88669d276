/*
 * Shows a searchable grid of online themes, each with a thumbnail and a title, and downloads a
 * theme's four files (asset bundle, audio, video, text) into its own folder before it opens the
 * preview screen. For each row, onBindViewHolder derives the online URLs and offline paths from
 * the theme's audio path and stores them in a DownloadTheme. Tapping the download or use button
 * stores that object in Constant.download and checks the files again. If they are all present it
 * opens DEV_ST_Preview_unity with the offline video path; otherwise startDownload creates the
 * folder and download runs a VideoDownloader task, which fetches the four files one after another
 * and shares one running byte count for the progress ring. The filter replaces videoFilterList,
 * which all binding and counting read.
 */
package com.talletra.lovevideoringtoneforincomingcall.downloadTheme;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.UnifiedNativeAdViewHolder;
import com.talletra.lovevideoringtoneforincomingcall.activity.DEV_ST_Preview_unity;
import com.talletra.lovevideoringtoneforincomingcall.model.DownloadTheme;
import com.talletra.lovevideoringtoneforincomingcall.model.PVMWSData;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.RAKTA_SPUtils;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RAKTA_OnlineThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    /**
     * Ad rows use -1, which cannot match the non-negative positions that getItemViewType returns
     * for theme rows.
     */
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = -1;
    private Context mContext;
    private ArrayList<Object> videoList;
    /**
     * Rows are bound from this list; it starts as the same list object as videoList and is
     * replaced only by the filter.
     */
    private ArrayList<Object> videoFilterList;
    private List<NativeAd> mAdItems;
    /**
     * Set again on every bind, so it holds the file state of the row bound most recently.
     */
    public boolean isExist;
    /**
     * Shared by both buttons of every row, so a tap within 1000 ms of any earlier accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    private RAKTA_SPUtils sp;

    public RAKTA_OnlineThemeAdapter(Context context, ArrayList<Object> arrayList) {
        mContext = context;
        videoList = arrayList;
        mAdItems = new ArrayList<>();
        videoFilterList = arrayList;
        sp = new RAKTA_SPUtils(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than -1, including the positions used as view types for theme rows,
        // inflates a theme row.
        if (viewType != UNIFIED_NATIVE_AD_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pvmws_item_theme, viewGroup, false);
            RAKTA_OnlineThemeAdapter.MyViewHolder myViewHolder = new RAKTA_OnlineThemeAdapter.MyViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                }
            });
            return myViewHolder;
        } else {
            return new UnifiedNativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified_list, viewGroup, false));
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query puts the full list back; any other query keeps the themes whose
                // title holds it, ignoring case, and drops the ads.
                if (charSequence.toString().isEmpty()) {
                    videoFilterList = videoList;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object item : videoList) {
                        // For example, the query "LOVE" keeps a theme titled "my love song",
                        // because both sides are lower-cased before contains is tested.
                        if (item instanceof PVMWSData && ((PVMWSData) item).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    videoFilterList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The field is assigned here on the filter's worker thread, and again in
                // publishResults on the main thread.
                filterResults.values = videoFilterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // notifyDataSetChanged rebinds every row, because positions and view types both
                // shift when the list changes.
                videoFilterList = (ArrayList<Object>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same theme gets a different id after filtering.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each non-ad row uses its position as its own view type
        return videoFilterList.get(position) instanceof UnifiedNativeAd ? UNIFIED_NATIVE_AD_VIEW_TYPE : position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                UnifiedNativeAd nativeAd = (UnifiedNativeAd) videoFilterList.get(position);
                break;
            default:
                String text = ((PVMWSData) videoFilterList.get(position)).getTitle();
                final MyViewHolder holder = ((MyViewHolder) viewHolder);
                holder.tvLyrics.setText(text);

                String theme_url = ((PVMWSData) videoFilterList.get(position)).getPath();
                // Worked example: for the path "a/themes/song1.mp3", audioOnline is "a/themes",
                // the file name is "song1.mp3", the thumbnail is "a/themes/thumbs/song1.webp" and
                // the mask is "a/themes/assetbundles/song1". A path with no '/' gives -1, and
                // substring(0, -1) throws.
                int index = theme_url.lastIndexOf('/');
                String audioOnline = theme_url.substring(0, index);
                String audioFileName = theme_url.substring(index + 1);
                String thumbUrl = TextUtils.concat(audioOnline, "/thumbs/", audioFileName.replace(".wav", ".webp").replace(".mp3", ".webp")).toString();
                String MaskOnline = TextUtils.concat(audioOnline, "/assetbundles/", audioFileName.replace(".wav", "").replace(".mp3", "")).toString();

                isExist = false;

                // "song1.mp3" gives the folder name "song1"; a file name with no '.' makes
                // substring throw.
                String filedir = audioFileName.substring(0, audioFileName.lastIndexOf("."));

                // The offline layout for "song1.mp3" is <hide output path>/song1/ holding
                // song1.mp3, assetbundles_song1, txt_song1.txt and video_song1.mp4.
                String outputpath = ApplicationHelper.getHideOutputPath(mContext) + File.separator + filedir;
                String audiopath = TextUtils.concat(outputpath, File.separator, audioFileName).toString();
                String assetpath = TextUtils.concat(outputpath, "/assetbundles_", audioFileName.replace(".wav", "").replace(".mp3", "")).toString();
                String txtpath = TextUtils.concat(outputpath, "/txt_", audioFileName.replace(".wav", ".txt").replace(".mp3", ".txt")).toString();
                String videopath = TextUtils.concat(outputpath, "/video_", audioFileName.replace(".wav", ".mp4").replace(".mp3", ".mp4")).toString();

                final File filefldr = new File(outputpath);

                // A theme counts as downloaded only when the folder exists and all four files
                // exist with a length above zero.
                if ((filefldr.exists())
                        && (new File(audiopath).exists() && new File(audiopath).length() > 0)
                        && (new File(assetpath).exists() && new File(assetpath).length() > 0)
                        && (new File(txtpath).exists() && new File(txtpath).length() > 0)
                        && (new File(videopath).exists() && new File(videopath).length() > 0)
                ) {
                    isExist = true;
                }

                final DownloadTheme download = new DownloadTheme();
                // The size text is parsed as a double and later divides the byte count to give a
                // percentage; text that is not a number throws NumberFormatException while
                // binding.
                download.size = Double.parseDouble((((PVMWSData) videoFilterList.get(position)).getSize()));
                download.setPosition(position);
                download.setName(audioFileName.replace(".wav", "").replace(".mp3", ""));

                download.setAudioOnline(theme_url);
                download.setAudioOffline(audiopath);

                download.setMaskOnline(MaskOnline);
                // Frame (text) file URL, for example "a/themes/text/song1.txt".
                download.setFrameOnline(TextUtils.concat(audioOnline, "/text/", audioFileName.replace(".wav", ".txt").replace(".mp3", ".txt")).toString());

                download.setMaskOffline(assetpath);
                download.setFrameOffline(txtpath);

                download.setVideoOnline(TextUtils.concat(audioOnline, "/videos/", audioFileName.replace(".wav", ".mp4").replace(".mp3", ".mp4")).toString());
                download.setVideoOffline(videopath);

                Glide.with(mContext)
                        .load(thumbUrl)
                        .into(holder.ivThumb);

                // Visibility changes only while btn_use is not visible, so a holder already
                // showing the use button keeps it across binds.
                if (isExist) {
                    if (holder.btn_use.getVisibility() != View.VISIBLE) {
                        holder.btn_use.setVisibility(View.VISIBLE);
                        holder.iv_down.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (holder.btn_use.getVisibility() != View.VISIBLE) {
                        holder.iv_down.setVisibility(View.VISIBLE);
                        holder.btn_use.setVisibility(View.INVISIBLE);
                    }
                }

                holder.iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets a static counter on the main activity before the debounce check,
                        // so it runs even for an ignored tap.
                        DEV_ST_MainActivity.mainLoadAd = 0;

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // Must be set before startDownload, which reads the audio URL from
                        // Constant.download rather than from its parameter.
                        Constant.download = download;
                        // Checked again at tap time, because files may have finished downloading
                        // since this row was bound.
                        final boolean finalIsExist = (filefldr.exists())
                                && (new File(audiopath).exists() && new File(audiopath).length() > 0)
                                && (new File(assetpath).exists() && new File(assetpath).length() > 0)
                                && (new File(txtpath).exists() && new File(txtpath).length() > 0)
                                && (new File(videopath).exists() && new File(videopath).length() > 0);

                        if (finalIsExist) {
                            DEV_ST_Preview_unity.from = 2;
                            DEV_ST_Preview_unity.isFromUnity = false;
                            Intent intent = new Intent(mContext, DEV_ST_Preview_unity.class);
                            intent.putExtra("offlineVideoPath", download.getVideoOffline());
                            // The adapter's context must be a LyricalThemeActivity; any other
                            // context makes the cast below throw after the preview has started.
                            mContext.startActivity(intent);
                            ((LyricalThemeActivity) mContext).finish();
                        } else {
                            // finalIsExist is false on this branch, so startDownload always takes
                            // its download path from here.
                            startDownload(finalIsExist, download, holder.rrClick, holder.iv_down, holder.btn_use, holder.progress_download);
                        }
                    }
                });

                // Same flow as the download button, so either button opens the preview or starts
                // the download, depending on the files on disk.
                holder.btn_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DEV_ST_MainActivity.mainLoadAd = 0;

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        Constant.download = download;
                        final boolean finalIsExist = (filefldr.exists())
                                && (new File(audiopath).exists() && new File(audiopath).length() > 0)
                                && (new File(assetpath).exists() && new File(assetpath).length() > 0)
                                && (new File(txtpath).exists() && new File(txtpath).length() > 0)
                                && (new File(videopath).exists() && new File(videopath).length() > 0);
                        if (finalIsExist) {
                            DEV_ST_Preview_unity.from = 2;
                            DEV_ST_Preview_unity.isFromUnity = false;
                            Intent intent = new Intent(mContext, DEV_ST_Preview_unity.class);
                            intent.putExtra("offlineVideoPath", download.getVideoOffline());
                            mContext.startActivity(intent);
                            ((LyricalThemeActivity) mContext).finish();
                        } else {
                            startDownload(finalIsExist, download, holder.rrClick, holder.iv_down, holder.btn_use, holder.progress_download);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return videoFilterList.size() + mAdItems.size();
    }


    private void startDownload(final boolean finalIsExist, DownloadTheme download, final RelativeLayout rrClick, final ImageView iv_down, final TextView btn_use, CircularProgressIndicator progress_download) {
        // Derives the folder from Constant.download, which the click handler has just set to the
        // same object as download.
        String audiotheme_url = Constant.download.getAudioOnline();
        int index = audiotheme_url.lastIndexOf('/');
        String audioOnline = audiotheme_url.substring(0, index);
        String audioFileName = audiotheme_url.substring(index + 1);
        String MaskOnline = TextUtils.concat(audioOnline, "/assetbundles/", audioFileName.replace(".wav", "").replace(".mp3", "")).toString();

        String filedir = audioFileName.substring(0, audioFileName.lastIndexOf("."));

        String outputpath = ApplicationHelper.getHideOutputPath(mContext) + File.separator + filedir;
        final File filefldr = new File(outputpath);

        if (!finalIsExist) {
            // mkdir makes only the last folder level, so the hide output directory must already
            // exist for the files to be written.
            filefldr.mkdir();
            Log.d("TAG", "startDownload: if ");
            download(Constant.download, rrClick, iv_down, btn_use, progress_download);
        } else {
            Log.d("TAG", "startDownload: else ");
            DEV_ST_Preview_unity.from = 2;
            DEV_ST_Preview_unity.isFromUnity = false;
            Intent intent = new Intent(mContext, DEV_ST_Preview_unity.class);
            intent.putExtra("offlineVideoPath", download.getVideoOffline());
            mContext.startActivity(intent);
            ((LyricalThemeActivity) mContext).finish();
        }
    }

    public void download(DownloadTheme download, final RelativeLayout rrClick, ImageView iv_down, TextView btn_use, CircularProgressIndicator progress_download) {
        VideoDownloader downloader = new VideoDownloader(download, rrClick, iv_down, btn_use, progress_download);
        Log.d("TAG", "download: ");
        // Without a connection the task is never started and only a toast is shown; the row keeps
        // its current buttons.
        if (ApplicationHelper.isOnline(mContext)) {
            Log.d("TAG", "download: if");
            downloader.execute();
        } else {
            Log.d("TAG", "download: else");
            Toast.makeText(mContext, "No Internet Connection",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds one theme row; its views are sized through HelperResizer using fixed design values,
     * for example 510 by 708 for the image area.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relMain;
        private ImageView ivThumb;
        private TextView tvLyrics;
        private RelativeLayout rl_main_image;
        private RelativeLayout linear_bottom;
        private ImageView roundedImageView;
        private ImageView iv_down;
        private TextView btn_use;
        private RelativeLayout rrClick;
        CircularProgressIndicator progress_download;

        MyViewHolder(View view) {
            super(view);
            relMain = view.findViewById(R.id.relMain);
            rrClick = view.findViewById(R.id.rrClick);
            ivThumb = view.findViewById(R.id.iv_thumb);
            tvLyrics = view.findViewById(R.id.tv_lyrics);
            btn_use = view.findViewById(R.id.btn_use);
            iv_down = view.findViewById(R.id.iv_down);
            linear_bottom = view.findViewById(R.id.linear_bottom);
            rl_main_image = view.findViewById(R.id.rl_main_image);
            roundedImageView = view.findViewById(R.id.roundedImageView);
            progress_download = view.findViewById(R.id.progress_download);

            // The progress ring stays hidden until a VideoDownloader shows it in onPreExecute.
            progress_download.setVisibility(View.GONE);
            roundedImageView.setVisibility(View.GONE);

            HelperResizer.getheightandwidth(mContext);

            HelperResizer.setSize(rl_main_image, 510, 708, true);
            HelperResizer.setSize(rrClick, 510, 708, true);
            HelperResizer.setPadding(mContext, rl_main_image, 16, 18, 16, 20);

            HelperResizer.setSize(roundedImageView, 100, 100, true);
            HelperResizer.setSize(iv_down, 125, 125, true);
            HelperResizer.setSize(btn_use, 149, 84, true);
        }
    }

    /**
     * Runs the four downloads off the main thread, publishes a percentage as Long progress, and
     * returns true only when all four files were written; the String params are not read.
     */
    class VideoDownloader extends AsyncTask<String, Long, Boolean> {

        DownloadTheme download;
        RelativeLayout rrClick;
        ImageView iv_down;
        TextView btn_use;
        CircularProgressIndicator progress_download;

        public VideoDownloader(DownloadTheme download, RelativeLayout rrClick, ImageView iv_down, TextView btn_use, CircularProgressIndicator progress_download) {
            super();
            this.download = download;
            this.rrClick = rrClick;
            this.iv_down = iv_down;
            this.btn_use = btn_use;
            this.progress_download = progress_download;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("TAG", "onPreExecute: ");

            // Disables the row's click area and hides the download icon while the task runs;
            // onPostExecute enables the area again.
            rrClick.setEnabled(false);
            iv_down.setVisibility(View.GONE);
            progress_download.setProgress(0);
            progress_download.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Log.d("TAG", "doInBackground: ");
            boolean status = false;

            // Resets the shared byte count so that the percentage covers all four files against
            // download.size.
            download.sizedone = 0;

            // Order is asset bundle, audio, video, then text; the first failure stops the chain
            // and leaves status false, and files already written stay on disk.
            boolean mask = downloadTask(download, download.MaskOnline, download.MaskOffline, false, false);
            if (mask) {
                boolean audio = downloadTask(download, download.AudioOnline, download.AudioOffline, false, false);
                if (audio) {
                    boolean video = downloadTask(download, download.getVideoOnline(), download.getVideoOffline(), true, false);
                    if (video) {
                        Log.i("TAG", "completed percentage : " + "file " + 4);
                        // The text file is last, so its result decides the task result once the
                        // other three have succeeded.
                        status = downloadTask(download, download.getFrameOnline(), download.getFrameOffline(), false, false);
                    }
                }
            }
            return status;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.d("TAG", "onPostExecute: ");
            // Runs on the main thread after doInBackground, whatever the result.
            rrClick.setEnabled(true);
            progress_download.setVisibility(View.GONE);
            // A failed download offers the download again.
            btn_use.setVisibility(result ? View.VISIBLE : View.INVISIBLE);
            iv_down.setVisibility(result ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            Log.d("TAG", "onProgressUpdate: ");

            try {
                // The value is already a percentage; for example, 500000 bytes done against a size
                // of 2000000 gives 25.
                progress_download.setProgress(values[0].intValue());
            } catch (Exception e) {
                // If setting the progress throws, the ring falls back to 0 and the exception is
                // logged.
                progress_download.setProgress(0);
                Log.d("exception", e + "");
            }
        }

        /**
         * Returns true only when the response code is 200 or 201 and the whole body was written;
         * other codes, IO errors and cancellation return false and delete a partly written file.
         */
        private boolean downloadTask(DownloadTheme download, String url, String path, boolean isvideo, boolean istxt) {

            // A new OkHttpClient is built for every file, and call.execute blocks this background
            // thread until the response arrives.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).get().build();
            Call call = client.newCall(request);

            try {
                Response response = call.execute();

                // Only 200 and 201 count as success; any other code closes the response and
                // returns false without creating a file.
                if (response.code() == 200 || response.code() == 201) {
                    InputStream inputStream = null;
                    OutputStream fileOutputStream = null;

                    try {
                        ResponseBody body = response.body();
                        inputStream = body.byteStream();

                        byte[] fileReader = new byte[4096];
                        // Starts from the total carried over from the earlier files, so progress
                        // keeps rising across the chain instead of restarting at 0.
                        long sizeDownloaded = download.sizedone;
                        double size = download.size;
                        int read = 0;

                        File targetFile = new File(path);
                        fileOutputStream = new FileOutputStream(targetFile);

                        while (true) {
                            // read returns -1 at the end of the body, which ends the loop.
                            if ((read = inputStream.read(fileReader)) == -1) {
                                break;
                            }
                            // Progress is published before the chunk is counted, so each update
                            // reflects the bytes written before this chunk.
                            if (!istxt)
                                publishProgress((long) (100 * sizeDownloaded / size));

                            fileOutputStream.write(fileReader, 0, read);
                            sizeDownloaded += read;
                            // Cancellation is checked after each 4096-byte chunk; a cancelled task
                            // deletes the partly written file.
                            if (isCancelled()) {
                                new File(path).delete();
                                return false;
                            }
                        }
                        // Stores the new total so that the next file's progress continues from it.
                        download.sizedone = sizeDownloaded;
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return true;
                    } catch (IOException e) {
                        new File(path).delete();
                        return false;
                    } finally {
                        // Closes both streams on every path; an IOException from these closes
                        // reaches the outer catch and the method returns false.
                        if (fileOutputStream != null) fileOutputStream.close();
                        if (inputStream != null) inputStream.close();
                    }
                } else {
                    response.close();
                    return false;
                }
            } catch (IOException e) {
                // Failures from call.execute, for example no network, also land here; the method
                // logs the stack trace and returns false.
                e.printStackTrace();
            }
            return false;
        }
    }
}
