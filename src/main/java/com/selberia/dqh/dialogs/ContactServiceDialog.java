/*
 * Shows a contact-service prompt whose contact button leads a logged-in user into a chat with an
 * assigned staff account, working through up to three steps in order. If DqhApplication has no
 * staff account yet, disCustomerByPhone asks the server for one by the user's mobile and writes it
 * onto the user info. If the chat SDK is not logged in, loginHx logs in through EMClient. Once
 * both hold, ChatActivity opens with the staff account and name, and the dialog dismisses. Login
 * results reach the views only through handler, and the static flag DqhApplication.hxLoginedState
 * outlives the dialog, so a later click with it set skips the login.
 */
package com.selberia.dqh.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.databinding.DialogContactServiceBinding;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes no arguments: everything it acts on is read from the static state of DqhApplication when
 * the button is pressed, not when the dialog is created.
 */
public class ContactServiceDialog extends DialogFragment {
    /**
     * Assigned in onCreateView. Every listener, network callback and handler message touches it,
     * so none of them may run before the view has been created.
     */
    private DialogContactServiceBinding binding;
    /**
     * Carries login results back from the chat SDK callback: what 49 opens the chat while the
     * dialog is still there, what 50 shows msg.obj as a toast. Both cases hide the loading bar
     * first.
     */
    private Handler handler = new Handler() {
        // The Handler is built with no explicit looper, so it runs on the looper of the thread
        // that constructed this dialog. loginHx's SDK callbacks post here instead of touching
        // views themselves. The loading bar is hidden for every message, even one that arrives
        // after the dialog has been dismissed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.loadingBar.setVisibility(View.GONE);
            if (msg.what == 49 && isAdded()) {
                // 进入聊天页面
                Bundle bundle = new Bundle();
                bundle.putString("userId", DqhApplication.getKfAccount());
                bundle.putString("chatTitle", DqhApplication.getKfName());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();
            } else if (msg.what == 50) {
                // Uses the application context because this branch does not check isAdded, and an
                // application context stays usable even when the fragment is detached.
                Toast.makeText(DqhApplication.getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Inflates through DataBindingUtil with attachToRoot false, so the DialogFragment places the
     * root itself, and wires the buttons before returning it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_service, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Dismissing does not cancel a lookup or login already started; their success paths check
        // isAdded before opening the chat.
        binding.btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    // Returns after starting LoginActivity without dismissing, so this dialog is
                    // still showing when the user comes back and can press the button again.
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // When StringUtil.isFastClick() returns false the press is dropped before any
                // request or login starts.
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // There are three cases. With no staff account, the chain starts at the server
                // lookup with the loading bar shown. With an account but no SDK login, it goes
                // straight to loginHx. With both, the chat opens at once with no network or SDK
                // call.
                if (StringUtil.isEmpty(DqhApplication.getKfAccount())) {
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    disCustomerByPhone();
                } else {
                    if (!DqhApplication.hxLoginedState) {
                        loginHx();
                    } else {
                        // Same extras as the handler's 49 branch: userId carries the staff account
                        // and chatTitle the staff name.
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", DqhApplication.getKfAccount());
                        bundle.putString("chatTitle", DqhApplication.getKfName());
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Asks the server for the staff account tied to the user's mobile. The call runs on the io
     * scheduler and its callbacks on the main thread, so they may touch the views. It needs
     * getUserInfo() to be non-null, which the contact button checks first. A successful reply
     * copies the account and staff name onto the shared user info, then goes on to loginHx or
     * straight to the chat. A refused reply shows the off-duty notice with the service hours.
     */
    private void disCustomerByPhone() {
        NetConfig.create(API.class)
                .disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        // A reply that lands after the dialog has gone opens nothing.
                        if (!isAdded()) {
                            return;
                        }
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                            // The loading bar stays visible through loginHx; handler hides it when
                            // the login answers with either message.
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                binding.loadingBar.setVisibility(View.GONE);
                                // 进入聊天页面
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dismiss();
                            }
                        } else {
                            // A reply that is not a success leaves the staff account unset, so the
                            // next press repeats this lookup.
                            binding.loadingBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "当前客服已下班，请在9:00~23:00咨询", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new CustomErroConsumer() {
                    // A transport failure only hides the bar: no message is shown, and the dialog
                    // stays open so the button can be pressed again.
                    @Override
                    public void failure(int errorCode) {
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }

    private void fpCustomer() {
        NetConfig.create(API.class)
                .distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        if (model.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(model.getData());
                            if (DqhApplication.getMobile().equals("1")) {
                                bindPhone(DqhApplication.getUserInfo().getMobile(), model.getData());
                            } else {
                                if (DqhApplication.getUserInfo() != null) {
                                    DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                                    DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                                }
                                if (!DqhApplication.hxLoginedState) {
                                    loginHx();
                                } else {
                                    binding.loadingBar.setVisibility(View.GONE);
                                    // 进入聊天页面
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", DqhApplication.getKfAccount());
                                    bundle.putString("chatTitle", DqhApplication.getKfName());
                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    dismiss();
                                }
                            }
                        } else {
                            binding.loadingBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "当前客服已下班，请在9:00~23:00咨询", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }

    private void bindPhone(String phone, VisitorModel visitorModel) {
        NetConfig.create(API.class)
                .bindingCustomer(visitorModel.getStaff_id(), phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                binding.loadingBar.setVisibility(View.GONE);
                                // 进入聊天页面
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dismiss();
                            }
                        } else {
                            binding.loadingBar.setVisibility(View.GONE);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Logs the chat SDK in as the user's mobile, or as the device UUID when there is no user info,
     * always with DqhApplication.getHxPwd(). The outcome reaches the UI only as a handler message:
     * 49 after a login, or 50 carrying the SDK error text.
     */
    private void loginHx() {
        String userName;
        if (DqhApplication.getUserInfo() != null) {
            userName = DqhApplication.getUserInfo().getMobile();
        } else {
            userName = DqhApplication.getUUID();
        }
        EMClient.getInstance().login(userName, DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // These calls run before the flag is raised and 49 is posted, so they have
                // returned before the chat opens, and the next press skips loginHx.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's already-logged-in error is handled as a success, with the same loading
                // steps and message 49. The comparison is exact, so any other wording falls to the
                // error branch.
                if (error.equals("User is already login")) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    // Clears the shared flag so the next press tries loginHx again, and passes the
                    // SDK's error text as msg.obj for the toast.
                    DqhApplication.hxLoginedState = false;
                    Message message = new Message();
                    message.what = 50;
                    message.obj = error;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Runs each time the dialog becomes visible and works on the dialog's window. The width is
     * fixed at 76 percent of the screen width, and the height wraps the content. For example, a
     * 1080-pixel-wide screen gives (int)(1080 * 0.76) = 820 pixels, because the cast drops the
     * 0.8.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
