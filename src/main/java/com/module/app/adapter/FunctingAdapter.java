/*
 * Binds LayoutElementParcelable items into item_layout rows. Each row shows the item's title,
 * resolved from a string resource id, and an on or off switch image chosen by its isChecked flag.
 */
package com.module.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.app.core.app.R;
import com.module.common.data.entity.LayoutElementParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FunctingAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {

    public FunctingAdapter(){
        super(R.layout.item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LayoutElementParcelable item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        if(item != null){

            helper.setText(R.id.item_title_tv,mContext.getString(item.titleId));
            helper.setImageResource(R.id.item_right_icon_iv,item.isChecked?R.drawable.switch_on_normal:R.drawable.switch_off_normal);
        }

        // Runs even for a null item, so taps on the switch icon always reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.item_right_icon_iv);
    }
}
