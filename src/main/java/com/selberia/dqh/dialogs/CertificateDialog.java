/*
 * Shows a dialog where the user types a name, which is sent with the stored user token to the
 * receiveCert endpoint; a successful reply closes the dialog. The click handler checks the name
 * and shows the loading bar. getCertificate then runs the request on an io thread and handles the
 * result on the main thread. The isLoad flag, shared by both steps, keeps a second request from
 * starting while one is pending, and onStart sizes the window once it exists.
 */
package com.selberia.dqh.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.DialogCertificateBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 颁证给客户
 * <p>
 * Dialog that sends the entered name to the server to receive a certificate.
 */

public class CertificateDialog extends DialogFragment{

    private DialogCertificateBinding binding;
    /**
     * Set to true when a request is sent, and cleared by a non-success reply or a failure
     * callback. After a success it stays true, since the dialog is dismissed.
     */
    private boolean isLoad= false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_certificate,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView(){

        binding.btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A blank name stops here with a toast, before the loading bar is shown.
                if(StringUtil.isEmpty(binding.tvName.getText().toString())){
                    Toast.makeText(getContext(),"请输入姓名",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The bar is shown before getCertificate checks isLoad, so a tap during a pending
                // request shows it again without sending anything.
                binding.loadingBar.setVisibility(View.VISIBLE);
                getCertificate();
            }
        });

        binding.btmCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 接受颁证
     */
    private void getCertificate() {
        if(isLoad){
            return;
        }
        isLoad=true;

        // DqhApplication.getUserInfo() must be non-null here, because its token is read with no
        // check; the name is read again from the field at send time.
        NetConfig.create(API.class).receiveCert(DqhApplication.getUserInfo().getToken(), binding.tvName.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel baseModel) {
                        binding.loadingBar.setVisibility(View.GONE);
                        if(baseModel.isSuccess()){
                            dismiss();
                        }else{
                            // Clearing the flag on a non-success reply lets the user edit the name
                            // and tap again.
                            isLoad=false;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                        binding.loadingBar.setVisibility(View.GONE);
                        isLoad=false;
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background lets the layout's own background shows instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: on a screen 1080 pixels wide the dialog is 810 pixels wide, and its height
        // follows its content.
        getDialog().getWindow().setLayout((int)(dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
