/*
 * Pages over the fragments carried by AnswerMainTabBean entries, returning each bean's fragment as
 * the page and an empty title for every tab. The list must be assigned through setListFragment or
 * setData before the pager queries it, because getCount reads it without a null check. Only
 * setData also notifies the pager of the change.
 */
package com.module.answer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.module.answer.bean.AnswerMainTabBean;

import java.util.List;

public final class AnswerMainTabAdapter extends FragmentStatePagerAdapter {

    private List<? extends AnswerMainTabBean> listFragment;

    public AnswerMainTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return this.listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        // A null list, or a bean with no fragment, ends in a NullPointerException.
        Fragment fragment = listFragment != null ? listFragment.get(position).getFragment() : null;
        if (fragment == null) {
            throw new NullPointerException();
        }
        return fragment;
    }

    public final List<AnswerMainTabBean> getListFragment() {
        return (List<AnswerMainTabBean>)this.listFragment;
    }

    public final void setListFragment(List<? extends AnswerMainTabBean> listFragment) {
        this.listFragment = listFragment;
    }

    /**
     * 刷新数据
     */
    public final void setData(List<? extends AnswerMainTabBean> listFragment) {
        this.listFragment = (List<? extends AnswerMainTabBean>)listFragment;
        this.notifyDataSetChanged();
    }
}
