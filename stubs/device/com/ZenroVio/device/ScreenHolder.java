// Device stand-in: the screen behind the game's SurfaceView. Robolectric's own holder draws
// nowhere; this one hands out a Canvas on one screen bitmap between surfaceCreated and
// surfaceDestroyed, keeps the callbacks the app adds, and calls them as a device does.
package com.ZenroVio.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

public class ScreenHolder implements SurfaceHolder {

    private final List<Callback> callbacks = new ArrayList<>();
    private Bitmap screen;
    private boolean created;
    private boolean creating;
    private int format = PixelFormat.OPAQUE;
    private Surface surface;

    // --- what the app sees (SurfaceHolder) ---

    @Override
    public void addCallback(Callback callback) {
        // SurfaceView keeps each callback once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean isCreating() {
        return creating;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
        this.format = format;
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Canvas lockCanvas() {
        return lockCanvas(null);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        // As on a device: no surface, no canvas.
        if (!created || screen == null) {
            return null;
        }
        Canvas canvas = new Canvas(screen);
        if (dirty != null) {
            canvas.clipRect(dirty);
        }
        return canvas;
    }

    @Override
    public Canvas lockHardwareCanvas() {
        return lockCanvas(null);
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        if (canvas == null) {
            // A device throws here too (Surface.unlockCanvasAndPost with no locked canvas).
            throw new IllegalArgumentException("unlockCanvasAndPost(null): no canvas was locked");
        }
    }

    @Override
    public Rect getSurfaceFrame() {
        return screen == null ? new Rect() : new Rect(0, 0, screen.getWidth(), screen.getHeight());
    }

    @Override
    public Surface getSurface() {
        if (surface == null) {
            surface = new Surface();
        }
        return surface;
    }

    // --- what the device does ---

    /** The surface comes up (window shown): a new black frame of width x height, then the callbacks. */
    public void create(int width, int height) {
        if (screen == null || screen.getWidth() != width || screen.getHeight() != height) {
            screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        screen.eraseColor(Color.BLACK);
        created = true;
        creating = true;
        try {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.surfaceCreated(this);
            }
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
            }
        } finally {
            creating = false;
        }
    }

    /** The surface goes away (window hidden): the callbacks, then no more canvas. */
    public void destroy() {
        if (!created) {
            return;
        }
        try {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.surfaceDestroyed(this);
            }
        } finally {
            created = false;
        }
    }

    public boolean isCreated() {
        return created;
    }

    /** The screen bitmap: what the surface shows (the last posted frame), or null before the first surface. */
    public Bitmap screen() {
        return screen;
    }
}
