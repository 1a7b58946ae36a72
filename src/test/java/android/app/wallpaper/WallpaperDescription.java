package android.app.wallpaper;

/**
 * Host support, not app code: Robolectric 4.18.1's ShadowWallpaperManager declares fields and methods of this type,
 * which API 36 added and SDK 35's android-all lacks, so WallpaperManager can't even load under the SDK 35 host
 * (NoClassDefFoundError). The name alone lets it load; nothing here creates one.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
