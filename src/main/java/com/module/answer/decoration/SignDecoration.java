/*
 * Adds a left gap of space pixels before each RecyclerView item except the one at position 0. This
 * separates neighbouring items without adding a leading margin.
 */
package com.module.answer.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SignDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels. It is read on each getItemOffsets call, so a new value shows only after the
     * list lays out again.
     */
    private int space;

    public final int getSpace() {
        return this.space;
    }

    public final void setSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only left is set. Top, right and bottom keep whatever outRect already held.
        outRect.left = this.space;
        // the first item gets no left spacing
        if (parent.getChildPosition(view) == 0) {
            outRect.left = 0;
        }

    }

    public SignDecoration(int space) {
        super();
        this.space = space;
    }
}
