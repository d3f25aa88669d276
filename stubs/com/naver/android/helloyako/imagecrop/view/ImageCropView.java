// Stand-in for helloyako's ImageCropView, a small working replacement: an ImageView that shows a photo
// (pinch to zoom, drag to move), marks a centred crop frame of the chosen aspect ratio, and crops the shown
// photo to that frame. Only the members the app calls; no XML attributes.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCropView extends ImageView {
    private static final int MAX_SIZE = 1000;
    private static final float MAX_ZOOM = 4f;

    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Paint outsidePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        outsidePaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = currentZoom();
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                updateMatrix();
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                userMatrix.postTranslate(-distanceX, -distanceY);
                updateMatrix();
                return true;
            }
        });
    }

    /** Shows the photo at most MAX_SIZE pixels on its long side, turned upright as its EXIF data says. */
    public void setImageFilePath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            throw new IllegalArgumentException("Image file does not exist");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(file, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = decode(file, options);
        int degrees = decoded == null ? 0 : exifRotation(file);
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        resetDisplay();
    }

    /** Reads through a stream of our own (decodeFile's own stream handling fails under Robolectric on Java 17). */
    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static int exifRotation(File file) {
        try (InputStream in = new FileInputStream(file)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public void setAspectRatio(int aspectRatioWidth, int aspectRatioHeight) {
        if (aspectRatioWidth <= 0 || aspectRatioHeight <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        aspectX = aspectRatioWidth;
        aspectY = aspectRatioHeight;
        invalidate();
    }

    /** True only while a pinch is going on; there is no animation afterwards. */
    public boolean isChangingScale() {
        return scaleDetector.isInProgress();
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /** Back to the whole photo fitted in the view. */
    public void resetDisplay() {
        userMatrix.reset();
        updateMatrix();
    }

    /** The app never restores a saved state (its restore button calls resetDisplay), so nothing is kept. */
    public void saveState() {
    }

    /**
     * The part of the photo inside the crop frame, at the photo's own resolution. The frame keeps the aspect
     * ratio and its centre; it is made smaller where it would reach past the photo. Null when no photo is shown.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        RectF crop = cropFrame();
        Matrix toBitmap = new Matrix();
        if (crop == null || !drawMatrix.invert(toBitmap)) {
            // Not laid out yet: a frame as wide as the photo around its centre.
            float height = (float) bitmapWidth * aspectY / aspectX;
            crop = new RectF(0, (bitmapHeight - height) / 2, bitmapWidth, (bitmapHeight + height) / 2);
        } else {
            crop.offset(-getPaddingLeft(), -getPaddingTop());
            toBitmap.mapRect(crop);
        }
        float fit = Math.min(1f, Math.min(bitmapWidth / crop.width(), bitmapHeight / crop.height()));
        int width = Math.max(1, Math.min(bitmapWidth, Math.round(crop.width() * fit)));
        int height = Math.max(1, Math.min(bitmapHeight, Math.round(crop.height() * fit)));
        int left = Math.max(0, Math.min(bitmapWidth - width, Math.round(crop.centerX() - width / 2f)));
        int top = Math.max(0, Math.min(bitmapHeight - height, Math.round(crop.centerY() - height / 2f)));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The largest rectangle of the aspect ratio centred in the view, or null before layout. */
    private RectF cropFrame() {
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }
        float scale = Math.min(viewWidth / aspectX, viewHeight / aspectY);
        float left = getPaddingLeft() + (viewWidth - aspectX * scale) / 2;
        float top = getPaddingTop() + (viewHeight - aspectY * scale) / 2;
        return new RectF(left, top, left + aspectX * scale, top + aspectY * scale);
    }

    private float currentZoom() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the photo into the view (centred), then applies the user's zoom and move. */
    private void updateMatrix() {
        drawMatrix.reset();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap != null && viewWidth > 0 && viewHeight > 0) {
            float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
            drawMatrix.postScale(scale, scale);
            drawMatrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2,
                    (viewHeight - bitmap.getHeight() * scale) / 2);
            drawMatrix.postConcat(userMatrix);
        }
        setImageMatrix(drawMatrix);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            dragDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = cropFrame();
        if (frame != null) {
            int width = getWidth();
            int height = getHeight();
            canvas.drawRect(0, 0, width, frame.top, outsidePaint);
            canvas.drawRect(0, frame.bottom, width, height, outsidePaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, outsidePaint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, outsidePaint);
            canvas.drawRect(frame, framePaint);
        }
    }
}
