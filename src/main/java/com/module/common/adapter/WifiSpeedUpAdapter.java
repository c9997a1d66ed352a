/*
 * Binds DeviceListItem rows into a BaseQuickAdapter list: each row shows the device name, the
 * address or blank text, and a right-hand status icon chosen by the item's state. Scanning rows
 * show the loading icon spinning with a linear rotate animation; completed rows stop any animation
 * and show a selected or loading icon; waiting rows leave the icon as it is.
 */
package com.module.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.common.R;
import com.module.common.data.DeviceListItem;

import java.util.List;

public class WifiSpeedUpAdapter extends BaseQuickAdapter<DeviceListItem, BaseViewHolder> {


    public WifiSpeedUpAdapter(@Nullable List<DeviceListItem> data) {
        super(R.layout.wifi_device_list_detail_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceListItem item) {
        helper.setText(R.id.anti_virus_title, item.deviceName);
        // TextUtils.isEmpty covers null too, so a missing address shows as an empty string.
        helper.setText(R.id.anti_virus_right_desc, TextUtils.isEmpty(item.deviceAddress) ? "" : item.deviceAddress );

        ImageView right = helper.getView(R.id.anti_virus_right_img);

        if (item.state == DeviceListItem.State.SCAN_COMPLETE) {
            // Row views are recycled, so an animation started while scanning must be cleared once
            // the scan completes or the icon keeps spinning.
            right.clearAnimation();
            right.setImageResource(item.selected? R.drawable.icon_select: R.drawable.device_list_loading_icon);

        } else if (item.state == DeviceListItem.State.WAITING) {

        } else if (item.state == DeviceListItem.State.SCANING) {
            right.setVisibility(View.VISIBLE);
            right.setImageResource(R.drawable.device_list_loading_icon);
            // The animation is loaded on each bind; setInterpolator overrides the XML's
            // interpolator so the rotation runs at constant speed.
            Animation rotateAnim = AnimationUtils.loadAnimation(mContext, R.anim.anti_item_rotate_animation);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            rotateAnim.setInterpolator(linearInterpolator);
            right.startAnimation(rotateAnim);
        }
    }
}
