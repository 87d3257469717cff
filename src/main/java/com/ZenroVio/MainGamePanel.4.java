package com.ZenroVio;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

    private SoundPool soundPool;
    private int soundID1;
    private int soundID2;
    private int soundID3;

    private int soundID4;
    private int soundID5;
    private int soundID6;
    private int soundID7;
    Vibrator vibrator;

    private int OrganicSound;

    private int GlassSound;

    private int MetalSound;

    private int PlasticSound;

    public ArrayList<Integer> TimeList;
    public ArrayList<Double> PreviewTimeList;
    public PreviousActivity myParent;

    /**
     * Appends to TimeList and PreviewTimeList, which must already exist. The two lists stay
     * parallel at 15 entries each, and a second call doubles both.
     */
    public void initializeTimeList() {
        TimeList.add(0);
        TimeList.add(12);
        TimeList.add(14);
        TimeList.add(15);
        TimeList.add(16);
        TimeList.add(18);
        TimeList.add(26);
        TimeList.add(42);
        TimeList.add(50);
        TimeList.add(74);
        TimeList.add(88);
        TimeList.add(100);
        TimeList.add(120);
        TimeList.add(100);
        TimeList.add(40);

        PreviewTimeList.add(0.07);
        PreviewTimeList.add(0.07);
        PreviewTimeList.add(0.08);
        PreviewTimeList.add(0.10);
        PreviewTimeList.add(0.12);
        PreviewTimeList.add(0.14);
        PreviewTimeList.add(0.16);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);

    }

    public void initializeSoundBrowse() {
        // Always builds a new pool, even if one already exists. At most 10 streams play at once.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // myParent is the Context for every load, so it must be set before this runs.
        soundID4 = soundPool.load(myParent, R.raw.browse1, 1);

        soundID5 = soundPool.load(myParent, R.raw.thick1, 1);
        OrganicSound = soundPool.load(myParent, R.raw.organic, 1);
        MetalSound = soundPool.load(myParent, R.raw.metal, 1);
        PlasticSound = soundPool.load(myParent, R.raw.plastic, 1);
        GlassSound = soundPool.load(myParent, R.raw.glass, 1);
        soundID6 = soundPool.load(myParent, R.raw.nuevo, 1);
        soundID7 = soundPool.load(myParent, R.raw.sonidofuera, 1);

    }

    public void initializeSounds() {
        // Reuses the pool from initializeSoundBrowse when it exists, so the IDs loaded there stay
        // valid.
        if (soundPool == null) {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        // Each sound slot gets one of its variants at random
        Random rn = new Random();
        // nextInt(3) returns 0 to 2, so exactly one branch assigns soundID1.
        int answer = rn.nextInt(3);
        if (answer == 0) {
            soundID1 = soundPool.load(myParent, R.raw.thick1, 1);
        } else if (answer == 1) {
            soundID1 = soundPool.load(myParent, R.raw.thick2, 1);
        } else if (answer == 2) {
            soundID1 = soundPool.load(myParent, R.raw.thick3, 1);
        }
        answer = (int) rn.nextInt(3);
        if (answer == 0) {
            soundID2 = soundPool.load(myParent, R.raw.end1, 1);
        } else if (answer == 1) {
            soundID2 = soundPool.load(myParent, R.raw.end2, 1);
        } else if (answer == 2) {
            soundID2 = soundPool.load(myParent, R.raw.end3, 1);
        }
        // This slot has four variants, so the bound is 4 (values 0 to 3).
        answer = (int) rn.nextInt(4);
        if (answer == 0) {
            soundID3 = soundPool.load(myParent, R.raw.good1, 1);
        } else if (answer == 1) {
            soundID3 = soundPool.load(myParent, R.raw.good2, 1);
        } else if (answer == 2) {
            soundID3 = soundPool.load(myParent, R.raw.good3, 1);
        } else if (answer == 3) {
            soundID3 = soundPool.load(myParent, R.raw.good4, 1);
        }
        // Also reads from myParent, so a null parent fails here too.
        vibrator = (Vibrator) myParent.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
