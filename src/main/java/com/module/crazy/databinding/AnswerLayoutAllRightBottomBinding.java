/*
 * Binds the answer_layout_all_right_bottom layout with a RelativeLayout root holding two text
 * views, a ProgressBar and an inner RelativeLayout. inflate inflates the layout unattached, adds
 * it to a parent only when asked and then calls bind. bind resolves the four children in a fixed
 * order and throws a NullPointerException naming the first one absent. Every field of a returned
 * binding is therefore non-null.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerLayoutAllRightBottomBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView allRightHint;

	@NonNull
	public final TextView answerProgressNumberHint;

	@NonNull
	public final ProgressBar answerRightProgressbar;

	@NonNull
	public final RelativeLayout answerRightProgressbarMain;

	/**
	 * Private constructor. bind is the only caller, after all four lookups have succeeded.
	 */
	private AnswerLayoutAllRightBottomBinding(@NonNull RelativeLayout rootView,
																						@NonNull TextView allRightHint,
																						@NonNull TextView answerProgressNumberHint,
																						@NonNull ProgressBar answerRightProgressbar,
																						@NonNull RelativeLayout answerRightProgressbarMain) {
		this.rootView = rootView;
		this.allRightHint = allRightHint;
		this.answerProgressNumberHint = answerProgressNumberHint;
		this.answerRightProgressbar = answerRightProgressbar;
		this.answerRightProgressbarMain = answerRightProgressbarMain;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnswerLayoutAllRightBottomBinding bind(@NonNull
																											 View rootView) {
		String missingId;
		// id always tracks the lookup in progress, so the error after the nested checks names the
		// view that failed, for example answer_right_progressbar if that one is absent.
		int id = R.id.all_right_hint;
		TextView allRightHint = (TextView)rootView.findViewById(id);
		if (allRightHint != null) {
			id = R.id.answer_progress_number_hint;
			TextView answerProgressNumberHint = (TextView)rootView.findViewById(id);
			if (answerProgressNumberHint != null) {
				id = R.id.answer_right_progressbar;
				ProgressBar answerRightProgressbar = (ProgressBar)rootView.findViewById(id);
				if (answerRightProgressbar != null) {
					id = R.id.answer_right_progressbar_main;
					RelativeLayout answerRightProgressbarMain = (RelativeLayout)rootView.findViewById(id);
					if (answerRightProgressbarMain != null) {
						// Casts rootView to RelativeLayout; a root of another view type fails with
						// a ClassCastException.
						return new AnswerLayoutAllRightBottomBinding((RelativeLayout)rootView, allRightHint, answerProgressNumberHint, answerRightProgressbar, answerRightProgressbarMain);
					}
				}
			}
		}

		// Reached only when a lookup returned null. The resource name gives the message a readable
		// id instead of a bare number.
		missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AnswerLayoutAllRightBottomBinding inflate(@NonNull
																													LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static AnswerLayoutAllRightBottomBinding inflate(@NonNull
																													LayoutInflater inflater, @Nullable
																																									 ViewGroup parent,
																													boolean attachToParent) {
		// Inflates unattached so the returned view is the layout root. When attachToParent is
		// true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.answer_layout_all_right_bottom, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
