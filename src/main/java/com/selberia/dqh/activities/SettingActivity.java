/*
 * Runs the settings screen with three buttons: change password, clear cache and check version.
 * initView shows the current version and cache size and sends all three buttons to onClick. The
 * version check fetches a list of version records, looks at the entry whose id is 2 and compares
 * its version_number with DqhApplication.VersionName. If the two differ, it opens that entry's
 * link through an ACTION_VIEW intent.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivitySettingBinding;
import com.selberia.dqh.models.VersionModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DataCleaner;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * Holds the version_number of the last matching entry read by getVersionInfo.
     */
    private String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setTitle("设置");
        initView();
    }

    private void initView() {
        binding.btnChangePwd.setOnClickListener(this);
        binding.tvVersion.setText("当前版本" + DqhApplication.VersionName);
        // If the cache size cannot be computed, the stack trace is printed and the text keeps its
        // layout value.
        try {
            binding.tvCache.setText(DataCleaner.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnClearCache.setOnClickListener(this);
        binding.btnCheckVersion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_pwd:
                // A guest is sent to LoginActivity instead of the password screen.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                } else {
                    toNextPage(ChangePwdActivity.class);
                }
                break;
            case R.id.btn_clear_cache:
                DataCleaner.clearAllCache(SettingActivity.this);
                // The label is set to "0KB" directly rather than recomputed after clearing.
                binding.tvCache.setText("0KB");
                showToast("清除成功");
                break;
            case R.id.btn_check_version:
                getVersionInfo();
                break;
        }

    }


    /**
     * Each entry with id 2 is handled in turn, so several such entries would each show a toast or
     * open a link. With no such entry nothing is shown, and a failure is silent.
     */
    private void getVersionInfo() {
        NetConfig.create(API.class)
                .getVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<VersionModel>>>() {

                    @Override
                    public void responseSuccess(BaseModel<ArrayList<VersionModel>> o) {
                        if (o.isSuccess()) {
                            for (int j = 0; j < o.getData().size(); j++) {
                                if (o.getData().get(j).getId() == 2) {
                                    versionName = o.getData().get(j).getVersion_number();
                                    // An exact string comparison, so any difference, such as
                                    // "1.2.0" against "1.2", counts as a new version and opens the
                                    // link.
                                    if (versionName.equals(DqhApplication.VersionName)) {
                                        showToast("已是最新版本");
                                    } else {
                                        upDataVersion(o.getData().get(j).getUrl_link());
                                    }
                                }
                            }
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Returns without feedback when the url is empty. Otherwise the VIEW intent lets the system
     * choose an app to open the link.
     */
    private void upDataVersion(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }
}
