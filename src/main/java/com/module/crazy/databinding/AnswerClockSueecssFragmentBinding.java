/*
 * Binds the answer_clock_sueecss_fragment layout with a RelativeLayout root. The binding holds an
 * ad frame, a close image, a title image, two text views, an inner RelativeLayout and two Lottie
 * animation views. Inflation never attaches through the inflater; the optional attach is a
 * separate addView call. bind is the single construction path. It resolves the eight children in a
 * fixed order and throws a NullPointerException naming the first one absent, so callers never see
 * a partial binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerClockSueecssFragmentBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final FrameLayout adMsgFrame;

	@NonNull
	public final ImageView answerClockSuccessClose;

	@NonNull
	public final ImageView answerIconTitle;

	@NonNull
	public final TextView answerSuccessHint;

	@NonNull
	public final TextView answerSuccessTv;

	@NonNull
	public final RelativeLayout answerWithdrawalMain;

	@NonNull
	public final LottieAnimationView lottieAnim;

	@NonNull
	public final LottieAnimationView lottieAnimHeader;

	/**
	 * Private. Only bind calls it, after all eight views have been confirmed non-null.
	 */
	private AnswerClockSueecssFragmentBinding(@NonNull RelativeLayout rootView,
																							@NonNull FrameLayout adMsgFrame,
																							@NonNull ImageView answerClockSuccessClose,
																							@NonNull ImageView answerIconTitle,
																							@NonNull TextView answerSuccessHint,
																							@NonNull TextView answerSuccessTv,
																							@NonNull RelativeLayout answerWithdrawalMain,
																							@NonNull LottieAnimationView lottieAnim,
																							@NonNull LottieAnimationView lottieAnimHeader) {
		this.rootView = rootView;
		this.adMsgFrame = adMsgFrame;
		this.answerClockSuccessClose = answerClockSuccessClose;
		this.answerIconTitle = answerIconTitle;
		this.answerSuccessHint = answerSuccessHint;
		this.answerSuccessTv = answerSuccessTv;
		this.answerWithdrawalMain = answerWithdrawalMain;
		this.lottieAnim = lottieAnim;
		this.lottieAnimHeader = lottieAnimHeader;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnswerClockSueecssFragmentBinding bind(@NonNull
																											 View rootView) {
		String missingId;
		// Each id is stored before its lookup so the failure path can report exactly which view
		// was absent. Reordering these steps changes which view is named when more than one is
		// absent.
		int id = R.id.ad_msg_frame;
		FrameLayout adMsgFrame = (FrameLayout)rootView.findViewById(id);
		if (adMsgFrame != null) {
			id = R.id.answer_clock_success_close;
			ImageView answerClockSuccessClose = (ImageView)rootView.findViewById(id);
			if (answerClockSuccessClose != null) {
				id = R.id.answer_icon_title;
				ImageView answerIconTitle = (ImageView)rootView.findViewById(id);
				if (answerIconTitle != null) {
					id = R.id.answer_success_hint;
					TextView answerSuccessHint = (TextView)rootView.findViewById(id);
					if (answerSuccessHint != null) {
						id = R.id.answer_success_tv;
						TextView answerSuccessTv = (TextView)rootView.findViewById(id);
						if (answerSuccessTv != null) {
							id = R.id.answer_withdrawal_main;
							RelativeLayout answerWithdrawalMain = (RelativeLayout)rootView.findViewById(id);
							if (answerWithdrawalMain != null) {
								id = R.id.lottie_anim;
								LottieAnimationView lottieAnim = (LottieAnimationView)rootView.findViewById(id);
								if (lottieAnim != null) {
									id = R.id.lottie_anim_header;
									LottieAnimationView lottieAnimHeader = (LottieAnimationView)rootView.findViewById(id);
									if (lottieAnimHeader != null) {
										// rootView is cast to RelativeLayout. Passing any view
										// whose class is not a RelativeLayout throws a
										// ClassCastException instead of the missing-view error.
										return new AnswerClockSueecssFragmentBinding((RelativeLayout)rootView, adMsgFrame, answerClockSuccessClose, answerIconTitle, answerSuccessHint, answerSuccessTv, answerWithdrawalMain, lottieAnim, lottieAnimHeader);
									}
								}
							}
						}
					}
				}
			}
		}

		// Runs only after a null lookup. If lottie_anim_header were the one absent, the message
		// would end in id/lottie_anim_header.
		missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AnswerClockSueecssFragmentBinding inflate(@NonNull
																													LayoutInflater inflater) {
		// Same as the three-argument form with no parent and no attach, so the caller must add the
		// returned root to a hierarchy itself.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static AnswerClockSueecssFragmentBinding inflate(@NonNull
																													LayoutInflater inflater, @Nullable
																																									 ViewGroup parent,
																													boolean attachToParent) {
		// Always inflates unattached so bind receives the layout root. attachToParent with a null
		// parent throws a NullPointerException at addView.
		View root = inflater.inflate(R.layout.answer_clock_sueecss_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
