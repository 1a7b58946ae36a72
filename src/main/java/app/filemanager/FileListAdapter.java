/*
 * Backs a RecyclerView of files and folders for the file manager, with items as the rows and
 * selectedItems as the checked files. openPath resets both lists, records the path in
 * FileManagerFragment.rootPath, and starts the background load matching
 * FileManagerFragment.pendingQuery after cancelling any earlier one. onBindViewHolder fills each
 * FileItemBinding row, choosing a fixed icon or a Glide thumbnail for files and a folder icon with
 * an entry count for directories, and attaches click handlers that receive the item, this adapter
 * and the binding. showHideButtonListener must be assigned before selectAll or openPath, since
 * both report the selection to it.
 */
package app.filemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;
import app.ads.AppUtils;
import app.ads.FileTypes;
import app.binding.FileItemBinding;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.ArrayList;
import launcher.CoroutineLauncher;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Used while binding folder rows to read the "items" string resource.
     */
    public Context context;
    /**
     * Scope owned by this adapter on Dispatchers.Main; each folder load is launched from it with
     * Dispatchers.IO passed as the context.
     */
    public CoroutineScope scope;
    /**
     * Checked file entries; selectAll never adds directories, and openPath empties it before every
     * load.
     */
    public ArrayList selectedItems;
    /**
     * Most recent folder load; openPath cancels it before replacing it, so at most one job is
     * referenced here.
     */
    public Job loadJob;
    /**
     * Rows in display order; getItemCount and onBindViewHolder read it, and openPath clears it
     * before a load.
     */
    public ArrayList items;
    /**
     * Invoked first in openPath without a null check, so it must be assigned before that call.
     */
    public Function0 onLoadStart;
    public Function0 onLoadFinish;

    public Function1 onSelectionChanged;

    /**
     * Receives selectedItems after every selectAll and openPath; a null value makes either method
     * throw, skipping selectAll's refresh and openPath's load.
     */
    public ListCallback showHideButtonListener;

    // Built for the file manager screen with the application context; the folder loads run in its own scope.
    public FileListAdapter(Context context) {
        this.context = context;
        // The scope's own context stays on the main dispatcher; the loads launched below pass
        // Dispatchers.IO instead.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.Main);
        this.selectedItems = new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * Rebuilds the selection from scratch, so repeated calls never add duplicates: with checkAll
     * true every file row is checked and collected in list order, with false every file row is
     * unchecked and the selection stays empty. Directory rows keep their checked flag either way;
     * for example two folders and three files with checkAll true leave three entries in
     * selectedItems.
     */
    public final void selectAll(boolean checkAll) {
        selectedItems.clear();
        if (checkAll) {
            int size = items.size();

            for (int i = 0; i < size; ++i) {
                if (!((HideMediaModel) items.get(i)).isDirectory()) {
                    ((HideMediaModel) items.get(i)).setChecked(true);
                    selectedItems.add(items.get(i));
                }
            }
        } else {
            int size = items.size();

            for (int i = 0; i < size; ++i) {
                if (!((HideMediaModel) items.get(i)).isDirectory()) {
                    ((HideMediaModel) items.get(i)).setChecked(false);
                }
            }
        }

        ListCallback inst = this.showHideButtonListener;
        if (inst == null) {
            e_2.T("showHideButtonInterface");
            throw null;
        } else {
            // The listener sees the new selection before notifyDataSetChanged rebinds every
            // checkbox from the items' checked flags.
            inst.onListReady(selectedItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Order matters: onLoadStart runs, rootPath is set, onPathOpened runs, then the old rows and
     * selection are cleared and the view refreshed before the listener gets the empty selection,
     * and only then does a load start. The File is built from path without checking that it
     * exists.
     */
    public final void openPath(String path, Function0 onPathOpened) {
        e_2.q(path, "path");
        e_2.q(onPathOpened, "pathOpened");
        this.onLoadStart.invoke();
        File file = new File(path);
        // Stored in a static field shared with FileManagerFragment, and already set when
        // onPathOpened runs.
        FileManagerFragment.rootPath = path;
        onPathOpened.invoke();
        // Emptying both lists before the load means no rows from the previous folder stay on
        // screen while the new one is scanned.
        items.clear();
        selectedItems.clear();
        notifyDataSetChanged();
        ListCallback inst = this.showHideButtonListener;
        if (inst == null) {
            e_2.T("showHideButtonInterface");
            throw null;
        } else {
            inst.onListReady(selectedItems);
            // A String switch compares with equals: a null pendingQuery throws
            // NullPointerException, and a value matching no case starts no load, leaving the list
            // empty.
            switch (FileManagerFragment.pendingQuery) {
                case "All":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            // Cancelling before reassigning keeps a load for an earlier path from
                            // being left running with nothing referencing it.
                            job.cancel(null);
                        }

                        // Every case passes the same File and this adapter to its task and differs
                        // only in the task class; "All" uses LoadFolderContentsFirst.
                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, new LoadFolderContentsFirst(file, this, null), 2);
                    }
                    break;
                case "Photos":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, new ScanFolderMediaCoroutine(file, this, null), 2);
                    }
                    break;
                case "Videos":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, new ScanFolderFilteredCoroutine(file, this, null), 2);
                    }
                    break;
                case "Audios":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        LoadFolderContentsThird task = new LoadFolderContentsThird(file, this, null);
                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, task, 2);
                    }
                    break;
                case "APK":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        LoadFolderContentsSecond task = new LoadFolderContentsSecond(file, this, null);
                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, task, 2);
                    }
                    break;
                case "Documents":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        LoadFolderContentsFourth task = new LoadFolderContentsFourth(file, this, null);
                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, task, 2);
                    }
                    break;
                case "Other":
                    {
                        Job job = this.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        // "Other" is the last case, so no break is needed after it.
                        this.loadJob = CoroutineLauncher.launch(this.scope, Dispatchers.IO, new ScanFolderCoroutine(file, this, null), 2);
                    }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads items directly, so the count is 0 right after openPath until rows are added.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaItemViewHolder holder = (MediaItemViewHolder) viewHolder;
        e_2.q(holder, "holder");
        // Reads the row at the holder's current adapter position rather than the position
        // parameter.
        Object entry = this.items.get(holder.getAdapterPosition());
        e_2.p(entry, "get(...)");
        HideMediaModel item = (HideMediaModel) entry;
        FileItemBinding binding;
        FileListAdapter adapter;
        String[] videoExtensions;
        boolean isVideo;
        Integer iconRes;
        TextView itemsText;
        // Both branches assign binding and adapter, which the shared code after this if needs.
        if (!item.isDirectory()) {
            binding = holder.binding;
            adapter = holder.adapter;
            itemsText = binding.itemsText;
            itemsText.setText(item.getFileSize());
            AppCompatCheckBox checkBox = binding.checkBox;
            e_2.p(checkBox, "checkBox");
            AppUtils.showView(checkBox);
            videoExtensions = FileTypes.videoExtensions;
            // The value of getFileMimeType is compared against FileTypes.videoExtensions by exact
            // equality.
            isVideo = ArraysKt.contains(videoExtensions, item.getFileMimeType());
            TextView durationText = binding.durationText;
            // Duration text is shown only for video rows and hidden otherwise, so a recycled row
            // never keeps an earlier video's duration.
            if (isVideo) {
                e_2.p(durationText, "tvDuration");
                AppUtils.showView(durationText);
                durationText.setText(item.getFileDuration());
            } else {
                e_2.p(durationText, "tvDuration");
                AppUtils.hideView(durationText);
            }

            boolean isApk;
            iconRes = null;
            // The first matching test wins. The pdf, ppt, xls and doc tests match substrings, so
            // "xlsx" gets the xls icon and "docx" the doc icon, while the audio, archive, txt and
            // apk tests need an exact match.
            if (StringUtils.contains(item.getFileMimeType(), "pdf")) {
                iconRes = R.drawable.pdf;
            } else if (StringUtils.contains(item.getFileMimeType(), "ppt")) {
                iconRes = R.drawable.ppt;
            } else if (StringUtils.contains(item.getFileMimeType(), "xls")) {
                iconRes = R.drawable.xls;
            } else if (ArraysKt.contains(FileTypes.audioExtensions, item.getFileMimeType())) {
                iconRes = R.drawable.audio;
            } else if (StringUtils.contains(item.getFileMimeType(), "doc")) {
                iconRes = R.drawable.doc;
            } else if (c_2.P(new String[]{"zip", "rar", "7z"}).contains(item.getFileMimeType())) {
                iconRes = R.drawable.zip;
            } else if (Intrinsics.areEqual(item.getFileMimeType(), "txt")) {
                iconRes = R.drawable.other_file;
            } else {
                isApk = c_2.P(new String[]{"aab", "apk"}).contains(item.getFileMimeType());
                if (isApk) {
                    iconRes = R.drawable.apk_placeholder_bg;
                }
            }

            View imageFrame = binding.thumbnailFrame;
            ShapeableImageView thumbnail = binding.thumbnail;
            if (iconRes == null) {
                // No fixed icon: load a thumbnail of the file itself
                if (ArraysKt.contains(videoExtensions, item.getFileMimeType())) {
                    // Video and image rows get the selected_icon_bg frame while all other rows
                    // clear it, which also resets a frame left by a recycled row.
                    imageFrame.setBackgroundResource(R.drawable.selected_icon_bg);
                    Glide.with(thumbnail)
                            .load(item.getFilePath())
                            .placeholder(R.drawable.video_placeholder)
                            .error(R.drawable.video_placeholder)
                            .into(thumbnail);
                } else if (ArraysKt.contains(FileTypes.imageExtensions, item.getFileMimeType())) {
                    imageFrame.setBackgroundResource(R.drawable.selected_icon_bg);
                    Glide.with(thumbnail)
                            .load(item.getFilePath())
                            .placeholder(R.drawable.image_placeholder_webp)
                            .error(R.drawable.image_placeholder_webp)
                            .into(thumbnail);
                } else {
                    imageFrame.setBackground(null);
                    Glide.with(thumbnail)
                            .load(item.getFilePath())
                            .placeholder(R.drawable.other_file)
                            .error(R.drawable.other_file)
                            .into(thumbnail);
                }
            } else {
                imageFrame.setBackground(null);
                // Glide loads the drawable resource id itself, with other_file shown while loading
                // or on failure.
                Glide.with(thumbnail)
                        .load(iconRes)
                        .placeholder(R.drawable.other_file)
                        .error(R.drawable.other_file)
                        .into(thumbnail);
            }
        } else {
            binding = holder.binding;
            adapter = holder.adapter;
            binding.thumbnailFrame.setBackground(null);
            AppCompatTextView durationText = binding.durationText;
            e_2.p(durationText, "tvDuration");
            AppUtils.hideView(durationText);
            AppCompatCheckBox checkBox = binding.checkBox;
            e_2.p(checkBox, "checkBox");
            AppUtils.hideView(checkBox);
            TextView textView = binding.itemsText;
            e_2.p(textView, "tvItems");
            AppUtils.showView(textView);
            // Clearing the Glide request first stops a thumbnail still loading for the view's
            // previous file from replacing the folder icon set next.
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.drawable.ic_baseline_folder_24);
            itemsText = binding.itemsText;
            // The text is the count, a space and the items string, so a count of 5 gives "5 "
            // followed by that string.
            StringBuilder sb = (new StringBuilder()).append(item.getCount()).append(" ");
            String s = adapter.context.getResources().getString(R.string.items);
            sb = sb.append(s);
            itemsText.setText(sb.toString());
        }

        binding.nameText.setText(item.getFileName());
        // A new listener is attached on every bind because the view is reused for other items.
        View.OnClickListener listener = new MediaItemClickListener(item, adapter, binding);
        binding.root.setOnClickListener(listener);
        boolean isChecked = item.isChecked();
        AppCompatCheckBox checkBox = binding.checkBox;
        // The checked state is restored from the model on each bind, and the background is then
        // chosen from that state.
        checkBox.setChecked(isChecked);
        if (checkBox.isChecked()) {
            checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
        } else {
            checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
        }

        // Uses the other MediaItemClickListener constructor, with the binding as the first
        // argument.
        checkBox.setOnClickListener(new MediaItemClickListener(binding, adapter, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e_2.q(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The holder keeps this adapter, which onBindViewHolder uses for its context.
        FileItemBinding binding = FileItemBinding.inflate(inflater, parent);
        return new MediaItemViewHolder(this, binding);
    }


}
