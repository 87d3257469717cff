package com.ZenroVio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Used like android.os.CountDownTimer: onTick every countDownInterval ms until millisInFuture
 * has passed, then onFinish, all on the main looper. Unlike the framework's timer before API 29,
 * a cancel() called from inside onTick stops it for good.
 */
public abstract class CountDownTimerDropIn {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimerDropIn.this) {
                if (mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long lastTickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                if (mCancelled) {
                    return;
                }
                // Keeps the rhythm: the time onTick took is taken off the next delay.
                long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                while (delay < 0) {
                    delay += mCountdownInterval;
                }
                mHandler.postDelayed(this, Math.min(delay, millisLeft));
            }
        }
    };

    public CountDownTimerDropIn(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public final synchronized CountDownTimerDropIn start() {
        mCancelled = false;
        mHandler.removeCallbacks(mTick);
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }
}
