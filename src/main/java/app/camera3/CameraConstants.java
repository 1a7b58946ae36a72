/*
 * Holds one shared CameraOptions instance, built with the argument 4, as a static constant.
 */
package app.camera3;

import app.camera4.CameraOptions;

public abstract class CameraConstants {
    public static final CameraOptions cache = new CameraOptions(4);
}
