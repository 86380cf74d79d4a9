/*
 * Offers four buttons, each opening a fixed web page with its own title in WebActivity. Every
 * click passes two checks in order: without stored user info, GiftbagDialog is shown; with a
 * class_id of 0, DialogVip is shown. Only after both checks does the page open. Both dialogs are
 * created once in intView and reused for every click.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityToolsBinding;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

public class ToolsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityToolsBinding binding;
    private GiftbagDialog tipsDialog;
    private DialogVip dialogVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tools);
        binding.setTitle("视频工具");
        intView();
    }

    /**
     * All four buttons share this activity as their click handler, so the checks in onClick apply
     * to each of them.
     */
    private void intView() {
        tipsDialog = new GiftbagDialog();
        dialogVip = new DialogVip();
        dialogVip.setType(1);
        binding.btnHydp.setOnClickListener(this);
        binding.btnPh.setOnClickListener(this);
        binding.btnSm.setOnClickListener(this);
        binding.btnSxxf.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The guest check comes first, because the class_id check below reads the stored user
        // info.
        if (DqhApplication.getUserInfo() == null) {
            tipsDialog.show(getSupportFragmentManager(), "");
            return;
        }
        // A class_id of 0 stops every button here, before any page opens.
        if(DqhApplication.getUserInfo().getClass_id()==0){
            dialogVip.show(getSupportFragmentManager(),"");
            return;
        }
        // Each case fills the same two keys, title and url, that WebActivity receives.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_hydp:
                bundle.putString("title","行业大盘");
                bundle.putString("url","https://index.1688.com/alizs/market.htm?spm=a262ha.8884008.0.0.zyS6Ik");
                toNextPage(WebActivity.class,bundle);
                break;
            case R.id.btn_ph:
                bundle.putString("title","阿里排行");
                bundle.putString("url","https://index.1688.com/alizs/keyword.htm?spm=a262ha.8884008.0.0.dZTVAd");
                toNextPage(WebActivity.class,bundle);
                break;
            case R.id.btn_sm:
                bundle.putString("title","采购商素描");
                bundle.putString("url","https://index.1688.com/alizs/purchaser.htm?spm=a262ha.8884008.0.0.7p72i2");
                toNextPage(WebActivity.class,bundle);
                break;
            case R.id.btn_sxxf:
                bundle.putString("title","属性细分");
                bundle.putString("url","https://index.1688.com/alizs/attr.htm?spm=a262ha.8884008.0.0.yXFLYr");
                toNextPage(WebActivity.class,bundle);
                break;
        }
    }
}
