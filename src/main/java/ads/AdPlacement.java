/*
 * Lists each ad slot of the app and binds it to a fixed AdConfig, built once when the enum class
 * initializes. The slots fall into groups: handle entries with no string resource, banner and
 * native entries for the home, photo, video and hide-apps screens in refresh and no-refresh pairs,
 * stand-alone native and banner entries for other screens, and interstitial and splash entries.
 * Callers read a slot's settings through its config field. getAllPlacements hands back every slot
 * as a new array in declaration order.
 */
package ads;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.hm.admanagerx.AdConfig;

public enum AdPlacement {
    /**
     * The four experiment handles pass null where other entries pass a string resource id. Their
     * second argument is true, which elsewhere only the interstitial and splash entries pass. They
     * share the trailing integer 131069, which no other group uses.
     */
    HANDLE_HOME_BANNER_NATIVE_EXPERIMENT(new AdConfig(null, true, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131069, null)),
    HANDLE_HIDE_APPS_BANNER_NATIVE_EXPERIMENT(new AdConfig(null, true, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131069, null)),
    HANDLE_PHOTOS_BANNER_NATIVE_EXPERIMENT(new AdConfig(null, true, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131069, null)),
    HANDLE_VIDEOS_BANNER_NATIVE_EXPERIMENT(new AdConfig(null, true, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131069, null)),
    /**
     * Each screen group starts with two handle entries that carry no string resource. The native
     * handle differs from the banner handle only in its seventh argument, true. Both use the
     * trailing integer 131007.
     */
    HANDLE_HOME_BANNER_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    HANDLE_HOME_NATIVE_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, true, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    /**
     * Banner entries take an ad string resource, pass true as the fifth argument and pass 0 where
     * native entries give a layout resource. Every banner entry that has a resource id uses the
     * trailing integer 131051.
     */
    HOME_BANNER_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_home), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    HOME_BANNER_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_refresh_home), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    /**
     * Native entries add a layout resource as the fourteenth argument. One layout serves every
     * home, photo, video and hide-apps native entry, so changing that layout changes all of them
     * at once.
     */
    HOME_NATIVE_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_home), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    /**
     * Only this entry passes 1500L as the sixth argument and 122827 as the trailing integer. Its
     * photo, video and hide-apps counterparts pass 0L and 122859.
     */
    HOME_NATIVE_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_refresh_home), 0, true, 1500L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122827, null)),
    /**
     * The photo, video and hide-apps groups repeat the home layout: two handle entries, then
     * banner no-refresh and refresh, then native no-refresh and refresh, each with its own string
     * resource.
     */
    HANDLE_PHOTO_BANNER_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    HANDLE_PHOTO_NATIVE_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, true, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    PHOTO_BANNER_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_photo), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    PHOTO_BANNER_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_refresh_photo), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    PHOTO_NATIVE_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_photo), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    PHOTO_NATIVE_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_refresh_photo), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    HANDLE_VIDEO_BANNER_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    HANDLE_VIDEO_NATIVE_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, true, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    VIDEO_BANNER_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_video), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    VIDEO_BANNER_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_refresh_video), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    VIDEO_NATIVE_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_video), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    VIDEO_NATIVE_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_refresh_video), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    HANDLE_HIDE_APPS_BANNER_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    HANDLE_HIDE_APPS_NATIVE_REFRESH_AD(new AdConfig(null, false, null, 0, false, 0L, true, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131007, null)),
    HIDE_APPS_BANNER_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_hide_apps), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    HIDE_APPS_BANNER_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_refresh_hide_apps), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    HIDE_APPS_NATIVE_NO_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_hide_apps), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    HIDE_APPS_NATIVE_REFRESH_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_refresh_hide_apps), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    /**
     * These are stand-alone native slots for other screens. The intruder and file manager slots
     * share one layout resource, the two language slots share another, and the rest use the same
     * layout as the screen groups above.
     */
    INTRUDER_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_intruder), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.native_add_banner_view, null, 0, false, 122859, null)),
    AUDIOS_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_audios), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    FILE_MANAGER_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_file_manager), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.native_add_banner_view, null, 0, false, 122859, null)),
    APP_LOCKER_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_app_locker), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    EXIT_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_exit), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    LANGUAGE_SPLASH_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_language_splash), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_unified_native, null, 0, false, 122859, null)),
    LANGUAGE_SETTING_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_language_setting), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_unified_native, null, 0, false, 122859, null)),
    NOTEPAD_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_notepad), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    TRASH_NATIVE_AD(new AdConfig(null, false, Integer.valueOf(R.string.native_trash), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, R.layout.ad_media_medium, null, 0, false, 122859, null)),
    /**
     * Stand-alone banner slots use the same arguments as the screen banner entries above and
     * differ only in their string resource.
     */
    SECURITY_QUESTION_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_security_question), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    ONBOARDING_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_on_boarding), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    IMAGE_PREVIEW_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_image_preview), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    VIDEO_PREVIEW_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_video_preview), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    AUDIO_PREVIEW_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_audio_preview), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    APP_LOCKER_SEARCH_BANNER_AD(new AdConfig(null, false, Integer.valueOf(R.string.banner_app_locker_search), 0, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 131051, null)),
    /**
     * Interstitial entries pass true second, 3 fourth and true fifth. They share the trailing
     * integer 130977 with the splash entries.
     */
    INTRUDER_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_intruder), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    HIDE_APPS_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_hide_apps), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    PHOTOS_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_photos), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    PHOTOS_HIDE_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_photos_hide), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    VIDEOS_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_videos), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    AUDIOS_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_audios), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    FILE_MANAGER_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_file_manager), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    APP_LOCKER_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_app_locker), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    VIDEOS_HIDE_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_videos_hide), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    LANGUAGE_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.inter_language), 3, true, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    /**
     * The three splash entries differ from the interstitials only by passing 4 instead of 3 and
     * false as the fifth argument, as the handle entries do. They point at app_open string
     * resources.
     */
    SPLASH_INTER_AD(new AdConfig(null, true, Integer.valueOf(R.string.app_open_splash), 4, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    SPLASH_INTER_AD_SECOND(new AdConfig(null, true, Integer.valueOf(R.string.app_open_splash_second), 4, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    SPLASH_INTER_AD_RESUME(new AdConfig(null, true, Integer.valueOf(R.string.app_open_splash_resume), 4, false, 0L, false, 0, 0, 0L, 0L, 0L, 0, 0, null, 0, false, 130977, null)),
    ;
    /**
     * The constructor sets this once. Enum constants are singletons, so every use of a constant
     * reaches the same AdConfig instance.
     */
    public final AdConfig config;

    AdPlacement(AdConfig adConfig) {
        this.config = adConfig;
    }

    /**
     * Builds a new array on each call listing all 56 constants in declaration order, the same
     * order values() gives, so callers may change it without affecting one another. A constant
     * added to the enum is left out here unless it is also added to this list.
     */
    public static final AdPlacement[] getAllPlacements() {
        return new AdPlacement[]{HANDLE_HOME_BANNER_NATIVE_EXPERIMENT, HANDLE_HIDE_APPS_BANNER_NATIVE_EXPERIMENT, HANDLE_PHOTOS_BANNER_NATIVE_EXPERIMENT, HANDLE_VIDEOS_BANNER_NATIVE_EXPERIMENT, HANDLE_HOME_BANNER_REFRESH_AD, HANDLE_HOME_NATIVE_REFRESH_AD, HOME_BANNER_NO_REFRESH_AD, HOME_BANNER_REFRESH_AD, HOME_NATIVE_NO_REFRESH_AD, HOME_NATIVE_REFRESH_AD, HANDLE_PHOTO_BANNER_REFRESH_AD, HANDLE_PHOTO_NATIVE_REFRESH_AD, PHOTO_BANNER_NO_REFRESH_AD, PHOTO_BANNER_REFRESH_AD, PHOTO_NATIVE_NO_REFRESH_AD, PHOTO_NATIVE_REFRESH_AD, HANDLE_VIDEO_BANNER_REFRESH_AD, HANDLE_VIDEO_NATIVE_REFRESH_AD, VIDEO_BANNER_NO_REFRESH_AD, VIDEO_BANNER_REFRESH_AD, VIDEO_NATIVE_NO_REFRESH_AD, VIDEO_NATIVE_REFRESH_AD, HANDLE_HIDE_APPS_BANNER_REFRESH_AD, HANDLE_HIDE_APPS_NATIVE_REFRESH_AD, HIDE_APPS_BANNER_NO_REFRESH_AD, HIDE_APPS_BANNER_REFRESH_AD, HIDE_APPS_NATIVE_NO_REFRESH_AD, HIDE_APPS_NATIVE_REFRESH_AD, INTRUDER_NATIVE_AD, AUDIOS_NATIVE_AD, FILE_MANAGER_NATIVE_AD, APP_LOCKER_NATIVE_AD, EXIT_NATIVE_AD, LANGUAGE_SPLASH_NATIVE_AD, LANGUAGE_SETTING_NATIVE_AD, NOTEPAD_NATIVE_AD, TRASH_NATIVE_AD, SECURITY_QUESTION_BANNER_AD, ONBOARDING_BANNER_AD, IMAGE_PREVIEW_BANNER_AD, VIDEO_PREVIEW_BANNER_AD, AUDIO_PREVIEW_BANNER_AD, APP_LOCKER_SEARCH_BANNER_AD, INTRUDER_INTER_AD, HIDE_APPS_INTER_AD, PHOTOS_INTER_AD, PHOTOS_HIDE_INTER_AD, VIDEOS_INTER_AD, AUDIOS_INTER_AD, FILE_MANAGER_INTER_AD, APP_LOCKER_INTER_AD, VIDEOS_HIDE_INTER_AD, LANGUAGE_INTER_AD, SPLASH_INTER_AD, SPLASH_INTER_AD_SECOND, SPLASH_INTER_AD_RESUME};
    }
}
