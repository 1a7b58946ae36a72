/*
 * Bundles an integer kind with two untyped slots, first and second, so one class can play several
 * roles: notes repository (kinds 17 and 18), app-lock repository (kinds 15 and 16), launcher
 * helper (kind 14), and roles set through the generic constructors. Each typed constructor fixes
 * the kind and fills the slots. Each method casts the slots back to the types its role expects, so
 * calling it on a holder of another kind fails at the cast. Notes and lock operations reach DAOs
 * through the data source or lock store in first and convert between models and entities with the
 * mapper in second.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import app.billing.ModelMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import java.util.Objects;
import app.lock.LockStore;
import app.data.NotesDataSource;
import kotlin.Unit;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import kotlin.jvm.functions.Function0;
import app.dialog.DialogDismissListener;
import app.dao.DaoHolder;
import app.util.ValueProvider;

/**
 * Shared holder whose behaviour is selected by {@link #kind}; {@link #first} and
 * {@link #second} hold the objects each kind works on.
 */
public class TaggedHolder {
    /**
     * Final, so a holder keeps one role for its whole life; saveNote branches on it.
     */
    public final int kind;

    public Object first;
    public Object second;

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Expects a kind 14 holder: first must be a Context and second the SharedPreferences passed to
     * the dark-theme check.
     */
    public static void showHowItWorksDialog(TaggedHolder holder) {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) holder.first);
        View view = LayoutInflater.from((Context) holder.first).inflate(R.layout.dialog_how_it_works, null, false);
        // missingId is moved forward before each required lookup, so if a lookup returns null the
        // fall-through below names the view that was missing.
        int missingId = R.id.anim;
        LottieAnimationView animationView = (LottieAnimationView) com.bumptech.glide.c_2.z(R.id.anim, view);
        if (animationView != null) {
            missingId = R.id.btnGotIt;
            Button button = (Button) com.bumptech.glide.c_2.z(R.id.btnGotIt, view);
            if (button != null) {
                missingId = R.id.heading_text;
                if (com.bumptech.glide.c_2.z(R.id.heading_text, view) != null) {
                    RelativeLayout layout = (RelativeLayout) view;
                    // The theme decides which of the two onboarding animations is shown.
                    if (app.ads.AppUtils.isDarkTheme((Context) holder.first, (SharedPreferences) holder.second)) {
                        animationView.setAnimation(R.raw.dark_launcher_onboarding_anim_2);
                    } else {
                        animationView.setAnimation(R.raw.launcher_onboarding_anim_2);
                    }
                    builder.setView(layout);
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(true);
                    animationView.playAnimation();
                    // The button closes the dialog. The dialog is also cancelable, so back or an
                    // outside tap closes it too.
                    app.ads.AppUtils.setOnSafeClickListener(button, new DialogDismissListener(dialog, 0));
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Makes the window behind the inflated layout transparent.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the id
        // into its name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Kind 17 deletes the note, any other kind updates it. */
    public final Object saveNote(NotepadModel note, Continuation continuation) {
        // Follows the Kotlin suspend convention. The COROUTINE_SUSPENDED marker is passed up
        // unchanged when the DAO suspends; otherwise Unit signals completion.
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 17: {
                NotesDataSource dataSource = (NotesDataSource) first;
                // The model is converted to a NotesEntity only to read its row id, which is the
                // delete key.
                int rId = ((NotesEntity) ((ModelMapper) second).onError(note)).getRId();
                Integer noteId = new Integer(rId);
                Object result = dataSource.dao.deleteNotes(noteId, continuation);
                return result == suspended ? result : unit;
            }
            default: {
                // Reached by kind 18 and by any other kind. The name, description, modified date
                // and row id are each read from a freshly converted entity and passed to
                // updateNotes.
                NotesDataSource dataSource = (NotesDataSource) first;
                String notesName = ((NotesEntity) ((ModelMapper) second).onError(note)).getNotesName();
                String notesDescription = ((NotesEntity) ((ModelMapper) second).onError(note)).getNotesDescription();
                long notesModifiedDate = ((NotesEntity) ((ModelMapper) second).onError(note)).getNotesModifiedDate();
                int rId = ((NotesEntity) ((ModelMapper) second).onError(note)).getRId();
                Object result = dataSource.dao.updateNotes(notesName, notesDescription, notesModifiedDate, rId,
                        continuation);
                return result == suspended ? result : unit;
            }
        }
    }

    /**
     * Parameter order is second, then first; the body assigns each to the field of the same name.
     */
    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Produces the delete role (kind 17) for saveNote.
     */
    public TaggedHolder(NotesDataSource first, ModelMapper second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    /**
     * kindMarker is not read; it only tells this overload apart from the kind 17 one, and the
     * holder is always kind 18 (update in saveNote).
     */
    public TaggedHolder(NotesDataSource first, ModelMapper second, int kindMarker) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    /**
     * Launcher helper role used by showHowItWorksDialog and isMyLauncherDefault.
     */
    public TaggedHolder(Context contextWrapper, SharedPreferences preferences) {
        this.kind = 14;
        this.first = contextWrapper;
        this.second = preferences;
    }

    /**
     * kindMarker is ignored; this overload fixes kind 16, while the two-argument form below fixes
     * 15. Both store the same slot types.
     */
    public TaggedHolder(LockStore lockStore, ModelMapper mapper, int kindMarker) {
        this.kind = 16;
        this.first = lockStore;
        this.second = mapper;
    }

    public TaggedHolder(LockStore lockStore, ModelMapper mapper) {
        this.kind = 15;
        this.first = lockStore;
        this.second = mapper;
    }

    /**
     * The calculator history repository: the calculator DAO holder and the row-to-model mapper.
     */
    public TaggedHolder(DaoHolder daoHolder, ValueProvider mapper) {
        // Hard-coded kind 12, with the DAO holder and value provider in the slots.
        this.kind = 12;
        this.first = daoHolder;
        this.second = mapper;
    }

    public TaggedHolder(TextView textView) {
        this.kind = 1;
        // Rejects a null view before storing it. second stays null for this kind.
        Objects.requireNonNull(textView);
        this.first = textView;
    }

    /**
     * Kind 14, the launcher helper: runs the given step (the caller starts the enable-launcher
     * flow in it).
     */
    public final void callBack(Function0<Unit> block) {
        block.invoke();
    }

    /**
     * Kind 14: true when the activity answering the HOME intent is this app's Launcher, that is,
     * the user has made it the default home app.
     */
    public final boolean isMyLauncherDefault() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY.
        ResolveInfo resolveInfo = ((Context) first).getPackageManager().resolveActivity(intent, 65536);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return false;
        }
        // Compares the full class name, so a different activity answering HOME gives false.
        return Launcher.class.getName().equals(resolveInfo.activityInfo.name);
    }

    public final List<com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity> getDatabaseApps() {
        // Valid for kinds 15 and 16, where first holds the LockStore. The list comes straight from
        // the DAO.
        return ((LockStore) this.first).dao.getDatabaseApps();
    }

    public final com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel toExternal(com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity entity) {
        // The mapper's result is cast to AppLockerModel; it is the entity-to-model direction used
        // by the lock role.
        return (com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel) ((ModelMapper) this.second).g(entity);
    }

    public final com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity toInternal(com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel model) {
        // Opposite direction to toExternal: onError's result is cast back to the entity type.
        return (com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity) ((ModelMapper) this.second).onError(model);
    }

    public final Object removeStale(String packageName) throws InterruptedException {
        // runBlocking blocks the calling thread until deleteApps finishes and returns its result,
        // so this must not run where blocking is not allowed, such as the main thread.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((LockStore) this.first).dao.deleteApps(packageName, continuation));
    }
}
