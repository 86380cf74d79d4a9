/*
 * Opens a chat with an assigned staff account from a small dialog pinned to the bottom right of
 * the screen. A click on the animated button needs a logged-in user and then takes one of three
 * paths. With no staff account stored, it asks the server for one by the user's mobile; with an
 * account but no IM login, it logs in to the Hyphenate client; otherwise it opens ChatActivity
 * directly. Each network reply and the login outcome end in the same step: start ChatActivity with
 * the staff account as userId and the staff name as chatTitle, then dismiss. The login callback
 * hands its result to a Handler, and DqhApplication.hxLoginedState decides whether loginHx is
 * needed.
 */
package com.selberia.dqh.dialogs;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.databinding.DialogChatBinding;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatDialog extends DialogFragment{

    private DialogChatBinding binding;
    /**
     * Started in initView and stopped when the dismiss button or the direct-open path closes the
     * dialog.
     */
    private AnimationDrawable animationDrawable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_chat,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // The button's background must be an AnimationDrawable, or this cast throws when the view
        // is built.
        animationDrawable = (AnimationDrawable) binding.btnZx.getBackground();
        animationDrawable.start();
        binding.btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                animationDrawable.stop();
            }
        });

        binding.btnZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if(DqhApplication.getUserInfo()==null){
                    Toast.makeText(getContext(),"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The click goes on only when StringUtil.isFastClick() returns true; otherwise it
                // is dropped without feedback.
                if(!StringUtil.isFastClick()){
                    return;
                }

                // With an empty staff account the mobile is sent to the server to get one, and the
                // loading bar stays up until the reply, or the login it triggers, hides it.
                if(StringUtil.isEmpty(DqhApplication.getKfAccount())){
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    disCustomerByPhone();
                }else{
                    // Here loginHx runs without the loading bar shown, and its Handler opens the
                    // chat on message 49.
                    if(!DqhApplication.hxLoginedState){
                        loginHx();
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("userId",DqhApplication.getKfAccount());
                        bundle.putString("chatTitle",DqhApplication.getKfName());
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        dismiss();
                        animationDrawable.stop();
                    }
                }
            }
        });
    }

    /**
     * 已登陆用户 坐席分配 获取客服
     */
    private void disCustomerByPhone(){
        // Only reached once the click handler has found a logged-in user, so getUserInfo() is
        // non-null here.
        NetConfig.create(API.class).disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {

                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        // A reply that lands after the dialog has gone opens nothing.
                        if(!isAdded()){
                            return;
                        }

                        if (model.isSuccess()) {
                            // The account and staff name are written onto the user info first. The
                            // ChatActivity extras are then read back through getKfAccount and
                            // getKfName rather than taken from the model.
                            DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());

                            // If the IM login is still needed, the loading bar stays visible until
                            // the Handler hides it.
                            if(!DqhApplication.hxLoginedState){
                                loginHx();
                            }else{

                                binding.loadingBar.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId",DqhApplication.getKfAccount());
                                bundle.putString("chatTitle",DqhApplication.getKfName());
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dismiss();
                            }

                        }else{
                            binding.loadingBar.setVisibility(View.GONE);
                            // Any reply that is not a success shows this working-hours message.
                            Toast.makeText(getContext(),"当前客服已下班，请在9:00~23:00咨询",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        // A failed request only hides the bar, so the user can tap again to retry.
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 坐席分配 获取客服
     */
    private void fpCustomer(){
        // Assigns staff by the device UUID instead of the mobile. It saves the returned visitor
        // data through PreferenceHelper before deciding whether to bind that staff member to the
        // user's mobile.
        NetConfig.create(API.class).distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {

                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {

                        if (model.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(model.getData());

                            //是否绑定指定手机号
                            if(DqhApplication.getMobile().equals("1")){
                                //绑定手机号
                                bindPhone(DqhApplication.getUserInfo().getMobile(),model.getData());
                            }else {
                                // With no user info the staff fields are not written, but the flow
                                // still goes on to log in or open the chat.
                                if (DqhApplication.getUserInfo() != null) {
                                    DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                                    DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                                }

                                if (!DqhApplication.hxLoginedState) {
                                    loginHx();
                                } else {
                                    binding.loadingBar.setVisibility(View.GONE);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", DqhApplication.getKfAccount());
                                    bundle.putString("chatTitle", DqhApplication.getKfName());
                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    dismiss();
                                }
                            }
                        }else{
                            binding.loadingBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(),"当前客服已下班，请在9:00~23:00咨询",Toast.LENGTH_SHORT).show();
                        }
                    }
                    }, new CustomErroConsumer() {
                        @Override
                        public void failure(int code) {
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 绑定客服和游客
     */
    private void bindPhone(String mobile ,final VisitorModel visitorModel){
        // Links the assigned staff id to the given mobile on the server. Only after a success are
        // the staff account and name copied from visitorModel onto the user info, which must exist
        // at that point.
        NetConfig.create(API.class).bindingCustomer(visitorModel.getStaff_id(),mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {

                    @Override
                    public void responseSuccess(BaseModel model) {

                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());

                            if(!DqhApplication.hxLoginedState){
                                loginHx();
                            }else{
                                binding.loadingBar.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId",DqhApplication.getKfAccount());
                                bundle.putString("chatTitle",DqhApplication.getKfName());
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dismiss();
                            }

                        }else{
                            // A failed binding only hides the bar, with no message, and leaves the
                            // user's staff fields unchanged.
                            binding.loadingBar.setVisibility(View.GONE);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * 登录IM
     */
    private Handler handler=new Handler(){
        // The Handler is built with the dialog, so it runs on that thread's looper; loginHx's
        // callback reaches the views only through the messages it sends here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The bar is hidden for both outcomes, even when the dialog is no longer added.
            binding.loadingBar.setVisibility(View.GONE);
            // 49 means login succeeded and opens the chat, unless the dialog has gone meanwhile; 50
            // carries the error text to show.
            if(msg.what==49&&isAdded()){
                Bundle bundle = new Bundle();
                bundle.putString("userId",DqhApplication.getKfAccount());
                bundle.putString("chatTitle",DqhApplication.getKfName());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();

            }else if(msg.what==50){
                // The application context does not depend on the dialog still being attached.
                Toast.makeText(DqhApplication.getContext(),(String)msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Called from the click handler and from each assignment reply. The loading bar is hidden only
     * in the Handler, so every caller relies on message 49 or 50 arriving.
     */
    private void loginHx(){
        // A logged-in user signs in to IM with the mobile number and a guest with the device UUID;
        // both use the password from DqhApplication.getHxPwd().
        String userId="";
        if(DqhApplication.getUserInfo()!=null){
            userId=DqhApplication.getUserInfo().getMobile();
        }else {
            userId=DqhApplication.getUUID();
        }
        EMClient.getInstance().login(userId,DqhApplication.getHxPwd(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups, conversations and HxUtil are set up before hxLoginedState is set and
                // message 49 is sent, so later clicks that skip loginHx come after this setup.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState=true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // This exact error text is handled as a success: it runs the same setup and sends
                // 49.
                if(message.equals("User is already login")){
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState=true;
                    handler.sendEmptyMessage(49);
                }else{
                    // Any other error clears hxLoginedState, so the next click tries loginHx
                    // again, and the error text travels as msg.obj for the toast.
                    DqhApplication.hxLoginedState=false;
                    Message msg=new Message();
                    msg.what=50;
                    msg.obj=message;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With BOTTOM and RIGHT gravity, x and y below are offsets from those edges: 20 dp from
        // the right and 62 dp from the bottom, with a dim amount of zero behind the window.
        getDialog().getWindow().setGravity(Gravity.BOTTOM| Gravity.RIGHT);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.dimAmount = 0f;

        wl.x = DensityUtils.dp2px(20);
        wl.y = DensityUtils.dp2px(62);

        getDialog().getWindow().setAttributes(wl);
        DisplayMetrics dm = new DisplayMetrics();//获取窗口的像素对象
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//赋予该像素对象
        // The size is a fixed 215 by 159 dp, whatever the screen metrics read above.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(215), DensityUtils.dp2px(159));
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().setCanceledOnTouchOutside(true);
    }


}
