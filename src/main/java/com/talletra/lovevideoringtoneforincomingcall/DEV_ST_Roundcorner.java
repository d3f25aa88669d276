/*
 * An ImageView that draws itself with 40dp rounded corners. Each draw renders the normal view into
 * an offscreen bitmap, lays a cached corner mask over it, and copies the result to the real
 * canvas. The mask is rebuilt only when the view's size changes.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class DEV_ST_Roundcorner extends ImageView {


    private Paint paint;
    /**
     * maskPaint carries a CLEAR transfer mode, which draw uses when laying the mask over the
     * offscreen copy; paint copies the finished bitmap to the screen.
     */
    private Paint maskPaint;
    private Bitmap maskBitmap;
    private float cornerRadius;
    private static final float CORNER_RADIUS = 40.0f;

    public DEV_ST_Roundcorner(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DEV_ST_Roundcorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DEV_ST_Roundcorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // cornerRadius is 40dp converted to pixels, e.g. 80px at density 2.
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-size ARGB bitmap is allocated on every draw; createBitmap throws if the width
        // or height is 0, for example before layout.
        Bitmap offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // The mask is built at the first size and built again whenever the view is resized.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth() || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = createMask(getWidth(), getHeight());
        }

        // The mask acts only on the offscreen copy, so the real canvas receives the image with its
        // corners already applied.
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0, 0, paint);
    }

    private Bitmap createMask(int width, int height) {
        // The mask is alpha-only: it is first filled fully opaque, then the rounded rectangle is
        // cleared, which leaves opaque pixels only in the four corner regions outside the curve.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        try {
            Paint pmain = new Paint(Paint.ANTI_ALIAS_FLAG);
            pmain.setColor(0xffffffff);
            canvas.drawRect(0, 0, width, height, pmain);
            pmain.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Uses the pixel radius from init; with an 80px radius on a 200px-square view, each
            // corner region spans 80px along both edges.
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, pmain);
        } catch (Exception e) {
        }
        return mask;
    }
}
