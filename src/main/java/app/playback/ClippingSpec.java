/*
 * Immutable start and end positions plus three flags, copied from a ClippingConfigurationBuilder
 * at construction and compared by value. equals and hashCode cover the same five fields, so equal
 * instances always hash alike. The static block builds DEFAULT from a fresh builder, whose end
 * position is Long.MIN_VALUE. It also fills the field-key strings with base-36 renderings of 0 to
 * 4, which gives the keys "0" through "4".
 */
package app.playback;

import androidx.media3.common.util.Util;

public abstract class ClippingSpec implements ActionModeWrapper {
    public static final ClippingConfiguration DEFAULT;
    public static final String FIELD_END_POSITION_US;
    public static final String FIELD_RELATIVE_TO_DEFAULT_POSITION;
    public static final String FIELD_RELATIVE_TO_LIVE_WINDOW;
    public static final String FIELD_START_POSITION_US;
    public static final String FIELD_STARTS_AT_KEYFRAME;
    public static final Creator CREATOR;
    public final long endPositionUs;
    public final boolean relativeToDefaultPosition;
    public final boolean relativeToLiveWindow;
    public final long startPositionUs;
    public final boolean startsAtKeyFrame;

    public ClippingSpec(ClippingConfigurationBuilder clippingConfiguration) {
        this.startPositionUs = clippingConfiguration.startPositionUs;
        this.endPositionUs = clippingConfiguration.endPositionUs;
        this.relativeToLiveWindow = clippingConfiguration.relativeToLiveWindow;
        this.relativeToDefaultPosition = clippingConfiguration.relativeToDefaultPosition;
        this.startsAtKeyFrame = clippingConfiguration.startsAtKeyFrame;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        // The identity check returns true at once. Any object that is not a ClippingSpec, null
        // included, is unequal.
        if (this != obj) {
            if (obj instanceof ClippingSpec) {
                ClippingSpec configuration = (ClippingSpec) obj;
                long j = configuration.startPositionUs;
                if (this.startPositionUs == j
                        && this.endPositionUs == configuration.endPositionUs
                        && this.relativeToLiveWindow == configuration.relativeToLiveWindow
                        && this.relativeToDefaultPosition == configuration.relativeToDefaultPosition
                        && this.startsAtKeyFrame == configuration.startsAtKeyFrame) {
                    z = true;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.startPositionUs;
        long j2 = this.endPositionUs;
        // Folds each long into an int by xoring its high and low halves, then combines the five
        // parts with the multiplier 31. For example, zero positions with all flags false give 0,
        // and setting only startsAtKeyFrame gives 1.
        return (((((((((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + (this.relativeToLiveWindow ? 1 : 0)) * 31) + (this.relativeToDefaultPosition ? 1 : 0)) * 31) + (this.startsAtKeyFrame ? 1 : 0);
    }

    static {
        ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder();
        DEFAULT = new ClippingConfiguration(builder);
        int i = Util.SDK_INT;
        FIELD_START_POSITION_US = Integer.toString(0, 36);
        FIELD_END_POSITION_US = Integer.toString(1, 36);
        FIELD_RELATIVE_TO_LIVE_WINDOW = Integer.toString(2, 36);
        FIELD_RELATIVE_TO_DEFAULT_POSITION = Integer.toString(3, 36);
        FIELD_STARTS_AT_KEYFRAME = Integer.toString(4, 36);
        // DEFAULT is built before the key strings, so it must not depend on them during
        // construction.
        CREATOR = new Creator(8);
    }
}
