/*
 * Filters app lists as a search query is typed, with caseId choosing between the choose-app screen
 * (0) and the notification screen (any other value). The choose-app screen filters through its own
 * filterApps method. The notification screen rebuilds its filtered list from the full panel list,
 * using a case-insensitive substring match, and scrolls to the top. When the query is cleared it
 * restores the full list and the search-bar state.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.DialogUtils;

import app.ads.AppUtils;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

// Filters the app lists of the search screens as the query text changes.
public final class SearchTextWatcher extends com.google.android.material.internal.TextWatcherAdapter {
    public final int caseId;
    public final Fragment fragment;

    public SearchTextWatcher(Fragment fragment, int caseId) {
        super();
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // watchers.TextWatcherAdapter, android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int caseNumber = this.caseId;
        Fragment fragment = this.fragment;
        switch (caseNumber) {
            case 0:
                DialogUtils.requireNonNullParam(charSequence, "mText");
                // The superclass handler runs before filtering, so the base TextWatcher behaviour
                // happens on every change, whichever case is used.
                super.onTextChanged(charSequence, start, before, count);
                ((ChooseAppFragment) fragment).filterApps(charSequence);
                return;
            default:
                DialogUtils.requireNonNullParam(charSequence, "mText");
                super.onTextChanged(charSequence, start, before, count);
                NotificationFragment notificationFragment = (NotificationFragment) fragment;
                int flags = NotificationFragment.DEFAULT_FLAGS;
                // A non-empty query switches the action icon to a cross and filters. An empty
                // query, for example after the last character is deleted, restores the full list
                // instead.
                if (charSequence.length() > 0) {
                    ((AppCompatImageView) notificationFragment.getBinding().imageFive).setImageResource(R.drawable.ic_cross);
                    ArrayList pendingList = notificationFragment.getFilteredList();
                    // The filtered list is cleared and filled again on each keystroke, so results
                    // always come from the full panel list and never from the previous result.
                    pendingList.clear();
                    Iterator iterator = notificationFragment.getPanelList().iterator();
                    while (iterator.hasNext()) {
                        AppsBucket appsBucket = (AppsBucket) iterator.next();
                        String appName = appsBucket.getAppName();
                        // Apps with a null name are skipped and can never match a query.
                        if (appName != null) {
                            Locale locale = Locale.ROOT;
                            // Both the name and the query are lower-cased with Locale.ROOT, so the
                            // match does not depend on the device's locale. For example, the query
                            // "Ma" becomes "ma", which is contained in "maps", so Maps is kept.
                            String name = appName.toLowerCase(locale);
                            DialogUtils.requireNonNullValue(name, "toLowerCase(...)");
                            String query = charSequence.toString().toLowerCase(locale);
                            DialogUtils.requireNonNullValue(query, "toLowerCase(...)");
                            if (StringUtils.contains(name, query)) {
                                pendingList.add(appsBucket);
                            }
                        }
                    }
                    notificationFragment.setNotificationList(pendingList);
                    // The scroll to the top is posted 50 ms later on the main looper, giving the
                    // list time to take in the new items before it scrolls.
                    new Handler(Looper.getMainLooper()).postDelayed(new runnables.ScrollToTopRunnable(notificationFragment, 12), 50L);
                    return;
                }
                // Clearing the query shows the full panel list again, hides the search bar if the
                // binding has one, and restores the search icon.
                notificationFragment.setNotificationList(notificationFragment.getPanelList());
                ConstraintLayout searchContainer = (ConstraintLayout) notificationFragment.getBinding().getSearchBar();
                if (searchContainer != null) {
                    AppUtils.hideView(searchContainer);
                }
                ((AppCompatImageView) notificationFragment.getBinding().imageFive).setImageResource(R.drawable.ic_searchh);
                return;
        }
    }
}
