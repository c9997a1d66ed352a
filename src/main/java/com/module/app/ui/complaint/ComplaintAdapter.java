/*
 * Renders complaint reason rows from the complaint_item layout. BaseQuickAdapter calls convert for
 * each row with its LayoutElementParcelable.
 */
package com.module.app.ui.complaint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.app.core.app.R;
import com.module.common.data.entity.LayoutElementParcelable;

/**
 * One complaint reason per row, its mark showing whether it is the chosen one.
 */
public final class ComplaintAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public ComplaintAdapter() {
        super(R.layout.complaint_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutElementParcelable item) {
        // titleId is a string resource, resolved with the adapter's context each time the row is
        // bound.
        helper.setText(R.id.complaint_item_title, mContext.getString(item.titleId));
        // The checked flag picks one of the two drawables on every bind, so a recycled row shows
        // the mark of its current item.
        helper.setImageResource(R.id.complaint_item_select, item.isChecked ? R.drawable.answer_icon_wx_login_checked : R.drawable.answer_icon_wx_login_no_check);
    }
}
