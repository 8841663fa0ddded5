/*
 * Feeds a ViewPager2 with one PhotoViewFragment page per PhotoViewAB item, building each page from
 * the item at its position. The item list is supplied after construction, and until it is set the
 * pager reports zero pages.
 */
package com.torsaro.weibao.lib_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torsaro.weibao.lib_base.entity.PhotoViewAB;
import com.torsaro.weibao.lib_base.fragment.PhotoViewFragment;

import java.util.List;

/**
 * 说明: ViewPager2 的 Adapter
 */
public class PhotoViewAdapter extends FragmentStateAdapter {

    /**
     * Null until setBeans is called; getItemCount treats null as empty.
     */
    private List<PhotoViewAB> beans;

    public PhotoViewAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public PhotoViewAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PhotoViewAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public List<PhotoViewAB> getBeans() {
        return beans;
    }

    public void setBeans(List<PhotoViewAB> beans) {
        // Stores the reference without any notify call, so a caller replacing the list after pages
        // are shown must notify the adapter itself.
        this.beans = beans;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 only asks for positions below getItemCount, so beans is non-null whenever
        // this runs.
        return PhotoViewFragment.newInstance(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }
}
