/*
 * Runs one Weex page for its lifetime. onCreate registers the native modules once per process,
 * reads the page address from the arguments and creates a WXSDKInstance bound to the activity.
 * onCreateView then either requests rendering of that address and puts a text view of it in the
 * container, or shows the empty view when there is no address. Each lifecycle override forwards
 * the matching event to the instance, which is created in onCreate and destroyed in onDestroy. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.torsaro.weibao.lib_base.weex;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXRenderStrategy;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.databinding.FragmentWxpageBinding;
import com.torsaro.weibao.lib_base.weex.module.WeexToolModule;

import java.util.HashMap;
import java.util.Map;

/**
 * One Weex page, given by its address. The page's WXSDKInstance lives as long as the fragment and
 * gets the fragment's lifecycle; the host passes on activity results (getWXSDKInstance()) and the
 * back key (onBackPressed()), so the page's native modules (WeexToolModule) see them. No JS engine
 * runs the page here, so its address stands in its place; with no address the empty view is
 * shown instead.
 */
public class WXPageFragment extends Fragment {
    private static final String TAG = "WXPageFragment";
    /**
     * The argument key for the page address, read back once in onCreate.
     */
    private static final String ARG_BUNDLE_URL = "bundle_url";

    /** The name the pages call WeexToolModule by. */
    public static final String MODULE_WEEX_TOOL = "WeexToolModule";

    /**
     * A process-wide flag shared by every fragment, read and written only under registerModules'
     * class lock.
     */
    private static boolean sModulesRegistered = false;

    private FragmentWxpageBinding binding;
    private WXSDKInstance mWXSDKInstance;
    private String mBundleUrl;

    public static WXPageFragment newInstance(String bundleUrl) {
        WXPageFragment fragment = new WXPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BUNDLE_URL, bundleUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers the app's native modules with the engine under the names the pages use. Only the
     * first successful call registers; every page calls it before it is made.
     */
    public static synchronized void registerModules() {
        if (sModulesRegistered) {
            return;
        }
        try {
            WXSDKEngine.registerModule(MODULE_WEEX_TOOL, WeexToolModule.class);
            // Set only after registration succeeds, so a call that threw is tried again by the
            // next page.
            sModulesRegistered = true;
        } catch (WXException e) {
            Log.e(TAG, "registerModules: ", e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerModules();
        // Without arguments, mBundleUrl stays null and the empty view is shown.
        if (getArguments() != null) {
            mBundleUrl = getArguments().getString(ARG_BUNDLE_URL);
        }
        // The modules take the activity as the instance's context (WeexToolModule casts it).
        mWXSDKInstance = new WXSDKInstance(requireActivity());
        // Tells the instance its host was created. The overrides below forward start, resume,
        // pause, stop and destroy in turn.
        mWXSDKInstance.onActivityCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWxpageBinding.inflate(inflater, container, false);
        // TextUtils.isEmpty treats a null address and an empty one alike.
        if (TextUtils.isEmpty(mBundleUrl)) {
            showEmpty();
        } else {
            renderPage();
        }
        return binding.getRoot();
    }

    private void renderPage() {
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", mBundleUrl);
        // The options carry the address again under bundleUrl. Rendering is requested on every new
        // view, so a view created again, for example after a return from the back stack, requests
        // it anew.
        mWXSDKInstance.renderByUrl(pageName(mBundleUrl), mBundleUrl, options, null, WXRenderStrategy.APPEND_ASYNC);

        // Nothing draws the page, so its address is shown where it would be.
        TextView page = new TextView(requireContext());
        // 16dp converted to pixels, e.g. 48 px at a display density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        page.setPadding(padding, padding, padding, padding);
        page.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_content));
        // Set in sp, so the text scales with the user's font size setting.
        page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        page.setText(mBundleUrl);
        // Anything already in the container is removed first, so it ends up holding only this one
        // text view.
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.flContainer.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.GONE);
    }

    private void showEmpty() {
        binding.flContainer.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        // Tells the user that the page address is empty.
        binding.tvEmpty.setText("页面地址为空");
    }

    /** The page's file name less ".js", e.g. basicInfo for .../basicInfo/basicInfo.js?registCode=1. */
    private static String pageName(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return TAG;
        }
        // 3 is the length of ".js". A segment without that suffix, such as index.html, is returned
        // whole.
        return name.endsWith(".js") ? name.substring(0, name.length() - 3) : name;
    }

    public String getBundleUrl() {
        return mBundleUrl;
    }

    public WXSDKInstance getWXSDKInstance() {
        return mWXSDKInstance;
    }

    /** Whether the page's modules handled the back key. */
    public boolean onBackPressed() {
        // False when no instance exists yet, so the activity then handles the key itself.
        return mWXSDKInstance != null && mWXSDKInstance.onActivityBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWXSDKInstance is assigned in onCreate, which always runs before onStart, so these
        // forwards need no null test.
        mWXSDKInstance.onActivityStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWXSDKInstance.onActivityResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWXSDKInstance.onActivityPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWXSDKInstance.onActivityStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view, while the instance lives on until onDestroy,
        // so a view created again renders with the same instance.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the instance's last lifecycle call. The field is not cleared, so
        // getWXSDKInstance still returns the instance afterwards.
        mWXSDKInstance.onActivityDestroy();
    }
}
