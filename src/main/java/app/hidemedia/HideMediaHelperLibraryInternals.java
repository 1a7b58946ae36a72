package app.hidemedia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import actions.HideFilesJobKt;
import actions.MediaFileHelper;
import android.content.SharedPreferences;
import androidx.customview.widget.DisplayNames;
import androidx.work.WorkManager;
import launcher.CoroutineLauncher;
import camera.OutputFileOptions;
import camera.OutputMetadata;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import content.ContextCompat;
import kotlin.Unit;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.filemanager.CountTextUpdater;
import files.FileExtensions;
import kotlin.jvm.functions.Function0;
import graphics.ColorUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import media.FileTypes;
import media.MediaUtils;
import navigation.ContextLambdas;
import navigation.DeepLinkDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavGraphIterator;
import app.media.HideMediaRepository;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import tasks.TaskStackBuilder;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Library-internal members moved verbatim out of HideMediaHelper: NavDeepLinkBuilder deep-link
 * building, CameraX ImageCapture.OutputFileOptions and AppCompat ResourceManagerInternal tints.
 * They reach private or package-private library members and nothing in the app calls them, so
 * this file stays on build/excluded.txt.
 */
public final class HideMediaHelperLibraryInternals {
    public final OutputFileOptions createRequest() {
        return new OutputFileOptions((File) this.context, (ContentResolver) this.activity, (Uri) this.intent, (ContentValues) this.navController, (OutputStream) this.destinations, (OutputMetadata) this.job);
    }

    /**
     * Needs a graph and at least one destination. It writes the id and argument extras into the
     * stored intent, so a later call overwrites them.
     */
    public final TaskStackBuilder buildDeepLink() {
        if (((NavGraph) this.navController) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        if (!((Collection) (List) this.destinations).isEmpty()) {
            ArrayList destIds = new ArrayList();
            ArrayList arguments = new ArrayList();
            NavDestination node = null;
            Iterator iterator = ((List) this.destinations).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                DeepLinkDestination destination = (DeepLinkDestination) iterator.next();
                int destId = destination.destinationId;
                NavDestination foundNode = findDestination(destId);
                if (foundNode == null) {
                    String displayName = DisplayNames.getDisplayName(destId, (Context) this.context);
                    throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + ((NavGraph) this.navController));
                }
                // Each destination expands to the id path from the previous destination. Its
                // arguments are added once per id, so both extras have the same length.
                for (int id : foundNode.buildDeepLinkIds(node)) {
                    destIds.add(Integer.valueOf(id));
                    arguments.add(destination.arguments);
                }
                node = foundNode;
            }
            int[] destinationIds = CollectionsKt.toIntArray(destIds);
            ((Intent) this.intent).putExtra("android-support-nav:controller:deepLinkIds", destinationIds);
            ((Intent) this.intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
            Context context = (Context) this.context;
            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
            // The copy is taken after the extras are written, so it carries the ids and arguments.
            Intent deepLinkIntent = new Intent((Intent) this.intent);
            ComponentName component = deepLinkIntent.getComponent();
            // An intent without an explicit component is resolved against the package manager. If
            // neither gives a component, no parent stack is added.
            if (component == null) {
                component = deepLinkIntent.resolveActivity(taskStackBuilder.sourceContext.getPackageManager());
            }
            if (component != null) {
                taskStackBuilder.addParentStack(component);
            }
            ArrayList intents = taskStackBuilder.intents;
            intents.add(deepLinkIntent);
            int size = intents.size();
            // Every intent in the stack, parents included, carries the deep-link intent with its
            // extras.
            for (int index = 0; index < size; index++) {
                Intent intent = (Intent) intents.get(index);
                if (intent != null) {
                    intent.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.intent);
                }
            }
            return taskStackBuilder;
        }
        throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
    }

    /**
     * Single ids are checked before the arrays, so an id in both takes the single-id tint. Unknown
     * ids return null.
     */
    public final ColorStateList getTintList(int resId, Context context) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == 2131231003) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList picks the first matching state, so disabled must come before checked
            // and the empty set must be last as the fallback.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor = ThemeUtils.getThemeAttrColorStateList(R.attr.colorSwitchThumbNormal, context);
            // A stateful theme colour supplies its own disabled colour; otherwise a disabled
            // colour is derived from the same attribute.
            if (thumbColor != null && thumbColor.isStateful()) {
                int[] disabledState = ThemeUtils.DISABLED_STATE_SET;
                states[0] = disabledState;
                colors[0] = thumbColor.getColorForState(disabledState, 0);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(R.attr.colorControlActivated, context);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(R.attr.colorSwitchThumbNormal, context);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(R.attr.colorControlActivated, context);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(R.attr.colorSwitchThumbNormal, context);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(ThemeUtils.getThemeAttrColor(R.attr.colorButtonNormal, context), context);
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base of 0 is transparent, so pressed and focused show the highlight alone and the
            // rest state stays transparent.
            return createButtonTint(0, context);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(ThemeUtils.getThemeAttrColor(R.attr.colorAccent, context), context);
        }
        if (resId == 2131230998 || resId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (containsId(resId, (int[]) this.activity)) {
            return ThemeUtils.getThemeAttrColorStateList(R.attr.colorControlNormal, context);
        }
        if (containsId(resId, (int[]) this.destinations)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        }
        if (containsId(resId, (int[]) this.job)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId != R.drawable.abc_seekbar_thumb_material) {
            return null;
        }
        return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
    }

    /**
     * Pressed and focused share one colour, the control highlight composited over the base.
     * Disabled uses the button colour's disabled form.
     */
    public static ColorStateList createButtonTint(int baseColor, Context context) {
        int controlHighlightColor = ThemeUtils.getThemeAttrColor(R.attr.colorControlHighlight, context);
        int disabledColor = ThemeUtils.getDisabledThemeAttrColor(R.attr.colorButtonNormal, context);
        return new ColorStateList(new int[][]{ThemeUtils.DISABLED_STATE_SET, ThemeUtils.PRESSED_STATE_SET, ThemeUtils.FOCUSED_STATE_SET, ThemeUtils.EMPTY_STATE_SET}, new int[]{disabledColor, ColorUtils.compositeColors(controlHighlightColor, baseColor), ColorUtils.compositeColors(controlHighlightColor, baseColor), baseColor});
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        // Mutating first keeps the colour filter from reaching other drawables that share the same
        // constant state.
        Drawable mutateDrawable = drawable.mutate();
        mutateDrawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode == null ? AppCompatDrawableManager.DEFAULT_MODE : mode));
    }

    /**
     * Throws on the first destination not found in the graph, naming it by its display name.
     */
    public final void validateDestinations() {
        for (DeepLinkDestination destination : (List<DeepLinkDestination>) this.destinations) {
            int destId = destination.destinationId;
            if (findDestination(destId) == null) {
                String displayName = DisplayNames.getDisplayName(destId, (Context) this.context);
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + ((NavGraph) this.navController));
            }
        }
    }

}
