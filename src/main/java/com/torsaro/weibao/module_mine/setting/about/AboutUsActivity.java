/*
 * Shows the about screen: a version label, an optional update-check row, and entries for a
 * website, the privacy policy and a developer console. The update row appears only with the
 * WB_MINE_SETTING_ABOUT_GX permission. It asks an ARouter-provided update helper once, at
 * creation, for locally stored upgrade info, and that single result picks both the tip shown and
 * the click action. The privacy page address is built from the configured Weex base URL plus a
 * fixed path and a timestamp query. A long press on the image opens the developer console.
 */
package com.torsaro.weibao.module_mine.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppNewVersionHelper;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;
import com.torsaro.weibao.module_mine.databinding.ActivityAboutUsBinding;
import com.torsaro.weibao.module_mine.setting.DeveloperConsoleActivity;

import java.util.Locale;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarHomeBackStyle();
        setTitle("关于我们");
        initView();
    }

    private void initView() {

        String curVersion = String.format("宁波电梯智管 %s", "v3.1.6");
        binding.aboutVersion.setText(curVersion);

        if (UserPermissionUtil.hasPermission("WB_MINE_SETTING_ABOUT_GX")) {
            binding.layoutVersionCheck.setVisibility(View.VISIBLE);
            // Navigating by interface type returns the registered service implementation, or null
            // when none is registered. With null, the row stays visible but gets no tip and no
            // click handler.
            IAppNewVersionHelper helper = ARouter.getInstance().navigation(IAppNewVersionHelper.class);
            if (helper != null) {
                // Read only once here, and the click listener captures this value, so an upgrade
                // recorded later is not reflected until the activity is created again.
                Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> localUpgradeVersionInfo = helper.getLocalUpgradeVersionInfo();
                if (localUpgradeVersionInfo == null) {
                    binding.tvNoNewVersionTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNewVersionTip.setVisibility(View.VISIBLE);
                }
                binding.layoutVersionCheck.setOnClickListener(v -> {
                    if (localUpgradeVersionInfo == null) {
                        CustomToast.showToast("已经是最新版本");
                    } else {
                        helper.goUpradePage(localUpgradeVersionInfo.first, localUpgradeVersionInfo.second);
                    }
                });
            }

        } else {
            binding.layoutVersionCheck.setVisibility(View.GONE);
        }


        binding.imageView.setOnLongClickListener(v -> onLongClickAboutVersion());
        binding.aboutScore.setOnClickListener(v -> onClickAboutScore());
        binding.aboutYszc.setOnClickListener(v -> onClickPrivacyPolicy());
        binding.aboutWeb.setOnClickListener(v -> onClickAboutWeb());
    }

    private void onClickAboutWeb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // A generic VIEW intent with this address lets the system pick a handler, such as a
        // browser.
        Uri content_url = Uri.parse("http://www.vendor.example");
        intent.setData(content_url);
        startActivity(intent);
    }

    private void onClickPrivacyPolicy() {
        //隐私政策
        String weexUrl = MyApp.getInstance().getRetrofitConfig().getWeexUrl();
        String bjdtUrl = "/fzdtwb/privacy/wbprivacy.html";
        String urlFormat = "%s%s?t=%d";
        // With base B this yields B + "/fzdtwb/privacy/wbprivacy.html?t=" + current millis, so
        // each open produces a distinct address. Locale.CHINA fixes how %d renders the timestamp's
        // digits.
        String url = String.format(Locale.CHINA, urlFormat, weexUrl, bjdtUrl, System.currentTimeMillis());

        ARouter.getInstance().build("/global/privacy")
                .withString("title", "隐私政策")
                .withString("url", url).navigation(getActivity());
    }

    private void onClickAboutScore() {
        CustomToast.showToast("功能暂未开放");
    }

    /**
     * Returning true marks the long press as handled by this view.
     */
    private boolean onLongClickAboutVersion() {
        startActivity(new Intent(getActivity(), DeveloperConsoleActivity.class));
        return true;
    }
}
