/*
 * Plays text-to-speech audio from a URL through one ExoPlayer and publishes whether it is playing,
 * and which URL, as a state value. play acquires a usable player, resets it, publishes (true,
 * url), records the start time and starts loading. The shared listener then mirrors isPlaying,
 * logs completion or errors with their durations, and on error takes the release path. Every
 * player that createPlayer builds gets the same listener, so state stays in one place across
 * rebuilds.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.monitor.AppMonitor;

import ee.r0_2;

import kotlin.collections.m0_2;

import nf.n0_2;
import nf.p0_2;
import nf.y_2;

import xe.t_2;

/**
 * Wraps a single ExoPlayer. A playback error releases it and sets needsRecreate; while that is set,
 * the released player is left untouched, and acquirePlayer builds a new one on next use.
 */
public final class TtsPlayer {
    public final Context context;
    public final AppMonitor appMonitor;
    public boolean needsRecreate;
    /**
     * Set by play; the completion and error events subtract it to get durationMs.
     */
    public long playbackStartTime;
    /**
     * Starts as (false, null) through mask 3 of the defaulting constructor.
     */
    public final y_2<TtsPlaybackState> mutableState = p0_2.a(new TtsPlaybackState(false, null, 3, null));
    public final n0_2<TtsPlaybackState> state = mutableState;
    public final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 1 = idle, 4 = ended
            if (playbackState == 1 || playbackState == 4) {
                // Only the ended state logs completion; e.g. a play at 5000 that ends at 7250
                // gives 2250 ms, which then goes through df.i_2.e with 0.
                if (playbackState == 4) {
                    TtsPlayer.this.appMonitor.track("tts_playback_completed", m0_2.e(r0_2.a("durationMs", String.valueOf(df.i_2.e(SystemClock.elapsedRealtime() - TtsPlayer.this.playbackStartTime, 0L)))));
                }
                // Mask 2 keeps currentUrl, so after playback ends the last URL stays in state with
                // isPlaying false.
                TtsPlayer.this.mutableState.setValue(TtsPlaybackState.copy$default((TtsPlaybackState) TtsPlayer.this.mutableState.getValue(), false, null, 2, null));
                // Items are cleared only when a live player reaches its end; an idle transition
                // keeps them, and a released player is not touched.
                if (TtsPlayer.this.needsRecreate || playbackState != 4) {
                    return;
                }
                TtsPlayer.this.player.clearMediaItems();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            t_2.f(error, "error");
            // Duration is measured from play's start time, and the ExoPlayer errorCode is sent as
            // text.
            TtsPlayer.this.appMonitor.trackError(error, "tts_playback_failed", kotlin.collections.n0_2.i(r0_2.a("durationMs", String.valueOf(df.i_2.e(SystemClock.elapsedRealtime() - TtsPlayer.this.playbackStartTime, 0L))), r0_2.a("errorCode", String.valueOf(error.errorCode))));
            // The flag guard keeps a later error callback from clearing or releasing the same
            // player a second time.
            if (!TtsPlayer.this.needsRecreate) {
                TtsPlayer.this.player.clearMediaItems();
                // The failed player is released; the next play builds a new one.
                TtsPlayer.this.player.release();
                TtsPlayer.this.needsRecreate = true;
            }
            // Unlike the ended path, an error drops currentUrl as well.
            TtsPlayer.this.mutableState.setValue(new TtsPlaybackState(false, null, 3, null));
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Mirrors ExoPlayer's isPlaying while keeping currentUrl.
            TtsPlayer.this.mutableState.setValue(TtsPlaybackState.copy$default((TtsPlaybackState) TtsPlayer.this.mutableState.getValue(), isPlaying, null, 2, null));
        }
    };
    public ExoPlayer player;

    public TtsPlayer(Context context, AppMonitor appMonitor) {
        t_2.f(context, "context");
        t_2.f(appMonitor, "appMonitor");
        this.context = context;
        this.appMonitor = appMonitor;
        this.player = createPlayer();
    }

    public final ExoPlayer createPlayer() {
        ExoPlayer player = new ExoPlayer.Builder(this.context).build();
        t_2.e(player, "build(...)");
        // The true argument lets ExoPlayer handle audio focus for these attributes.
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(1).setUsage(1).build(), true);
        // Because the listener is shared, events from any player built here update the same state.
        player.addListener(this.listener);
        return player;
    }

    public final ExoPlayer acquirePlayer() {
        // E.g. after an error, the next play gets a fresh player and the flag clears.
        if (this.needsRecreate) {
            this.player = createPlayer();
            this.needsRecreate = false;
        }
        return this.player;
    }

    public final n0_2<TtsPlaybackState> getState() {
        return this.state;
    }

    public final void play(String url) {
        t_2.f(url, "url");
        ExoPlayer exoPlayerAcquirePlayer = acquirePlayer();
        // Stopping and clearing first ends any earlier clip before the new item is set.
        exoPlayerAcquirePlayer.stop();
        exoPlayerAcquirePlayer.clearMediaItems();
        // State shows (true, url) at once, before the player has prepared; the listener corrects
        // isPlaying later.
        this.mutableState.setValue(new TtsPlaybackState(true, url));
        this.playbackStartTime = SystemClock.elapsedRealtime();
        AppMonitor appMonitor = this.appMonitor;
        // Only the host is logged; a string with no scheme, such as a bare file name, has no host
        // and is logged as "unknown".
        String host = Uri.parse(url).getHost();
        appMonitor.track("tts_playback_requested", m0_2.e(r0_2.a("host", host == null ? "unknown" : host)));
        exoPlayerAcquirePlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayerAcquirePlayer.prepare();
        exoPlayerAcquirePlayer.play();
    }

    public final void stop() {
        if (!this.needsRecreate) {
            this.player.stop();
            this.player.clearMediaItems();
        }
        // State resets to (false, null) whether or not the player was touched.
        this.mutableState.setValue(new TtsPlaybackState(false, null, 3, null));
    }
}
