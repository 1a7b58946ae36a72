/*
 * Two callbacks for the hidden-audio player, and the constructor used fixes which one runs. The
 * (Activity, PlayHiddenAudio) constructor sets actionId 0, which shares the file of the track at
 * playHiddenAudio.pos. The (PlayHiddenAudio, Activity) constructor sets actionId 1, which waits
 * for a Long count equal to the size of hiddenAudios. It then finds the track whose file name
 * matches the "Position" fragment argument, stores its index in pos and plays it.
 */
package app.audioplayer;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import app.ads.AppUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlaybackAction implements Function1 {
    public final int actionId;
    public final Activity activity;
    public final PlayHiddenAudio playHiddenAudio;

    public AudioPlaybackAction(Activity activity, PlayHiddenAudio playHiddenAudio) {
        this.actionId = 0;
        this.activity = activity;
        this.playHiddenAudio = playHiddenAudio;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The clicked View is not used. The shared path comes from hiddenAudios at pos, so
                // pos must be a valid index or get throws.
                View view = (View) obj;
                Activity activity = this.activity;
                PlayHiddenAudio playHiddenAudio = this.playHiddenAudio;
                AppUtils.shareFile(activity, ((HideMediaModelDB) playHiddenAudio.hiddenAudios.get(playHiddenAudio.pos)).getFileModifiedPath());
                return Unit.INSTANCE;
            default:
                // Once the count matches the list size, play the audio whose name was passed in the arguments
                if (((int) ((Long) obj).longValue()) == this.playHiddenAudio.hiddenAudios.size()) {
                    Activity activity2 = this.activity;
                    PlayHiddenAudio playHiddenAudio2 = this.playHiddenAudio;
                    BaseBundle arguments = playHiddenAudio2.getArguments();
                    // If the fragment has no arguments or no "Position" key, string stays null and
                    // nothing is played.
                    String string = arguments != null ? arguments.getString("Position") : null;
                    if (string != null) {
                        Iterator it = playHiddenAudio2.hiddenAudios.iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                // When no file name matches, -1 is stored in pos and passed to
                                // playAudio as is.
                                i2 = -1;
                                break;
                            }
                            // Intrinsics.areEqual compares with equals and accepts null file
                            // names. The first match wins, so names [a, b, b] searched for "b"
                            // give index 1.
                            if (Intrinsics.areEqual(((HideMediaModelDB) it.next()).getFileName(), string)) {
                                break;
                            }
                            i2++;
                        }
                        playHiddenAudio2.pos = i2;
                        playHiddenAudio2.playAudio(activity2, i2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public AudioPlaybackAction(PlayHiddenAudio playHiddenAudio, Activity activity) {
        this.actionId = 1;
        this.playHiddenAudio = playHiddenAudio;
        this.activity = activity;
    }
}
