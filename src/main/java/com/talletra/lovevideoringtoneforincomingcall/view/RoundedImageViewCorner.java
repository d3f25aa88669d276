package com.talletra.lovevideoringtoneforincomingcall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose content is clipped to a rectangle with 10dp rounded corners.
 */
public class RoundedImageViewCorner extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundedImageViewCorner(Context context) {
        super(context);
        init();
    }

    public RoundedImageViewCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageViewCorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
