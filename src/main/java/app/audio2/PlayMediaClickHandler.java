/*
 * Click handler for a media item that opens a player screen and passes the item's file name as the
 * "Position" argument. Types 0 and 1 use the audio player action; any other type uses the video
 * player action.
 */
package app.audio2;

import android.os.Bundle;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayMediaClickHandler implements Function1 {

    public final int type;

    public final HideMediaModel model;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        HideMediaModel hideMediaModel = this.model;
        switch (i) {
            case 0: {
                View view = (View) p0;
                Bundle bundle = new Bundle();
                // Key "Position" carries the file name string, not an index.
                bundle.putString("Position", hideMediaModel.getFileName());
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_audios_to_play_audio, bundle);
                return unit;
            }
            case 1: {
                View view = (View) p0;
                Bundle bundle = new Bundle();
                bundle.putString("Position", hideMediaModel.getFileName());
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_audios_to_play_audio, bundle);
                return unit;
            }
            default: {
                View view = (View) p0;
                Bundle bundle = new Bundle();
                bundle.putString("Position", hideMediaModel.getFileName());
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_videos_to_play, bundle);
                return unit;
            }
        }
    }

    public PlayMediaClickHandler(HideMediaModel hideMediaModel, int i) {
        this.type = i;
        this.model = hideMediaModel;
    }
}
