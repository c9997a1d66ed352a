/*
 * One main-screen tab: the Fragment it shows and two icon ints, one for the unselected state and
 * one for the selected state. All three are fixed at construction.
 */
package com.module.answer.bean;

import androidx.fragment.app.Fragment;

public class AnswerMainTabBean {

    private int unselectIcon;
    private int selectedIcon;

    public int getUnselectIcon() {
        return unselectIcon;
    }

    private Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public AnswerMainTabBean(Fragment fragment, int unselectIcon, int selectedIcon) {
        this.fragment = fragment;
        this.unselectIcon = unselectIcon;
        this.selectedIcon = selectedIcon;
    }
}
