/*
 * Shows the progress of a share or hide job from the preview screen in that job's dialog. Each
 * call turns the reported value into a string and writes it to the captured TextView through
 * ActivityFinisher.setCountText, together with a "/" separator and the current size of
 * fragment.previewItems.
 */
package app.intruder;

import android.widget.TextView;

import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

import helpers.ActivityFinisher;

import kotlin.Unit;

/**
 * Progress callback for the preview dialog's count view. It receives the jobs' count (an Int, or
 * text from share), turned into text first, and passes it to ActivityFinisher.setCountText together
 * with previewItems.size(). All modes behave the same.
 */
public final class CountTextUpdater implements Function1
{
	/**
	 * Set by the caller: 0 from the share branch and 2 from the hide branch of
	 * DeleteProgressAction. It only picks a switch case.
	 */
	public final int mode;
	public final TextView textView;
	public final IntruderPreviewFragment fragment;

	@Override
	public final Object invoke(Object textArg)
	{
		// String.valueOf turns an Int such as 3 into "3" and a null into "null", so the String
		// casts below cannot fail.
		textArg = String.valueOf(textArg);
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		IntruderPreviewFragment fragment = this.fragment;
		TextView textView = this.textView;
		switch (mode)
		{
			case 0:
			{
				String text = (String) textArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(textView, "$tvCount");
				e_2.q(fragment, "this$0");
				e_2.q(text, "it");
				// The total is read from previewItems on each call rather than captured once. With
				// one item and progress 1, the inputs are "1", "/" and 1.
				ActivityFinisher.setCountText(text, "/", fragment.previewItems.size(), textView);
				return unit;
			}
			case 1:
			{
				String text2 = (String) textArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(textView, "$tvCount");
				e_2.q(fragment, "this$0");
				e_2.q(text2, "it");
				ActivityFinisher.setCountText(text2, "/", fragment.previewItems.size(), textView);
				return unit;
			}
			default:
			{
				String text3 = (String) textArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(textView, "$tvCount");
				e_2.q(fragment, "this$0");
				e_2.q(text3, "it");
				ActivityFinisher.setCountText(text3, "/", fragment.previewItems.size(), textView);
				return unit;
			}
		}
	}

	public CountTextUpdater(TextView textView, IntruderPreviewFragment intruderPreviewFragment, int mode)
	{
		this.mode = mode;
		this.textView = textView;
		this.fragment = intruderPreviewFragment;
	}
}
