/*
 * Pages a list of fragments in a ViewPager and pairs page i with titles entry i. As a
 * FragmentStatePagerAdapter, it may destroy off-screen fragments and keep only their saved state.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 荣誉信息各分类的分页：每次新建适配器都用新的 fragments 替换原有页面
 */
public class DiscoverViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public DiscoverViewPagerAdapter(FragmentManager fm, Context context, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments, so titles needs at least as many entries or
        // getPageTitle will fail.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
