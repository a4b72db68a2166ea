package com.m2factory.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Stand-in for the publisher library's sound player: plays a raw resource with MediaPlayer. A
 * sound that can't be played is skipped.
 */
public class SoundEffect {
    public static final int DEFAULT_MODE = AudioManager.STREAM_MUSIC;

    private final Context context;
    private final boolean loop;
    private final int mode;
    private final int rawId;

    public SoundEffect(Context context, boolean loop, int mode, int rawId) {
        this.context = context.getApplicationContext();
        this.loop = loop;
        this.mode = mode;
        this.rawId = rawId;
    }

    public void play() {
        try {
            MediaPlayer player = MediaPlayer.create(context, rawId);
            if (player == null) {
                return;
            }
            player.setAudioStreamType(mode);
            player.setLooping(loop);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        } catch (RuntimeException e) {
            // The sound is skipped.
        }
    }
}
