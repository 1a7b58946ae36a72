/*
 * Adapts one Kotlin Function1 to many click and result handlers, choosing its behaviour by the
 * kind fixed at construction. Kinds 1 to 21 take a clicked View and ignore it. Some then pass a
 * fixed event name to AppUtils.logEvent. Each hands the wrapped callback a fixed option index,
 * then calls dismiss on the ModelMapper singleton. Kind 0 passes an Activity through, and kinds 22
 * to 28 and the default pass the incoming value on unchanged. invoke returns Unit.INSTANCE on
 * every path, so callers get no result back.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.datepicker.e_2;

import java.util.concurrent.ConcurrentHashMap;

import app.billing.ModelMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ads.AdHelpersKt;

public final class ClickCallback implements Function1 {
    /**
     * Selects the branch in invoke and is not range-checked. Any value outside 0 to 28 falls to
     * the default branch, which expects a Boolean.
     */
    public final int kind;
    /**
     * Receives the option index or the forwarded value. Kinds 0 to 22 call it without a null
     * check; kinds 23 to 28 and the default skip the call when it is null.
     */
    public final Function1 callback;

    public ClickCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // firstOption is 0, the index of the first row. Other rows pass 1 to 5 as literals, which
        // autobox to Integer the same way Integer.valueOf(0) does.
        final int firstOption = 0;
        Function1 callback = this.callback;
        switch (this.kind) {
            // Kind 0 receives an Activity rather than a View and passes it straight to the
            // callback; it dismisses nothing and logs nothing.
            case 0: {
                Activity activity = (Activity) obj;
                e_2.q(callback, "$callback");
                e_2.q(activity, "activity");
                callback.invoke(activity);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 are an unlogged pair: the first passes 0, the second 1. dismiss runs
            // only after the callback returns, so if the callback throws, dismiss is skipped.
            case 1: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 log before invoking, so the event is recorded even if the callback
            // then throws. Adding from audios gives 0; adding from the file manager gives 1.
            case 3: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_audio_from_audios_click", "add_audio_from_audios_click");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_audio_from_FManager_click", "add_audio_from_FManager_click");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 5 to 7 form a three-way source choice: photos passes 0, camera 1 and file
            // manager 2.
            case 5: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_from_photos_click", "add_from_photos_click");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_from_camera_click", "add_from_camera_click");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 7: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_from_FManager_click", "add_from_FManager_click");
                callback.invoke(2);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 8, 9 and 10 behave identically: no event, index 0, then dismiss.
            case 8: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 9: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 10: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 11 to 16 map categories to consecutive indices: photos 0, videos 1, audios 2,
            // documents 3, other 4 and APK 5. The event name and the index in each case have to be
            // kept in step.
            case 11: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_photos_click", "catg_from_photos_click");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_videos_click", "catg_from_videos_click");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 13: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_audios_click", "catg_from_audios_click");
                callback.invoke(2);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 14: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_documents_click", "catg_from_documents_click");
                callback.invoke(3);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 15: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_other_click", "catg_from_other_click");
                callback.invoke(4);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("catg_from_APK_click", "catg_from_APK_click");
                callback.invoke(5);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 17 to 19 repeat the 0/1/2 source pattern for videos: video list, camera and
            // file manager.
            case 17: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_vid_from_video_click", "add_vid_from_video_click");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 18: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_vid_from_camera_click", "add_vid_from_camera_click");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 19: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                AppUtils.logEvent("add_vid_from_FManager_click", "add_vid_from_FManager_click");
                callback.invoke(2);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kinds 20 and 21 are another unlogged pair, passing 0 and 1 like kinds 1 and 2.
            case 20: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(Integer.valueOf(firstOption));
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            case 21: {
                View view = (View) obj;
                e_2.q(callback, "$todo");
                e_2.q(view, "it");
                callback.invoke(1);
                ModelMapper.getInstance().dismiss();
                return Unit.INSTANCE;
            }
            // Kind 22 forwards obj without any cast, so it accepts a value of any type, null
            // included, as long as the callback itself does.
            case 22: {
                ConcurrentHashMap listeners = AdHelpersKt.getAdLiveDataByName();
                e_2.q(callback, "$listener");
                callback.invoke(obj);
                return Unit.INSTANCE;
            }
            // Kinds 23 to 25 expect a String. A value of another type throws ClassCastException
            // here, before the callback's null check is reached.
            case 23: {
                String text = (String) obj;
                e_2.q(text, "it");
                if (callback != null) {
                    callback.invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) obj;
                e_2.q(text, "it");
                if (callback != null) {
                    callback.invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) obj;
                e_2.q(text, "it");
                if (callback != null) {
                    callback.invoke(text);
                }
                return Unit.INSTANCE;
            }
            // Kinds 26 and 27 unbox and rebox the Boolean, so a null obj throws
            // NullPointerException at booleanValue.
            case 26: {
                boolean value = ((Boolean) obj).booleanValue();
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(value));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                boolean value = ((Boolean) obj).booleanValue();
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(value));
                }
                return Unit.INSTANCE;
            }
            // Kind 28 passes a RewardItem from a rewarded ad on unchanged.
            case 28: {
                RewardItem it = (RewardItem) obj;
                e_2.q(it, "it");
                if (callback != null) {
                    callback.invoke(it);
                }
                return Unit.INSTANCE;
            }
            // The default catches every kind below 0 or above 28 and treats obj as a Boolean, like
            // kinds 26 and 27.
            default: {
                boolean value = ((Boolean) obj).booleanValue();
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(value));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
