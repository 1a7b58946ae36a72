/*
 * Wires up and drives the documents screen's views through one Function1 class, where kind picks
 * the action. Kind 0 receives the host Activity and does the setup: a theme-dependent animation,
 * the adapter and layout manager, a LoadDocumentsCoroutine launch, and click handlers that are new
 * instances of this same class with kinds 1 to 6. Those handlers receive the clicked View and
 * switch toolbars, search state and selection. Any other kind treats its argument as an album name
 * and launches LoadAlbumCoroutine. Search text lives in fragment.searchQuery and the adapter in
 * fragment.documentsAdapter, which the fragment's own filtering also uses.
 */
package app.documents;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.binding.DocumentsBinding;
import app.filemanager.SelectionClickListener;
import app.gallery.MediaAdapter;
import app.gallery.SearchEditorActionListener;
import analytics.Analytics;
import analytics.Analytics;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.ClickActionDispatcher;
import app.ui.ClickActionHandler;
import app.ui.SearchTextWatcher;
import app.notepad.ui.FocusTitleTask;
import app.ui.ResponseCallback;
import app.ads.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dispatchers.MainDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsBindingAction implements Function1 {
   // Selects which of the screen actions below this instance performs.
   public final int kind;
   public final DocumentsBinding binding;
   public final DocumentsFragment fragment;

   /**
    * The two constructors store the same fields and differ only in parameter order; both are used
    * below with different kinds.
    */
   public DocumentsBindingAction(DocumentsFragment fragment, DocumentsBinding binding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.binding = binding;
   }

   public DocumentsBindingAction(DocumentsBinding binding, DocumentsFragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      DocumentsBinding binding = this.binding;
      DocumentsFragment fragment = this.fragment;
      int index;
      switch(this.kind) {
      case 0: {
         // Kind 0 expects the host Activity, the default case a String, and every other kind the
         // clicked View.
         Activity activity = (Activity)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(activity, "activity");
         // Night mode resets the system UI flags and uses the dark cloud animation; day mode asks
         // for a light status bar and uses the light animation.
         boolean nightMode = AppUtils.isNightModeOn(activity);
         LottieAnimationView animationView = binding.animationView;
         if (nightMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            animationView.setAnimation(R.raw.empty_clouds_dark);
         } else {
            AppUtils.applyLightStatusBar(activity);
            animationView.setAnimation(R.raw.empty_clouds);
         }

         Analytics logger = Analytics.logger;
         logger.tag("Calculator");
         logger.log("fo_all_document_screen_show");
         animationView.setScaleType(ImageView.ScaleType.FIT_XY);
         AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
         // The adapter is created before the RecyclerView receives it below and before its
         // selectionListener is set; OpenFileAction kind 0 becomes its open-file callback.
         fragment.documentsAdapter = new MediaAdapter(activity, new OpenFileAction(activity, 0));
         BaseBundle arguments = fragment.getArguments();
         String type;
         if (arguments != null) {
            type = arguments.getString("Type");
         } else {
            type = null;
         }

         // Only a "Category" Type argument changes the navigation target; missing arguments or any
         // other type keep the fragment's existing id.
         if (type != null && Intrinsics.areEqual(type, "Category")) {
            fragment.setNavigationActionId(R.id.action_documents_to_hidden_documents_category);
         }

         // The stored layout defaults to a list; the toggle shows the other mode's icon, so grid
         // mode (3 columns) shows the list icon and list mode the grid icon.
         boolean isGrid = fragment.getDocumentPreferences().getBoolean("IS_DOCUMENT_GRID", false);
         RecyclerView recyclerView = binding.recyclerView;
         ImageView layoutToggle = binding.layoutToggle;
         if (isGrid) {
            layoutToggle.setImageResource(R.drawable.iv_list);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
         } else {
            layoutToggle.setImageResource(R.drawable.iv_grid);
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
         }

         recyclerView.setAdapter(fragment.getDocumentsAdapter());
         // Loading is launched only after the layout manager and adapter are attached to the
         // RecyclerView.
         LoadDocumentsCoroutine loadDocuments = new LoadDocumentsCoroutine(fragment, binding, null);
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcher.dispatcher, loadDocuments, 2);
         ImageView albumIcon = binding.albumIcon;
         e_2.p(albumIcon, "ivAlbum");
         AppUtils.setOnClickAction(albumIcon, new DocumentsDialogAction(fragment, 0));
         AppCompatTextView heading = binding.heading;
         e_2.p(heading, "tvHeading");
         // Each click handler below is a fresh instance of this class, and its kind selects the
         // matching case of invoke.
         AppUtils.setOnClickAction(heading, new DocumentsBindingAction(binding, fragment, 1));
         e_2.p(layoutToggle, "ivLayout");
         AppUtils.setOnClickAction(layoutToggle, new ClickActionHandler(27, activity, binding, fragment));
         ImageView icon = binding.backIcon;
         e_2.p(icon, "ivBack");
         AppUtils.setOnClickAction(icon, new DocumentsBindingAction(binding, fragment, 2));
         icon = binding.searchIcon;
         e_2.p(icon, "ivSearch");
         AppUtils.setOnClickAction(icon, new DocumentsBindingAction(binding, fragment, 3));
         icon = binding.searchBackIcon;
         e_2.p(icon, "ivSearchBack");
         AppUtils.setOnClickAction(icon, new DocumentsBindingAction(binding, fragment, 4));
         AppCompatCheckBox checkBox = binding.checkBox;
         checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
         checkBox.setOnClickListener(new SelectionClickListener(11, binding, fragment, activity));
         icon = binding.cancelIcon;
         e_2.p(icon, "ivCancel");
         AppUtils.setOnClickAction(icon, new DocumentsBindingAction(fragment, binding, 5));
         // The adapter reports selection changes through this ResponseCallback, which also holds
         // the activity and binding.
         fragment.getDocumentsAdapter().selectionListener = new ResponseCallback(4, activity, binding, fragment);
         icon = binding.cancelSearchIcon;
         e_2.p(icon, "ivCancelSearch");
         AppUtils.setOnClickAction(icon, new DocumentsBindingAction(binding, fragment, 6));
         SearchTextWatcher watcher = new SearchTextWatcher(5, fragment, binding);
         binding.searchView.addTextChangedListener(watcher);
         AppUtils.runOnFragmentActivity(fragment, new ClickActionDispatcher(13, binding, fragment));
         break;
      }
      case 1: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         View unselectedToolbar = binding.unselectedToolbar;
         e_2.p(unselectedToolbar, "unselectedToolbar");
         // Visibility 0 is View.VISIBLE, so the dropdown opens only from the normal toolbar and
         // only when the adapter has items.
         if (unselectedToolbar.getVisibility() == 0 && !fragment.getDocumentsAdapter().getItems().isEmpty()) {
            fragment.toggleDropdown();
         }
         break;
      }
      case 2: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         AppCompatTextView heading = binding.heading;
         e_2.p(heading, "tvHeading");
         boolean debugEnabled = AppUtils.debugEnabled;
         // The decision depends on the displayed heading text. Back pops on "All Documents" or
         // when isLoaded is set. Any other heading runs DocumentsLoader and stays on this screen.
         if (Intrinsics.areEqual(heading.getText().toString(), "All Documents")) {
            NavHostFragment.findNavController(fragment).popBackStack();
         } else if (fragment.isLoaded) {
            NavHostFragment.findNavController(fragment).popBackStack();
         } else {
            DocumentsLoader loader = new DocumentsLoader(fragment, null);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcher.dispatcher, loader, 2);
         }
         break;
      }
      case 3: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         EditText searchView = binding.searchView;
         // The query is cleared before the search toolbar replaces the selection toolbar, so each
         // search starts empty.
         searchView.setText("");
         RelativeLayout toolbar = binding.selectedToolbar;
         e_2.p(toolbar, "selectedToolbar");
         AppUtils.hideView(toolbar);
         toolbar = binding.searchToolBar;
         e_2.p(toolbar, "searchToolBar");
         AppUtils.showView(toolbar);
         searchView.requestFocus();
         // Focus is requested at once and again through FocusTitleTask on the main dispatcher.
         FocusTitleTask focusSearch = new FocusTitleTask(searchView, null);
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcher.dispatcher, focusSearch, 2);
         // Presses of the keyboard's action key in the field are handled by
         // SearchEditorActionListener kind 2.
         searchView.setOnEditorActionListener(new SearchEditorActionListener(fragment, searchView, 2));
         break;
      }
      case 4: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         EditText searchView = binding.searchView;
         e_2.p(searchView, "searchView");
         // Leaving search hides the keyboard and both the search and selection toolbars, so only
         // the normal toolbar stays visible.
         AppUtils.hideKeyboard(searchView);
         RelativeLayout toolbar = binding.searchToolBar;
         e_2.p(toolbar, "searchToolBar");
         AppUtils.hideView(toolbar);
         toolbar = binding.selectedToolbar;
         e_2.p(toolbar, "selectedToolbar");
         AppUtils.hideView(toolbar);
         toolbar = binding.unselectedToolbar;
         e_2.p(toolbar, "unselectedToolbar");
         AppUtils.showView(toolbar);
         // searchQuery is reset before filterDocuments, so the list is refiltered with an empty
         // query.
         fragment.searchQuery = "";
         fragment.filterDocuments(binding);
         break;
      }
      case 5: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(fragment, "this$0");
         e_2.q(binding, "$this_bindViews");
         e_2.q(view, "it");
         // Both clearSelection and deselectAll run, then the normal toolbar returns and the
         // checkbox gets back the background set during setup.
         fragment.getDocumentsAdapter().clearSelection();
         fragment.getDocumentsAdapter().deselectAll();
         RelativeLayout toolbar = binding.selectedToolbar;
         e_2.p(toolbar, "selectedToolbar");
         AppUtils.hideView(toolbar);
         toolbar = binding.unselectedToolbar;
         e_2.p(toolbar, "unselectedToolbar");
         AppUtils.showView(toolbar);
         binding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
         break;
      }
      case 6: {
         View view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         e_2.q(binding, "$this_bindViews");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         // Clearing the text also hides the empty-results layout and the animation.
         binding.searchView.setText("");
         LinearLayout noItemsLayout = binding.noItemsLayout;
         e_2.p(noItemsLayout, "flNoItems");
         AppUtils.hideView(noItemsLayout);
         // This reads fragment.binding, not the captured binding, and it can be null once the view
         // is gone; in that case the animation is left alone.
         DocumentsBinding currentBinding = (DocumentsBinding)fragment.binding;
         if (currentBinding != null) {
            LottieAnimationView animationView = currentBinding.animationView;
            if (animationView != null) {
               AppUtils.hideView(animationView);
            }
         }

         fragment.searchQuery = "";
         // The cancel-search button hides itself once the query is cleared.
         ImageView cancelSearchIcon = binding.cancelSearchIcon;
         e_2.p(cancelSearchIcon, "ivCancelSearch");
         AppUtils.hideView(cancelSearchIcon);
         break;
      }
      default: {
         // Any other kind receives an album name; LoadAlbumCoroutine replaces the list with a
         // progress bar and requests that album.
         String albumName = (String)arg;
         LoadAlbumCoroutine loadAlbum = new LoadAlbumCoroutine(fragment, albumName, binding, null);
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcher.dispatcher, loadAlbum, 2);
      }
      }

      return result;
   }
}
