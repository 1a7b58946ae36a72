package volumecontrol;

/**
 * Told by VolumeObserver of the mapped volume at start and whenever it changes.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
