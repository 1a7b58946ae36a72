/*
 * Dispatches eleven numbered cases and a default for the hidden-photos fragment through one
 * Function1. These cover the native-ad progress bar and refresh timer, the add-photos bottom
 * sheet, opening a preview, picking a banner or native ad, resetting hiding and reloading the
 * photo list. The case index fixed at construction chooses both the branch and the runtime type
 * the argument must have. Several branches check fragment.binding for null or go through
 * AppUtils.runIfActivityAlive, and hand the follow-up work to HiddenPhotosFragmentAction,
 * OpenPreviewAction or HiddenPhotosDialogAction.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.hm.admanagerx.AdConfig;
import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.binding.HiddenPhotosBinding;
import app.billing.ModelMapper;
import app.camera.DispatchLambda;
import app.gallery.MediaListObserver;
import actions.SheetDialogHelper;
import ads.AdManager;
import ads.AdPlacement;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Activity, view, position and dialog callbacks of {@link HiddenPhotosFragment}, selected by case index. */
public final class HiddenPhotosCallback implements Function1 {
	/**
	 * Values 0 to 10 pick a case; any other value, negatives included, runs the default branch
	 * that reloads the media list.
	 */
	public final int caseIndex;
	public final HiddenPhotosFragment fragment;
	public HiddenPhotosCallback(HiddenPhotosFragment fragment, int caseIndex) {
		this.caseIndex = caseIndex;
		this.fragment = fragment;
	}
	/**
	 * The argument type depends on the case: Activity for 0, 1, 2, 5, 8 and the default, View for
	 * 3 and 4, Integer for 6 and 7, and Dialog for 9 and 10; any other type throws
	 * ClassCastException at the cast.
	 */
	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		int i = this.caseIndex;
		HiddenPhotosFragment fragment = this.fragment;
		switch (i) {
			case 0: {
				Activity activity = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "activity");
				// binding is null once the view is gone, and in that case the progress bar is left
				// as it is.
				HiddenPhotosBinding binding = (HiddenPhotosBinding) fragment.binding;
				if (binding != null) {
					ProgressBar pbLoadingNativeAd = binding.pbLoadingNativeAd;
					if (pbLoadingNativeAd != null) {
						AppUtils.hide(pbLoadingNativeAd);
					}
				}
				return unit;
			}
			case 1: {
				Activity activity = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "activity");
				// Refreshes only when all three conditions hold; a missing IS_PREMIUM key reads as
				// false, so a user with no stored flag still gets the refresh.
				if (!activity.isFinishing() && fragment.getAdsRepo().nativeRefreshEnabled && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
					fragment.refreshNativeAd(null, null);
				}
				return unit;
			}
			case 2: {
				Activity activity = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "activity");
				if (!activity.isFinishing()) {
					// Stays null when the remote config is absent or has no value, and then no
					// timer is started.
					Long beforeAdLoadingTimeInMs = null;
					AdConfig config = AdPlacement.PHOTO_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("PHOTO_NATIVE_REFRESH_AD");
					if (config != null) {
						beforeAdLoadingTimeInMs = config.getBeforeAdLoadingTimeInMs();
					}
					if (beforeAdLoadingTimeInMs != null) {
						// The time is stored on the ads repository first and the timer is started
						// afterwards, so the new time is already in place when startAdTimer runs.
						fragment.getAdsRepo().nativeAdTime = beforeAdLoadingTimeInMs;
						fragment.startAdTimer();
					}
				}
				return unit;
			}
			case 3: {
				View it = (View) obj;
				e_2.q(fragment, "this$0");
				e_2.q(it, "it");
				// Action 5 destroys the photo native ads, releases the banner and pops the back
				// stack; it runs only while the activity is alive.
				HiddenPhotosFragmentAction block = new HiddenPhotosFragmentAction(fragment, 5);
				AppUtils.runIfActivityAlive(fragment, new DispatchLambda(fragment, block, 10));
				return unit;
			}
			case 4: {
				View it = (View) obj;
				e_2.q(fragment, "this$0");
				e_2.q(it, "it");
				fragment.resetToolbar();
				return unit;
			}
			case 5: {
				Activity activity = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "activity");
				fragment.getHideMediaDialogExtensions();
				// One handler is shared by all three rows of the sheet, and the ClickCallback
				// index tells them apart.
				AddButtonHandler action = new AddButtonHandler(fragment, activity);
				AppUtils.logEvent("photos_bottom_sheet_shown", "photos_bottom_sheet_shown");
				View inflate = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_add_photos, null, false);
				LinearLayout linearLayout = (LinearLayout) inflate;
				// missingId is updated before each lookup, so when a lookup returns null the
				// exception below names that view; e.g. if ivCamera and ivFile are found but
				// ivPhotos is not, the message names ivPhotos.
				int missingId = R.id.ivCamera;
				ImageView imageView = (ImageView) c_2.z(R.id.ivCamera, inflate);
				if (imageView != null) {
					missingId = R.id.ivFile;
					ImageView imageView2 = (ImageView) c_2.z(R.id.ivFile, inflate);
					if (imageView2 != null) {
						missingId = R.id.ivPhotos;
						ImageView imageView3 = (ImageView) c_2.z(R.id.ivPhotos, inflate);
						if (imageView3 != null) {
							missingId = R.id.rlCamera;
							RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rlCamera, inflate);
							if (relativeLayout != null) {
								missingId = R.id.rlFile;
								RelativeLayout relativeLayout2 = (RelativeLayout) c_2.z(R.id.rlFile, inflate);
								if (relativeLayout2 != null) {
									missingId = R.id.rlPhotos;
									RelativeLayout relativeLayout3 = (RelativeLayout) c_2.z(R.id.rlPhotos, inflate);
									if (relativeLayout3 != null) {
										missingId = R.id.tvName;
										TextView textView = (TextView) c_2.z(R.id.tvName, inflate);
										if (textView != null) {
											missingId = R.id.tvTitle;
											AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvTitle, inflate);
											if (appCompatTextView != null) {
												missingId = R.id.view1;
												View view1 = c_2.z(R.id.view1, inflate);
												if (view1 != null) {
													missingId = R.id.view2;
													View view2 = c_2.z(R.id.view2, inflate);
													if (view2 != null) {
														// Rows map to ClickCallback indexes: rlPhotos to 5,
														// rlCamera to 6 and rlFile to 7; the image, text and
														// divider views are only checked for presence.
														AppUtils.setOnClickAction(relativeLayout3, new ClickCallback(5, action));
														AppUtils.setOnClickAction(relativeLayout, new ClickCallback(6, action));
														AppUtils.setOnClickAction(relativeLayout2, new ClickCallback(7, action));
														// The sheet is shown only if createDialog returns a
														// dialog; otherwise the branch returns without
														// showing anything.
														SheetDialogHelper sheetDialog = SheetDialogHelper.createDialog(ModelMapper.getInstance(), linearLayout, activity);
														if (sheetDialog != null) {
															sheetDialog.show();
														}
														return unit;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only after a lookup failed, so the bottom sheet is never shown with a
				// required view missing.
				String resourceName = inflate.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 6: {
				int position = (Integer) obj;
				e_2.q(fragment, "this$0");
				// A position is acted on only while the navigation controller is on
				// hidden_photos_fragment, so a click that arrives after navigating away is
				// dropped.
				NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
				if (destination != null) {
					int destinationId = destination.getId();
					int photosFragmentId = R.id.hidden_photos_fragment;
					if (destinationId == photosFragmentId) {
						// Case 6 passes 1 as OpenPreviewAction's third argument and case 7 below
						// passes 0; otherwise the two branches are the same.
						OpenPreviewAction block2 = new OpenPreviewAction(fragment, position, 1);
						AppUtils.runIfActivityAlive(fragment, new DispatchLambda(fragment, block2, 10));
					}
				}
				return unit;
			}
			case 7: {
				int position2 = (Integer) obj;
				e_2.q(fragment, "this$0");
				NavDestination destination2 = NavHostFragment.findNavController(fragment).getCurrentDestination();
				if (destination2 != null) {
					int destinationId2 = destination2.getId();
					int photosFragmentId2 = R.id.hidden_photos_fragment;
					if (destinationId2 == photosFragmentId2) {
						OpenPreviewAction block3 = new OpenPreviewAction(fragment, position2, 0);
						AppUtils.runIfActivityAlive(fragment, new DispatchLambda(fragment, block3, 10));
					}
				}
				return unit;
			}
			case 8: {
				Activity activity = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "activity");
				HiddenPhotosBinding binding = (HiddenPhotosBinding) fragment.binding;
				if (binding != null) {
					// Show an already loaded banner or native ad; otherwise load one as the remote config decides.
					AdManager adManager = AdManager.instance;
					// Search order is loaded refresh banner, loaded no-refresh banner, cached
					// refresh native, then cached no-refresh native; the first one found is shown
					// and the rest are skipped.
					AdPlacement bannerID = AdPlacement.PHOTO_BANNER_REFRESH_AD;
					if (adManager.isAdLoaded(bannerID)) {
						FrameLayout flBannerAd = binding.adContainer;
						adManager.showAd(bannerID, flBannerAd);
					} else {
						AdPlacement bannerID2 = AdPlacement.PHOTO_BANNER_NO_REFRESH_AD;
						if (adManager.isAdLoaded(bannerID2)) {
							FrameLayout flBannerAd2 = binding.adContainer;
							adManager.showAd(bannerID2, flBannerAd2);
						} else {
							AdPlacement bannerID3 = AdPlacement.PHOTO_NATIVE_REFRESH_AD;
							if (adManager.isAdLoadedCached(bannerID3)) {
								FrameLayout flBannerAd3 = binding.adContainer;
								adManager.showCachedAd(bannerID3, flBannerAd3);
							} else {
								AdPlacement bannerID4 = AdPlacement.PHOTO_NATIVE_NO_REFRESH_AD;
								if (adManager.isAdLoadedCached(bannerID4)) {
									FrameLayout flBannerAd4 = binding.adContainer;
									adManager.showCachedAd(bannerID4, flBannerAd4);
								} else {
									AdConfig experimentConfig = AdPlacement.HANDLE_PHOTOS_BANNER_NATIVE_EXPERIMENT.config.fetchAdConfigFromRemote("HANDLE_PHOTOS_BANNER_NATIVE_EXPERIMENT");
									// A missing config yields null, and comparing with
									// Boolean.TRUE through areEqual treats null like false in the
									// checks below.
									Boolean showAdAdmob = experimentConfig != null ? experimentConfig.isAdShow() : null;
									AdConfig bannerConfig = AdPlacement.HANDLE_PHOTO_BANNER_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_PHOTO_BANNER_REFRESH_AD");
									Boolean adLoadAgain = bannerConfig != null ? bannerConfig.isAdLoadAgain() : null;
									AdConfig nativeConfig = AdPlacement.HANDLE_PHOTO_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_PHOTO_NATIVE_REFRESH_AD");
									Boolean nativeIdLoadAgain = nativeConfig != null ? Boolean.valueOf(nativeConfig.isAdLoadAgain()) : null;
									// Four outcomes: adLoadAgain and showAdAdmob both TRUE load
									// the refresh banner; only adLoadAgain TRUE shows the native
									// ad; only showAdAdmob TRUE loads the no-refresh banner;
									// neither shows the native ad. E.g. adLoadAgain null with
									// showAdAdmob TRUE loads the no-refresh banner.
									if (Intrinsics.areEqual(adLoadAgain, Boolean.TRUE)) {
										if (Intrinsics.areEqual(showAdAdmob, Boolean.TRUE)) {
											LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
											e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
											HiddenPhotosFragmentAction block4 = new HiddenPhotosFragmentAction(fragment, 9);
											// Passes action 9, which turns native refresh off, and
											// callback case 0, which shows the native ad with
											// nativeIdLoadAgain; AdManager decides when each of
											// them runs.
											HiddenPhotosAdCallback block5 = new HiddenPhotosAdCallback(nativeIdLoadAgain, fragment, binding, adLoadAgain, showAdAdmob, 0);
											AdManager.loadBanner(adManager, viewLifecycleOwner, bannerID, binding.adContainer, block4, block5, 224);
										} else if (nativeIdLoadAgain != null) {
											// The native ad is shown only when the native config
											// exists; with nativeIdLoadAgain null nothing is
											// displayed.
											fragment.showNativeAd(binding, nativeIdLoadAgain, adLoadAgain, showAdAdmob);
										}
									} else if (Intrinsics.areEqual(showAdAdmob, Boolean.TRUE)) {
										LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
										e_2.p(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
										HiddenPhotosFragmentAction block6 = new HiddenPhotosFragmentAction(fragment, 10);
										// Same pairing as the refresh-banner load, using action 10
										// and callback case 1, which behave like action 9 and case
										// 0.
										HiddenPhotosAdCallback block7 = new HiddenPhotosAdCallback(nativeIdLoadAgain, fragment, binding, adLoadAgain, showAdAdmob, 1);
										AdManager.loadBanner(adManager, viewLifecycleOwner2, bannerID2, binding.adContainer, block6, block7, 224);
									} else if (nativeIdLoadAgain != null) {
										fragment.showNativeAd(binding, nativeIdLoadAgain, adLoadAgain, showAdAdmob);
									}
								}
							}
						}
					}
				}
				return unit;
			}
			case 9: {
				Dialog dialog = (Dialog) obj;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "dialog");
				// Action 6 falls to HiddenPhotosDialogAction's default branch, which clears
				// Processing, observes events again and dismisses this dialog.
				fragment.getViewModel().drareViaManager.resetHiding(new HiddenPhotosDialogAction(fragment, dialog, 6));
				return unit;
			}
			case 10: {
				Dialog dialog2 = (Dialog) obj;
				e_2.q(fragment, "this$0");
				e_2.q(dialog2, "dialog");
				// Action 4 runs the same steps as action 6, so cases 9 and 10 behave alike.
				fragment.getViewModel().drareViaManager.resetHiding(new HiddenPhotosDialogAction(fragment, dialog2, 4));
				return unit;
			}
			default: {
				Activity it2 = (Activity) obj;
				e_2.q(fragment, "this$0");
				e_2.q(it2, "it");
				fragment.injected = false;
				// Records the last selected item's index only if that item is still in the list;
				// any exception from this lookup is swallowed and pendingCount keeps its old
				// value.
				try {
					if (fragment.getHiddenPhotosAdapter().getItems().contains(fragment.getHiddenPhotosAdapter().getLastSelectedItem())) {
						HideMediaModelDB selected = fragment.getHiddenPhotosAdapter().getLastSelectedItem();
						fragment.pendingCount = fragment.getHiddenPhotosAdapter().getItems().indexOf(selected);
					}
				} catch (Exception unused) {
				}
				HiddenPhotosBinding binding2 = (HiddenPhotosBinding) fragment.binding;
				if (binding2 != null) {
					// The Photos list is observed with the view lifecycle owner, so updates stop
					// when the view is destroyed.
					fragment.getViewModel().repository.observeMedia("Photos").observe(fragment.getViewLifecycleOwner(), new MediaListObserver(5, it2, binding2, fragment));
				}
				// Selection is cleared only after the index was recorded, so pendingCount still
				// reflects the earlier choice.
				fragment.getHiddenPhotosAdapter().clearSelection();
				return unit;
			}
		}
	}
}
