/*
 * Plays one recitation sound from its sura file on a MediaPlayer passed in by the caller, and
 * reports the sound's end through a PlaybackCallback. play stores the sound, player and scope,
 * loads and seeks when the scope calls for it, then starts a CountDownTimer sized to the sound's
 * duration. resume reuses those stored fields, so play must run first. The timer, not the player,
 * triggers onFinish, so setListener must be called before any timer can expire.
 */
package com.lanbevex.greattafsirs.playback;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;

import com.lanbevex.greattafsirs.models.database.ReaderSoundModel;

import java.io.FileInputStream;
import java.io.IOException;

public class AudioPlayer {
    ReaderSoundModel sound;
    MediaPlayer mediaPlayer;
    CountDownTimer timer;
    long remaining;
    private FileInputStream inputStream;
    PlaybackCallback listener;
    RecitationScope mode;

    public void setListener(PlaybackCallback listener) {
        this.listener = listener;
    }

    public void stopTimer() {
        if (timer != null)
            timer.cancel();
    }
    public void cancelTimer(){
        if(timer !=null)
            timer.cancel();
    }

    public void play(ReaderSoundModel sound, MediaPlayer mediaPlayer, RecitationScope scope, int sora) {
        this.sound = sound;
        this.mediaPlayer = mediaPlayer;
        this.mode = scope;

        long duration = sound.getDuration();
        // The tick interval is 100 ms short of the duration, so ticks are rare: for a 5000 ms
        // sound they come 4900 ms apart.
        timer = new CountDownTimer(duration,duration-100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };

        try {
            // The first branch covers any scope outside the six continuous ones, or a player that
            // is already playing, and only TOUCHED_AYAH and AYAT_LIST reload there. With ONE_SORA
            // while playing, only the timer starts; with ONE_SORA while stopped, the else branch
            // loads the file.
            if(mode!=(RecitationScope.ALL_SORAS)&& mode!=(RecitationScope.ONE_SORA)&&mode!=(RecitationScope.HEZB)
                    &&mode!=(RecitationScope.GOZA)&&mode!=(RecitationScope.SORA) && mode!=(RecitationScope.FULL_QURAN)
                    ||mediaPlayer.isPlaying()) {
                if (mode == RecitationScope.TOUCHED_AYAH || mode == RecitationScope.AYAT_LIST) {
                    // reset puts the player back in the idle state that setDataSource needs, and
                    // the platform lets the caller close the descriptor once setDataSource
                    // returns.
                    mediaPlayer.reset();
                    inputStream = new FileInputStream(sound.generateSoraPath(sora));
                    mediaPlayer.setDataSource(inputStream.getFD());
                    inputStream.close();
                    mediaPlayer.prepare();
                    // Start times are in seconds: 12.5 becomes 12500 ms, and the seek comes after
                    // the synchronous prepare.
                    mediaPlayer.seekTo((int) (sound.getStartSound() * 1000));
                    Log.e("Time","StartSound = "+(int)(sound.getStartSound()*1000)+ "EndSound = "+(int)(sound.getEndSound()*1000));
                    mediaPlayer.start();
                }
            }else{
                mediaPlayer.reset();
                inputStream = new FileInputStream(sound.generateSoraPath(sora));
                mediaPlayer.setDataSource(inputStream.getFD());
                inputStream.close();
                mediaPlayer.prepare();
                mediaPlayer.seekTo((int) (sound.getStartSound() * 1000));
                mediaPlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also runs after an IOException above, so onFinish is still reported for a sound that
        // failed to load.
        timer.start();
    }

    public void resume() {
        // The new timer runs for the full duration, not the stored remaining time, which matches
        // playback restarting from the sound's start.
        long duration = sound.getDuration();
        timer = new CountDownTimer(duration,duration-100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };

        // seek back to the start of the current sound and play it
        if((mode==(RecitationScope.ALL_SORAS)|| mode==(RecitationScope.ONE_SORA)||mode==(RecitationScope.HEZB)
 		        ||mode==(RecitationScope.GOZA)||mode==(RecitationScope.FULL_QURAN)||mode==(RecitationScope.SORA)) && !mediaPlayer.isPlaying()
                ||mode==(RecitationScope.TOUCHED_AYAH)||mode==(RecitationScope.AYAT_LIST)){
            mediaPlayer.seekTo((int)(sound.getStartSound() * 1000));
            mediaPlayer.start();
        }
        timer.start();
    }

}
