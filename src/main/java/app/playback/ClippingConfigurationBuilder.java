/*
 * Mutable settings that the ClippingSpec constructor copies field by field. Unlike the int
 * constructor, the no-argument constructor sets endPositionUs to Long.MIN_VALUE.
 */
package app.playback;

public final class ClippingConfigurationBuilder {
    public long endPositionUs;
    public long startPositionUs;
    public boolean relativeToLiveWindow = false;
    public boolean relativeToDefaultPosition = false;
    public boolean startsAtKeyFrame = false;

    public ClippingConfigurationBuilder() {
        this.endPositionUs = Long.MIN_VALUE;
    }

    // Leaves every field at its zero value.
    public ClippingConfigurationBuilder(int i) {
    }
}
