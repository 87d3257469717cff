// Device stand-in: the phone the app runs on, driven from tests and from StartApp. It starts
// MainActivity as the launcher does, opens the activities the app starts, brings up and takes
// down the game's surface (ScreenHolder), touches the screen, presses back, lets time pass, goes
// to the background and back, and takes screenshots. It adds no game logic: everything reaches
// the app through its own activities, touch and surface methods.
//
// Tests that use it run with Robolectric and the device's screen:
//   @RunWith(RobolectricTestRunner.class)
//   @Config(shadows = ShadowScreenSurfaceView.class)
//   @GraphicsMode(GraphicsMode.Mode.NATIVE)
// start() sets the screen's qualifiers itself (see qualifiers()). Time: waitMs(ms) advances the
// main looper's clock (timers, Handler posts) and lets as much real time pass (System.nanoTime,
// which the menus use to ignore taps within 600 ms of a screen change), side by side in 10 ms
// steps; real time never runs behind the looper, though work the app does between waits can
// put it ahead. Robolectric's view system draws nothing, so the device draws the window (the
// panel's onDraw) itself at each 16 ms vsync when the panel asked to be redrawn.
package com.ZenroVio.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ZenroVio.MainActivity;
import com.ZenroVio.MainGamePanel;
import com.ZenroVio.PreviousActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Device {

    /** What the device cannot do in its present state (touching a closed app, say); not the app's fault. */
    public static class Refused extends IllegalStateException {
        public Refused(String message) {
            super(message);
        }
    }

    /** The default screen: a 720x1280 portrait phone at xhdpi (2 px per dp). */
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    /** Time passes in steps this long (ms), the looper's clock and the real clock side by side. */
    private static final long STEP_MS = 10;
    /** Time between the events of a drag (ms), about one frame. */
    private static final long DRAG_STEP_MS = 16;
    private static final int DRAG_MOVES = 5;

    private final int width;
    private final int height;

    private ActivityController<MainActivity> main;
    private boolean mainResumed;
    private boolean mainStopped;
    private boolean mainGone;

    private ActivityController<PreviousActivity> game;
    private boolean gameResumed;
    private boolean gameGone = true;
    private boolean inBackground;
    private final List<PreviousActivity> games = new ArrayList<>();

    private final List<Intent> outsideIntents = new ArrayList<>();
    private Consumer<String> listener = message -> { };

    /** The window's layer over the surface: what the panel's onDraw and the views above it drew last. */
    private Bitmap windowLayer;
    private int windowFrames;
    private long nextVsyncMs;
    /** A device draws a frame at most every 16 ms (60 Hz). */
    private static final long FRAME_MS = 16;

    /** Where the device's clock stands on the real clock (System.nanoTime); waits sleep until real time gets there. */
    private long realClockNanos;

    public Device() {
        this(WIDTH, HEIGHT);
    }

    public Device(int width, int height) {
        if (width <= 0 || height <= 0 || width % 2 != 0 || height % 2 != 0) {
            throw new IllegalArgumentException("screen size must be even and positive: " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
    }

    /** A 1280x720 landscape phone. */
    public static Device landscape() {
        return new Device(HEIGHT, WIDTH);
    }

    /** Robolectric's qualifiers for a width x height px screen at xhdpi. */
    public static String qualifiers(int width, int height) {
        return "w" + width / 2 + "dp-h" + height / 2 + "dp-" + (width > height ? "land" : "port") + "-xhdpi";
    }

    /** Called with each thing the device notices: an Intent started, an activity finished. */
    public Device onEvent(Consumer<String> listener) {
        this.listener = listener == null ? message -> { } : listener;
        return this;
    }

    // ------------------------------------------------------------------ start

    /**
     * Starts the app as the launcher does: a new process (the app's static fields as the class
     * loader sets them), MainActivity, the PreviousActivity it opens, and the game's surface.
     */
    public Device start() {
        if (main != null) {
            throw new Refused("already started");
        }
        MainActivity.firstTime = true;
        MainActivity.BackPressed = false;
        MainActivity.comesFromMenu = false;
        RuntimeEnvironment.setQualifiers(qualifiers(width, height));
        // Robolectric moves its clock on by 15 ms each time a view asks for a frame, so an app
        // that invalidates 100 times a second would see its timers run at twice the speed of the
        // real clock. The device's clock moves only when time passes (waitMs, drags).
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // Intents left by an earlier test in the same sandbox are not this app's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
        resetClocks();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        mainResumed = true;
        settle();
        if (game == null) {
            throw new IllegalStateException("MainActivity did not open PreviousActivity");
        }
        return this;
    }

    // ------------------------------------------------------------------ input

    /** A finger down and up at (x, y), screen pixels. */
    public Device tap(float x, float y) {
        checkTouchable();
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, MotionEvent.ACTION_UP, x, y);
        settle();
        return this;
    }

    /** A finger down at (x1, y1), moved in a few steps to (x2, y2), and up there. */
    public Device drag(float x1, float y1, float x2, float y2) {
        checkTouchable();
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= DRAG_MOVES; i++) {
            passTime(DRAG_STEP_MS);
            if (!touchable()) {
                return this;
            }
            float f = i / (float) DRAG_MOVES;
            touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f);
        }
        passTime(DRAG_STEP_MS);
        if (touchable()) {
            touch(down, MotionEvent.ACTION_UP, x2, y2);
        }
        settle();
        return this;
    }

    /** The back key, down and up, through the top activity's own key handling. */
    public Device back() {
        Activity top = topActivity();
        if (top == null) {
            throw new Refused("no activity on the screen");
        }
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0);
        top.dispatchKeyEvent(down);
        looper().idle();
        top.dispatchKeyEvent(up);
        settle();
        return this;
    }

    /** Lets ms pass: the looper's timers and the real clock (System.nanoTime) alike. */
    public Device waitMs(long ms) {
        long left = ms;
        while (left > 0) {
            long step = Math.min(STEP_MS, left);
            passTime(step);
            left -= step;
            settle();
        }
        return this;
    }

    /** The app goes to the background (home key): onPause, surface destroyed, onStop. */
    public Device leave() {
        if (!gameOpen() || inBackground) {
            throw new Refused("the game is not on the screen");
        }
        game.userLeaving();
        game.pause();
        gameResumed = false;
        holder().destroy();
        game.stop();
        inBackground = true;
        settle();
        return this;
    }

    /** The app comes back to the front: onRestart, onStart, onResume, surface created again. */
    public Device comeBack() {
        if (!gameOpen() || !inBackground) {
            throw new Refused("the game is not in the background");
        }
        inBackground = false;
        game.restart().resume();
        gameResumed = true;
        looper().idle();
        createSurface();
        settle();
        return this;
    }

    // ------------------------------------------------------------------ what the screen shows

    /**
     * What the device shows: the surface's last frame with the window drawn over it (the panel's
     * own onDraw and the views above the panel, the ad banner). If the panel asked to be redrawn
     * since the last frame, the window is drawn first, as the next vsync would.
     */
    public Bitmap frame() {
        Bitmap screen = screen();
        if (screen == null) {
            throw new Refused("no surface yet");
        }
        if (holder().isCreated() && (windowLayer == null || panel().isDirty())) {
            drawWindow();
        }
        Bitmap out = screen.copy(Bitmap.Config.ARGB_8888, true);
        if (windowLayer != null && holder().isCreated()) {
            new Canvas(out).drawBitmap(windowLayer, 0, 0, null);
        }
        return out;
    }

    /** How many times the device has drawn the window (the panel's onDraw) so far. */
    public int windowFrames() {
        return windowFrames;
    }

    /** Writes frame() as a PNG. */
    public File shot(File png) throws IOException {
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Bitmap frame = frame();
        try (OutputStream os = new FileOutputStream(png)) {
            if (!frame.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("PNG not written: " + png);
            }
        }
        return png;
    }

    // ------------------------------------------------------------------ access

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** The game panel of the PreviousActivity now open (or last open). */
    public MainGamePanel panel() {
        PreviousActivity activity = gameActivity();
        if (activity == null) {
            return null;
        }
        try {
            Field f = PreviousActivity.class.getDeclaredField("myMainGamePanel");
            f.setAccessible(true);
            return (MainGamePanel) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** publicState of the panel, or -1 with no panel. */
    public int state() {
        MainGamePanel panel = panel();
        return panel == null ? -1 : panel.publicState;
    }

    public MainActivity mainActivity() {
        return main == null ? null : main.get();
    }

    /** The PreviousActivity now open (or the last one, once it has finished). */
    public PreviousActivity gameActivity() {
        return game == null ? null : game.get();
    }

    /** Every PreviousActivity opened so far, the first one first. */
    public List<PreviousActivity> gameActivities() {
        return new ArrayList<>(games);
    }

    /** The holder of the panel now open: its surface, callbacks and screen bitmap. */
    public ScreenHolder holder() {
        MainGamePanel panel = panel();
        if (panel == null) {
            throw new Refused("no game panel");
        }
        return ShadowScreenSurfaceView.holderOf(panel);
    }

    /** The screen bitmap the app draws on through lockCanvas. */
    public Bitmap screen() {
        return holder().screen();
    }

    /** The Intents that leave the app (mail chooser, market), in order. */
    public List<Intent> outsideIntents() {
        return new ArrayList<>(outsideIntents);
    }

    public boolean mainFinished() {
        return main != null && main.get().isFinishing();
    }

    /** Whether the PreviousActivity now open (or last open) has finished. */
    public boolean gameFinished() {
        return game != null && game.get().isFinishing();
    }

    public boolean isFinished(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** True while the app is left in the background (leave without comeBack). */
    public boolean inBackground() {
        return inBackground;
    }

    /** No activity of the app is left. */
    public boolean appClosed() {
        return mainGone && gameGone;
    }

    /** A readable line for an Intent, the one inside a chooser included. */
    public static String describe(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder b = new StringBuilder();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            b.append("chooser");
            CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
            if (title != null) {
                b.append(" \"").append(title).append('"');
            }
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            b.append(" for [").append(describe(inner)).append(']');
            return b.toString();
        }
        b.append(intent.getAction() == null ? "(no action)" : intent.getAction());
        if (intent.getComponent() != null) {
            b.append(" component=").append(intent.getComponent().getClassName());
        }
        if (intent.getData() != null) {
            b.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            b.append(" type=").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String[]) {
                    value = String.join(",", (String[]) value);
                }
                b.append(' ').append(key).append('=').append(value);
            }
        }
        return b.toString();
    }

    // ------------------------------------------------------------------ the device's inside

    private static ShadowLooper looper() {
        return shadowOf(Looper.getMainLooper());
    }

    private void event(String message) {
        listener.accept(message);
    }

    private void resetClocks() {
        realClockNanos = System.nanoTime();
    }

    /**
     * ms pass on the looper (timers, CountDownTimers, Handler posts) and on the real clock that
     * the app reads with System.nanoTime; the two move on together, in small steps.
     */
    private void passTime(long ms) {
        // Work done between two waits has already let real time pass; the device's clock does
        // not run behind it.
        long now = System.nanoTime();
        if (realClockNanos < now) {
            realClockNanos = now;
        }
        long left = ms;
        while (left > 0) {
            long step = Math.min(STEP_MS, left);
            looper().idleFor(Duration.ofMillis(step));
            realClockNanos += step * 1_000_000L;
            long behind = realClockNanos - System.nanoTime();
            if (behind > 0) {
                try {
                    Thread.sleep(behind / 1_000_000L, (int) (behind % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            vsync();
            left -= step;
        }
    }

    /** A frame, as the display's vsync gives one: the window is drawn if the panel asked for it. */
    private void vsync() {
        if (!touchable() || !holder().isCreated()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now < nextVsyncMs) {
            return;
        }
        nextVsyncMs = (now / FRAME_MS + 1) * FRAME_MS;
        if (panel().isDirty()) {
            drawWindow();
        }
    }

    /**
     * Draws the window over the surface as the device's view system does: the SurfaceView's own
     * draw (its hole and the panel's onDraw), then the views above it in its parent.
     */
    private void drawWindow() {
        MainGamePanel panel = panel();
        Bitmap screen = screen();
        if (panel == null || screen == null) {
            return;
        }
        if (windowLayer == null || windowLayer.getWidth() != screen.getWidth()
                || windowLayer.getHeight() != screen.getHeight()) {
            windowLayer = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        }
        windowLayer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(windowLayer);
        panel.draw(canvas);
        if (panel.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) panel.getParent();
            boolean above = false;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child == panel) {
                    above = true;
                } else if (above && child.getVisibility() == View.VISIBLE) {
                    int save = canvas.save();
                    canvas.translate(child.getLeft() - panel.getLeft(), child.getTop() - panel.getTop());
                    child.draw(canvas);
                    canvas.restoreToCount(save);
                }
            }
        }
        windowFrames++;
    }

    private boolean gameOpen() {
        return game != null && !gameGone;
    }

    private boolean touchable() {
        return gameOpen() && !inBackground && gameResumed && !game.get().isFinishing();
    }

    private void checkTouchable() {
        if (!touchable()) {
            throw new Refused("the game is not on the screen"
                    + (inBackground ? " (the app is in the background)" : appClosed() ? " (the app is closed)" : ""));
        }
    }

    private Activity topActivity() {
        if (gameOpen() && !inBackground) {
            return game.get();
        }
        if (main != null && !mainGone && !inBackground) {
            return main.get();
        }
        return null;
    }

    private void touch(long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // The window hands the event to the view under the finger, as the touch screen does.
        game.get().dispatchTouchEvent(event);
        looper().idle();
    }

    private void createSurface() {
        MainGamePanel panel = panel();
        int w = panel.getWidth();
        int h = panel.getHeight();
        if (w <= 0 || h <= 0) {
            // Not laid out: the surface takes the whole screen.
            w = width;
            h = height;
        }
        windowLayer = null;
        holder().create(w, h);
        looper().idle();
        // The first traversal after the surface comes up draws the window.
        drawWindow();
    }

    private static boolean isFor(Intent intent, Class<?> activity) {
        ComponentName component = intent.getComponent();
        return component != null && component.getClassName().equals(activity.getName());
    }

    /**
     * What the system does after each step: opens the activities the app started, reports the
     * Intents that leave the app, and closes finished activities, bringing back the one below.
     */
    private void settle() {
        looper().idle();
        for (int round = 0; round < 50; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                changed = true;
                if (isFor(next, PreviousActivity.class)) {
                    event("started " + describe(next));
                    openGame(next);
                } else {
                    outsideIntents.add(next);
                    event("intent " + describe(next));
                }
            }
            if (gameOpen() && game.get().isFinishing()) {
                closeGame();
                changed = true;
            }
            if (main != null && !mainGone && main.get().isFinishing()) {
                closeMain();
                changed = true;
            }
            if (!changed) {
                return;
            }
            looper().idle();
        }
        throw new IllegalStateException("the app keeps starting and finishing activities");
    }

    private void openGame(Intent intent) {
        if (gameOpen()) {
            // Another PreviousActivity over the first: the first one goes behind.
            if (gameResumed) {
                game.pause();
                gameResumed = false;
            }
            holder().destroy();
            game.stop();
        }
        if (mainResumed) {
            main.pause();
            mainResumed = false;
        }
        game = Robolectric.buildActivity(PreviousActivity.class, intent).setup();
        games.add(game.get());
        gameGone = false;
        gameResumed = true;
        inBackground = false;
        looper().idle();
        createSurface();
        if (!mainStopped && !mainGone) {
            main.stop();
            mainStopped = true;
        }
    }

    private void closeGame() {
        if (gameResumed) {
            game.pause();
            gameResumed = false;
        }
        // The activity below comes back to the front.
        if (main != null && !mainGone && !main.get().isFinishing()) {
            if (mainStopped) {
                main.restart();
                mainStopped = false;
            }
            main.resume();
            mainResumed = true;
        }
        holder().destroy();
        if (!inBackground) {
            game.stop();
        }
        game.destroy();
        gameGone = true;
        inBackground = false;
        event("finished PreviousActivity");
    }

    private void closeMain() {
        if (mainResumed) {
            main.pause();
            mainResumed = false;
        }
        if (!mainStopped) {
            main.stop();
            mainStopped = true;
        }
        main.destroy();
        mainGone = true;
        event("finished MainActivity");
    }
}
