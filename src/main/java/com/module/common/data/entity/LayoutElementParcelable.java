package com.module.common.data.entity;

/**
 * One row of the settings lists: its title (a string resource) and its switch state.
 */
public class LayoutElementParcelable {
    public int titleId;
    public boolean isChecked;

    public LayoutElementParcelable(int titleId, boolean isChecked) {
        this.titleId = titleId;
        this.isChecked = isChecked;
    }
}
