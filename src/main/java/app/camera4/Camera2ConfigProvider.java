/*
 * Converts a use case's option set into capture settings. It copies the default capture config's
 * callbacks, options and template when that config is present, and lets an explicit template
 * option override the template. It always appends a wrapped capture callback, then merges the
 * remaining options into the builder.
 */
package app.camera4;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

public class Camera2ConfigProvider implements app.cameraimpl.OptionUnpacker {
    /**
     * A shared instance; unpack keeps no state in fields.
     */
    public static final Camera2ConfigProvider INSTANCE = new Camera2ConfigProvider();

    @Override
    public void unpack(app.cameraimpl.UseCaseOptions options, app.cameraimpl.CaptureSettingsBuilder builder) {
        app.cameraimpl.CaptureSettings camera2Ext = (app.cameraimpl.CaptureSettings) options.retrieve(app.cameraimpl.UseCaseOptions.DEFAULT_CAPTURE_CONFIG, null);
        app.cameraimpl.MirrorMode mirrorMode = app.cameraimpl.ImmutableConfig.EMPTY;
        app.cameraimpl.ConfigOption option = app.cameraimpl.CaptureSettings.BASE_OPTION;
        // Built only so that its template can be read when no capture config is set.
        app.cameraimpl.CaptureSettings defaultCamera2Ext = new app.cameraimpl.CaptureSettingsBuilder().build();
        int templateType;
        if (camera2Ext != null) {
            builder.addCallbacks((List) camera2Ext.callbacks);
            templateType = camera2Ext.templateType;
            mirrorMode = camera2Ext.options;
        } else {
            templateType = defaultCamera2Ext.templateType;
        }
        // This replaces the builder's options rather than merging into them. With no capture
        // config, they start from the empty config.
        builder.options = app.cameraimpl.MutableConfig.from(mirrorMode);
        Object key = app.cameraoptions.CameraOptionKeys.TEMPLATE_TYPE;
        // A template set in the options wins. Otherwise the capture config's template is used, or
        // the default builder's template when there is no capture config.
        builder.templateType = (Integer) ((app.cameraimpl.MirrorMode) options).retrieve(app.cameraoptions.CameraOptionKeys.TEMPLATE_TYPE, templateType);
        InterstitialAdHolder holder = new InterstitialAdHolder();
        // A missing callback option yields a new InterstitialAdHolder, so a callback is always
        // wrapped and added.
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) ((app.cameraimpl.MirrorMode) options)
                .retrieve(app.cameraoptions.CameraOptionKeys.CAPTURE_CALLBACK, holder);
        builder.addCallback(new CaptureCallbackWrapper(callback));
        builder.addOptions(app.cameraoptions.ConfigBuilder.from((app.cameraimpl.MirrorMode) options).build());
    }
}
