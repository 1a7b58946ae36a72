/*
 * Callback that forwards a stored int to each Listener it is invoked with. Mode 0 reports the int
 * as the new repeat mode, and any other mode passes it to onStateChanged together with the owner's
 * current playbackState.
 */
package app.playback;

import sb.Callback;

public final class PlayerEventDispatcher implements Callback {
    public final int mode;
    public final int argument;
    public final Player owner;

    /**
     * The first int is the value passed on and the second is the mode.
     */
    public PlayerEventDispatcher(int i, int i2, Player player) {
        this.mode = i2;
        this.owner = player;
        this.argument = i;
    }

    @Override // sb.Callback
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Listener listener = (Listener) obj;
                PlayerSession session = this.owner.session;
                listener.onRepeatModeChanged(this.argument);
                return;
            default:
                ((Listener) obj).onStateChanged(this.argument, this.owner.playbackState);
                return;
        }
    }
}
