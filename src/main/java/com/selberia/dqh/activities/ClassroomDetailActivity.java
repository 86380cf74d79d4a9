/*
 * Shows one classroom's details and its student comments, switching between an intro tab and a
 * comment tab on the same screen. onCreate builds the header and footer views, attaches them to
 * the detail list and fetches the class detail. Each onResume reloads comments from page one with
 * the current login token, and loadMore pages further using the shared pageNum and pageTotal.
 * Buying runs pay, then placeOrder, then the order screen, and an OK result from that screen
 * refreshes the stored user info. The consult button resolves a customer-service account, logs
 * into the chat service if needed, and hands off through the handler to open the chat screen.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.reyun.tracking.sdk.Tracking;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.ClassroomDetailAdapter;
import com.selberia.dqh.adapters.CourseCommentAdapter;
import com.selberia.dqh.databinding.ActivityClassroomDetailBinding;
import com.selberia.dqh.databinding.FooterClassdetailBinding;
import com.selberia.dqh.databinding.HeadClassroomBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.models.ClassroomModel;
import com.selberia.dqh.models.CommentModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.PlaceOrderModel;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂详情
 */
public class ClassroomDetailActivity extends BaseActivity implements View.OnClickListener,
        CourseCommentAdapter.OnDzClickedListener, ListDataListener {
    /**
     * Study entries shown by the detail list. The adapter holds this same list, so it is refilled
     * in place and the adapter is notified rather than replaced.
     */
    private List<ClassroomModel.StudyBean> data;
    private ClassroomDetailAdapter adapter;
    private ActivityClassroomDetailBinding binding;
    private HeadClassroomBinding headBinding;
    private FooterClassdetailBinding footerBinding;
    /**
     * Class detail from the last successful getClassroomInfo. It stays null until then, and
     * placeOrder reads its price, cover and name.
     */
    private ClassroomModel clasInfo;
    /**
     * Read from the launching intent's extras in onCreate; every class, order and comment request
     * uses it.
     */
    private int classRoomId;
    private CourseCommentAdapter commentAdapter;
    private List<CommentModel> commentData;
    /**
     * pageNum is the comment page last requested and pageTotal the last page the server reported;
     * loadMore compares them to decide whether to fetch more.
     */
    private int pageNum, pageTotal;
    /**
     * Login token sent with the comment list request, or an empty string for a guest.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classroom_detail);
        binding.setTitle("班型详情");
        // getExtras() is read without a check, so the activity must be started with a classRoomId
        // extra.
        classRoomId = getIntent().getExtras().getInt("classRoomId");
        // The header and footer bindings must exist before initView, which adds their root views
        // to the list. initCommentData creates commentData before the first onResume loads into
        // it.
        initHeadView();
        initFooterView();
        initView();
        initCommentData();
    }

    private void initFooterView() {
        // Inflated with no parent so its root can be handed to the list as a footer; its pictures
        // view is filled once the class detail arrives.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_classdetail, null, false);
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new ClassroomDetailAdapter(this, data);
        binding.list.addHeaderView(headBinding.getRoot());
        binding.list.addFooterView(footerBinding.getRoot());
        binding.list.setAdapter(adapter);
        binding.btnZx.setOnClickListener(this);
        binding.lyClass.setOnClickListener(this);
        binding.studentComment.setOnClickListener(this);
        binding.lyBtmComment.setOnClickListener(this);
        //请求数据
        loadingDialog.show(getSupportFragmentManager());
        // The dialog shown here is dismissed by either callback of getClassroomInfo, success or
        // failure.
        getClassroomInfo();
    }

    private void getClassroomInfo() {
        // Fetches the class detail off the main thread and handles the result on it. A successful
        // response fires a tracking event chosen by exact class name: three names map to event_6,
        // event_7 and event_8, and any other name fires none. It then replaces the study list,
        // binds the class info to the header and the screen, and fills the footer pictures. A
        // failed or unsuccessful response leaves the previous content as it was.
        NetConfig.create(API.class).getClassDetail(classRoomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ClassroomModel>>() {
            @Override
            public void responseSuccess(BaseModel<ClassroomModel> model) {
                loadingDialog.dismiss();
                if (model.isSuccess()) {
                    if(model.getData().getClass_name().equals("财富班")){
                        Tracking.setEvent("event_6");
                    }else if(model.getData().getClass_name().equals("创业班")){
                        Tracking.setEvent("event_7");
                    }else if(model.getData().getClass_name().equals("基础班")){
                        Tracking.setEvent("event_8");
                    }
                    data.clear();
                    data.addAll(model.getData().getStudy());
                    clasInfo = model.getData();
                    headBinding.setClassInfo(clasInfo);
                    binding.setClassInfo(clasInfo);
                    // The paddings are set around the image data, so the picture strip lays out
                    // with no top or horizontal padding.
                    footerBinding.pictures.setPadTop(0);
                    footerBinding.pictures.setImgData(clasInfo.getPic_list());
                    footerBinding.pictures.setPadHorilatable(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int errCode) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Joins the trimmed strings with a full-width comma and drops the trailing one. For example,
     * [" a", "b "] gives "a，b", and an empty list gives an empty string because nothing was
     * appended.
     */
    public String listToString(List<String> stringList) {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            str.append(stringList.get(i).trim() + "，");
        }
        if (str.length() == 0) {
            return "";
        }
        return str.substring(0, str.length() - 1);
    }

    private void initHeadView() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_classroom, null, false);
    }

    /**
     * Click handler for the pay button. A guest gets a login prompt and the login screen instead
     * of an order. A logged-in user sees the loading dialog, which placeOrder's callbacks dismiss.
     */
    public void pay(View v) {
        if (DqhApplication.getUserInfo() == null) {
            showToast("请先登录");
            toNextPage(LoginActivity.class);
            return;
        }
        loadingDialog.show(getSupportFragmentManager());
        placeOrder();
    }

    private void placeOrder() {
        // Submits an order for this class with the user's token. On success, the order number, the
        // price, cover and name from clasInfo, and type 1 go to the order screen. That screen is
        // started with request code 2019 so onActivityResult can recognise its result.
        NetConfig.create(API.class).classSubmitOrder(DqhApplication.getUserInfo().getToken(), classRoomId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<PlaceOrderModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<PlaceOrderModel> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            Bundle b = new Bundle();
                            b.putString("orderNum", model.getData().getOrder_no());
                            b.putString("price", clasInfo.getPrice());
                            b.putString("cover", clasInfo.getCover());
                            b.putString("name", clasInfo.getClass_name());
                            b.putInt("type", 1);
                            toNextPage(PlaceOrderActivity.class, b, 2019);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the order screen started by placeOrder refreshes the user info;
        // other results and request codes are ignored.
        if (requestCode == 2019 && resultCode == RESULT_OK) {
            getUserInfo();
        }
    }

    public void getUserInfo() {
        // Reloads the user from the server and stores it both in the application and in
        // preferences; a failure keeps the old copy. It is reached from onActivityResult after
        // placeOrder, which needs a logged-in user.
        NetConfig.create(API.class).getUserInfo(DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<UserInfo>>() {
                    @Override
                    public void responseSuccess(BaseModel<UserInfo> model) {
                        if (model.isSuccess()) {
                            DqhApplication.setUserInfo(model.getData());
                            PreferenceHelper.saveUserInfo(model.getData());
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                    }
                });
    }

    private void initCommentData() {
        commentData = new ArrayList<>();
        // The adapter shares commentData, so loads change this list and then notify through the
        // recycler view.
        commentAdapter = new CourseCommentAdapter(commentData, R.layout.item_comment, BR.commentInfo);
        commentAdapter.setOnDzClickedListener(this);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        // This activity is the load-more listener, so scrolling to the end of the comments calls
        // loadMore.
        binding.commentList.setLoadMoreListener(this);
        binding.commentList.setAdapter(commentAdapter);
        // The token is read when the screen is set up and again on each resume, so a user who
        // logs in from this screen gets their own like states.
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, for example from CommentActivity
        // or LoginActivity. Each time, the list is reloaded from page one with the current token.
        token = DqhApplication.getUserInfo() == null ? "" : DqhApplication.getUserInfo().getToken();
        getCommentInfo(1);
    }

    private void getCommentInfo(int pageNum) {
        // The requested page is stored before the call so the callbacks can tell a first page from
        // a later one.
        this.pageNum = pageNum;
        NetConfig.create(API.class).getClassCommentList(classRoomId, token, this.pageNum, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<CommentModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<CommentModel>> model) {
                        // The loading footer is reset before the response is checked, so it stops
                        // even when the server reports failure.
                        binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        if (model.isSuccess()) {
                            // Page one replaces the list, which drops stale items after a resume;
                            // later pages append.
                            if (ClassroomDetailActivity.this.pageNum == 1) {
                                commentData.clear();
                            }
                            commentData.addAll(model.getData().getData());
                            // The empty tip is only touched while the comment tab's bottom bar is
                            // visible, so it stays hidden on the intro tab.
                            if (binding.lyBtmComment.isShown()) {
                                if (commentData.size() <= 0) {
                                    binding.tvEmptyTips.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvEmptyTips.setVisibility(View.GONE);
                                }
                            }
                            // The count shown is of comments loaded so far, not a server total.
                            // After one full page of 10 it reads 10, and 20 after the second.
                            binding.tvComment.setText("班级评价(" + commentData.size() + ")");
                            // last_page becomes pageTotal, which loadMore compares against.
                            pageTotal = model.getData().getLast_page();
                            binding.commentList.notifyDataChanged();
                        } else if (pageNum > 1) {
                            ClassroomDetailActivity.this.pageNum--;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                        binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        // A failed later page is asked for again on the next scroll.
                        if (pageNum > 1)
                            ClassroomDetailActivity.this.pageNum--;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_zx:
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                // When isFastClick returns false the tap is ignored. The consult and comment
                // buttons both use this guard.
                if (!StringUtil.isFastClick())
                    return;
                // With no customer-service account yet, the account is first fetched by the user's
                // mobile. The loading dialog shown here is dismissed by that request, or by the
                // handler after the chat login.
                if (StringUtil.isEmpty(DqhApplication.getKfAccount())) {
                    loadingDialog.show(getSupportFragmentManager());
                    disCustomerByPhone();
                    return;
                }
                // With an account but no chat login, loginHx logs in, and the handler opens the
                // chat once it succeeds.
                if (!DqhApplication.hxLoginedState) {
                    loginHx();
                    return;
                }
                // Both an account and a chat login exist, so the chat screen opens straight away
                // with the account as peer id and the staff name as title.
                Bundle b = new Bundle();
                b.putString("userId", DqhApplication.getKfAccount());
                b.putString("chatTitle", DqhApplication.getKfName());
                toNextPage(ChatActivity.class, b);
                break;
            case R.id.ly_class:
                // The two tab cases mirror each other. Each colours its own label with the accent
                // colour, shows its underline, and swaps which content and bottom bar are visible.
                binding.tvComment.setTextColor(getResources().getColor(R.color.text_color));
                binding.viewComment.setVisibility(View.INVISIBLE);
                binding.tvClass.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewClass.setVisibility(View.VISIBLE);
                binding.lyClassIntro.setVisibility(View.VISIBLE);
                binding.commentList.setVisibility(View.GONE);
                binding.tvEmptyTips.setVisibility(View.GONE);
                binding.lyBtmComment.setVisibility(View.GONE);
                binding.lyPay.setVisibility(View.VISIBLE);
                break;
            case R.id.student_comment:
                binding.tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewComment.setVisibility(View.VISIBLE);
                binding.tvClass.setTextColor(getResources().getColor(R.color.text_color));
                binding.viewClass.setVisibility(View.INVISIBLE);
                binding.lyClassIntro.setVisibility(View.GONE);
                binding.commentList.setVisibility(View.VISIBLE);
                binding.lyBtmComment.setVisibility(View.VISIBLE);
                binding.lyPay.setVisibility(View.GONE);
                // On the comment tab the empty tip follows the comments loaded so far, since
                // getCommentInfo skips it while this tab is hidden.
                if (commentData.size() <= 0) {
                    binding.tvEmptyTips.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyTips.setVisibility(View.GONE);
                }
                break;
            case R.id.ly_btm_comment:

                // Writing a comment needs a login; the comment screen gets this class's id with
                // type 2.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick())
                    return;
                Bundle commentBundle = new Bundle();
                commentBundle.putInt("classId", classRoomId);
                commentBundle.putInt("type", 2);
                toNextPage(CommentActivity.class, commentBundle);
                break;
            default:
                break;
        }
    }


    private void disCustomerByPhone() {
        // Asks the server for the customer-service staff tied to the user's mobile. Success stores
        // the returned account and staff name on the shared user info, then either logs into chat
        // or opens the chat directly. An unsuccessful response shows the off-hours toast instead.
        // The dialog stays up while loginHx runs, and the handler dismisses it.
        NetConfig.create(API.class).disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                                return;
                            }
                            loadingDialog.dismiss();
                            Bundle b = new Bundle();
                            b.putString("userId", DqhApplication.getKfAccount());
                            b.putString("chatTitle", DqhApplication.getKfName());
                            toNextPage(ChatActivity.class, b);
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                        loadingDialog.dismiss();
                    }
                });

    }

    private void fpCustomer() {
        // Requests a staff member for this device's UUID and saves it in preferences. When
        // getMobile returns "1", the staff member is first bound to the user's mobile by
        // bindPhone. Otherwise the account is copied onto the user info, if there is one, before
        // the same chat login or open step that disCustomerByPhone uses.
        NetConfig.create(API.class).distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        if (model.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(model.getData());
                            if (DqhApplication.getMobile().equals("1")) {
                                bindPhone(DqhApplication.getUserInfo().getMobile(), model.getData());
                                return;
                            }
                            if (DqhApplication.getUserInfo() != null) {
                                DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                                DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                            }
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                                return;
                            }
                            loadingDialog.dismiss();
                            Bundle b = new Bundle();
                            b.putString("userId", DqhApplication.getKfAccount());
                            b.putString("chatTitle", DqhApplication.getKfName());
                            toNextPage(ChatActivity.class, b);
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                        loadingDialog.dismiss();
                    }
                });

    }

    private void bindPhone(String phone, final VisitorModel visitorModel) {
        // Binds the user's phone to the given staff member. Only on success are the visitor's
        // account and staff name copied onto the user info and the chat login or open step run;
        // any other outcome just dismisses the dialog.
        NetConfig.create(API.class).bindingCustomer(visitorModel.getStaff_id(), phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                                return;
                            }
                            loadingDialog.dismiss();
                            Bundle b = new Bundle();
                            b.putString("userId", DqhApplication.getKfAccount());
                            b.putString("chatTitle", DqhApplication.getKfName());
                            toNextPage(ChatActivity.class, b);
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void loginHx() {
        // A logged-in user signs into chat with their mobile and a guest with the device UUID;
        // both use the application's chat password.
        String hxId;
        if (DqhApplication.getUserInfo() != null) {
            hxId = DqhApplication.getUserInfo().getMobile();
        } else {
            hxId = DqhApplication.getUUID();
        }
        // Login is asynchronous. The callbacks never touch views; they post message 49 or 50 to
        // the handler, which does the UI work.
        EMClient.getInstance().login(hxId, DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {
                // An already-logged-in error is treated like success: the same groups,
                // conversations and helper setup run and the state flag is set, so the chat still
                // opens.
                if (error.equals("User is already login")) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    // Any other error clears the login flag, so the next tap tries again, and
                    // passes the error text to the handler to show.
                    DqhApplication.hxLoginedState = false;
                    Message msg = new Message();
                    msg.what = 50;
                    msg.obj = error;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the main looper. Both messages dismiss the loading dialog; then 49 opens the chat and 50
     * shows the error text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 49) {
                Bundle b = new Bundle();
                b.putString("userId", DqhApplication.getKfAccount());
                b.putString("chatTitle", DqhApplication.getKfName());
                toNextPage(ChatActivity.class, b);
            } else if (msg.what == 50) {
                showToast((String) msg.obj);
            }
        }
    };

    @Override
    public void onDzClicked(int position) {
        // Toggles a comment's like at once in the list and then tells the server, without waiting
        // for or using the response. A guest is sent to log in, and the list is first redrawn from
        // unchanged data.
        if (DqhApplication.getUserInfo() == null) {
            showToast("请先登录");
            binding.commentList.notifyDataChanged();
            toNextPage(LoginActivity.class);
            return;
        }
        if (commentData.get(position).getIs_like() == 1) {
            commentData.get(position).setIs_like(0);
            // like_number is a numeric string. A liked comment with "5" becomes "4" and sends the
            // cancel request; an unliked one with "5" becomes "6" and sends the like request.
            commentData.get(position).setLike_number("" + (Integer.parseInt(commentData.get(position).getLike_number()) - 1));
            canceClassDz(commentData.get(position).getId());
        } else {
            commentData.get(position).setIs_like(1);
            commentData.get(position).setLike_number("" + (Integer.parseInt(commentData.get(position).getLike_number()) + 1));
            dzClass(commentData.get(position).getId());
        }
        binding.commentList.notifyDataChanged();
    }

    /**
     * 点赞
     */
    private void dzClass(int id) {
        // Both results are ignored; the local like state set by onDzClicked stands until the next
        // page-one reload.
        NetConfig.create(API.class).classDz(DqhApplication.getUserInfo().getToken(), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void canceClassDz(int id) {
        // As with dzClass, the response is not used; onDzClicked has already updated the item.
        NetConfig.create(API.class).classCancleDz(DqhApplication.getUserInfo().getToken(), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errCode) {
                    }
                });
    }

    @Override
    public void loadMore() {
        // With pageNum 2 and pageTotal 3, the footer shows loading and page 3 is requested; at
        // pageNum 3 the footer shows the max state and no request is made. Before any successful
        // response pageTotal is 0, so no further page is fetched.
        if (pageNum < pageTotal) {
            pageNum++;
            binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            getCommentInfo(pageNum);
        } else {
            binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }
}
