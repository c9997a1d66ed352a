/*
 * Plays the quiz sound effects and a looping background track from raw resources, each through a
 * static MediaPlayer that is released and rebuilt on every play call. The right, wrong, withdrawal
 * and cash-increase effects share one player, so starting any of them cuts off whichever of them
 * was still sounding. The clock, new-user, even-pair and background sounds each keep their own
 * player. Every play method opens the resource, hands its descriptor range to a fresh player,
 * prepares asynchronously and starts in the prepared callback, so sound begins after the call
 * returns. The stop methods stop, release and null a player, so the next play call builds a new
 * one.
 */
package com.module.answer.utils;

import quadetia.answer.AnswerConstants;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.module.crazy.R;

import quadetia.util.SpUtils;
import quadetia.util.LogUtil;
import quadetia.app.AppContext;

import java.io.IOException;

public class AnswerMusicUtils {
    /**
     * Shared by the four effect methods and cleared by stopAllmoneyMusic and stopBackgroundMusic,
     * so it holds at most the latest of those effects.
     */
    private static MediaPlayer mediaPlayer;

    private static MediaPlayer MediaPlayerClock;

    private static MediaPlayer MediaPlayerNewUser;

    /**
     * Non-null from the first playerBackGroundMusic call until stopBackgroundMusic, which lets
     * pause and resume reach it and stops later play calls from building a second copy.
     */
    private static MediaPlayer mediaPlayerBackFround;
    private static MediaPlayer mediaPlayerEvenPair;


    /**
     * Skips playback when the stored music status is 2; otherwise it replaces the shared player,
     * so a sound still playing from any of the four shared-player methods is cut off.
     */
    public static void playerAnswerRightMusic() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_success);
        // The old player is released before the field is overwritten, since once the reference is
        // gone its native resources could no longer be freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer=new MediaPlayer();
        try {
            // The offset and length pick out this sound's slice of the package file that holds the
            // raw resource; the descriptor is closed right after setDataSource returns.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        // Start has to wait for the prepared callback because a player may only start once
        // preparation ends, and prepareAsync keeps that work off the calling thread.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    /**
     * Same flow as playerAnswerRightMusic with the wrong-answer sound, sharing its player and its
     * music status check.
     */
    public static void playerAnswerErrorMusic() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_wrong);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer=new MediaPlayer();
        try {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    /**
     * Same flow as playerAnswerRightMusic with the withdrawal sound, so it also interrupts any
     * other shared effect.
     */
    public static void playerWithdrawalSuccess() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_without_success);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer=new MediaPlayer();
        try {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    /**
     * Same flow as playerAnswerRightMusic with the cash-increase sound; stopAllmoneyMusic stops it
     * along with the other shared effects.
     */
    public static void playerAllMoneyMusic() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_increase_cash);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer=new MediaPlayer();
        try {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }


    /**
     * Has no music status check and plays whenever called; a repeat call only replaces the
     * previous clock sound.
     */
    public static void playerAnswerClockMusic() {
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_clock_success);
        if (MediaPlayerClock != null) {
            MediaPlayerClock.release();
        }
        MediaPlayerClock = new MediaPlayer();
        try {
            MediaPlayerClock.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        MediaPlayerClock.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                MediaPlayerClock.start();
            }
        });
        MediaPlayerClock.prepareAsync();
    }

    /**
     * Also ignores the music status setting, and a repeat call releases the previous new-user
     * sound first.
     */
    public static void playerAnswerNewUserMusic() {
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_red_comein);
        if (MediaPlayerNewUser != null) {
            MediaPlayerNewUser.release();
        }
        MediaPlayerNewUser = new MediaPlayer();
        try {
            MediaPlayerNewUser.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        MediaPlayerNewUser.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                MediaPlayerNewUser.start();
            }
        });
        MediaPlayerNewUser.prepareAsync();
    }


    /**
     * Honours the music status setting but uses its own player, so it never interrupts the four
     * shared effects and only stopEvenPairMusic stops it.
     */
    public static void playerEvenPairMusic() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        //播放
        AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_even_pair_music);
        if (mediaPlayerEvenPair != null) {
            mediaPlayerEvenPair.release();
        }
        mediaPlayerEvenPair=new MediaPlayer();
        try {
            mediaPlayerEvenPair.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (IOException e) {
            LogUtil.log("加载音频文件失败");
        }
        mediaPlayerEvenPair.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerEvenPair.start();
            }
        });
        mediaPlayerEvenPair.prepareAsync();
    }


    /**
     * Honours the music status setting; the track loops until stopBackgroundMusic releases it,
     * after which a new call builds a fresh player.
     */
    public static void playerBackGroundMusic() {
        if (SpUtils.getInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)==2){
            return;
        }
        // 检查音乐是否已经在播放, 还在准备或被pauseBackMusic暂停(resumeBackMusic继续)
        if (mediaPlayerBackFround != null) {
            return;
        }else {
            // 初始化MediaPlayer
            AssetFileDescriptor fileDescriptor = AppContext.getContext().getResources().openRawResourceFd(R.raw.answer_happy_bgm);
            mediaPlayerBackFround = new MediaPlayer();
            try {
                mediaPlayerBackFround.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            // 设置循环播放
            mediaPlayerBackFround.setLooping(true);

            // 设置音频流类型
            mediaPlayerBackFround.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayerBackFround.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayerBackFround.start();
                }
            });
            mediaPlayerBackFround.prepareAsync();
        }
    }
    /**
     * Stops whichever of the four shared effects was started last, since they all use mediaPlayer;
     * does nothing when no such player exists.
     */
    public static void stopAllmoneyMusic(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public static void stopCLockMusic(){
        if (MediaPlayerClock != null) {
            MediaPlayerClock.stop();
            MediaPlayerClock.release();
            MediaPlayerClock = null;
        }
    }
    public static void stopNewUserMusic(){
        if (MediaPlayerNewUser != null) {
            MediaPlayerNewUser.stop();
            MediaPlayerNewUser.release();
            MediaPlayerNewUser = null;
        }
    }
    /**
     * The isPlaying guard makes repeat calls, and calls while the track is still preparing, do
     * nothing.
     */
    public static void pauseBackMusic(){
        if (mediaPlayerBackFround != null && mediaPlayerBackFround.isPlaying()) {
            mediaPlayerBackFround.pause();
        }
    }
    /**
     * Calls start on any existing player that is not playing, so a paused track continues from
     * where it stopped.
     */
    public static void resumeBackMusic(){
        if (mediaPlayerBackFround != null && !mediaPlayerBackFround.isPlaying()) {
            mediaPlayerBackFround.start();
        }
    }
    public static void stopEvenPairMusic(){
        if (mediaPlayerEvenPair != null) {
            mediaPlayerEvenPair.stop();
            mediaPlayerEvenPair.release();
            mediaPlayerEvenPair = null;
        }
    }
    /**
     * Also releases the shared effect player, so any sound effect playing at that moment is cut
     * off along with the background track.
     */
    public static void stopBackgroundMusic() {

        if (mediaPlayerBackFround != null) {
            mediaPlayerBackFround.stop();
            mediaPlayerBackFround.release();
            mediaPlayerBackFround = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
