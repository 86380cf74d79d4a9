/*
 * Lists the logged-in user's certificates. initView shows the loading dialog and calls
 * getCertInfo, which requests certList with the user's token. On success, the response replaces
 * the list contents, the adapter is notified, and an empty-state layout is shown when there are no
 * certificates.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityCertificateBinding;
import com.selberia.dqh.models.CertificateModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CertificateActivity extends BaseActivity {

    private ActivityCertificateBinding binding;
    private BaseAdapter adapter;
    private List<CertificateModel> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_certificate);
        binding.setTitle("我的证书");
        initView();
    }

    private void initView() {
        // This list object is the one handed to the adapter; later loads refill it with clear and
        // addAll and never reassign the field.
        data = new ArrayList<>();
        adapter = new BaseAdapter(data,R.layout.item_certificate,BR.certInfo);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // The dialog is shown here and dismissed in both callbacks of getCertInfo.
        loadingDialog.show(getSupportFragmentManager());
        getCertInfo();
    }

    private void getCertInfo() {
        NetConfig.create(API.class).certList(
                DqhApplication.getUserInfo().getToken()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<CertificateModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<CertificateModel>> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()){
                            // Clearing first makes a repeated load replace the entries rather than
                            // duplicate them.
                            data.clear();
                            data.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                            // Zero certificates shows the empty layout; on a failed request or an
                            // unsuccessful model its visibility is left unchanged.
                            if (data.size() > 0){
                                binding.lyEmpty.setVisibility(View.GONE);
                            }else{
                                binding.lyEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });

    }
}
