/*
 * Runs one fixed step on the hidden-photos fragment, chosen by the case index. The steps close the
 * progress dialog, re-run guarded HiddenPhotosCallback cases, switch the ads repository's native
 * refresh flag, tear down photo ads before leaving the screen, or launch pickLauncher with the
 * camera permission. HiddenPhotosCallback builds indexes 5, 9 and 10: index 5 tears down the ads,
 * and 9 and 10 turn native refresh off.
 */
package app.gallery.hiddenphotos;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** No-argument actions of {@link HiddenPhotosFragment}, selected by case index. */
public final class HiddenPhotosFragmentAction implements Function0 {
	/**
	 * Indexes 6, 7 and 9 to 11, and any value above 11 or below 0, all just set
	 * nativeRefreshEnabled to false.
	 */
	public final int caseIndex;
	public final HiddenPhotosFragment fragment;
	public HiddenPhotosFragmentAction(HiddenPhotosFragment fragment, int caseIndex) {
		this.caseIndex = caseIndex;
		this.fragment = fragment;
	}
	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int i = this.caseIndex;
		HiddenPhotosFragment fragment = this.fragment;
		switch (i) {
			case 0: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				// progressDialog is null when none was shown, and the toolbar is reset either way.
				Dialog dialog = fragment.progressDialog;
				if (dialog != null) dialog.dismiss();
				fragment.resetToolbar();
				return unit;
			}
			case 1: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				// Defers to HiddenPhotosCallback case 1, the guarded native refresh, and only
				// while the activity is alive.
				AppUtils.runIfActivityAlive(fragment, new HiddenPhotosCallback(fragment, 1));
				return unit;
			}
			case 2: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				AppUtils.runIfActivityAlive(fragment, new HiddenPhotosCallback(fragment, 2));
				return unit;
			}
			case 3: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				// Refresh is enabled before selectionCallback runs, so anything that callback
				// triggers sees refresh turned on.
				fragment.getAdsRepo().nativeRefreshEnabled = true;
				fragment.selectionCallback.invoke();
				return unit;
			}
			case 4: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				// The ads are torn down before popBackStack leaves the screen; case 5 below runs
				// the identical steps.
				AdManager adManager = AdManager.instance;
				adManager.destroyAd(AdPlacement.PHOTO_NATIVE_NO_REFRESH_AD);
				adManager.destroyAd(AdPlacement.PHOTO_NATIVE_REFRESH_AD);
				AdPlacement placement = AdPlacement.PHOTO_BANNER_NO_REFRESH_AD;
				adManager.releaseAd(placement);
				adManager.releaseAd(placement);
				NavHostFragment.findNavController(fragment).popBackStack();
				return unit;
			}
			case 5: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				AdManager adManager2 = AdManager.instance;
				adManager2.destroyAd(AdPlacement.PHOTO_NATIVE_NO_REFRESH_AD);
				adManager2.destroyAd(AdPlacement.PHOTO_NATIVE_REFRESH_AD);
				AdPlacement placement2 = AdPlacement.PHOTO_BANNER_NO_REFRESH_AD;
				adManager2.releaseAd(placement2);
				adManager2.releaseAd(placement2);
				NavHostFragment.findNavController(fragment).popBackStack();
				return unit;
			}
			case 6: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
			case 7: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
			case 8: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				// Passes the camera permission name to pickLauncher.
				fragment.pickLauncher.launch("android.permission.CAMERA");
				return unit;
			}
			case 9: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
			case 10: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
			case 11: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
			default: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				fragment.getAdsRepo().nativeRefreshEnabled = false;
				return unit;
			}
		}
	}
}
