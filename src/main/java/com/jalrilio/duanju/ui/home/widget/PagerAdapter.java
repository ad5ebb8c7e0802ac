/*
 * Feeds a view pager from a fragment list and a parallel title list, hiding pages that scroll away
 * instead of destroying them. Both lists must be set before the pager asks for its count, and
 * their lengths must match.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentManager fragmentManager;
    public Fragment currentFragment;

    public PagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * The base class's removal is skipped, so the fragment stays added and keeps its state while
     * hidden.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 只隐藏，不销毁
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public int getCount() {
        // The count comes from titles, so a shorter fragment list makes getItem fail.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Shows the fragment the base class returns, undoing the hide from destroyItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

}
