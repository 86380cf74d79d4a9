/*
 * Adds customer-service chat to the conversation list of the chat SDK's UI kit. setUpView puts
 * greeting messages into an empty list. The consult button assigns a staff account by the user's
 * mobile if none is set, logs into the chat SDK when needed and opens ChatActivity. Login
 * callbacks post what 49 (open the chat) or 50 (toast the error text) to a Handler, which does the
 * work in handleMessage. The host activity must implement MsgCenterFragment.OnMsgChangedListener,
 * which receives unread-count changes.
 */
package com.selberia.dqh.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.DefaultTips;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.SystemMsgActivity;
import com.selberia.dqh.databinding.FragmentConversationBinding;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ConversationFragment extends EaseConversationListFragment implements EaseConversationListFragment.EaseConversationListItemClickListener{
    /**
     * Set in onAttach from the host activity; setUpView and addDafaultTips check it for null
     * before use.
     */
    private MsgCenterFragment.OnMsgChangedListener onMsgChangedListener;
    private FragmentConversationBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment uses its own layout; initView then points the base class's
        // conversationListView at this layout's list.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement the listener.
        onMsgChangedListener= (MsgCenterFragment.OnMsgChangedListener) context;
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // With no staff account there is nothing to chat with: the empty view shows and the unread
        // count is reported as 0.
        if(StringUtil.isEmpty(DqhApplication.getKfAccount())){
            binding.lyEmpty.setVisibility(View.VISIBLE);
            if(onMsgChangedListener!=null){
                onMsgChangedListener.onUnreadMsg(0);
            }
            return;
        }

        // Greetings are added only when there are no conversations, so an existing chat is not
        // given more welcome messages.
        if(conversationList.size()<=0){
            // Users with class_id 0 get the tips; all other users get the single fixed greeting
            // below.
            if(DqhApplication.getUserInfo().getClass_id()==0){
                if(DqhApplication.getDefaultTips()==null||DqhApplication.getDefaultTips().size()<=0){
                    // Tips are fetched once per process and cached in DqhApplication (null until
                    // the start's fetch answers). Later empty lists reuse that cache.
                    getChatTips();
                }else{
                    //设置默认提示
                    addDafaultTips();
                }
            }else{
                // The true argument makes the SDK create the conversation with the staff account
                // if it does not exist yet.
                EMConversation conversation= EMClient.getInstance().chatManager().getConversation(DqhApplication.getKfAccount(), EMConversation.EMConversationType.Chat,true);
                // The greeting is a received message from the staff account, so it shows as
                // theirs. Its user_name attribute is what onListItemClicked reads for the chat
                // title.
                EMMessage message=EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                message.setFrom(DqhApplication.getKfAccount());
                message.addBody(new EMTextMessageBody("您好，很高兴为您服务。"));
                message.setAttribute("user_name",DqhApplication.getKfName());
                conversation.appendMessage(message);
            }
        }
    }

    /**
     * Only a success handler is passed, so a failed request adds no tips and leaves the cache as
     * it was.
     */
    private void getChatTips(){
        NetConfig.create(API.class)
                .replyContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<DefaultTips>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<DefaultTips>> result) {
                        if(result.isSuccess()){
                            // The tips are cached before they are added, so later empty lists skip
                            // this request.
                            DqhApplication.setDefaultTips(result.getData());
                            addDafaultTips();
                        }
                    }
                });
    }

    /**
     * An empty tip list gives one fixed greeting; otherwise each tip becomes one received message,
     * in list order.
     */
    private void addDafaultTips(){
        EMConversation conversation= EMClient.getInstance().chatManager().getConversation(DqhApplication.getKfAccount(), EMConversation.EMConversationType.Chat,true);
        if(DqhApplication.getDefaultTips().size()<=0){
            EMMessage message=EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(DqhApplication.getKfAccount());
            message.addBody(new EMTextMessageBody("您好，您是想咨询开网店吗？"));
            message.setAttribute("user_name",DqhApplication.getKfName());
            conversation.appendMessage(message);
        }else{
            for (int i=0;i<DqhApplication.getDefaultTips().size();i++) {
                EMMessage message=EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                message.setFrom(DqhApplication.getKfAccount());
                message.addBody(new EMTextMessageBody(DqhApplication.getDefaultTips().get(i).getContent()));
                message.setAttribute("user_name",DqhApplication.getKfName());
                conversation.appendMessage(message);
            }
        }
        if(onMsgChangedListener!=null){
            // The count passed is the negative of the number of tips: 3 tips give onUnreadMsg(-3),
            // and an empty tip list gives 0.
            onMsgChangedListener.onUnreadMsg(0-DqhApplication.getDefaultTips().size());
        }
    }

    @Override
    protected void initView() {
        // initView is overridden to wire the buttons, swap in this layout's list and register this
        // fragment as the item click listener.
        setClickedEv();
        conversationListView=binding.list;
        setConversationListItemClickListener(this);
    }

    private void setClickedEv() {
        binding.btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                toNextPage(SystemMsgActivity.class);
            }
        });

        binding.btnZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // With no staff account, one is assigned first. Its reply then logs in or opens
                // the chat, the same choice as the else branch.
                if(StringUtil.isEmpty(DqhApplication.getKfAccount())){
                    //分配客服
                    disCustomerByPhone();
                }else{
                    // hxLoginedState is a static flag on DqhApplication that loginHx sets; when it
                    // is true the chat opens without a new login.
                    if(!DqhApplication.hxLoginedState){
                        loginHx(0);
                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putString("userId",DqhApplication.getKfAccount());
                        bundle.putString("chatTitle",DqhApplication.getKfName());
                        toNextPage(ChatActivity.class,bundle);
                    }
                }
            }
        });
    }
    @Override
    public void onListItemClicked(EMConversation conversation) {
        // The title defaults to the conversation id. The last message's user_name wins, then that
        // of the latest message from the other side. For example, if the last message has no
        // user_name and the other side's latest has "Ann", the title is "Ann".
        String userName=conversation.conversationId();
        EMMessage latestMessage=conversation.getLastMessage();
        EMMessage latestMessageFromOthers=conversation.getLatestMessageFromOthers();
        // "nothing" is the default returned when the attribute is missing, so it marks a message
        // with no user_name.
        if(latestMessage.getStringAttribute("user_name","nothing").equals("nothing")){
            if(latestMessageFromOthers!=null&&!latestMessageFromOthers.getStringAttribute("user_name","nothing").equals("nothing")){
                userName=latestMessageFromOthers.getStringAttribute("user_name","nothing");
            }
        }else{
            userName=latestMessage.getStringAttribute("user_name","nothing");
        }

        Bundle bundle=new Bundle();
        // The chat always opens on the conversation id, whatever title was chosen.
        bundle.putString("userId",conversation.conversationId());
        bundle.putString("chatTitle",userName);
        toNextPage(ChatActivity.class,bundle);
    }

    @Override
    public void onMsgDisConnect() {
        // Type -1 is a quiet reconnect: success opens no chat, and onError returns at once.
        loginHx(-1);
    }

    /**
     * 分配客服
     */
    private void disCustomerByPhone() {
        NetConfig.create(API.class).disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> result) {
                        if (result.isSuccess()) {
                            // The assigned account and staff name are stored on the user info
                            // before the chat is opened with getKfAccount and getKfName.
                            DqhApplication.getUserInfo().setAccount(result.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(result.getData().getStaff_name());
                            if(!DqhApplication.hxLoginedState){
                                loginHx(0);
                            }else{
                                Bundle bundle=new Bundle();
                                bundle.putString("userId",DqhApplication.getKfAccount());
                                bundle.putString("chatTitle",DqhApplication.getKfName());
                                toNextPage(ChatActivity.class,bundle);
                            }
                        } else {
                            // A reply that is not a success shows the closed-hours toast and opens
                            // nothing.
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    private void loginHx(int type){
        // 登录环信
        String hxUser;
        // A logged-in user signs in with their mobile, a guest with the app's UUID; both use
        // getHxPwd as the password.
        if(DqhApplication.getUserInfo()!=null){
            hxUser=DqhApplication.getUserInfo().getMobile();
        }else{
            hxUser= DqhApplication.getUUID();
        }
        EMClient.getInstance().login(hxUser, DqhApplication.getHxPwd(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded and HxUtil is initialised before the flag is
                // set, so the next consult opens the chat directly.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState=true;
                // Only type 0 opens the chat; it goes through the handler as message 49.
                if(type==0){
                    handler.sendEmptyMessage(49);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, final String message) {
                if(type==-1){
                    return;
                }
                // This error text is handled like a success: the same loading, flag and chat
                // opening run.
                if(message.equals("User is already login")){
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState=true;
                    if(type==0){
                        handler.sendEmptyMessage(49);
                    }
                }else{
                    // Any other error clears the flag and posts the SDK's error text as message
                    // 50, which handleMessage shows as a toast.
                    DqhApplication.hxLoginedState=false;
                    Message msg=new Message();
                    msg.what=50;
                    msg.obj=message;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Created with no Looper given, the Handler uses the Looper of the thread that creates the
     * fragment, and runs both messages there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==49){
                Bundle bundle=new Bundle();
                bundle.putString("userId",DqhApplication.getKfAccount());
                bundle.putString("chatTitle",DqhApplication.getKfName());
                toNextPage(ChatActivity.class,bundle);
            }else if(msg.what==50){
                showToast((String) msg.obj);
            }
        }
    };

    /**
     * Copies the bundle's extras into an Intent and starts the activity from this fragment's
     * activity.
     */
    public void toNextPage(Class<?> toActivity, Bundle data) {
        Intent i = new Intent();
        i.putExtras(data);
        i.setClass(getActivity(), toActivity);
        startActivity(i);
    }

    public void toNextPage(Class<?> toActivity) {
        Intent i = new Intent();
        i.setClass(getActivity(), toActivity);
        startActivity(i);
    }

    /**
     * Short toast on the fragment's context.
     */
    protected void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Exposes the base class's refresh() so other code can redraw the list.
     */
    public void refreshMsgTip() {
        refresh();
    }
}
