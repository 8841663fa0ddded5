/*
 * Shows the collected reports as four CollectReportFragment tabs (待提交, 审核中, 已通过, 已拒绝) in a
 * ViewPager linked to a TabLayout. Each fragment is built with its tab index and title, and
 * selecting a page calls refreshList on that page's fragment. The floating button opens
 * CollectReportDetailV2Activity with key_start_mode 0. The activity is reachable through the
 * /collect/list route.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.fragment.CollectReportFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
*
* 信息采集上报主界面
* */

@Route(path = "/collect/list")
public class CollectReportActivity extends BaseActivity implements CollectReportFragment.OnFragmentInteractionListener {

    /**
     * These indices serve as positions in the titles list, in the fragments list and in the pager,
     * and each is passed to newInstance as the fragment's tab type.
     */
    public static final int TAB_INDEX_BEFORE_SUBMIT = 0;
    public static final int TAB_INDEX_AFTER_SUBMIT = 1;
    public static final int TAB_INDEX_PASSED = 2;
    public static final int TAB_INDEX_REJECTED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_report);
        initData();
        initView();
    }

    private void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        setActionBarHomeBackStyle();

        FloatingActionButton fabAdd = findViewById(R.id.fab_add);
        TabLayout tlTab = findViewById(R.id.tl_tab);
        ViewPager vpContainer= findViewById(R.id.vp_container);

        fabAdd.setOnClickListener(v ->{
            Intent intent = new Intent(getActivity(), CollectReportDetailV2Activity.class);
            intent.putExtra("key_start_mode", 0);
            startActivity(intent);
        });

        tlTab.setupWithViewPager(vpContainer);
        // The adapter and the page listener share this list, and instantiateItem keeps it pointing
        // at the attached fragments.
        final ArrayList<CollectReportFragment> fragments = new ArrayList<>();
        List<String> titles = Arrays.asList("待提交","审核中","已通过","已拒绝");
        fragments.add(CollectReportFragment.newInstance(TAB_INDEX_BEFORE_SUBMIT, titles.get(TAB_INDEX_BEFORE_SUBMIT)));
        fragments.add(CollectReportFragment.newInstance(TAB_INDEX_AFTER_SUBMIT, titles.get(TAB_INDEX_AFTER_SUBMIT)));
        fragments.add(CollectReportFragment.newInstance(TAB_INDEX_PASSED, titles.get(TAB_INDEX_PASSED)));
        fragments.add(CollectReportFragment.newInstance(TAB_INDEX_REJECTED, titles.get(TAB_INDEX_REJECTED)));
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpContainer.setAdapter(sectionsPagerAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reloads the newly selected tab's list on every switch; the first page is not
                // refreshed here, since no selection event fires for it at start.
                fragments.get(position).refreshList();
            }
        });


    }

    private void initData() {
    }


    /**
     * The fragments' interaction callback is implemented but does nothing.
     */
    @Override
    public void onCollectReportFragmentInteraction(int type, int position) {

    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private List<CollectReportFragment> fragments;
        private List<String> titles;

        public SectionsPagerAdapter(FragmentManager fm, List<CollectReportFragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager has no fragment for this position yet.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the FragmentManager can return a restored fragment
            // instead of the one from getItem; storing it back means refreshList reaches the
            // fragment actually on screen.
            CollectReportFragment fragment = (CollectReportFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from the fragments list, so titles needs at least as many entries.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}
