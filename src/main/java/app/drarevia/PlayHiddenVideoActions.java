/*
 * Handles the video player screen's button actions and a playback-count callback, dispatching on
 * actionId to static helpers that read and write the PlayHiddenVideo's fields. melvoTix is the
 * play list and currentIndex the position in it. Next and previous wrap around the ends of the
 * list, and the repeat toggle swaps melvoTix between a shuffled copy and selectedItems. The
 * orientation, back and lock helpers change backgrounds, visibility and requested orientation on
 * the header, clPlayer and rvUnLock views, which must already be bound. The Activity is used to
 * prepare the player and to find the progress bar.
 */
package app.drarevia;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;
import java.util.Collections;

import ads.AdManager;
import ads.AdPlacement;
import app.binding.MediaControlsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.media3.exoplayer.ExoPlayer;
import app.ads.AppUtils;

public final class PlayHiddenVideoActions implements Function1 {

    public final PlayHiddenVideo video;
    public final int actionId;

    public final Activity activity;


    /**
     * Stores the action code, the activity and the screen; each invoke then runs only the helper
     * chosen by actionId.
     */
    public PlayHiddenVideoActions(int actionId, Activity activity, PlayHiddenVideo video) {
        this.actionId = actionId;
        this.video = video;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;

        // Codes 0 to 6 expect the clicked View as the argument; every other code expects a Long,
        // and any other type there throws ClassCastException.
        switch (actionId) {
            case 0:

                showPreviousVideo(video, activity, (View) o);
                return unit;
            case 1:


                handleBack(video, activity, (View) o);
                return unit;
            case 2:

                toggleRepeatMode(video, activity, (View) o);
                return unit;
            case 3:
                toggleOrientation(video, activity, (View) o);
                return unit;
            case 4:
                lockGestures(video, activity, (View) o);
                return unit;
            case 5:
                unlockGestures(video, activity, (View) o);
                return unit;
            case 6:

                showNextVideo(video, activity, (View) o);
                return unit;
            default:
                // once the reported value matches the list size, start again at the position from the arguments
                final Long count = (Long) o;
                // The Long is narrowed to int before the compare, so with three items in melvoTix
                // a value of 3 restarts at the "Position" argument, while 2 does nothing.
                if ((int) count.longValue() == video.melvoTix.size()) {

                    final BaseBundle args = video.getArguments();
                    Integer pos = null;
                    if (args != null) {
                        // Bundle.getInt returns 0 when the key is missing, so a bundle without
                        // "Position" restarts at index 0.
                        pos = args.getInt("Position");
                    }
                    if (pos != null) {
                        video.currentIndex = pos;
                        video.preparePlayer(activity, pos);
                    }
                }
                return unit;
        }
    }

    private static final void showNextVideo(PlayHiddenVideo video, Activity activity, View view) {

                    /*
                    Go to next
                     */
        if (video.melvoTix.size() > 1) {
            // With 4 items, index 2 moves to 3 and index 3 wraps back to 0; the size check above
            // leaves a single-item or empty list alone.
            if (video.currentIndex < video.melvoTix.size() - 1) {
                // The pre-increment stores the new index before preparePlayer receives it.
                video.preparePlayer(activity, ++video.currentIndex);

            } else {
                video.currentIndex = 0;
                video.preparePlayer(activity, 0);
            }
        }
    }


    private static final void showPreviousVideo(PlayHiddenVideo video, Activity activity, View view) {

                    /*
                    Go to previous
                     */
        if (video.melvoTix.size() > 1) {
            // With 4 items, index 0 wraps to 3 and any higher index steps down by one.
            if (video.currentIndex > 0) {
                video.currentIndex = video.currentIndex - 1;
                video.preparePlayer(activity, video.currentIndex);
            } else {
                video.currentIndex = video.melvoTix.size() - 1;
                video.preparePlayer(activity, video.currentIndex);
            }
        }
    }

    private static final void handleBack(PlayHiddenVideo video, Activity activity, View view)  {

        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so in landscape back first
        // restores the portrait layout and stays on this screen; only a back press in portrait
        // leaves it.
        if (video.getResources().getConfiguration().orientation == 2) {
            //land to portrait
            View header = video.header;
            // A null view calls the helper and then throw null, which raises NullPointerException
            // and stops the remaining layout changes.
            if (header == null) {
                e_2.T("header");
                throw null;
            }
            header.setBackgroundResource(R.drawable.toolbar_gradient);

            View clPlayer = video.clPlayer;
            if (clPlayer == null) {
                e_2.T("clPlayer");
                throw null;
            }
            clPlayer.setBackgroundResource(R.drawable.bottom_gradient);
            RelativeLayout rvUnLock = video.rvUnLock;
            if (rvUnLock == null) {
                e_2.T("rvUnLock");
                throw null;
            }
            // The unlock button's margins are reset for portrait, as in the landscape-to-portrait
            // branch of toggleOrientation.
            AppUtils.resetLayoutMargins(rvUnLock);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // The binding and its ad container are both checked for null, so the ad is shown again
            // only when both exist.
            MediaControlsHolder binding = (MediaControlsHolder) video.binding;
            if (binding != null) {
                FrameLayout adContainer = binding.adContainer;
                if (adContainer != null) {
                    AppUtils.showView(adContainer);
                }
            }

        }else {

            //Portrait to previous screen
            AdManager.instance.destroyAd(AdPlacement.VIDEO_PREVIEW_BANNER_AD);
            // The preview banner ad is destroyed before the screen is left with navigateUp.
            NavHostFragment.findNavController(video).navigateUp();

        }
    }

    private static final void toggleRepeatMode(PlayHiddenVideo video, Activity activity, View view) {

        // pendingStateB cycles 0 to 1 to 2 and back to 0: shuffle with repeat off, then repeat
        // one, then repeat off with the original order.
        switch (video.pendingStateB) {

            case 0: {
                // A copy of the list is shuffled while currentIndex is kept, so the index now
                // refers to whichever video the shuffle placed there.
                video.pendingStateB = 1;

                /** repeat mode off **/
                ExoPlayer player = video.player;
                if (player != null) {
                    // Repeat mode 0 is Player.REPEAT_MODE_OFF; the 1 used in the next state is
                    // REPEAT_MODE_ONE.
                    player.setRepeatMode(0);
                }

                /** set shuffled array **/
                video.melvoTix = new ArrayList<>(video.melvoTix);
                Collections.shuffle(video.melvoTix);

                /** and listener set on player for play next video **/
                VideoNavigationListener listener = new VideoNavigationListener(0, activity, video);
                // The listener, built with code 0, is registered only when a player exists.
                ExoPlayer listenerPlayer = video.player;
                if (listenerPlayer != null) {
                    listenerPlayer.addListener(listener);
                }

                break;
            }
            case 1: {

                video.pendingStateB = 2;

                /** repeat one **/
                ExoPlayer player = video.player;
                if (player != null) {
                    player.setRepeatMode(1);
                }
                // This assigns the same list reference, not a copy, so later in-place changes to
                // melvoTix also show in selectedItems.
                video.melvoTix = video.selectedItems;

                break;
            }
            case 2: {
                // Returning to state 0 restores the selectedItems order, so the next tap shuffles
                // a fresh copy.
                video.pendingStateB = 0;

                /** repeat mode off **/
                ExoPlayer player = video.player;
                if (player != null) {
                    player.setRepeatMode(0);
                }
                video.melvoTix = video.selectedItems;
                break;
            }

        }
    }

    private static final void toggleOrientation(PlayHiddenVideo video, Activity activity, View view)  {

        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT; any other value takes the
        // portrait branch below.
        if (video.getResources().getConfiguration().orientation == 1) {
            //portrait to landscape
            View header = video.header;
            if (header == null) {
                e_2.T("header");
                throw null;
            }
            // Landscape drops the gradient backgrounds from the header and controls; the else
            // branch puts them back.
            header.setBackground(null);

            View clPlayer = video.clPlayer;
            if (clPlayer == null) {
                e_2.T("clPlayer");
                throw null;
            }
            clPlayer.setBackground(null);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            MediaControlsHolder binding = (MediaControlsHolder) video.binding;
            if (binding != null) {
                FrameLayout adContainer = binding.adContainer;
                if (adContainer != null) {
                    // The ad container is hidden in landscape and shown again in portrait by the
                    // else branch and by handleBack.
                    AppUtils.hideView(adContainer);
                }
            }

        }else {

            //Landscape to portrait screen

            View header = video.header;
            if (header == null) {
                e_2.T("header");
                throw null;
            }
            header.setBackgroundResource(R.drawable.toolbar_gradient);

            View clPlayer = video.clPlayer;
            if (clPlayer == null) {
                e_2.T("clPlayer");
                throw null;
            }
            clPlayer.setBackgroundResource(R.drawable.bottom_gradient);
            RelativeLayout rvUnLock = video.rvUnLock;
            if (rvUnLock == null) {
                e_2.T("rvUnLock");
                throw null;
            }
            AppUtils.resetLayoutMargins(rvUnLock);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            MediaControlsHolder binding = (MediaControlsHolder) video.binding;
            if (binding != null) {
                FrameLayout adContainer = binding.adContainer;
                if (adContainer != null) {
                    AppUtils.showView(adContainer);
                }
            }

        }


    }

    private static final void lockGestures(PlayHiddenVideo video, Activity activity, View view) {

        // The flag makes repeated lock taps harmless: the views are hidden and the flag set only
        // once until unlockGestures clears it.
        if (!video.gestureDisabled) {

            /** hide header and player controls when gestures are locked **/
            RelativeLayout header = video.header;
            if (header == null) {
                e_2.T("header");
                throw null;
            }
            AppUtils.makeInvisible(header);
            ConstraintLayout clPlayer = video.clPlayer;
            if (clPlayer == null) {
                e_2.T("clPlayer");
                throw null;
            }
            AppUtils.makeInvisible(clPlayer);

            /** show unlock button when gestures are locked **/
            RelativeLayout rvUnLock = video.rvUnLock;
            if (rvUnLock == null) {
                e_2.T("rvUnLock");
                throw null;
            }
            AppUtils.showView(rvUnLock);

            /** mark gestures as locked **/
            video.gestureDisabled = true;
            // The progress bar is looked up on the activity by the id exo_progress, not taken from
            // the screen's fields.
            View progress = activity.findViewById(R.id.exo_progress);
            AppUtils.makeInvisible(progress);
        }

    }

    private static final void unlockGestures(PlayHiddenVideo video, Activity activity, View view) {
        // Mirrors lockGestures: hide the unlock button, show the header and controls, clear the
        // flag, then show the progress bar.
        if (video.gestureDisabled) {

            /** hide unlock button when gestures are unlocked **/
            RelativeLayout rvUnLock = video.rvUnLock;
            if (rvUnLock == null) {
                e_2.T("rvUnLock");
                throw null;
            }
            AppUtils.makeInvisible(rvUnLock);

            /** show header and player controls when gestures are unlocked **/
            RelativeLayout header = video.header;
            if (header == null) {
                e_2.T("header");
                throw null;
            }
            AppUtils.showView(header);

            ConstraintLayout clPlayer = video.clPlayer;
            if (clPlayer == null) {
                e_2.T("clPlayer");
                throw null;
            }
            AppUtils.showView(clPlayer);

            /** mark gestures as unlocked **/
            video.gestureDisabled = false;
            View progress = activity.findViewById(R.id.exo_progress);
            AppUtils.showView(progress);
        }

    }


}
