/*
 * Shows the fragment's native ad with three captured flags when invoked with a String.
 * HiddenPhotosCallback's ad branch builds it and passes the native placement's load-again setting
 * as fallbackAd.
 */
package app.gallery.hiddenphotos;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.HiddenPhotosBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ad load callback that falls back to the native ad of {@link HiddenPhotosFragment}. */
public final class HiddenPhotosAdCallback implements Function1 {
	/**
	 * Selects a switch branch, but branch 0 and every other value run the same code, so the index
	 * does not change behaviour.
	 */
	public final int caseIndex;
	public final Boolean adLoadAgain;
	public final Boolean adShow;
	/**
	 * Becomes showNativeAd's second argument; when it is null, invoke does nothing but return
	 * Unit.
	 */
	public final Boolean fallbackAd;
	public final HiddenPhotosBinding binding;
	public final HiddenPhotosFragment fragment;
	/**
	 * Parameter order differs from field order: fallbackAd comes first and caseIndex last, so
	 * callers must pass arguments in this order.
	 */
	public HiddenPhotosAdCallback(Boolean fallbackAd, HiddenPhotosFragment fragment, HiddenPhotosBinding binding, Boolean adLoadAgain, Boolean adShow, int caseIndex) {
		this.caseIndex = caseIndex;
		this.fallbackAd = fallbackAd;
		this.fragment = fragment;
		this.binding = binding;
		this.adLoadAgain = adLoadAgain;
		this.adShow = adShow;
	}
	@Override
	public final Object invoke(Object obj) {
		// The String argument is cast but not otherwise used; a non-String argument throws
		// ClassCastException here.
		String it = (String) obj;
		Unit unit = Unit.INSTANCE;
		int i = this.caseIndex;
		Boolean adShow = this.adShow;
		Boolean adLoadAgain = this.adLoadAgain;
		Boolean fallbackAd = this.fallbackAd;
		HiddenPhotosBinding binding = this.binding;
		HiddenPhotosFragment fragment = this.fragment;
		switch (i) {
			case 0: {
				e_2.q(fragment, "this$0");
				e_2.q(binding, "$this_apply");
				e_2.q(it, "it");
				if (fallbackAd != null) {
					fragment.showNativeAd(binding, fallbackAd, adLoadAgain, adShow);
				}
				return unit;
			}
			default: {
				e_2.q(fragment, "this$0");
				e_2.q(binding, "$this_apply");
				e_2.q(it, "it");
				if (fallbackAd != null) {
					fragment.showNativeAd(binding, fallbackAd, adLoadAgain, adShow);
				}
				return unit;
			}
		}
	}
}
