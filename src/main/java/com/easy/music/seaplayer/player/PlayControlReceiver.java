/*
 * Receives broadcast intents and maps three action strings onto the shared PlaybackManager
 * singleton: toggle play or pause, play the next item, play the previous item. A null intent or
 * one with no action is ignored, and any other action does nothing.
 */
package com.easy.music.seaplayer.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config4.BannerItem;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.LogUtils;

public class PlayControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Returning on a null or empty action keeps a null string out of the switch below, where
        // switching on null would throw.
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        final String action = intent.getAction();
        LogUtils.error("action -------------- " + action);
        switch (action) {
            case "com.google.populorplayer.player.pause":
                LogUtils.error("action -------------- " + action);
                PlaybackManager instance = PlaybackManager.getInstance();
                BannerItem voiceItem = PlaybackManager.getInstance().currentItem;
                instance.togglePlayPause();
                break;
            case "com.google.populorplayer.player.next":
                PlaybackManager.getInstance().playNext();
                break;
            case "com.google.populorplayer.player.pre":
                PlaybackManager.getInstance().playPrevious();
            default:
                break;
        }
    }

    /**
     * Returns a constant false; it takes no input and reads no state.
     */
    public static boolean isDebugEnabled(){
        return false;
    }
}
