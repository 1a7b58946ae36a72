/*
 * Click and list handlers for the PlayVideo screen, with kind choosing the behaviour; every branch
 * returns Unit. Kinds 0 to 6 receive the clicked View and handle back, the playback-mode cycle,
 * rotation, lock, unlock, next and previous. Any other kind receives the loaded HideMediaModel
 * list and chooses the starting item. The branches share fragment fields: mediaList,
 * selectedItems, currentIndex, playbackMode and gesturesDisabled. The list branch puts one list
 * object in both mediaList and selectedItems, which lets the mode cycle restore the unshuffled
 * order, and lock and unlock stay paired through gesturesDisabled.
 */
package app.drarevia;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.binding.FragmentPlayVideoBinding;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PlayerActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; every value outside 0 to 6 takes the list branch, which casts its
     * argument to ArrayList.
     */
    public final int kind;
    public final PlayVideo video;
    /**
     * Used to request screen orientation, to find the exo_progress time bar, and as the argument
     * passed to preparePlayer.
     */
    public final Activity activity;

    public PlayerActionHandler(int kind, Activity activity, PlayVideo playVideo) {
        this.kind = kind;
        this.video = playVideo;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Activity activity = this.activity;
        PlayVideo playVideo = this.video;
        switch (kind) {
            case 0: {
                // Back: leaves landscape first, otherwise closes the player
                View view = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape, back undoes
                // what the rotate branch did: the gradient backgrounds come back, the unlock bar's
                // margins are reset, portrait is requested (1 is SCREEN_ORIENTATION_PORTRAIT) and
                // the ad container is shown again, but the screen stays open.
                if (playVideo.getResources().getConfiguration().orientation == 2) {
                    View view2 = playVideo.header;
                    // header, clPlayer and rvUnLock are fragment view fields; if one is still null
                    // the branch ends in an exception, and the same pattern guards the other view
                    // fields below.
                    if (view2 == null) {
                        com.google.android.material.datepicker.e_2.T("header");
                        throw null;
                    }
                    view2.setBackgroundResource(R.drawable.toolbar_gradient);
                    View view3 = playVideo.clPlayer;
                    if (view3 == null) {
                        com.google.android.material.datepicker.e_2.T("clPlayer");
                        throw null;
                    }
                    view3.setBackgroundResource(R.drawable.bottom_gradient);
                    RelativeLayout relativeLayout = playVideo.rvUnLock;
                    if (relativeLayout == null) {
                        com.google.android.material.datepicker.e_2.T("rvUnLock");
                        throw null;
                    }
                    AppUtils.resetLayoutMargins(relativeLayout);
                    activity.setRequestedOrientation(1);
                    FragmentPlayVideoBinding fragmentPlayVideoBinding = (FragmentPlayVideoBinding) playVideo.binding;
                    // With no binding the ad container step is skipped; the orientation change has
                    // already been requested by then.
                    FrameLayout frameLayout = fragmentPlayVideoBinding != null ? fragmentPlayVideoBinding.adContainer : null;
                    if (frameLayout != null) {
                        AppUtils.showView(frameLayout);
                    }
                } else {
                    // In portrait the preview banner ad is destroyed before the fragment is popped
                    // off the navigation back stack.
                    AdManager.instance.destroyAd(AdPlacement.VIDEO_PREVIEW_BANNER_AD);
                    androidx.navigation.fragment.NavHostFragment.findNavController(playVideo).popBackStack();
                }
                return unit;
            }
            case 1: {
                // Cycles through the three playback modes 0 -> 1 -> 2 -> 0
                View view4 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view4, "it");
                // Trace: mode 0 becomes 1 with repeat off (REPEAT_MODE_OFF) and a shuffled
                // playlist. Mode 1 becomes 2, with REPEAT_MODE_ONE looping the current item and
                // the original order. Mode 2 becomes 0 with repeat off and the original order. Any
                // other value leaves everything unchanged.
                int mode = playVideo.playbackMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode == 2) {
                            playVideo.playbackMode = 0;
                            androidx.media3.exoplayer.ExoPlayer audioPlayer = playVideo.player;
                            if (audioPlayer != null) {
                                audioPlayer.setRepeatMode(0);
                            }
                            playVideo.mediaList = playVideo.selectedItems;
                        }
                    } else {
                        playVideo.playbackMode = 2;
                        androidx.media3.exoplayer.ExoPlayer audioPlayer2 = playVideo.player;
                        if (audioPlayer2 != null) {
                            audioPlayer2.setRepeatMode(1);
                        }
                        // selectedItems still holds the unshuffled list, so assigning it undoes
                        // the shuffle made when entering mode 1.
                        playVideo.mediaList = playVideo.selectedItems;
                    }
                } else {
                    playVideo.playbackMode = 1;
                    androidx.media3.exoplayer.ExoPlayer audioPlayer3 = playVideo.player;
                    if (audioPlayer3 != null) {
                        audioPlayer3.setRepeatMode(0);
                    }
                    // A copy is shuffled because after the list branch mediaList and selectedItems
                    // are the same list object. Shuffling in place would also reorder
                    // selectedItems and lose the order that the later modes restore.
                    playVideo.mediaList = new ArrayList<>(playVideo.mediaList);
                    Collections.shuffle(playVideo.mediaList);
                    // The listener, kind 0 with the same activity and fragment, is attached only
                    // on entering shuffle mode and only when a player exists.
                    PlaylistChangeListener listener = new PlaylistChangeListener(0, activity, playVideo);
                    androidx.media3.exoplayer.ExoPlayer audioPlayer4 = playVideo.player;
                    if (audioPlayer4 != null) {
                        audioPlayer4.addListener(listener);
                    }
                }
                return unit;
            }
            case 2: {
                // Toggles between portrait and landscape
                View view5 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view5, "it");
                // Orientation 1 is ORIENTATION_PORTRAIT. Going to landscape clears both gradient
                // backgrounds, requests SCREEN_ORIENTATION_LANDSCAPE (0) and hides the ad
                // container. Otherwise the screen returns to portrait exactly as the back branch
                // does in landscape.
                if (playVideo.getResources().getConfiguration().orientation == 1) {
                    View view6 = playVideo.header;
                    if (view6 == null) {
                        com.google.android.material.datepicker.e_2.T("header");
                        throw null;
                    }
                    view6.setBackground(null);
                    View view7 = playVideo.clPlayer;
                    if (view7 == null) {
                        com.google.android.material.datepicker.e_2.T("clPlayer");
                        throw null;
                    }
                    view7.setBackground(null);
                    activity.setRequestedOrientation(0);
                    FragmentPlayVideoBinding fragmentPlayVideoBinding2 = (FragmentPlayVideoBinding) playVideo.binding;
                    FrameLayout frameLayout2 = fragmentPlayVideoBinding2 != null ? fragmentPlayVideoBinding2.adContainer : null;
                    if (frameLayout2 != null) {
                        AppUtils.hideView(frameLayout2);
                    }
                } else {
                    View view8 = playVideo.header;
                    if (view8 == null) {
                        com.google.android.material.datepicker.e_2.T("header");
                        throw null;
                    }
                    view8.setBackgroundResource(R.drawable.toolbar_gradient);
                    View view9 = playVideo.clPlayer;
                    if (view9 == null) {
                        com.google.android.material.datepicker.e_2.T("clPlayer");
                        throw null;
                    }
                    view9.setBackgroundResource(R.drawable.bottom_gradient);
                    RelativeLayout relativeLayout2 = playVideo.rvUnLock;
                    if (relativeLayout2 == null) {
                        com.google.android.material.datepicker.e_2.T("rvUnLock");
                        throw null;
                    }
                    // The unlock bar's margins are reset only on the way back to portrait, never
                    // when entering landscape.
                    AppUtils.resetLayoutMargins(relativeLayout2);
                    activity.setRequestedOrientation(1);
                    FragmentPlayVideoBinding fragmentPlayVideoBinding3 = (FragmentPlayVideoBinding) playVideo.binding;
                    FrameLayout frameLayout3 = fragmentPlayVideoBinding3 != null ? fragmentPlayVideoBinding3.adContainer : null;
                    if (frameLayout3 != null) {
                        AppUtils.showView(frameLayout3);
                    }
                }
                return unit;
            }
            case 3: {
                // Lock: hides the controls and shows the unlock bar
                View view10 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view10, "it");
                // Acting only when unlocked makes repeated lock taps no-ops; gesturesDisabled is
                // the single flag the unlock branch checks.
                if (!playVideo.gesturesDisabled) {
                    RelativeLayout relativeLayout3 = playVideo.header;
                    if (relativeLayout3 == null) {
                        com.google.android.material.datepicker.e_2.T("header");
                        throw null;
                    }
                    AppUtils.makeInvisible(relativeLayout3);
                    ConstraintLayout constraintLayout = playVideo.clPlayer;
                    if (constraintLayout == null) {
                        com.google.android.material.datepicker.e_2.T("clPlayer");
                        throw null;
                    }
                    AppUtils.makeInvisible(constraintLayout);
                    RelativeLayout relativeLayout4 = playVideo.rvUnLock;
                    if (relativeLayout4 == null) {
                        com.google.android.material.datepicker.e_2.T("rvUnLock");
                        throw null;
                    }
                    AppUtils.showView(relativeLayout4);
                    playVideo.gesturesDisabled = true;
                    // exo_progress is the player view's time bar; it is looked up through the
                    // activity and hidden along with the other controls.
                    View findViewById = activity.findViewById(R.id.exo_progress);
                    com.google.android.material.datepicker.e_2.p(findViewById, "findViewById(...)");
                    AppUtils.makeInvisible(findViewById);
                }
                return unit;
            }
            case 4: {
                // Unlock: restores the controls
                View view11 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view11, "it");
                // Only acts when locked. It undoes the lock branch step by step and clears
                // gesturesDisabled before showing the time bar again.
                if (playVideo.gesturesDisabled) {
                    RelativeLayout relativeLayout5 = playVideo.rvUnLock;
                    if (relativeLayout5 == null) {
                        com.google.android.material.datepicker.e_2.T("rvUnLock");
                        throw null;
                    }
                    AppUtils.makeInvisible(relativeLayout5);
                    RelativeLayout relativeLayout6 = playVideo.header;
                    if (relativeLayout6 == null) {
                        com.google.android.material.datepicker.e_2.T("header");
                        throw null;
                    }
                    AppUtils.showView(relativeLayout6);
                    ConstraintLayout constraintLayout2 = playVideo.clPlayer;
                    if (constraintLayout2 == null) {
                        com.google.android.material.datepicker.e_2.T("clPlayer");
                        throw null;
                    }
                    AppUtils.showView(constraintLayout2);
                    playVideo.gesturesDisabled = false;
                    View findViewById2 = activity.findViewById(R.id.exo_progress);
                    com.google.android.material.datepicker.e_2.p(findViewById2, "findViewById(...)");
                    AppUtils.showView(findViewById2);
                }
                return unit;
            }
            case 5: {
                // Next video, wrapping around to the first one
                View view12 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view12, "it");
                // With fewer than two items the tap does nothing. Trace with three items: index 0
                // goes to 1, 1 goes to 2, and 2 wraps to 0. A -1 left by the list branch goes to
                // 0. currentIndex is updated before preparePlayer gets the same value.
                if (playVideo.mediaList.size() > 1) {
                    int index = playVideo.currentIndex;
                    if (index < playVideo.mediaList.size() - 1) {
                        int nextIndex = index + 1;
                        playVideo.currentIndex = nextIndex;
                        playVideo.preparePlayer(activity, nextIndex);
                    } else {
                        playVideo.currentIndex = 0;
                        playVideo.preparePlayer(activity, 0);
                    }
                }
                return unit;
            }
            case 6: {
                // Previous video, wrapping around to the last one
                View view13 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "$activity");
                com.google.android.material.datepicker.e_2.q(view13, "it");
                if (playVideo.mediaList.size() > 1) {
                    int index = playVideo.currentIndex;
                    // Trace with three items: index 2 goes to 1, 1 goes to 0, and 0 wraps to size
                    // - 1 = 2. A -1 left by the list branch also wraps to the last item.
                    if (index > 0) {
                        int previousIndex = index - 1;
                        playVideo.currentIndex = previousIndex;
                        playVideo.preparePlayer(activity, previousIndex);
                    } else {
                        int size = playVideo.mediaList.size() - 1;
                        playVideo.currentIndex = size;
                        playVideo.preparePlayer(activity, size);
                    }
                }
                return unit;
            }
            default: {
                // Receives the video list and starts at the file named in the "Position" argument
                ArrayList arrayList = (ArrayList) argument;
                playVideo.getClass();
                com.google.android.material.datepicker.e_2.q(arrayList, "<set-?>");
                playVideo.mediaList = arrayList;
                playVideo.selectedItems = arrayList;
                BaseBundle arguments = playVideo.getArguments();
                // Position holds a file name, matched against getFileName of each item, and the
                // first match wins. With no match the index ends at -1, which is still stored and
                // passed to preparePlayer. Without arguments or the key, no item is prepared here.
                String string = arguments != null ? arguments.getString("Position") : null;
                if (string != null) {
                    Iterator<HideMediaModel> it = playVideo.mediaList.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(it.next().getFileName(), string)) {
                            break;
                        }
                        index++;
                    }
                    playVideo.currentIndex = index;
                    playVideo.preparePlayer(activity, index);
                }
                // Exactly one item greys out the previous and forward icons, in line with the next
                // and previous branches doing nothing then; an empty or longer list leaves the
                // icons as they are.
                if (playVideo.mediaList.size() == 1) {
                    ImageView imageView = playVideo.ivPrevious;
                    if (imageView == null) {
                        com.google.android.material.datepicker.e_2.T("ivPrevious");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.previous_grey);
                    ImageView imageView2 = playVideo.ivForward;
                    if (imageView2 == null) {
                        com.google.android.material.datepicker.e_2.T("ivForward");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.forward_grey);
                }
                return unit;
            }
        }
    }
}
