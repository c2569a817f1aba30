/*
 * Supplies a fixed set of fragment pages, with titles at matching positions. As a
 * FragmentPagerAdapter, it keeps each created fragment in the manager rather than destroying it
 * when the page is off-screen.
 */
package com.garsalix.drivertransport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 出车前/行车中/收车后等分页：fragments 与 titles 按位置一一对应
 */
public class LearnCarAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public LearnCarAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows fragments, so titles must be at least as long.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
