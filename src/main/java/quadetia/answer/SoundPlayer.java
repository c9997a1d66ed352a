/*
 * Plays a looping background track and short effect clips from raw resources, holding one static
 * MediaPlayer per slot. Each play method opens the resource descriptor, releases any earlier
 * player in its slot and builds a new player on the descriptor's offset and length. It then calls
 * prepareAsync with a listener that starts playback once prepared, so the call returns before any
 * sound plays. The four result sounds share one slot, so starting one cuts off any result sound
 * still going. The release methods stop, release and null a slot, and a null slot lets the next
 * play call create a new player.
 */
package quadetia.answer;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.module.crazy.R;

import quadetia.app.AppContext;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

import java.io.IOException;

public class SoundPlayer {

    /**
     * Holds the looping background player. While it is non-null, playBgm leaves it alone, and only
     * releaseAll sets it back to null.
     */
    public static MediaPlayer bgmPlayer;
    /**
     * Shared by playIncreaseCash, playWithoutSuccess, playSuccess and playWrong, so each replaces
     * whatever player the others left here.
     */
    public static MediaPlayer resultPlayer;
    public static MediaPlayer redComeInPlayer;
    public static MediaPlayer clockSuccessPlayer;

    /**
     * A player that is still preparing reports isPlaying as false, so it is not paused here, and
     * its prepared listener will still start it.
     */
    public static void pauseBgm(){
        if(bgmPlayer!=null&&bgmPlayer.isPlaying()){
            bgmPlayer.pause();
        }
    }

    /**
     * Covers only the background and result slots; the red-come-in and clock-success players have
     * their own release methods.
     */
    public static void releaseAll(){
        if(bgmPlayer!=null){
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer=null;
        }
        if(resultPlayer!=null){
            resultPlayer.stop();
            resultPlayer.release();
            resultPlayer=null;
        }
    }

    /**
     * Unlike the result and background sounds, this makes no music status check, so it plays
     * whatever the stored setting is.
     */
    public static void playRedComeIn() {
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_red_comein);
        // Releasing the earlier player stops its sound and frees it. Replacing the field alone
        // would leave that player sounding with no reference left to stop it.
        if(redComeInPlayer!=null){
            redComeInPlayer.release();
        }
        redComeInPlayer = new MediaPlayer();
        if (redComeInPlayer != null) {
            try {
                // A raw resource sits inside the APK, so the descriptor's start offset and length
                // select just this sound. The descriptor may be closed as soon as setDataSource
                // returns.
                redComeInPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor
                        .getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            // prepareAsync returns at once, and playback begins only in this callback, after
            // preparation finishes.
            redComeInPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Starts the player whose preparation has just completed.
                    player.start();
                }
            });
            redComeInPlayer.prepareAsync();// 进行异步的缓冲
        }
    }

    /**
     * Follows the same steps as playRedComeIn on its own slot, also with no music status check.
     */
    public static void playClockSuccess() {
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_clock_success);
        if(clockSuccessPlayer!=null){
            clockSuccessPlayer.release();
        }
        clockSuccessPlayer = new MediaPlayer();
        if (clockSuccessPlayer != null) {
            try {
                clockSuccessPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor
                        .getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            clockSuccessPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            clockSuccessPlayer.prepareAsync();// 进行异步的缓冲
        }
    }

    public static void playIncreaseCash() {
        // A stored music status of 2 returns before the slot is touched, so a result sound that is
        // already playing goes on.
        int musicStatus = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        if(musicStatus== 2){
            return;
        }
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_increase_cash);
        if(resultPlayer!=null){
            resultPlayer.release();
        }
        resultPlayer = new MediaPlayer();
        if (resultPlayer != null) {
            try {
                resultPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            resultPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            resultPlayer.prepareAsync();// 进行异步的缓冲
        }
    }

    /**
     * Follows the same steps as playIncreaseCash with the answer_without_success clip, replacing
     * any result sound in the shared slot.
     */
    public static void playWithoutSuccess() {
        int musicStatus = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        if(musicStatus== 2){
            return;
        }
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_without_success);
        if(resultPlayer!=null){
            resultPlayer.release();
        }
        resultPlayer = new MediaPlayer();
        if (resultPlayer != null) {
            try {
                resultPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            resultPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            resultPlayer.prepareAsync();// 进行异步的缓冲
        }
    }


    /**
     * Follows the same steps with the answer_success clip; releaseResult and getResultPlayer reach
     * its player through the shared slot.
     */
    public static void playSuccess() {
        int musicStatus = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        if(musicStatus== 2){
            return;
        }
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_success);
        if(resultPlayer!=null){
            resultPlayer.release();
        }
        resultPlayer = new MediaPlayer();
        if (resultPlayer != null) {
            try {
                resultPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            resultPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            resultPlayer.prepareAsync();// 进行异步的缓冲
        }
    }
    /**
     * Follows the same steps with the answer_wrong clip, so calling it right after playSuccess
     * cuts off the success sound.
     */
    public static void playWrong() {
        int musicStatus = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        if(musicStatus== 2){
            return;
        }
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_wrong);
        if(resultPlayer!=null){
            resultPlayer.release();
        }
        resultPlayer = new MediaPlayer();
        if (resultPlayer != null) {
            try {
                resultPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            resultPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            resultPlayer.prepareAsync();// 进行异步的缓冲
        }
    }


    /**
     * Continues a track paused by pauseBgm from where it stopped. With no background player, as
     * after releaseAll or a skipped playBgm, it does nothing.
     */
    public static void resumeBgm(){
        if(bgmPlayer!=null&&!bgmPlayer.isPlaying()){
            bgmPlayer.start();
        }
    }

    public static void playBgm() {
        int musicStatus = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        // Status 2 skips creating the player, which also leaves pauseBgm and resumeBgm with
        // nothing to act on.
        if(musicStatus== 2){
            return;
        }
        // A track that is playing, still preparing or paused by pauseBgm (resumeBgm continues it)
        // is kept instead of restarting from the beginning.
        if(bgmPlayer!=null){
            return;
        }
        Resources resources = AppContext.get().getResources();
        AssetFileDescriptor assetFileDescriptor = resources.openRawResourceFd(R.raw.answer_happy_bgm);
        bgmPlayer = new MediaPlayer();
        if (bgmPlayer != null) {
            try {
                bgmPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } catch (IOException e) {
                LogUtil.log("加载音频文件失败");
            }
            // Looping and the stream type are set before preparation. Looping makes the track
            // restart at its end with no further calls, and STREAM_MUSIC ties it to the media
            // volume.
            bgmPlayer.setLooping(true);
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            bgmPlayer.prepareAsync();// 进行异步的缓冲
        }
    }

    /**
     * Stops, releases, then nulls the player; the null lets the next playRedComeIn skip its own
     * release and start with a new player.
     */
    public static void releaseRedComeIn(){
        if(redComeInPlayer!=null){
            redComeInPlayer.stop();
            redComeInPlayer.release();
            redComeInPlayer=null;
        }
    }

    public static void releaseClockSuccess(){
        if(clockSuccessPlayer!=null){
            clockSuccessPlayer.stop();
            clockSuccessPlayer.release();
            clockSuccessPlayer=null;
        }
    }

    /**
     * Stops whichever of the four result sounds currently holds the shared slot.
     */
    public static void releaseResult(){
        if(resultPlayer!=null){
            resultPlayer.stop();
            resultPlayer.release();
            resultPlayer=null;
        }
    }
    /**
     * Each getter returns the live shared player, or null before its first play or after its
     * release.
     */
    public static MediaPlayer getBgmPlayer() {
        return bgmPlayer;
    }

    public static MediaPlayer getResultPlayer() {
        return resultPlayer;
    }

    public static MediaPlayer getRedComeInPlayer() {
        return redComeInPlayer;
    }

    public static MediaPlayer getClockSuccessPlayer() {
        return clockSuccessPlayer;
    }
}
