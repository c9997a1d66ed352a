/*
 * Binds the answer_event_pair_dialog_fragment layout, holding a Lottie view, a button container, a
 * close image and the root RelativeLayout. bind looks up only three children in order. It throws
 * for the first one absent and otherwise passes the root in twice, once as the root and once as
 * pairMain. inflate inflates unattached, optionally adds to a parent, then calls bind.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerEventPairDialogFragmentBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LottieAnimationView adMsgLottie;

	@NonNull
	public final LinearLayout answerAdBtn;

	@NonNull
	public final ImageView closeIcon;

	/**
	 * Refers to the same object as rootView, so changes made through pairMain affect the root
	 * returned by getRoot.
	 */
	@NonNull
	public final RelativeLayout pairMain;

	private AnswerEventPairDialogFragmentBinding(@NonNull RelativeLayout rootView,
																							 @NonNull LottieAnimationView adMsgLottie,
																							 @NonNull LinearLayout answerAdBtn,
																							 @NonNull ImageView closeIcon,
																							 @NonNull RelativeLayout pairMain) {
		this.rootView = rootView;
		this.adMsgLottie = adMsgLottie;
		this.answerAdBtn = answerAdBtn;
		this.closeIcon = closeIcon;
		this.pairMain = pairMain;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnswerEventPairDialogFragmentBinding bind(@NonNull
																												View rootView) {
		String missingId;
		// Only three lookups run here, so the exception can only ever name ad_msg_lottie,
		// answer_ad_btn or close_icon.
		int id = R.id.ad_msg_lottie;
		LottieAnimationView adMsgLottie = (LottieAnimationView)rootView.findViewById(id);
		if (adMsgLottie != null) {
			id = R.id.answer_ad_btn;
			LinearLayout answerAdBtn = (LinearLayout)rootView.findViewById(id);
			if (answerAdBtn != null) {
				id = R.id.close_icon;
				ImageView closeIcon = (ImageView)rootView.findViewById(id);
				if (closeIcon != null) {
					// the root view itself is the pair_main layout
					return new AnswerEventPairDialogFragmentBinding((RelativeLayout)rootView, adMsgLottie, answerAdBtn, closeIcon, (RelativeLayout)rootView);
				}
			}
		}

		// getResourceName turns the failing id into package:id/entry text for the exception
		// message.
		missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AnswerEventPairDialogFragmentBinding inflate(@NonNull
																														 LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static AnswerEventPairDialogFragmentBinding inflate(@NonNull
																														 LayoutInflater inflater, @Nullable
																																											ViewGroup parent,
																														 boolean attachToParent) {
		// attachToRoot is false, so the result is the layout's own RelativeLayout root, which bind
		// needs for both casts.
		View root = inflater.inflate(R.layout.answer_event_pair_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
