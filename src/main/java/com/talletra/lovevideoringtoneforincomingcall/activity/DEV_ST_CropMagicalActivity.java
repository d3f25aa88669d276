/*
 * Crops a list of selected images one at a time to a fixed aspect ratio and then hands the cropped
 * files to the Unity player. onCreate copies the intent's paths into Constant.selectedList, clears
 * the crop output directory and Constant.selectedList_process, and loads the first image. Each
 * crop writes a JPEG, adds its path to selectedList_process, and the media-scan callback moves
 * currentIndex on to the next image. The manual button crops one image per tap, while the done and
 * autocrop buttons start a chain that crops every remaining image by itself. After the last image,
 * callUnity joins the saved paths, decrypts the theme mask, sends one message to Unity and
 * finishes.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.MkactivityMagicCropBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.RAKTA_DisplayUtils;
import com.talletra.tctdsd.trtejvjsaf.F;
import com.talletra.tctdsd.trtejvjsaf.k;
import com.facebook.ads.RewardedVideoAd;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.unity3d.player.UnityPlayer;
import com.yusufolokoba.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.io.FileUtils;
import org.encryptor4j.util.FileEncryptor;

public class DEV_ST_CropMagicalActivity extends BaseActivity {
    public static final String TAG = "MKCropMagicalActivity";
    /**
     * Static, so it outlives this screen; when it is "0", callUnity resets crop_imageLoadAd so an
     * ad is shown on that run.
     */
    public static String crop_image_flag = "1";
    ProgressDialog pd;
    private ImageCropView imageCropView;
    private LinearLayout llManual, llAll;
    private SeekBar progressbar;
    private TextView txtProgress, tvTitle;
    private TextView txt_header;
    private int totalImages = 0;
    private int width = 0, hight = 0;
    /**
     * One-based position of the image on screen, so selectedList.get(currentIndex - 1) is the
     * image being cropped; it runs from 1 to totalImages.
     */
    private int currentIndex = 1;
    /**
     * Set true when a crop starts and false after a scan completes or when no bitmap could be cut;
     * onBackPressed is ignored while it is true.
     */
    private boolean isCropRunning;
    private ImageView ivBack;
    private ImageView iv_done;
    private Context mContext;
    MkactivityMagicCropBinding binding;
    /**
     * Static counter of finished runs; callUnity requests a fullscreen ad only when it is even,
     * e.g. 0 shows, 1 skips, 2 shows.
     */
    public static int crop_imageLoadAd = 0;
    AdsLoadUtil adsLoadUtil;
    public static String isReward = "0";

    public static RewardedVideoAd mRewardedVideoAd;

    /**
     * Shared by the done, crop, autocrop and restore handlers, so a tap on any of them within 2000
     * ms of the last accepted tap on another is dropped.
     */
    private long mLastClickTime = 0;


    /**
     * Both launchers pass the same list under "selectedImages" and differ only in the isFromEdit
     * extra, 1 here and 0 in Call.
     */
    public static void CallForReArrange(Activity activity) {
        Intent intent = new Intent(activity, DEV_ST_CropMagicalActivity.class);
        intent.putExtra("selectedImages", Constant.selectedList_process2);
        intent.putExtra("isFromEdit", 1);
        activity.startActivity(intent);
    }

    public static void Call(Activity activity) {
        Intent intent = new Intent(activity, DEV_ST_CropMagicalActivity.class);
        intent.putExtra("selectedImages", Constant.selectedList_process2);
        intent.putExtra("isFromEdit", 0);
        activity.startActivity(intent);
    }

    /**
     * Binds the views, hides the progress row and sizes the layout; onCreate must call it before
     * it touches progressbar or imageCropView.
     */
    private void xml() {
        imageCropView = findViewById(R.id.image);
        llManual = findViewById(R.id.llManual);
        llAll = findViewById(R.id.llAll);
        txtProgress = findViewById(R.id.progressText);
        progressbar = findViewById(R.id.seekBar);
        txt_header = findViewById(R.id.txt_header);
        llAll.setVisibility(View.INVISIBLE);

        iv_done = findViewById(R.id.img_done);
        ivBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        txt_header.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf"));
        forUI();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Starts the automatic crop of all remaining images, the same steps as the autocrop
        // button.
        iv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DEV_ST_Preview_unity.previewLoadAd=0;
                // Debounce: with an accepted tap at 5000 ms, a tap at 6500 ms is dropped because
                // 1500 is below 2000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                isCropRunning = true;
                // Swaps the manual button row for the progress row and shows cropLayer, whose
                // touch listener consumes every touch so the image can't be moved mid-run.
                findViewById(R.id.crop_btn).setVisibility(View.VISIBLE);
                findViewById(R.id.cropLayer).setVisibility(View.VISIBLE);
                llManual.setVisibility(View.INVISIBLE);
                llAll.setVisibility(View.VISIBLE);
                txtProgress.setText(currentIndex + "/" + totalImages);
                progressbar.setProgress(currentIndex);
                // A crop read while the view is still rescaling is skipped; because mLastClickTime
                // was already updated, the user must wait 2 s to tap again.
                if (imageCropView.isChangingScale())
                    return;
                // The buttons stay disabled until the scan callback for this save re-enables them
                // or moves on.
                findViewById(R.id.crop_btn).setEnabled(false);
                findViewById(R.id.autocrop).setEnabled(false);
                findViewById(R.id.restore_btn).setEnabled(false);
                final Bitmap bitmap = imageCropView.getCroppedImage();
                if (bitmap != null) {
                    bitmapConvertToFileAuto(bitmap, Constant.selectedList.get(currentIndex - 1));
                } else {
                    Toast.makeText(DEV_ST_CropMagicalActivity.this, getResources().getString(R.string.lvr_66), Toast.LENGTH_SHORT).show();
                    isCropRunning = false;
                }
            }
        });
    }


    /**
     * Sizes the header, buttons and button rows through HelperResizer; getheightandwidth is called
     * first, before any setSize or setHeight call.
     */
    private void forUI() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setHeight(this, findViewById(R.id.relative_header), 150);
        HelperResizer.setSize(ivBack, 70, 70, true);
        HelperResizer.setSize(iv_done, 70, 70, true);

        HelperResizer.setSize(findViewById(R.id.crop_btn), 360, 196, true);
        HelperResizer.setSize(findViewById(R.id.autocrop), 360, 196, true);
        HelperResizer.setSize(findViewById(R.id.restore_btn), 360, 196, true);
        HelperResizer.setSize(llManual, 1080, 226, true);
        HelperResizer.setSize(llAll, 1080, 226, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden before the content view is set.
        RAKTA_DisplayUtils.hideStatusBar(DEV_ST_CropMagicalActivity.this);
        binding = MkactivityMagicCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        mContext = this;

        adsLoadUtil = new AdsLoadUtil(DEV_ST_CropMagicalActivity.this);

        ApplicationHelper.setAppName(DEV_ST_CropMagicalActivity.this);
        ApplicationHelper.setAppDir(DEV_ST_CropMagicalActivity.this);
        // The banner is requested only with a network; otherwise all three banner views are hidden
        // so no shimmer placeholder is left on screen.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_crop_cagical, DEV_ST_CropMagicalActivity.this, false, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                }

                @Override
                public void loadToFail() {

                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });

        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        }
        ApplicationHelper.settempAppDir(DEV_ST_CropMagicalActivity.this);

        // Below Android M the FFmpeg binaries are prepared and their paths stored in Utils; any
        // exception is swallowed so the crop screen still opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                FFmpeg.getInstance(DEV_ST_CropMagicalActivity.this).isSupported();
                Utils.ffmpegPath = Utils.getFFmpeg(DEV_ST_CropMagicalActivity.this).getAbsolutePath();
                Utils.ffprobePath = Utils.getFFprobe(DEV_ST_CropMagicalActivity.this).getAbsolutePath();
            } catch (Exception e) {
            }
        }

        xml();
        isCropRunning = false;
        try {
            // Deletes the directory that bitmapConvertToFile and bitmapConvertToFileAuto write
            // into, so crops from an earlier run are gone before this one starts.
            FileUtils.deleteDirectory(new File(ApplicationHelper.getHideOutputPath2(DEV_ST_CropMagicalActivity.this)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        getIntent();
        width = Constant.cwidth;
        hight = Constant.cheight;
        // selectedList is replaced by the intent's paths and selectedList_process is emptied, so
        // the processed list fills in the same order as the images are cropped.
        Constant.selectedList.clear();
        Constant.selectedList.addAll(getIntent().getStringArrayListExtra("selectedImages"));
        Constant.selectedList_process.clear();
        // With 5 images, the progress bar's maximum is 5 and the label reads 1/5 up to 5/5.
        totalImages = Constant.selectedList.size();

        progressbar.setMax(totalImages);

        // Swallows touches so the image can't be moved while cropping runs
        findViewById(R.id.cropLayer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Loads the first path, so at least one image must have been selected.
        imageCropView.setImageFilePath(Constant.selectedList.get(0));
        // Every crop uses the aspect ratio from Constant.cwidth and Constant.cheight read above.
        imageCropView.setAspectRatio(width, hight);

        // Manual crop saves only the image on screen; bitmapConvertToFile then loads the next one
        // and waits for another tap.
        findViewById(R.id.crop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DEV_ST_Preview_unity.previewLoadAd=0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                isCropRunning = true;

                if (imageCropView.isChangingScale())
                    return;
                findViewById(R.id.crop_btn).setEnabled(false);
                findViewById(R.id.restore_btn).setEnabled(false);
                findViewById(R.id.autocrop).setEnabled(false);
                final Bitmap bitmap = imageCropView.getCroppedImage();
                if (bitmap != null) {
                    bitmapConvertToFile(bitmap, Constant.selectedList.get(currentIndex - 1));
                } else {
                    Toast.makeText(DEV_ST_CropMagicalActivity.this, getResources().getString(R.string.lvr_66), Toast.LENGTH_SHORT).show();
                    isCropRunning = false;
                }
            }
        });
        // Shows the progress row and crops the current image; bitmapConvertToFileAuto then keeps
        // cropping the rest without further taps.
        findViewById(R.id.autocrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DEV_ST_Preview_unity.previewLoadAd=0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                isCropRunning = true;
                findViewById(R.id.crop_btn).setVisibility(View.VISIBLE);
                findViewById(R.id.cropLayer).setVisibility(View.VISIBLE);
                llManual.setVisibility(View.INVISIBLE);
                llAll.setVisibility(View.VISIBLE);
                txtProgress.setText(currentIndex + "/" + totalImages);
                progressbar.setProgress(currentIndex);
                // isCropRunning is set again just before the rescale check, so back stays blocked
                // even if the crop is skipped.
                isCropRunning = true;
                if (imageCropView.isChangingScale())
                    return;
                findViewById(R.id.crop_btn).setEnabled(false);
                findViewById(R.id.autocrop).setEnabled(false);
                findViewById(R.id.restore_btn).setEnabled(false);
                final Bitmap bitmap = imageCropView.getCroppedImage();
                if (bitmap != null) {
                    bitmapConvertToFileAuto(bitmap, Constant.selectedList.get(currentIndex - 1));
                } else {
                    Toast.makeText(DEV_ST_CropMagicalActivity.this, getResources().getString(R.string.lvr_66), Toast.LENGTH_SHORT).show();
                    isCropRunning = false;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // A banner id of "11" hides the banner views on every resume; any exception here, such
            // as a null id, is ignored.
            if (AdsVariable.banner_crop_cagical.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }


    /**
     * True when either side of the view's bitmap reaches the target, e.g. an 800x600 bitmap
     * against 1000x500 passes because 600 >= 500.
     */
    private boolean isPossibleCrop(int width, int height) {
        Bitmap sourceBitmap = imageCropView.getViewBitmap();
        if (sourceBitmap != null) {
            final int w = sourceBitmap.getWidth();
            final int h = sourceBitmap.getHeight();

            return w >= width || h >= height;
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named image<millis>.jpg in the hidden output
     * directory and returns that File; the outputFilePath argument does not affect the name.
     */
    public File bitmapConvertToFile(Bitmap bmp, String outputFilePath) {
        File myPath = null;

        FileOutputStream fos = null;
        try {
            String path = ApplicationHelper.getHideOutputPath2(DEV_ST_CropMagicalActivity.this);
            String imageName = "image" + System.currentTimeMillis() + ".jpg";
            myPath = new File(path + File.separator + imageName);
            fos = new FileOutputStream(myPath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The path is recorded after the file is written, so a failed write leaves no entry
            // in selectedList_process.
            Constant.selectedList_process.add(path + File.separator + imageName);
            // The scan callback arrives off the main thread, so the view updates are posted with
            // runOnUiThread.
            MediaScannerConnection.scanFile(DEV_ST_CropMagicalActivity.this, new String[]{myPath.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {

                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With 3 images: after image 1 is saved, 1 < 3 so image 2 is loaded;
                            // after image 3, 3 < 3 is false and callUnity runs.
                            if (currentIndex < totalImages) {
                                currentIndex++;
                                imageCropView.setImageFilePath(Constant.selectedList.get(currentIndex - 1));
                                // resetDisplay puts the new image back to its default crop window
                                // before the user adjusts it.
                                imageCropView.resetDisplay();
                                findViewById(R.id.crop_btn).setEnabled(true);
                                findViewById(R.id.restore_btn).setEnabled(true);
                                findViewById(R.id.autocrop).setEnabled(true);
                            } else {
                                callUnity();
                            }
                            isCropRunning = false;
                        }
                    });

                }
            });
        } catch (Exception e) {

            e.printStackTrace();
            // Re-enabled only when writing fails; after a save the scan callback re-enables them,
            // so no second tap saves the same image while the scan is pending.
            findViewById(R.id.crop_btn).setEnabled(true);
            findViewById(R.id.restore_btn).setEnabled(true);
            findViewById(R.id.autocrop).setEnabled(true);

        } finally {

            // The stream is flushed and closed on every path; errors while closing are ignored.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {

            }
        }
        return myPath;
    }

    /**
     * Saves like bitmapConvertToFile, but its scan callback crops the next image itself and calls
     * this method again, forming a loop that ends in callUnity after the last image.
     */
    public File bitmapConvertToFileAuto(Bitmap bmp, String outputFilePath) {
        File myPath = null;

        FileOutputStream fos = null;
        try {
            String path = ApplicationHelper.getHideOutputPath2(DEV_ST_CropMagicalActivity.this);
            String imageName = "image" + System.currentTimeMillis() + ".jpg";

            myPath = new File(path + File.separator + imageName);
            fos = new FileOutputStream(myPath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Constant.selectedList_process.add(path + File.separator + imageName);
            Log.d(TAG, "bitmapConvertToFileAuto: " + myPath.getAbsolutePath());
            MediaScannerConnection.scanFile(DEV_ST_CropMagicalActivity.this, new String[]{myPath.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {

                }

                @Override
                public void onScanCompleted(String path, Uri uri) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentIndex < totalImages) {
                                currentIndex++;
                                // The label and bar are updated here because the loop never
                                // returns through a button handler.
                                txtProgress.setText(currentIndex + "/" + totalImages);
                                progressbar.setProgress(currentIndex);
                                imageCropView.setImageFilePath(Constant.selectedList.get(currentIndex - 1));
                                imageCropView.resetDisplay();
                                // Waits 1000 ms after loading the next image before cropping it,
                                // then checks again every 100 ms while the view is still
                                // rescaling.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // While the view rescales, this step is posted again so
                                        // the main thread stays free to drive the rescale.
                                        if (imageCropView.isChangingScale()) {
                                            handler.postDelayed(this, 100);
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Checked again because the view can start rescaling
                                                // between the delayed check and this posted run.
                                                if (imageCropView.isChangingScale())
                                                    return;
                                                final Bitmap bitmap = imageCropView.getCroppedImage();
                                                if (bitmap != null) {
                                                    // Each call returns right after its save; the next
                                                    // step only starts when the media scanner reports
                                                    // this file.
                                                    bitmapConvertToFileAuto(bitmap, Constant.selectedList.get(currentIndex - 1));
                                                } else {
                                                    Toast.makeText(DEV_ST_CropMagicalActivity.this, getResources().getString(R.string.lvr_66), Toast.LENGTH_SHORT).show();
                                                    isCropRunning = false;
                                                }
                                            }
                                        });
                                    }
                                }, 1000);
                            } else {
                                callUnity();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            // A failed write ends the loop here, since no scan callback follows to load the next
            // image or call callUnity.
            Log.d(TAG, "bitmapConvertToFileAuto: " + e.getMessage());

            e.printStackTrace();

        } finally {

            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {

            }

        }
        return myPath;
    }

    /**
     * Shows a non-cancelable dialog and posts the work 200 ms later on the main thread, so the
     * dialog can appear before the message is built.
     */
    public void callUnity() {
        pd = new ProgressDialog(mContext);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.lvr_67));
        pd.show();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Joins the saved paths with "?", e.g. [a.jpg, b.jpg] becomes "a.jpg?b.jpg"; an
                // empty list gives "".
                String images = "";
                for (int i = 0; i < Constant.selectedList_process.size(); i++) {
                    if (i == 0) {
                        images = Constant.selectedList_process.get(i);
                    } else {
                        images += "?" + Constant.selectedList_process.get(i);
                    }
                }
                Constant.song = Constant.download.getAudioOffline();
                String audioOnline = Constant.download.getAudioOnline();
                // For an online audio path ending in /love.mp3, audio_name is "love.mp3" and name
                // is "love"; a name without a dot makes substring throw.
                String audio_name =
                        audioOnline.substring(audioOnline.lastIndexOf('/') + 1);
                String name = audio_name.substring(0, audio_name.lastIndexOf("."));
                final String song_name = TextUtils.concat
                        (ApplicationHelper.getHideOutputPath(mContext) + File.separator + name, File.separator, audio_name).toString();
                // The mask is stored encrypted; Unity is sent the path of a decrypted copy in the
                // temp directory, and the theme keeps its own mask for the next run.
                String mask = getVideo(new File(Constant.download.getMaskOffline()));
                // If decryption failed, nothing is sent to Unity: the dialog is dismissed, a toast
                // is shown and the screen closes.
                if (mask == null) {
                    pd.dismiss();
                    Toast.makeText(mContext, getResources().getString(R.string.could_not_load_themes), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                if (!Constant.isFromUnityCallGallery) {
                    UnityPlayer.UnitySendMessage("MainCamera", "LoadMainMenuPreview", images + "`file:///" + Constant.download.getAudioOffline() + "`file:///" + mask + "`" + Constant.download.getName());
                } else {
                    UnityPlayer.UnitySendMessage("UserData", "AfterReArrangeImagesDone", images + "`file:///" + Constant.download.getAudioOffline() + "`file:///" + mask + "`" + Constant.download.getName());
                }
                pd.dismiss();
                if (crop_image_flag.equalsIgnoreCase("0")) {
                    crop_imageLoadAd = 0;
                }
                // Both ad callbacks finish the activity, so the screen closes whether the ad shows
                // or fails.
                if (crop_imageLoadAd % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_cropmagic, DEV_ST_CropMagicalActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                // Counted after the ad decision, so a run at 0 shows the ad and leaves 1 for the
                // next run.
                crop_imageLoadAd++;


            }
        };
        handler.postDelayed(runnable, 200);
    }

    /**
     * Decrypts the file into the temp directory under the same name and returns that path. On
     * failure the error is logged and null is returned.
     */
    public String getVideo(File file) {
        Log.i("TAG", "getVideo: started===============");
        // The copy keeps the encrypted file's name, so decrypting the same theme again overwrites
        // the earlier temp copy.
        File output =
                new File(com.talletra.lovevideoringtoneforincomingcall.util.FileUtils.getTempDirectoryPath(mContext) + "/" + file.getName());
        String input1 = DEV_ST_MainActivity.firsPasswordPart;
        // The key is firsPasswordPart with each "w" replaced by one helper's result and a second
        // helper's result appended; it must equal the key the mask was encrypted with.
        String key = input1.replace("w", k.ctmatmptm(mContext)) + F.ctmatmptm(mContext);
        FileEncryptor fileEncryptor = new FileEncryptor(key);
        try {
            fileEncryptor.decrypt(file, output);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            Log.e("TAG", "encrypt: ", e);
            return null;
        } catch (IOException e) {
            Log.e("TAG", "encrypt: ", e);
            e.printStackTrace();
            return null;
        }
        Log.i("TAG", "getVideo: decrypted===============");
        return output.getAbsolutePath();
    }

    /**
     * Stores the view's current crop state and makes sure the restore button can be used
     * afterwards.
     */
    public void onClickSaveButton(View view) {
        imageCropView.saveState();
        View btRestore = findViewById(R.id.restore_btn);
        if (!btRestore.isEnabled()) {
            btRestore.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        DEV_ST_Preview_unity.previewLoadAd=0;
        // Back is ignored while a crop is running; otherwise it reopens
        // PhotoSelectionMagicActivity and closes this screen.
        if (!isCropRunning) {
            PhotoSelectionMagicActivity.Call(this);
            finish();
        }
    }

    /**
     * Resets the crop window to its default, debounced with the same 2000 ms timestamp as the crop
     * buttons.
     */
    public void onClickRestoreButton(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        imageCropView.resetDisplay();
    }

    /**
     * Sends a fixed message with an empty payload to a Unity object, posted to the given
     * activity's UI thread like the two helpers below.
     */
    public static void CallBackFullscreenAdsLyrical(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityPlayer.UnitySendMessage("StackManager", "BackFromMagicThemes", "");
            }
        });
    }

    /**
     * Tells Unity's UserData object to run SaveVideo, with no payload.
     */
    public static void CallFBFullscreenAds(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityPlayer.UnitySendMessage("UserData", "SaveVideo", "");
            }
        });
    }

    /**
     * Same as CallBackFullscreenAdsLyrical but addressed to the StackManagerMbit object.
     */
    public static void CallBackFullscreenAdsPartical(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityPlayer.UnitySendMessage("StackManagerMbit", "BackFromMagicThemes", "");

            }
        });
    }



}
