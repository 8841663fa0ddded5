/*
 * Shows one Weex page in a fragment and wires the activity's callbacks to it. onCreate resolves
 * the title and either finds the fragment restored under its tag or adds a new one built from the
 * intent's address. The activity then acts as the page's outward face: activity results are handed
 * to the page's instance, and the back key goes to the page first. Only when the page declines
 * does the normal back behaviour run.
 */
package com.torsaro.weibao.lib_base.weex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;

/**
 * Hosts one Weex page under the app's title bar. The page's address is the intent's data, e.g.
 * {weexUrl}/fzdtweexwb/page/basicInfo/basicInfo.js?registCode=ABC; the title is the KEY_TITLE extra
 * or else the page address's "title" parameter, and without either the bar keeps the app's label.
 * Results coming back to this activity and the back key go on to the page's modules.
 */
public class WXPageActivity extends BaseEmptyActivity {
    /**
     * The tag under which the page fragment is added, and under which it is found again after the
     * activity is recreated.
     */
    private static final String FRAGMENT_TAG = "wx_page";

    /** Optional extra: the title shown over the page. */
    public static final String KEY_TITLE = "title";

    private WXPageFragment mWXPageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpage);

        // May be null, in which case the fragment receives a null address and shows its empty
        // view.
        Uri uri = getIntent().getData();
        String title = pageTitle(uri);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // After a restart the fragment manager has put the page back already.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mWXPageFragment = (WXPageFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (mWXPageFragment == null) {
            // commitNow performs the add at once instead of queuing it, so the transaction is done
            // before onCreate returns.
            mWXPageFragment = WXPageFragment.newInstance(uri == null ? null : uri.toString());
            fragmentManager.beginTransaction()
                    .add(R.id.fl_wxpage_fragment, mWXPageFragment, FRAGMENT_TAG)
                    .commitNow();
        }
    }

    private String pageTitle(Uri uri) {
        String title = getIntent().getStringExtra(KEY_TITLE);
        // getQueryParameter throws on an opaque URI such as mailto:x, so it is only called on
        // hierarchical ones.
        if (TextUtils.isEmpty(title) && uri != null && uri.isHierarchical()) {
            title = uri.getQueryParameter(KEY_TITLE);
        }
        return title;
    }

    public WXPageFragment getWXPageFragment() {
        return mWXPageFragment;
    }

    /** The page's address, or null when the intent had none. */
    public String getBundleUrl() {
        return mWXPageFragment == null ? null : mWXPageFragment.getBundleUrl();
    }

    /**
     * Modules start other screens from this activity (WeexToolModule's contact picker), so their
     * results come here and go on to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super hands the result to the fragments; this call also hands it to the page instance
        // that its modules listen on.
        if (mWXPageFragment != null && mWXPageFragment.getWXSDKInstance() != null) {
            mWXPageFragment.getWXSDKInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When the page consumes the key, the activity neither finishes nor pops a fragment.
        if (mWXPageFragment != null && mWXPageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
