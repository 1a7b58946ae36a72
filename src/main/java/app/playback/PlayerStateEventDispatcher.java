/*
 * Callback that, when invoked with a Listener, reads one piece of the owner Player's state and
 * passes it to the matching Listener method. The mode fixed at construction picks which piece and
 * which method. State is read at invoke time, not when the dispatcher is built, so each listener
 * sees the player as it stands at that call.
 */
package app.playback;

import sb.Callback;

public final class PlayerStateEventDispatcher implements Callback {
    public final int mode;
    public final Player owner;

    /**
     * The Player comes first and the mode second, the opposite order to PlayerEventDispatcher's
     * constructor.
     */
    public PlayerStateEventDispatcher(Player player, int i) {
        this.mode = i;
        this.owner = player;
    }

    @Override // sb.Callback
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Listener listener = (Listener) obj;
                listener.onShuffleModeChanged(this.owner.shuffleModeEnabled);
                return;
            case 1:
                ((Listener) obj).onTimelineChanged(this.owner.getCurrentTimeline());
                return;
            case 2:
                ((Listener) obj).onMediaItemTransition(this.owner.currentMediaItemIndex);
                return;
            case 3:
                Listener listener2 = (Listener) obj;
                boolean z2 = this.owner.playWhenReady;
                // Reports playWhenReady as the is-playing value, the same field that mode 4
                // reports through onPlayWhenReadyChanged.
                listener2.onIsPlayingChanged(z2);
                return;
            case 4:
                Listener listener3 = (Listener) obj;
                boolean z3 = this.owner.playWhenReady;
                listener3.onPlayWhenReadyChanged(z3);
                return;
            case 5:
                ((Listener) obj).onDeviceVolumeChanged(this.owner.deviceInfo.volume);
                return;
            case 6:
                Listener listener4 = (Listener) obj;
                boolean z4 = this.owner.skipSilence;
                listener4.onSkipSilenceEnabledChanged(this.owner.skipSilence);
                return;
            case 7:
                ((Listener) obj).onPlayerStateChanged(this.owner.playbackState, this.owner.isLoading);
                return;
            // Any mode outside 0 to 7 ends here and reports isLoading.
            default:
                Listener listener6 = (Listener) obj;
                boolean z5 = this.owner.isLoading;
                listener6.onLoadingChanged(z5);
                return;
        }
    }
}
