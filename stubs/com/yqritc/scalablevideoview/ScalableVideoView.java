// Stand-in for yqritc's ScalableVideoView, a small working replacement: a TextureView that plays through a
// MediaPlayer and scales the picture with setTransform. Only the members the app calls; no XML attributes.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {
    protected MediaPlayer mMediaPlayer;
    private ScalableType scalableType = ScalableType.FIT_XY;
    private Surface surface;
    private boolean prepared;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    /** Makes the player before the source is set (or resets the one there), so later calls always find one. */
    private void initializeMediaPlayer() {
        prepared = false;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setOnCompletionListener(completionListener);
            mMediaPlayer.setOnErrorListener(errorListener);
            if (surface != null) {
                mMediaPlayer.setSurface(surface);
            }
        } else {
            mMediaPlayer.reset();
        }
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        initializeMediaPlayer();
        mMediaPlayer.setDataSource(context, uri);
    }

    public void prepare(final MediaPlayer.OnPreparedListener listener) throws IOException, IllegalStateException {
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
        mMediaPlayer.prepare();
        prepared = true;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(listener);
        }
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnErrorListener(listener);
        }
    }

    /** Ignored until the player is prepared (for example after setDataSource failed). */
    public void start() {
        if (mMediaPlayer != null && prepared) {
            mMediaPlayer.start();
        }
    }

    public int getVideoWidth() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getVideoHeight();
    }

    public void setScalableType(ScalableType type) {
        scalableType = type;
        scaleVideoSize(getVideoWidth(), getVideoHeight());
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            prepared = false;
        }
    }

    /** The TextureView stretches the picture over the view; FIT_CENTER shrinks one side back to the video's shape. */
    private void scaleVideoSize(int videoWidth, int videoHeight) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        if (scalableType == ScalableType.FIT_CENTER) {
            float scale = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
            matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                    viewWidth / 2f, viewHeight / 2f);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scaleVideoSize(getVideoWidth(), getVideoHeight());
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleVideoSize(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
