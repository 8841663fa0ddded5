/*
 * Builds a row of text tabs, each with an icon above its label, from a list of menu entries, and
 * reports which tab the user picks. initItem rebuilds the tabs and, after a short delay, selects
 * one by position or by code. Selection always goes through performClick, so chosen and tapped
 * tabs share one click listener, which tracks the current tab and calls the registered listener.
 * redTip attaches a count badge to the tab found by code, and detach drops the tabs, listener and
 * badges.
 */
package com.torsaro.weibao.widget.MyBottomNavigationView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsaro.weibao.R;
import com.torsaro.weibao.ui.main.MainPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 底部导航菜单
 */

public class MyBottomNavigationView extends LinearLayout {

    /**
     * Tabs in the same order as the child views, so a position here is also a child index. It is
     * null before initItem and after detach, and then both select methods do nothing.
     */
    private ArrayList<TextView> menuViews;

    private OnNavigationItemSelectedListener selectedListener;

    /**
     * The tab selected last, which is the only view in the selected state.
     */
    private View currentItem;

    /**
     * Badges keyed by tab position. Each rebuild replaces this with an empty map, so badges from
     * an old menu are not reused.
     */
    private SparseArray<QBadgeView> qBadgeViews = new SparseArray<>();

    public MyBottomNavigationView(Context context) {
        super(context);
    }

    public MyBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnNavigationItemSelectedListener{
        void onNavigationItemSelected(MainPresenter.Navigation_Menu menu);
    }

    /**
     * 释放引用
     */
    public void detach() {
        menuViews = null;
        selectedListener = null;
        currentItem = null;
        if (qBadgeViews != null) {
            qBadgeViews.clear();
            qBadgeViews = null;
        }
    }

    public void initItem(List<MainPresenter.Navigation_Menu> menuList, final int idx, OnNavigationItemSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
        if(menuList != null) {
            initItemView(menuList);
            // Selection runs 100 ms later on the UI thread, after the new tabs have been added. It
            // clicks the tab, so the listener also receives the initial menu. An out-of-range
            // index selects nothing.
            postDelayed(() -> select(idx), 100);
        }
    }

    public void initItem(List<MainPresenter.Navigation_Menu> menuList, final String code, OnNavigationItemSelectedListener selectedListener) {
        this.selectedListener = selectedListener;

        if(menuList != null) {
            initItemView(menuList);
            // Works like the index form. If no menu has this code, nothing is selected.
            postDelayed(() -> select(code), 100);
        }
    }

    private void initItemView(List<MainPresenter.Navigation_Menu> menuList) {
        menuViews = new ArrayList<>(menuList.size());
        // 监听
        OnClickListener itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected fires no callback.
                if(v == currentItem) {
                    return;
                }
                if(currentItem != null) {
                    currentItem.setSelected(false);
                }
                currentItem = v;
                v.setSelected(true);

                // The tag is the menu entry set in initItemView.
                MainPresenter.Navigation_Menu menu = (MainPresenter.Navigation_Menu) currentItem.getTag();
                // 回调选择接口
                selectedListener.onNavigationItemSelected(menu);
            }
        };

        MainPresenter.Navigation_Menu menu;
        TextView itemView;
        // Old tabs are removed first, so calling initItem again replaces the menu instead of
        // appending to it.
        removeAllViews();
        qBadgeViews = new SparseArray<>();
        for(Iterator<MainPresenter.Navigation_Menu> it = menuList.iterator(); it.hasNext(); ) {
            menu = it.next();
            itemView = makeItemView(menu);
            itemView.setTag(menu);
            itemView.setOnClickListener(itemClickListener);
            // Weight 1 on every tab splits the spare width equally. The margins are raw pixels.
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 10, 0, 5);
            addView(itemView, params);
            menuViews.add(itemView);
        }
    }

    private TextView makeItemView(MainPresenter.Navigation_Menu menu) {
        TextView itemView = new TextView(getContext());

        // 加载图片
        itemView.setGravity(Gravity.CENTER);
        itemView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), menu.getDrawableResouce()), null, null);

        itemView.setPadding(5, 0, 5, 0);
        itemView.setTextSize(14);
        itemView.setTextColor(getResources().getColor(R.color.grayText));//默认
        itemView.setText(menu.getName());

        // The first matching state wins: selected or pressed tabs use font_content, and the empty
        // state set matches everything else, giving font_hint.
        int colors[] = {getResources().getColor(R.color.font_content), getResources().getColor(R.color.font_content), getResources().getColor(R.color.font_hint)};
        int states[][] = {{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}};
        ColorStateList myColorStateList = new ColorStateList(states, colors);
        itemView.setTextColor(myColorStateList);

        return itemView;
    }

    public void select(String code) {
        if(menuViews == null) {
            return;
        }
        for(Iterator<TextView> it = menuViews.iterator(); it.hasNext();) {
            TextView itemView = it.next();
            if(((MainPresenter.Navigation_Menu) itemView.getTag()).getCode().equals(code)) {
                itemView.performClick();
                break;
            }
        }
    }

    public void select(int idx) {
        if(menuViews == null) {
            return;
        }
        if(idx >= 0 && idx < menuViews.size()) {
            menuViews.get(idx).performClick();
        }
    }

    /**
     * Finds the tab whose menu code matches and counts its position. If nothing matches, no badge
     * changes.
     */
    public void redTip(String code, int num) {
        int index = -1;
        TextView view = null;
        for(Iterator<TextView> it = menuViews.iterator(); it.hasNext();) {
            index++;
            TextView itemView = it.next();
            if(((MainPresenter.Navigation_Menu) itemView.getTag()).getCode().equals(code)) {
                view = itemView;
                break;
            }
        }

        if(view == null) {
            return;
        }
        // The offset is half of an equal share of the screen width plus 30 px, measured from the
        // tab's top-left corner. For example, a screen 1080 px wide with 4 tabs gives 1080 / 4 =
        // 270, then 270 / 2 = 135, then 135 + 30 = 165 px.
        int offset = (getResources().getDisplayMetrics().widthPixels / menuViews.size()) / 2 + 30;
        View target = getChildAt(index);
        QBadgeView qBadgeView = qBadgeViews.get(index);
        // A badge is created once per tab position, and later calls only update its number.
        if(qBadgeView == null) {
            qBadgeView = new QBadgeView(getContext());
            qBadgeView.bindTarget(target)
                    .setBadgeNumber(num)
                    .setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setGravityOffset(offset, 0, false);
            qBadgeViews.put(index, qBadgeView);
        } else {
            qBadgeView.setBadgeNumber(num);
        }
    }

}
