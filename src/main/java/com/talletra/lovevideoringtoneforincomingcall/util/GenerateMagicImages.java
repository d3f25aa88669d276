/*
 * Runs in three steps: onPreExecute shows a dialog that cannot be cancelled, doInBackground writes
 * one scaled JPEG per picked picture off the main thread, and onPostExecute dismisses the dialog,
 * publishes the list and calls back into the activity. The output order and count always match the
 * picked list, because a failed copy is replaced by its source path.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.PhotoSelectionMagicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Copies the picked pictures into the temp folder, scaled down to fit Constant.cwidth x
 * Constant.cheight, fills Constant.selectedList_process2 with the copies in picking order and then
 * lets the picker open the crop screen.
 */
public class GenerateMagicImages extends AsyncTask<Void, Void, ArrayList<String>> {

    private final PhotoSelectionMagicActivity activity;
    private ProgressDialog progressDialog;

    public GenerateMagicImages(PhotoSelectionMagicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.lvr_67));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        String dir = FileUtils.getTempDirectoryPath(activity);
        // A snapshot, so later changes to the activity's shared list do not affect this loop.
        ArrayList<String> picked = new ArrayList<>(PhotoSelectionMagicActivity.selectedImages);
        ArrayList<String> prepared = new ArrayList<>();
        for (int i = 0; i < picked.size(); i++) {
            // Files are named by index (magic0.jpg, magic1.jpg, ...), so each run overwrites the
            // files of the run before.
            String copy = scaleInto(picked.get(i), dir + File.separator + "magic" + i + ".jpg");
            // A picture that cannot be read or written keeps its own path, so the count stays.
            prepared.add(copy != null ? copy : picked.get(i));
        }
        return prepared;
    }

    @Override
    protected void onPostExecute(ArrayList<String> prepared) {
        // dismiss throws when the activity's window is already gone.
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
            // the window is already gone
        }
        // When the activity is finishing, the results are dropped and the shared list is left
        // unchanged.
        if (activity.isFinishing()) {
            return;
        }
        Constant.selectedList_process2.clear();
        Constant.selectedList_process2.addAll(prepared);
        activity.setGeneratedImage();
    }

    /** Writes the picture as a JPEG no larger than cwidth x cheight; null when that fails. */
    private static String scaleInto(String path, String outPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without loading pixels; an unreadable file leaves
        // the size at zero or below, which gives null.
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        if (w <= 0 || h <= 0) {
            return null;
        }
        // The scale never exceeds 1, so small pictures keep their size. For 3000x4000 it is
        // min(720/3000, 1280/4000) = 0.24, giving 720x960.
        float scale = Math.min(1f, Math.min((float) Constant.cwidth / w, (float) Constant.cheight / h));
        int outW = Math.max(1, Math.round(w * scale));
        int outH = Math.max(1, Math.round(h * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved image still covers the target. For 3000x4000 to
        // 720x960 this stops at 4: a decode of 750x1000, then an exact scale.
        while (w / (options.inSampleSize * 2) >= outW && h / (options.inSampleSize * 2) >= outH) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() != outW || bitmap.getHeight() != outH) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, outW, outH, true);
            // createScaledBitmap can return the same object, and recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return outPath;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs after both the write and the failure, so the bitmap is always freed; the
            // returned path points to the file, not the bitmap.
            bitmap.recycle();
        }
    }
}
