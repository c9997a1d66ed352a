package com.module.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.app.core.app.R$id;
import com.module.app.core.app.R$layout;
import com.module.common.data.entity.LayoutElementParcelable;

import quadetia.oO0OoO000o0O.o0OO0ooooOOo000;

/**
 * Each row shows only a title, with no switch icon or click target.
 */
public final class SettingAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public SettingAdapter() {
        super(R$layout.setting_item_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LayoutElementParcelable item) {
        o0OO0ooooOOo000.oo00oo0OooO0O0OOO0(holder, "holder");
        o0OO0ooooOOo000.oo00oo0OooO0O0OOO0(item, "item");
        // titleId is a string resource ID, resolved against the adapter's context.
        holder.setText(R$id.setting_item_title, mContext.getString(item.titleId));
    }
}
