/*
 * One-shot player callback that restores saved progress after restorePlaylist rebuilds the list.
 * As soon as the player is playing it seeks to the stored progress and unregisters; it also
 * unregisters when playback stops, or when the current voice is not the one at the recorded index,
 * so a voice change away from that item cancels the seek.
 */
package com.melritec.libnews.media;

import com.melritec.libnews.entity.MediaVoice;

class PlayOnceListener implements PlayerCallback {
    final NewsVoiceManager manager;
    final int index;

    PlayOnceListener(NewsVoiceManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onPlayStateChanged(int state) {
        if (MediaPlayerManager.getInstance().isPlaying()) {
            MediaPlayerManager.getInstance().seekTo(VoicePlayStore.getLastProgress());
            MediaPlayerManager.getInstance().removeListener(this);
        }
        if (MediaPlayerManager.getInstance().isStopped()) {
            MediaPlayerManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onVoiceChanged(MediaVoice mediaVoice) {
        // indexOf gives -1 for a voice missing from the list, which also cancels the seek.
        if (index != MediaPlayerManager.getInstance().getPlaylist().indexOf(mediaVoice)) {
            MediaPlayerManager.getInstance().removeListener(this);
        }
    }
}
