/*
 * Lets the user pick exactly Constant.imgcount images from the device's media store, browsing one
 * folder at a time. onCreate shows or hides the banner, stores the "from" extra in
 * Constant.isFromUnityCallGallery, binds and sizes the views, then calls LoadFolderAndImages. That
 * method queries MediaStore on an io thread, groups rows into FolderListContent and fills
 * ImageListContent on the main thread; once it completes, the folder holding the newest image
 * fills the grid. Taps add paths to the static selectedImages list and to a thumbnail strip, and
 * Done starts GenerateMagicImages only when the count matches.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.adapter.Makers_MagicPhotoAdapter;
import com.talletra.lovevideoringtoneforincomingcall.adapter.MyDropDownAdapter;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityPhotoSelectionBinding;
import com.talletra.lovevideoringtoneforincomingcall.downloadTheme.LyricalThemeActivity;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.MaterialDropDown;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.FolderItem;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.FolderListContent;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.ImageItem;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.ImageListContent;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.utilities.StringUtils;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.GenerateMagicImages;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.unity3d.player.UnityPlayer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectionMagicActivity extends BaseActivity {

    private TextView txt_selected;

    private Typeface fontLight;
    private LinearLayout linear_selected;
    private TextView txt_header, txt_imagetotal;
    private RelativeLayout relative_header;
    private LinearLayout linear_folders;
    private ImageView img_back;
    private HorizontalScrollView horizontal_images;
    private GridView grid_folder_images;
    private Makers_MagicPhotoAdapter photoAdapter;
    private ArrayList<String> folderList = new ArrayList<>();
    private String[] extension = new String[]{"jpg", "png", "jpeg"};
    private File newDir;
    private Typeface fontBold;
    /**
     * Holds the picked file paths in tap order. It is public and static, so it outlives this
     * instance; onCreate and onBackPressed clear it.
     */
    public static ArrayList<String> selectedImages = new ArrayList<String>();
    private ContentResolver contentResolver;
    /**
     * Only DATA, DISPLAY_NAME and DATE_ADDED are read from the cursor below.
     */
    private final String[] projections = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };
    MaterialDropDown dropdown_with_custom_layout;
    MaterialDropDown mDropDownWithCustomLayout;

    /**
     * Returns false for null, for names starting with "." and for zero-length files. A regular
     * file passes only if its name ends with an entry of Constant.FORMAT_IMAGE, and the suffix
     * check is case-sensitive. Anything that is not a regular file, such as a directory or a
     * missing path, returns true. For example, ".cover.jpg" is rejected before any suffix is
     * checked.
     */
    private boolean checkFile(File fileName) {
        boolean isImage = false;
        if (fileName == null)
            return false;
        if (fileName.isFile()) {
            String name = fileName.getName();
            if (name.startsWith(".") || fileName.length() == 0) {
                return false;
            }
            for (int i = 0; i < Constant.FORMAT_IMAGE.size(); i++) {
                if (name.endsWith(Constant.FORMAT_IMAGE.get(i))) {
                    isImage = true;
                    break;
                }
            }
            return isImage;
        }
        return true;
    }
    @Override
    protected void onResume(){
        super.onResume();
        try{
            // When this banner setting equals "11", ignoring case, all three banner views are
            // hidden; any exception here is swallowed.
            if(AdsVariable.banner_photoselection.equalsIgnoreCase("11")){
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        }
        catch(Exception e){

        }
    }

    /**
     * Passes Constant.selectedList_process2 to the crop screen with "from" set to false. It then
     * finishes, so pressing back there does not return to this picker.
     */
    public void setGeneratedImage() {
        Intent intent = new Intent(PhotoSelectionMagicActivity.this, DEV_ST_CropMagicalActivity.class);
        intent.putExtra("selectedImages", Constant.selectedList_process2);
        intent.putExtra("from", false);
        startActivity(intent);
        finish();
    }

    private String songPath;
    /**
     * Time of the last accepted Done tap; starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    ActivityPhotoSelectionBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The static list may still hold paths from an earlier visit, so it is emptied first.
        selectedImages.clear();
        // The banner is requested only with a network. Its callbacks reveal it on success or hide
        // it on failure; with no network it is hidden at once.
        if(isNetworkAvailable()){
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_photoselection, PhotoSelectionMagicActivity.this, false, new AdsBannerUtils.AdsInterface() {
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
        }
        else{
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        fontLight = Typeface.createFromAsset(PhotoSelectionMagicActivity.this.getAssets(), "Roboto-Regular.ttf");
        songPath = getIntent().getStringExtra("songPath");

        // Call and CallGellery both put the "from" extra, and onBackPressed later reads this flag
        // to choose where to return.
        Constant.isFromUnityCallGallery = getIntent().getExtras().getBoolean("from");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Both static stores are emptied before LoadFolderAndImages fills them again.
        FolderListContent.clear();
        ImageListContent.clear();
        txt_header = findViewById(R.id.txt_header);
        img_back = findViewById(R.id.img_back);
        relative_header = findViewById(R.id.relative_header);
        txt_imagetotal = findViewById(R.id.txt_imagetotal);
        txt_selected = findViewById(R.id.txt_selected);
        linear_folders = findViewById(R.id.linear_folders);
        horizontal_images = findViewById(R.id.horizontal_images);
        grid_folder_images=findViewById(R.id.grid_folder_images);
        linear_selected=findViewById(R.id.linear_selected);
        mDropDownWithCustomLayout = findViewById(R.id.dropdown_with_custom_layout);
        forUI();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reset runs even when the tap is then dropped by the debounce below.
                DEV_ST_Preview_unity.previewLoadAd = 0;
                // A tap within 1000 ms of the last accepted one is ignored. Taps at 5000 ms and
                // 5600 ms give a gap of 600, so the second does nothing.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only an exact count proceeds. The output list is cleared first so
                // GenerateMagicImages starts from empty; any other count shows a toast naming
                // Constant.imgcount.
                if (selectedImages.size() == Constant.imgcount) {
                    Constant.selectedList_process2.clear();
                    new GenerateMagicImages(PhotoSelectionMagicActivity.this).execute();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.lvr_58) +" "+ Constant.imgcount + " " + getResources().getString(R.string.lvr_59), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The grid gets its adapter only in onComplete, so no cell can be tapped until loading
        // ends.
        LoadFolderAndImages();
        grid_folder_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // This is the same as size < imgcount. With imgcount 5 and four picked, a fifth is
                // accepted. Nothing checks for an existing entry, so tapping the same image twice
                // adds it twice.
                if (selectedImages.size() <= Constant.imgcount - 1) {
                    selectedImages.add(String.valueOf(photoAdapter.getItem(position)));
                    final View selected = LayoutInflater.from(PhotoSelectionMagicActivity.this).inflate(R.layout.mklayout_selected, null);
                    ImageView img_selected = selected.findViewById(R.id.img_selected);
                    Glide.with(getApplicationContext())
                            .load(new File(String.valueOf(photoAdapter.getItem(position))))
                            .crossFade()
                            .into(img_selected);
                    // The tag keeps this cell's item, so the delete button can remove the matching
                    // path later.
                    selected.setTag(photoAdapter.getItem(position));
                    ImageView btn_delete = selected.findViewById(R.id.btn_delete);
                    btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            linear_selected.removeView(selected);
                            Log.d("sizeBefore", "" + selectedImages.size());

                            // List.remove(Object) drops only the first equal entry, so a path
                            // added twice keeps one copy.
                            selectedImages.remove(String.valueOf(selected.getTag()));

                            txt_imagetotal.setText("(" + selectedImages.size() + ")");
                            // Redraws the grid after the selection changed.
                            photoAdapter.notifyDataSetChanged();
                            Log.d("sizeAfter", "" + selectedImages.size());

                        }
                    });
                    HelperResizer.getheightandwidth(PhotoSelectionMagicActivity.this);
                    HelperResizer.setSize(img_selected, 160, 160, true);
                    HelperResizer.setSize(btn_delete, 46, 46, true);
                    txt_imagetotal.setText("(" + selectedImages.size() + ")");
                    // Thumbnails are appended in the same order as selectedImages.
                    linear_selected.addView(selected);
                    photoAdapter.notifyDataSetChanged();
                    // Posting defers the scroll until the new child has been laid out, so
                    // fullScroll reaches the true right end.
                    horizontal_images.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            horizontal_images.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    }, 0);
                } else {
                    // When the limit is reached, the toast appears only if the tapped image is not
                    // already picked; tapping an already picked image does nothing.
                    if (selectedImages.size() <= Constant.imgcount && !selectedImages.contains(String.valueOf(photoAdapter.getItem(position)))) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.lvr_60) + " " + Constant.imgcount + " " +getResources().getString(R.string.lvr_61), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed(){
        // Clears the selection before leaving, so the static list does not carry over.
        selectedImages.clear();
        // When opened from Unity, a "ResumeTheme" message goes to the "UserData" object; otherwise
        // LyricalThemeActivity.CallAnroid runs. Both paths finish this screen.
        if (Constant.isFromUnityCallGallery){
            UnityPlayer.UnitySendMessage("UserData", "ResumeTheme", "");
            finish();
        }
        else{
            LyricalThemeActivity.CallAnroid(PhotoSelectionMagicActivity.this);
            finish();
        }
    }
    /**
     * Returns false for an empty list, otherwise whether the list holds an equal string.
     */
    private boolean Check(String file, ArrayList<String> list) {
        return !list.isEmpty() && list.contains(file);
    }

    /**
     * Starts the picker with "from" false, so back leads to LyricalThemeActivity.
     */
    public static void Call(Activity activity) {
        Intent i = new Intent(activity, PhotoSelectionMagicActivity.class);
        i.putExtra("from", false);
        activity.startActivity(i);
    }

    /**
     * Call from unity
     */
    public static void CallGellery(final Activity activity) {
        // With "from" true, back sends the Unity message instead of opening LyricalThemeActivity.
        Log.e("logMy", "call gellery");
        Intent i = new Intent(activity, PhotoSelectionMagicActivity.class);
        i.putExtra("from", true);
        activity.startActivity(i);
    }

    /**
     * Sizes the header, back and done buttons, footer, thumbnail strip and footer text; it runs
     * after the views are bound.
     */
    private void forUI() {
        HelperResizer.getheightandwidth(PhotoSelectionMagicActivity.this);
        HelperResizer.setHeight(PhotoSelectionMagicActivity.this, relative_header, 150);

        HelperResizer.setSize(img_back, 70, 70, true);
        HelperResizer.setSize(binding.imgDone, 154, 66, true);

        HelperResizer.setSize(findViewById(R.id.footer), 1080, 360, true);
        HelperResizer.setSize(horizontal_images, 1080, 260, true);
        HelperResizer.setSize(findViewById(R.id.txt_footer), 1080, 100, true);
    }

    public void LoadFolderAndImages() {
        // The single "" item only triggers the query inside flatMap, which runs once on the io
        // scheduler.
        Observable.just("")
                .flatMap(text -> {
                    List<ImageItem> list = new ArrayList<ImageItem>();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    contentResolver = getContentResolver();
                    // Newest images come first, so the first folder created, which becomes the
                    // default, is the one holding the latest image.
                    // The cursor is closed on every path, an empty one or a row that throws too.
                    try (Cursor cursor = contentResolver.query(uri, projections, null, null, "date_added DESC")) {
                        if (cursor != null && cursor.moveToFirst()) {
                            // Column indexes are looked up once and reused for every row.
                            int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                            int dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                            do {
                                String path = cursor.getString(pathColumn);
                                String name = cursor.getString(nameColumn);
                                long dateAdded = cursor.getLong(dateColumn);
                                ImageItem imageItem = new ImageItem(name, path, dateAdded);
                                list.add(imageItem);
                                // group the image under its parent folder
                                File f = new File(path).getParentFile();
                                String parent = f.getAbsolutePath();
                                FolderItem existFolder = FolderListContent.getItem(parent);
                                if (existFolder == null) {
                                    // Because rows arrive newest first, the path given here is the
                                    // newest image in that folder.
                                    FolderItem folderItem = new FolderItem(StringUtils.getLastPathSegment(parent), parent, path);
                                    FolderListContent.addItem(folderItem);
                                    existFolder = folderItem;
                                }
                                existFolder.addImageItem(imageItem);
                            } while (cursor.moveToNext());
                        }
                    }
                    // Items are emitted only after the whole cursor has been read, and
                    // FolderListContent is already complete by then.
                    return Observable.fromIterable(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ImageItem imageItem) {
                        // ImageListContent fills one item at a time on the main thread.
                        ImageListContent.addItem(imageItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + Log.getStackTraceString(e));
                        // The folders grouped before the failing row are still offered.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // The dropdown gets its adapter even when no folders were found.
                        mDropDownWithCustomLayout.setDropDownAdapter(new MyDropDownAdapter(R.layout.row_custom_dropdown, FolderListContent.FOLDERS, PhotoSelectionMagicActivity.this));
                        // With zero folders the grid gets no adapter and photoAdapter stays null.
                        if (FolderListContent.FOLDERS.size() > 0) {
                            // set default
                            mDropDownWithCustomLayout.setCustomModelPositionSelection(FolderListContent.FOLDERS.get(0).name, 0);
                            photoAdapter = new Makers_MagicPhotoAdapter(FolderListContent.FOLDERS.get(0).mImages, PhotoSelectionMagicActivity.this);
                            grid_folder_images.setAdapter(photoAdapter);
                        }
                    }
                });
    }

    /**
     * Shows the images of the folder at pos in FolderListContent.FOLDERS. It needs photoAdapter,
     * which exists only after loading found at least one folder.
     */
    public void updateGridView(int pos) {
        photoAdapter.notifydata(FolderListContent.FOLDERS.get(pos).mImages);
    }
}
