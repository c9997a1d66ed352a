/*
 * Binds LayoutElementParcelable items into setting_item_layout rows, showing only each item's
 * title resolved from its string resource id.
 */
package com.module.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.app.core.app.R;
import com.module.common.data.entity.LayoutElementParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public SettingAdapter() {
        super(R.layout.setting_item_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LayoutElementParcelable item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unlike FunctingAdapter, a null item is rejected here with an exception instead of
        // leaving the row unbound.
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.setting_item_title, mContext.getString(item.titleId));
    }
}
