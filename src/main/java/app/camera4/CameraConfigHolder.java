/*
 * Immutable pair of a characteristics holder and an int kind, both fixed at construction.
 */
package app.camera4;

public final class CameraConfigHolder {
    public final int kind;
    public final app.compat.CameraCharacteristicsHolder config;

    public CameraConfigHolder(app.compat.CameraCharacteristicsHolder config, int kind) {
        this.kind = kind;
        this.config = config;
    }
}
