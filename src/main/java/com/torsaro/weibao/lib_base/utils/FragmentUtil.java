/*
 * Wraps FragmentManager transactions for three jobs: replacing the fragment in a container, hiding
 * all fragments and showing one by tag, and removing fragments. Every transaction uses
 * commitAllowingStateLoss. That lets it commit after the activity has saved its state, but the
 * change may be lost when that state is restored.
 */
package com.torsaro.weibao.lib_base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentUtil {
    public static void startFragment(FragmentManager fragmentManager,  Fragment fragment, int layoutId) {
        if(fragment != null){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // replace removes any fragments already in the container before adding this one. A
            // null fragment leaves the container unchanged.
            ft.replace(layoutId, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public static void startFragment(FragmentManager fragmentManager, int layoutId, String tag, NewFragmentCallback callback) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        //通过Tag找到该碎片
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        List<Fragment> list = fragmentManager.getFragments();
        // Every added fragment is hidden here, the target included. The show further down, in the
        // same transaction, makes the target visible again.
        if (list.size() > 0) {
            for (Fragment fm : list) {
                ft.hide(fm);
            }
        }

        //如果该碎片不存在
        if (fragment == null) {
            // The callback is asked for a fragment only when none has this tag yet. Each tag
            // therefore keeps one instance, which later calls reuse.
            fragment = callback.getFragment();
            ft.add(layoutId, fragment, tag);
        } else {
            //存在，则显示该碎片
            ft.show(fragment);
        }
        //提交事务
        ft.commitAllowingStateLoss();
    }

    public static void deleteFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void deleteAllFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        final List<Fragment> list = fragmentManager.getFragments();
        for(int i=0; i<list.size(); i++){
            Fragment fragment = list.get(i);
            if(fragment != null){
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public interface NewFragmentCallback{
        Fragment getFragment();
    }
}
