/*
 * Backs a RecyclerView in one of three layouts, chosen once by the constructor: calculator history
 * rows, a language list, or an app picker with selection marks. The final mode field drives a
 * switch in every adapter callback. Because of that, onCreateViewHolder, onBindViewHolder and
 * getItemCount agree on the row type and on the item class expected in items. The caller fills
 * rows through setItems, which swaps the backing list and triggers a full rebind. The selection
 * field changes meaning with the mode: a result handler, a dialog handler, or the list of selected
 * package names.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.LanguageModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import app.ads.AppUtils;
import app.binding.GalleryItemBinding;
import app.binding.SwitchableBinding;
import app.binding.TextRowBinding;
import app.filemanager.SelectionClickListener;
import app.ui.adapters.ItemBindingHolder;
import app.model.AppItem;
import androidx.core.content.ContextCompat;
import helpers.ActivityFinisher;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter, so holders arrive untyped. Each bind branch casts its holder to the
 * class that its own onCreateViewHolder branch returns.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    // 0: calculator history, 1: languages, 2: app picker
    public final int mode;
    /**
     * Untyped backing list. Each mode casts its elements to its own model class on bind, so a list
     * of the wrong class fails with ClassCastException at bind time, not when it is set.
     */
    public ArrayList items;
    /**
     * Holds the FragmentResultHandler in mode 0 and the SelectionDialogHandler in mode 1. In mode
     * 2 it holds an ArrayList of package names that the bind step reads to draw each row's
     * selected mark.
     */
    public final Object selection;
    /**
     * Set only by the mode 0 and mode 1 constructors; stays null in mode 2.
     */
    public Object context;

    /**
     * App picker mode: starts with an empty item list and an empty selection list, and keeps no
     * context.
     */
    public LanguageAdapter() {
        this.mode = 2;
        this.items = new ArrayList();
        this.selection = new ArrayList();
    }

    /**
     * History mode: the handler is kept in selection, and the list stays empty until setItems is
     * called.
     */
    public LanguageAdapter(Context context, FragmentResultHandler fragmentResultHandler) {
        this.mode = 0;
        DialogUtils.checkNotNullParameter(context, "context");
        this.context = context;
        this.selection = fragmentResultHandler;
        this.items = new ArrayList();
    }

    /**
     * Language mode: same as the history constructor but takes an Activity and a dialog handler.
     */
    public LanguageAdapter(Activity activity, SelectionDialogHandler selectionDialogHandler) {
        this.mode = 1;
        DialogUtils.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.selection = selectionDialogHandler;
        this.items = new ArrayList();
    }

    /**
     * Both branches do the same work. The given list becomes the backing list itself, not a copy,
     * so later changes the caller makes to it show up on the next bind. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.mode) {
            case 0:
                DialogUtils.checkNotNullParameter(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            default:
                DialogUtils.checkNotNullParameter(arrayList, "arrayList");
                this.items = arrayList;
                notifyDataSetChanged();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Every mode reports the size of the current list, so an empty list shows no rows.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The item is read through the holder's adapter position rather than the position
        // argument, then cast to the model class for this mode.
        switch (this.mode) {
            case 0:
                ThemeViewHolder2 themeViewHolder2 = (ThemeViewHolder2) viewHolder;
                DialogUtils.checkNotNullParameter(themeViewHolder2, "holder");
                Object obj = this.items.get(themeViewHolder2.getAdapterPosition());
                DialogUtils.checkNotNullExpressionValue(obj, "get(...)");
                CalculatorModel calculatorModel = (CalculatorModel) obj;
                SwitchableBinding switchableBinding = themeViewHolder2.binding;
                ((AppCompatTextView) switchableBinding.payload).setText(calculatorModel.getQuery());
                ((AppCompatTextView) switchableBinding.view).setText(calculatorModel.getResult());
                // Tapping anywhere on the row root hands the bound CalculatorModel, with code 3
                // and the holder's host, to FragmentActionHandler.
                ConstraintLayout constraintLayout = switchableBinding.asConstraintLayout();
                DialogUtils.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                AppUtils.setOnClickAction(constraintLayout, new FragmentActionHandler(3, themeViewHolder2.host, calculatorModel));
                return;
            case 1:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
                DialogUtils.checkNotNullParameter(themeViewHolder, "holder");
                Object obj2 = this.items.get(themeViewHolder.getAdapterPosition());
                DialogUtils.checkNotNullExpressionValue(obj2, "get(...)");
                LanguageModel languageModel = (LanguageModel) obj2;
                TextRowBinding textRowBinding = themeViewHolder.binding;
                ((AppCompatTextView) textRowBinding.textView).setText(languageModel.getLanguageName());
                // Rows are recycled, so both branches set both the check icon and the background.
                // Dropping the else branch would leave a stale highlight on a row reused for an
                // unselected language.
                if (languageModel.isSelected()) {
                    ImageView imageView = (ImageView) textRowBinding.primaryView;
                    DialogUtils.checkNotNullExpressionValue(imageView, "ivInfo");
                    AppUtils.showView(imageView);
                    ((RelativeLayout) textRowBinding.secondaryView).setBackgroundResource(R.drawable.lang_shape);
                } else {
                    ImageView imageView2 = (ImageView) textRowBinding.primaryView;
                    DialogUtils.checkNotNullExpressionValue(imageView2, "ivInfo");
                    AppUtils.makeInvisible(imageView2);
                    ((RelativeLayout) textRowBinding.secondaryView).setBackground(null);
                }
                // The click listener is replaced on every bind, so it always carries the language
                // shown in this row.
                textRowBinding.getConstraintLayout().setOnClickListener(new SwitchClickListener(0, themeViewHolder.adapter, languageModel));
                return;
            default:
                ItemBindingHolder itemBindingHolder = (ItemBindingHolder) viewHolder;
                DialogUtils.checkNotNullParameter(itemBindingHolder, "holder");
                Object obj3 = this.items.get(itemBindingHolder.getAdapterPosition());
                DialogUtils.checkNotNullExpressionValue(obj3, "get(...)");
                AppItem appItem = (AppItem) obj3;
                // Any exception thrown while binding is caught, and the row is left as far as it
                // got.
                try {
                    Drawable drawable = appItem.icon;
                    GalleryItemBinding galleryItemBinding = itemBindingHolder.binding;
                    try {
                        // With no drawable, the icon view shows the placeholder.
                        if (drawable != null) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) galleryItemBinding.ivImage;
                            if (appCompatImageView != null) {
                                AppUtils.showView(appCompatImageView);
                                // Glide shows apk_placeholder_bg while the icon loads and again if
                                // the load fails.
                                Glide.with(appCompatImageView).load(drawable).placeholder(R.drawable.apk_placeholder_bg).error(R.drawable.apk_placeholder_bg).into(appCompatImageView);
                                appCompatImageView.setBackground(ContextCompat.getDrawable(appCompatImageView.getContext(), R.drawable.app_icon_bg));
                            }
                        } else {
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) galleryItemBinding.ivImage;
                            if (appCompatImageView3 != null) {
                                // Clearing Glide's request for this view cancels any load still
                                // pending from an earlier item. Without it, that load could later
                                // replace the placeholder on a recycled row.
                                Glide.with(appCompatImageView3).clear(appCompatImageView3);
                                appCompatImageView3.setImageResource(R.drawable.apk_placeholder_bg);
                            }
                        }
                        String str = appItem.packageName;
                        ((ImageView) galleryItemBinding.checkBox).setImageResource(((ArrayList) this.selection).contains(str) ? R.drawable.iv_selected : R.drawable.iv_unselected);
                        TextView textView = (TextView) galleryItemBinding.rlImage;
                        if (textView != null) {
                            textView.setText(appItem.appName);
                        }
                        // The listener receives code 27, this adapter, the bound item and the
                        // holder.
                        galleryItemBinding.getConstraintLayout().setOnClickListener(new SelectionClickListener(27, this, appItem, itemBindingHolder));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } catch (Exception unused2) {
                    return;
                }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each mode inflates its own layout and builds the matching binding and holder. The holder
        // class returned here must be the one that onBindViewHolder casts to for the same mode.
        switch (this.mode) {
            case 0:
                DialogUtils.checkNotNullParameter(viewGroup, "parent");
                View inflate = ActivityFinisher.inflate(viewGroup, R.layout.item_calculator, viewGroup, false);
                // i3 is moved to each id just before that view is looked up, so the exception
                // below names the first required view that is missing. For example, if tvQuery is
                // found but tvResult is not, i3 equals R.id.tvResult and the message reports that
                // resource name.
                int i3 = R.id.tvQuery;
                AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvQuery, inflate);
                if (appCompatTextView != null) {
                    i3 = R.id.tvResult;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvResult, inflate);
                    if (appCompatTextView2 != null) {
                        return new ThemeViewHolder2(this, new SwitchableBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, 2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 1:
                DialogUtils.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = ActivityFinisher.inflate(viewGroup, R.layout.item_language, viewGroup, false);
                // Same pattern, checking ivInfo, then rlLanguage, then tvLanguage.
                int i4 = R.id.ivInfo;
                ImageView imageView = (ImageView) c_2.z(R.id.ivInfo, inflate2);
                if (imageView != null) {
                    i4 = R.id.rlLanguage;
                    RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rlLanguage, inflate2);
                    if (relativeLayout != null) {
                        i4 = R.id.tvLanguage;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(R.id.tvLanguage, inflate2);
                        if (appCompatTextView3 != null) {
                            return new ThemeViewHolder(this, new TextRowBinding((ConstraintLayout) inflate2, imageView, relativeLayout, appCompatTextView3, 5));
                        }
                    }
                }
                // Reached only when one of the three lookups above comes back null, so the ids
                // checked here must stay in step with item_language.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
            default:
                DialogUtils.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row itself. The parent is
                // still passed so the row's layout params are resolved against it.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_app_item, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate3;
                // i5 follows the same rule as i3: it always holds the id of the view being looked
                // up, for the error message.
                int i5 = R.id.iv_hide_app;
                ImageView imageView2 = (ImageView) c_2.z(R.id.iv_hide_app, inflate3);
                if (imageView2 != null) {
                    i5 = R.id.iv_icon_app;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.z(R.id.iv_icon_app, inflate3);
                    if (appCompatImageView2 != null) {
                        i5 = R.id.tv_title_app;
                        TextView textView2 = (TextView) c_2.z(R.id.tv_title_app, inflate3);
                        if (textView2 != null) {
                            // Unlike the other two modes, this holder is built from the binding
                            // alone, with no adapter reference.
                            return new ItemBindingHolder(new GalleryItemBinding(constraintLayout, imageView2, appCompatImageView2, constraintLayout, textView2, 0));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i5)));
        }
    }
}
