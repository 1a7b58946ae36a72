/*
 * Two-argument callback that loaders invoke with their results, routing them to one of several
 * fragments. caseIndex, fixed at construction, decides what target and arg are cast to and which
 * handler runs. Cases 0 to 6 take the loaded list as the first argument and pass it, with a
 * binding or album name, to a handler run through AppUtils.runIfActivityAlive. Any other index
 * treats the arguments as a dialog and a counter view for the notes screen. ApkLoadTask builds
 * case 0 with its binding, AlbumLoadTask builds case 1 with the album name, and invoke always
 * returns Unit.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.actions.ViewActionHandler;
import app.audioplayer.ViewUpdateCallback;
import app.di.BaseFragment;
import kotlin.Unit;
import app.binding.AllApkBinding;
import app.binding.AudiosBinding;
import app.binding.DocumentsBinding;
import app.binding.VideosBinding;
import kotlin.jvm.functions.Function2;
import app.ui.ClickActionHandler;
import helpers.ActivityFinisher;
import app.ads.AppUtils;

// Hands loaded lists (or the notes dialog) back to the fragment selected by caseIndex.
public final class ResultCallback implements Function2 {
    /**
     * 0 and 1 serve the APK fragment, 2 and 3 audios, 4 documents, 5 and 6 videos, and anything
     * else notes.
     */
    public final int caseIndex;
    public final BaseFragment target;
    /**
     * A view binding for cases 0, 2, 4 and 5, an album name for 1, 3 and 6, and the selected notes
     * list otherwise.
     */
    public final Object arg;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        int i = this.caseIndex;
        Object arg = this.arg;
        BaseFragment target = this.target;
        switch (i) {
            case 0:
                AllApkFragment allApkFragment = (AllApkFragment) target;
                AllApkBinding binding2 = (AllApkBinding) arg;
                ArrayList list = (ArrayList) obj;
                ArrayList arrayList2 = (ArrayList) obj2;

                // The number given to ClickActionHandler picks its action; the order of the other
                // arguments differs between binding cases and album-name cases.
                AppUtils.runIfActivityAlive(allApkFragment, new ClickActionHandler(16, binding2, allApkFragment, list));
                break;

            case 1:
                AllApkFragment allApkFragment1 = (AllApkFragment) target;
                String albumName = (String) arg;
                ArrayList arrayList = (ArrayList) obj;
                ArrayList arrayList3 = (ArrayList) obj2;

                AppUtils.runIfActivityAlive(allApkFragment1, new ClickActionHandler(18, allApkFragment1, arrayList ,albumName));
                break;

            case 2:
                AudiosFragment audiosFragment = (AudiosFragment) target;
                AudiosBinding binding1 = (AudiosBinding) arg;
                ArrayList list1 = (ArrayList) obj;
                ArrayList arrayList1 = (ArrayList) obj2;
                AppUtils.runIfActivityAlive(audiosFragment, new ClickActionHandler(22, binding1, audiosFragment, list1));
                break;
            case 3:
                AudiosFragment audiosFragment1 = (AudiosFragment) target;
                String albumName1 = (String) arg;
                ArrayList arrayList4 = (ArrayList) obj;
                ArrayList arrayList5 = (ArrayList) obj2;

                AppUtils.runIfActivityAlive(audiosFragment1, new ClickActionHandler(24, audiosFragment1, arrayList4, albumName1));
                break;
            case 4:
                DocumentsFragment documentsFragment = (DocumentsFragment) target;
                DocumentsBinding binding = (DocumentsBinding) arg;
                ArrayList list2 = (ArrayList) obj;
                ArrayList arrayList6 = (ArrayList) obj2;
                // Only this case forwards both loaded lists, and it uses ViewUpdateCallback
                // instead of a ClickActionHandler.
                AppUtils.runIfActivityAlive(documentsFragment, new ViewUpdateCallback(documentsFragment, binding, list2, arrayList6, 1));
                break;
            case 5:
                VideosFragment videosFragment = (VideosFragment) target;
                VideosBinding binding3 = (VideosBinding) arg;
                ArrayList list3 = (ArrayList) obj;
                ArrayList arrayList7 = (ArrayList) obj2;
                AppUtils.runIfActivityAlive(videosFragment, new ViewActionHandler(7, binding3, videosFragment, list3));
                break;
            case 6:
                VideosFragment videosFragment1 = (VideosFragment) target;
                String albumName2 = (String) arg;
                ArrayList arrayList8 = (ArrayList) obj;
                ArrayList arrayList9 = (ArrayList) obj2;
                // Videos use ViewActionHandler with the album name last, mirroring cases 1 and 3.
                AppUtils.runIfActivityAlive(videosFragment1, new ViewActionHandler(9, videosFragment1, arrayList8, albumName2));
                break;
            default:
                NotesFragment notesFragment = (NotesFragment) target;
                ArrayList selectedList = (ArrayList) arg;
                Dialog dialog = (Dialog) obj;
                TextView itemCounterTextView = (TextView) obj2;

                // These throw if the dialog, counter view, list or fragment is null, before the
                // fragment is changed.
                Intrinsics.checkNotNullParameter(notesFragment, "this$0");
                Intrinsics.checkNotNullParameter(selectedList, "$selectedList");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(itemCounterTextView, "tvCount");

                // Stored first so the fragment holds the dialog before processSelection starts
                // working with it.
                notesFragment.processingDialog = dialog;
                // The counter starts from zero against the list size, for example prefix 0/ and 3
                // for three selected notes.
                ActivityFinisher.setCountText("0/", selectedList.size(), itemCounterTextView);
                NotesFragment.processSelection(notesFragment, false, selectedList, itemCounterTextView, dialog);
                break;
        }
        return result;
    }


    /**
     * Parameter order is target, arg, index, unlike the field order; a caseIndex that does not
     * match the types of target and arg makes invoke throw ClassCastException.
     */
    public ResultCallback(BaseFragment target, Object arg, int i) {
        this.caseIndex = i;
        this.target = target;
        this.arg = arg;
    }
}
