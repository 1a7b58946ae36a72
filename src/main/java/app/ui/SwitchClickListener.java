/*
 * A single View.OnClickListener class serves many screens. The kind given at construction picks a
 * branch, and the two Object slots are cast to the types that branch expects, so the caller must
 * pair each kind with matching objects or the cast throws ClassCastException on click. Branches
 * cover single selection in a language list, click throttling, passing album names or positions
 * from media adapters to their listener, choosing a wallpaper source, and deleting the last digit
 * of a lock-screen passcode. No branch keeps state in this object; kind 1 shares a static
 * last-click time through AppUtils, and the last branch edits the overlay's passcode.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.LanguageModel;
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.album.AlbumModel;
import app.audio2.VideoGridHolder;
import app.binding.LockScreenBinding;
import app.documents.AlbumViewHolder;
import app.filemanager.HideNotificationsAdapter;
import app.gallery.ItemViewHolder2;
import app.gallery.MediaAdapter2;
import app.drarevia.VideoViewHolder;
import app.lockscreen.LockScreenOverlay;
// The wallpaper list adapter keeps its listener, the WallpaperAndStyle screen, in its context field.
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import photos.actions.PhotoAlbumViewHolder;
import photos.actions.SelectedMediaViewHolder;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Branch selector; 0 to 8 have their own branches, and any other value is treated as the
     * lock-screen backspace.
     */
    public final int kind;
    /**
     * Untyped payloads whose meaning depends on kind; for example, kind 0 expects the adapter in
     * first and the tapped row's model in second.
     */
    public final Object first,second;
    public SwitchClickListener(int kind, Object first,Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LanguageAdapter mutiTypeAdapter = (LanguageAdapter) this.first;
                LanguageModel model = (LanguageModel) this.second;


                // Every row is cleared before the tapped one is selected, so only the tapped model
                // stays selected. A full notifyDataSetChanged is used because any row may have
                // changed.
                int size = mutiTypeAdapter.items.size();
                for (int j = 0; j < size; j++) {
                    ((LanguageModel) mutiTypeAdapter.items.get(j)).setSelected(false);
                }
                model.setSelected(true);
                // After redrawing, the adapter's selection callback receives the position, name
                // and code of the chosen language.
                mutiTypeAdapter.notifyDataSetChanged();
                ((Function3) mutiTypeAdapter.selection).invoke(Integer.valueOf(model.getLanguagePosition()), model.getLanguageName(), model.getLanguageCode());
                return;
            }

            case 1: {
                Function1 function1 = (Function1) this.first;
    View view2 = (View) this.second;
    boolean debugEnabled = AppUtils.debugEnabled;

          // AppUtils.lastClickTime is static, so the 500 ms window is shared with any other code
          // that updates it, not only this view. Example: with the last accepted click at 10000
          // ms, a click at 10400 ms gives 400, which is not above 500, so it is dropped; a click
          // at 10501 ms runs. A gap of exactly 500 is still dropped.
          ClickActionDispatcher dispatcher = new ClickActionDispatcher(3, function1, view2);
          // ignore clicks that follow the previous one within 500 ms
          if (SystemClock.elapsedRealtime() - AppUtils.lastClickTime > 500) {
              AppUtils.lastClickTime = SystemClock.elapsedRealtime();
              dispatcher.invoke();
          }
     return;
            }

            case 2: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                AlbumModel model = (AlbumModel) this.second;
                int i5 = ItemViewHolder2.defaultViewType;

                // Kinds 2 to 5 and 7 behave the same: the adapter's listener receives the album
                // name of the model captured when this listener was created.
                this$0.getListener().invoke(model.albumName);
                         return;

            }

            case 3: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                AlbumModel model = (AlbumModel) this.second;
                int i5 = VideoGridHolder.DEFAULT_VIEW_TYPE;

                this$0.getListener().invoke(model.albumName);
                         return;

            }

            case 4: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                AlbumModel model = (AlbumModel) this.second;
                int i6 = AlbumViewHolder.VIEW_TYPE;

                this$0.getListener().invoke(model.albumName);
                         return;

            }

            case 5: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                AlbumModel model = (AlbumModel) this.second;
                int i7 = PhotoAlbumViewHolder.VIEW_TYPE;

                this$0.getListener().invoke(model.albumName);
                         return;

            }

            case 6: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                SelectedMediaViewHolder holder = (SelectedMediaViewHolder) this.second;
                int i7 = SelectedMediaViewHolder.defaultViewType;

                                                                // The position is read at click time rather than
                                                                // bind time, so it follows moves in the list. It can
                                                                // be RecyclerView.NO_POSITION (-1) if the holder has
                                                                // no current position.
                                                                this$0.getListener().invoke(Integer.valueOf(holder.getAdapterPosition()));
                         return;

            }

            case 7: {
                MediaAdapter2 this$0 = (MediaAdapter2) this.first;
                AlbumModel model = (AlbumModel) this.second;
                int i8 = VideoViewHolder.defaultViewType;

                this$0.getListener().invoke(model.albumName);
                         return;

            }

            case 8: {
                HideNotificationsAdapter this$0 = (HideNotificationsAdapter) this.first;
                AppsBucket currentItem = (AppsBucket) this.second;
         // The adapter's context field holds the listener screen; a null field ends in a throw
         // before any wallpaper work.
         Object listener = this$0.context;
                          if (listener == null) {
                              e_2.T("listener");
                              throw null;
                          }
                            String packageName = currentItem.getPackageName();
                            WallpaperAndStyle wallpaperAndStyle = (WallpaperAndStyle) listener;


      // Set before the branch, so both picking an image and launching a wallpaper app mark the
      // wallpaper as custom.
      wallpaperAndStyle.getViewModel().isCustomWallpaper=true;
if(Intrinsics.areEqual(packageName, "Pick Image")){


            NavController navController = NavHostFragment.findNavController(wallpaperAndStyle);
            NavDestination current = navController.getCurrentDestination();
                // Navigating only from the wallpaperAndStyle destination keeps a quick second tap,
                // made after the first navigation, from running an action the new destination does
                // not define. NavController would reject such an action with an exception.
                if (current != null && current.getId() == R.id.wallpaperAndStyle)
                {

                    navController
                            .navigate(R.id.action_wallpaperAndStyle_to_customWallpaperFragment, null);
                }
}else{
                            try {
                                // setPackage limits the SET_WALLPAPER intent to the chosen app, so
                                // the system does not offer a chooser of other wallpaper apps.
                                Intent intent = new Intent("android.intent.action.SET_WALLPAPER").setPackage(packageName);
                                e_2.p(intent, "setPackage(...)");
                                wallpaperAndStyle.startActivity(intent);
                            } catch (SecurityException unused) {
                                Context context = wallpaperAndStyle.getContext();
                                if (context != null) {
                                    String string = wallpaperAndStyle.getString(R.string.permission_denied);
                                    e_2.p(string, "getString(...)");
                                    boolean debugEnabled = AppUtils.debugEnabled;
                                    Toast.makeText(context, string, 0).show();
                                }
                            }
                        }


               return;
            }



            default:

                final LockScreenBinding this$0 = (LockScreenBinding) this.first;
                LockScreenOverlay this$02 = (LockScreenOverlay) this.second;
                ArrayList arrayList = LockScreenOverlay.openedLockScreens;
                e_2.q(this$0, "$this_apply");
                e_2.q(this$02, "this$0");
                View tvKeyError = this$0.tvKeyError;
                e_2.p(tvKeyError, "tvKeyError");
                // 0 is View.VISIBLE; a visible key error is hidden as soon as the user presses
                // delete.
                if (tvKeyError.getVisibility() == 0) {
                    AppUtils.makeInvisible(tvKeyError);
                }
                // An empty passcode is left as is, and the dots are not touched.
                if (this$02.enteredPasscode.length() > 0) {
                    this$02.enteredPasscode = AppUtils.dropLastChar(this$02.enteredPasscode, this$02.enteredPasscode);
                    // The remaining length decides how many dots show as selected. For example, a
                    // length of 2 fills dots 1 and 2 and clears 3 and 4; a length of 4 or more
                    // falls to default and leaves the dots unchanged.
                    switch (this$02.enteredPasscode.length()) {
                        case 0:
                            this$0.dot1.setBackgroundResource(R.drawable.unselected);
                            this$0.dot2.setBackgroundResource(R.drawable.unselected);
                            this$0.dot3.setBackgroundResource(R.drawable.unselected);
                            this$0.dot4.setBackgroundResource(R.drawable.unselected);
                            return;
                        case 1:
                            this$0.dot1.setBackgroundResource(R.drawable.selected);
                            this$0.dot2.setBackgroundResource(R.drawable.unselected);
                            this$0.dot3.setBackgroundResource(R.drawable.unselected);
                            this$0.dot4.setBackgroundResource(R.drawable.unselected);
                            return;
                        case 2:
                            this$0.dot1.setBackgroundResource(R.drawable.selected);
                            this$0.dot2.setBackgroundResource(R.drawable.selected);
                            this$0.dot3.setBackgroundResource(R.drawable.unselected);
                            this$0.dot4.setBackgroundResource(R.drawable.unselected);
                            return;
                        case 3:
                            this$0.dot1.setBackgroundResource(R.drawable.selected);
                            this$0.dot2.setBackgroundResource(R.drawable.selected);
                            this$0.dot3.setBackgroundResource(R.drawable.selected);
                            this$0.dot4.setBackgroundResource(R.drawable.unselected);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
