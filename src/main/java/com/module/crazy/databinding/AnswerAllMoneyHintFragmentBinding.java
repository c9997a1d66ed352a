/*
 * Binds the answer_all_money_hint_fragment layout to typed, non-null fields. Both inflate
 * overloads inflate the layout without attaching it and add it to the parent only on request. They
 * then pass the root to bind, the only place instances are built. bind resolves the ten required
 * children one by one in a fixed order and stops at the first one not found. It throws a
 * NullPointerException naming that view's resource. A returned binding therefore always holds
 * every view.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerAllMoneyHintFragmentBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final FrameLayout adMsgFrame;

	@NonNull
	public final ImageView allMoneyIngotsIcon;

	@NonNull
	public final TextView allMoneyIngotsTv;

	@NonNull
	public final ImageView allMoneyRedIcon;

	@NonNull
	public final TextView allMoneyRedTv;

	@NonNull
	public final TextView allMoneyRightTv;

	@NonNull
	public final LinearLayout allRightTop;

	@NonNull
	public final ImageView answerIconTop;

	@NonNull
	public final LinearLayout moneyAllBtn;

	@NonNull
	public final RelativeLayout moneyHintMain;

	/**
	 * Private, so a binding can only come from bind, after every child has been found non-null.
	 */
	private AnswerAllMoneyHintFragmentBinding(@NonNull RelativeLayout rootView,
																						@NonNull FrameLayout adMsgFrame,
																						@NonNull ImageView allMoneyIngotsIcon,
																						@NonNull TextView allMoneyIngotsTv,
																						@NonNull ImageView allMoneyRedIcon,
																						@NonNull TextView allMoneyRedTv,
																						@NonNull TextView allMoneyRightTv,
																						@NonNull LinearLayout allRightTop,
																						@NonNull ImageView answerIconTop,
																						@NonNull LinearLayout moneyAllBtn,
																						@NonNull RelativeLayout moneyHintMain) {
		this.rootView = rootView;
		this.adMsgFrame = adMsgFrame;
		this.allMoneyIngotsIcon = allMoneyIngotsIcon;
		this.allMoneyIngotsTv = allMoneyIngotsTv;
		this.allMoneyRedIcon = allMoneyRedIcon;
		this.allMoneyRedTv = allMoneyRedTv;
		this.allMoneyRightTv = allMoneyRightTv;
		this.allRightTop = allRightTop;
		this.answerIconTop = answerIconTop;
		this.moneyAllBtn = moneyAllBtn;
		this.moneyHintMain = moneyHintMain;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnswerAllMoneyHintFragmentBinding bind(@NonNull
																											 View rootView) {
		String missingId;
		// id is reassigned before each lookup. When a lookup returns null, id still names that
		// view, and the throw after the nested checks reports it.
		int id = R.id.ad_msg_frame;
		FrameLayout adMsgFrame = (FrameLayout)rootView.findViewById(id);
		if (adMsgFrame != null) {
			id = R.id.all_money_ingots_icon;
			ImageView allMoneyIngotsIcon = (ImageView)rootView.findViewById(id);
			if (allMoneyIngotsIcon != null) {
				id = R.id.all_money_ingots_tv;
				TextView allMoneyIngotsTv = (TextView)rootView.findViewById(id);
				if (allMoneyIngotsTv != null) {
					id = R.id.all_money_red_icon;
					ImageView allMoneyRedIcon = (ImageView)rootView.findViewById(id);
					if (allMoneyRedIcon != null) {
						id = R.id.all_money_red_tv;
						TextView allMoneyRedTv = (TextView)rootView.findViewById(id);
						if (allMoneyRedTv != null) {
							id = R.id.all_money_right_tv;
							TextView allMoneyRightTv = (TextView)rootView.findViewById(id);
							if (allMoneyRightTv != null) {
								id = R.id.all_right_top;
								LinearLayout allRightTop = (LinearLayout)rootView.findViewById(id);
								if (allRightTop != null) {
									id = R.id.answer_icon_top;
									ImageView answerIconTop = (ImageView)rootView.findViewById(id);
									if (answerIconTop != null) {
										id = R.id.money_all_btn;
										LinearLayout moneyAllBtn = (LinearLayout)rootView.findViewById(id);
										if (moneyAllBtn != null) {
											id = R.id.money_hint_main;
											RelativeLayout moneyHintMain = (RelativeLayout)rootView.findViewById(id);
											if (moneyHintMain != null) {
												// The root is cast to RelativeLayout, so bind
												// expects the layout's root view. Any other view
												// type fails with a ClassCastException.
												return new AnswerAllMoneyHintFragmentBinding((RelativeLayout)rootView, adMsgFrame, allMoneyIngotsIcon, allMoneyIngotsTv, allMoneyRedIcon, allMoneyRedTv, allMoneyRightTv, allRightTop, answerIconTop, moneyAllBtn, moneyHintMain);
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

		// Reached only when some lookup failed. getResourceName turns the numeric id into the form
		// package:id/entry. If money_all_btn were absent, the message would end in
		// id/money_all_btn.
		missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AnswerAllMoneyHintFragmentBinding inflate(@NonNull
																													LayoutInflater inflater) {
		// With no parent, the layout params declared on the XML root are not resolved against any
		// container.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static AnswerAllMoneyHintFragmentBinding inflate(@NonNull
																													LayoutInflater inflater, @Nullable
																																									 ViewGroup parent,
																													boolean attachToParent) {
		// attachToRoot is always false, so inflate returns the layout root itself rather than the
		// parent, and bind gets the view it expects. When attachToParent is true, parent must be
		// non-null, or addView fails with a NullPointerException.
		View root = inflater.inflate(R.layout.answer_all_money_hint_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
