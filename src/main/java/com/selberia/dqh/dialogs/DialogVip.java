/*
 * Shows a VIP prompt with three actions: close, a VIP button, and a consult button. The VIP button
 * hands control to a caller-supplied listener, or else opens ClassroomActivity. The consult button
 * leads a logged-in user into a chat with an assigned staff account by filling in missing state in
 * order: disCustomerByPhone fetches the staff account for the user's mobile, loginHx logs in
 * through EMClient, and ChatActivity then opens with the staff account and name. Login results
 * come back through handler. The static DqhApplication.hxLoginedState and user info outlive the
 * dialog, so a later press skips whatever steps already hold.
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
import com.selberia.dqh.activities.ClassroomActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.databinding.DialogVipBinding;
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
 * Configured through setType and setOnNextClickedListener. The type must be set before the view is
 * created to take effect, while the listener is read only when the VIP button is pressed.
 */
public class DialogVip extends DialogFragment {
    /**
     * Assigned in onCreateView. All button listeners, network callbacks and handler messages use
     * it, so none of them may run before the view exists.
     */
    private DialogVipBinding binding;
    /**
     * Read once in initView. It defaults to 1, and a value outside 1 to 4 leaves the header image
     * the layout declares.
     */
    private int type = 1;
    /**
     * Optional. When it is null, the VIP button opens ClassroomActivity itself.
     */
    private OnNextClickedListener onNextClickedListener;
    /**
     * Handles the chat login results: 49 opens the chat and dismisses the dialog while it is still
     * there, and 50 shows the SDK error text in a toast.
     */
    private Handler handler = new Handler() {
        // The Handler has no explicit looper, so it runs on the looper of the thread that
        // constructed the dialog. loginHx posts here instead of touching views from the SDK
        // callback. The loading bar is hidden for every message, whether or not the dialog is
        // still added.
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
                // The application context is used because this branch does not check isAdded, and
                // that context stays valid after the fragment detaches.
                Toast.makeText(DqhApplication.getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Inflates with attachToRoot false, so the DialogFragment places the root itself, and applies
     * type and the click listeners before returning it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vip, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Has an effect only before onCreateView, because initView reads type just once; a later call
     * changes nothing on screen.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Chooses the header image from type, then wires the three buttons. Each of the branches for
     * types 1 to 4 sets R.mipmap.bg_vip.
     */
    private void initView() {
        if (type == 1) {
            binding.imgHead.setImageResource(R.mipmap.bg_vip);
        } else if (type == 2) {
            binding.imgHead.setImageResource(R.mipmap.bg_vip);
        } else if (type == 3) {
            binding.imgHead.setImageResource(R.mipmap.bg_vip);
        } else if (type == 4) {
            binding.imgHead.setImageResource(R.mipmap.bg_vip);
        }
        // Closing does not cancel a lookup or login already in progress; their success paths check
        // isAdded before opening the chat.
        binding.btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, the dialog stays open and the caller decides what to do next,
                // including whether to dismiss. Without one, it opens ClassroomActivity and
                // dismisses itself.
                if (onNextClickedListener != null) {
                    onNextClickedListener.onNexted();
                } else {
                    Intent intent = new Intent(getActivity(), ClassroomActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            }
        });
        binding.btnZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    // Returns after starting LoginActivity without dismissing, so the dialog is
                    // still shown when the user returns from logging in.
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // When StringUtil.isFastClick() returns false the press is ignored before any
                // request or login starts.
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // There are three cases. With no staff account, the bar is shown and the chain
                // starts at the server lookup. With an account but no SDK login, it goes straight
                // to loginHx. With both, the chat opens immediately with no network or SDK call.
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
     * Asks the server for the staff account tied to the user's mobile. The request runs on the io
     * scheduler and its callbacks on the main thread, where they can update the views. It requires
     * getUserInfo() to be non-null, which the consult button checks first. A successful reply
     * copies the account and staff name onto the shared user info before continuing to loginHx or
     * the chat.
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
                            // The loading bar is left visible while loginHx runs; handler hides it
                            // when either result message arrives.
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
                            // An unsuccessful reply leaves the staff account unset, so the next
                            // press repeats the lookup, and the toast tells the user the service
                            // hours.
                            binding.loadingBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "当前客服已下班，请在9:00~23:00咨询", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new CustomErroConsumer() {
                    // A transport failure only hides the bar. No message is shown, and the dialog
                    // stays open for another attempt.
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
     * always with DqhApplication.getHxPwd(). The callback passes the outcome to the UI only as a
     * handler message: 49 after a login, or 50 with the SDK error text.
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
                // These loads and HxUtil's setup finish before the shared flag is raised and 49 is
                // posted, so later presses skip loginHx and the chat opens after them.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's already-logged-in error is treated the same as a success. The string
                // comparison is exact, so any other wording goes to the error branch.
                if (error.equals("User is already login")) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    // Resetting the flag makes the next press attempt loginHx again; the error
                    // text travels as msg.obj for the toast.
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
     * Runs each time the dialog becomes visible and works on the dialog's window. A transparent
     * background lets the layout's own shape show.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is 76 percent of the screen width and the height wraps the content. For
        // example, a 720-pixel-wide screen gives (int)(720 * 0.76) = 547 pixels, because the cast
        // drops the 0.2.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Can be set any time before the VIP button is pressed; passing null restores the
     * ClassroomActivity default.
     */
    public void setOnNextClickedListener(OnNextClickedListener onNextClickedListener) {
        this.onNextClickedListener = onNextClickedListener;
    }

    /**
     * onNexted is called from the VIP button's click listener while the dialog is still showing.
     */
    public interface OnNextClickedListener {
        void onNexted();
    }
}
