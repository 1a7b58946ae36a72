/*
 * Runs one of four lifecycle operations on a BufferedAudioStream, chosen by actionType: 0 releases
 * it, 1 collects data, 2 starts it, and any other value stops it. Release and stop clear
 * isCollecting first, then empty the buffered data.
 */
package app.audio;

public final class StreamActionRunner implements Runnable {
    public final int actionType;
    public final BufferedAudioStream owner;

    public StreamActionRunner(BufferedAudioStream owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.actionType) {
            case 0: {
                // Release the underlying stream and drop any buffered data.
                BufferedAudioStream stream = this.owner;
                stream.isCollecting.set(false);
                stream.audioStream.release();
                // pendingData and dataQueue are cleared together under stream.lock, so code
                // holding the same lock never sees one emptied without the other.
                synchronized (stream.lock) {
                    stream.pendingData = null;
                    stream.dataQueue.clear();
                }
                return;
            }
            case 1:
                this.owner.collectAudioData();
                return;
            case 2: {
                // Start the underlying stream and begin collecting if not already doing so.
                BufferedAudioStream stream = this.owner;
                try {
                    stream.audioStream.start();
                    // getAndSet lets only the call that switches collection on run
                    // collectAudioData, so repeated starts do not begin a second collection.
                    if (!stream.isCollecting.getAndSet(true)) {
                        stream.collectAudioData();
                        return;
                    }
                    return;
                } catch (HideMediaDaoImpl e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                // Stop the underlying stream and drop any buffered data.
                BufferedAudioStream stream = this.owner;
                stream.isCollecting.set(false);
                stream.audioStream.stop();
                synchronized (stream.lock) {
                    stream.pendingData = null;
                    stream.dataQueue.clear();
                }
                return;
            }
        }
    }
}
