/*
 * Binds the answer_clock_info_fragment layout, whose root is a ConstraintLayout. The binding holds
 * two images, a text view, a RecyclerView and a Space. inflate inflates the layout unattached,
 * optionally adds it to a parent and hands the root to bind. bind checks the five children in
 * order and either builds the binding or throws for the first one it cannot find.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerClockInfoFragmentBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView answerClockInfoBg;

	@NonNull
	public final ImageView answerClockInfoClose;

	@NonNull
	public final TextView answerInfoBottomHint;

	@NonNull
	public final RecyclerView answerInfoRecyc;

	@NonNull
	public final Space answerSpace;

	/**
	 * Reachable only from bind, so every field is guaranteed non-null once constructed.
	 */
	private AnswerClockInfoFragmentBinding(@NonNull ConstraintLayout rootView,
																				 @NonNull ImageView answerClockInfoBg,
																				 @NonNull ImageView answerClockInfoClose,
																				 @NonNull TextView answerInfoBottomHint,
																				 @NonNull RecyclerView answerInfoRecyc,
																				 @NonNull Space answerSpace) {
		this.rootView = rootView;
		this.answerClockInfoBg = answerClockInfoBg;
		this.answerClockInfoClose = answerClockInfoClose;
		this.answerInfoBottomHint = answerInfoBottomHint;
		this.answerInfoRecyc = answerInfoRecyc;
		this.answerSpace = answerSpace;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnswerClockInfoFragmentBinding bind(@NonNull
																										View rootView) {
		String missingId;
		// Lookups run in a fixed order. If several views were absent, the error names the first
		// one in this order, here answer_clock_info_bg before the others.
		int id = R.id.answer_clock_info_bg;
		ImageView answerClockInfoBg = (ImageView)rootView.findViewById(id);
		if (answerClockInfoBg != null) {
			id = R.id.answer_clock_info_close;
			ImageView answerClockInfoClose = (ImageView)rootView.findViewById(id);
			if (answerClockInfoClose != null) {
				id = R.id.answer_info_bottom_hint;
				TextView answerInfoBottomHint = (TextView)rootView.findViewById(id);
				if (answerInfoBottomHint != null) {
					id = R.id.answer_info_recyc;
					RecyclerView answerInfoRecyc = (RecyclerView)rootView.findViewById(id);
					if (answerInfoRecyc != null) {
						id = R.id.answer_space;
						Space answerSpace = (Space)rootView.findViewById(id);
						if (answerSpace != null) {
							// The root is cast to ConstraintLayout, so bind must receive this
							// layout's root, not a child or a wrapping parent.
							return new AnswerClockInfoFragmentBinding((ConstraintLayout)rootView, answerClockInfoBg, answerClockInfoClose, answerInfoBottomHint, answerInfoRecyc, answerSpace);
						}
					}
				}
			}
		}

		// getResourceName converts the failing id into package:id/entry form for the exception
		// message.
		missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AnswerClockInfoFragmentBinding inflate(@NonNull
																											 LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static AnswerClockInfoFragmentBinding inflate(@NonNull
																											 LayoutInflater inflater, @Nullable
																																							ViewGroup parent,
																											 boolean attachToParent) {
		// Inflating with attachToRoot false keeps the returned view as the layout root even when a
		// parent is given. The parent is then only used for layout params unless attachToParent
		// adds the view explicitly.
		View root = inflater.inflate(R.layout.answer_clock_info_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
