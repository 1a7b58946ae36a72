/*
 * Reports the music stream volume, mapped by the volume mapper, to a listener. start() reads and
 * reports the current value once, then registers this observer on the system settings URI with
 * descendants included. After that, each onChange rereads the volume and calls the listener only
 * if the mapped value differs. lastVolume is the one mutable field, shared by start, onChange and
 * notifyListener, and onChange calls arrive through the handler given to the constructor.
 */
package audio.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import volumecontrol.VolumeListener;
import volumecontrol.VolumeMapper;

public final class VolumeObserver extends ContentObserver {
    // 0 or 1 depending on the constructor used; both behave alike.
    public final int variant;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeMapper volumeMapper;
    public final VolumeListener listener;
    /**
     * Last mapped value sent to the listener; onChange compares against it to drop repeats.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeMapper volumeMapper, VolumeListener listener) {
        super(handler);
        this.variant = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeMapper = volumeMapper;
        this.listener = listener;
    }

    /**
     * Read the current music stream volume and map it with the volume mapper.
     */
    public float readVolume() {
        int stream = AudioManager.STREAM_MUSIC;
        int current = audioManager.getStreamVolume(stream);
        int max = audioManager.getStreamMaxVolume(stream);
        return volumeMapper.normalize(current, max);
    }

    public void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void start() {
        // The volume is read and reported before registering, so the listener always gets a
        // starting value before any change callback.
        lastVolume = readVolume();
        notifyListener();
        context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                this
        );
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float newVolume = readVolume();

        // The observer fires for any system setting, so changes that leave the music stream alone
        // map to the same float and are skipped by this exact comparison.
        if (newVolume != lastVolume) {
            lastVolume = newVolume;
            notifyListener();
        }
    }

    /**
     * The flag argument is not used; it only makes variant 1.
     */
    public VolumeObserver(Handler handler, Context context, VolumeMapper volumeMapper, VolumeListener listener, int flag) {
        super(handler);
        this.variant = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeMapper = volumeMapper;
        this.listener = listener;
    }
}
