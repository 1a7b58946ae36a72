package volumecontrol;

/**
 * Turns a stream volume and its maximum into the value VolumeObserver reports.
 */
public interface VolumeMapper {
    float normalize(int current, int max);
}
