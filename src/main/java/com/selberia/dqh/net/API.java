/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method names a path, the
 * form fields it sends and the payload type it expects back. Every call but download is a POST
 * whose result is wrapped in BaseModel, typed when a payload comes back and raw when only code and
 * message are read. Every method taking page and size returns a ListDataModel. The token travels
 * as an ordinary form field and no method declares a header. One path can back several methods,
 * such as user/change_user_info for nickname and avatar, each sending only its own field.
 */
package com.selberia.dqh.net;

import com.hyphenate.easeui.ui.DefaultTips;
import com.selberia.dqh.models.CertificateModel;
import com.selberia.dqh.models.ClassDetailModel;
import com.selberia.dqh.models.ClassKindsModel;
import com.selberia.dqh.models.ClassListModel;
import com.selberia.dqh.models.ClassStageModel;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.models.ClassroomModel;
import com.selberia.dqh.models.CommentModel;
import com.selberia.dqh.models.CommunityDetailModel;
import com.selberia.dqh.models.CommunityKindsModel;
import com.selberia.dqh.models.CommunityListModel;
import com.selberia.dqh.models.HomeBannerModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.MsgModel;
import com.selberia.dqh.models.OrderDetailModel;
import com.selberia.dqh.models.OrderModel;
import com.selberia.dqh.models.PayModel;
import com.selberia.dqh.models.PlaceOrderModel;
import com.selberia.dqh.models.QnModel;
import com.selberia.dqh.models.ServiceDetailModel;
import com.selberia.dqh.models.ServiceGoodsModel;
import com.selberia.dqh.models.ServiceKindsModel;
import com.selberia.dqh.models.SplashModel;
import com.selberia.dqh.models.StageModel;
import com.selberia.dqh.models.StudentCdModel;
import com.selberia.dqh.models.StudentModel;
import com.selberia.dqh.models.TTModel;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.models.TestResultModel;
import com.selberia.dqh.models.TimeModel;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.models.VersionModel;
import com.selberia.dqh.models.VipVideoModle;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.models.WxModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface API {

    //轮播图
    @FormUrlEncoded
    @POST("index/banner")
    Observable<BaseModel<ArrayList<HomeBannerModel>>> getHomeBanner(@Field("module") int module);

    //获取用户信息
    @FormUrlEncoded
    @POST("user/get_user_info")
    Observable<BaseModel<UserInfo>> getUserInfo(@Field("token") String token);

    //获取验证码
    @FormUrlEncoded
    @POST("user/get_verify_code")
    Observable<BaseModel> getVerifyCode(@Field("mobile") String mobile);

    //手机号登录
    @FormUrlEncoded
    @POST("user/mobile_login")
    Observable<BaseModel<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    //校验码登录
    @FormUrlEncoded
    @POST("user/code_login")
    Observable<BaseModel<UserInfo>> codeLogin(@Field("mobile") String mobile, @Field("code") String code);

    //手机号注册
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseModel> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("visitor_id") String visitor_id);

    //微信登录
    @FormUrlEncoded
    @POST("user/wechat_login")
    Observable<BaseModel<WxModel>> wxLogin(@Field("wechat_uuid") String wechat_uuid);

    //微信绑定注册
    @FormUrlEncoded
    @POST("user/wechat_binding")
    Observable<BaseModel<WxModel>> wxBinding(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("wechat_uuid") String wechat_uuid,
                                             @Field("nick_name") String nick_name, @Field("head_pic") String head_pic, @Field("visitor_id") String visitor_id);

    //忘记密码
    @FormUrlEncoded
    @POST("user/forget_password")
    Observable<BaseModel> forgetPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    //修改密码
    @FormUrlEncoded
    @POST("user/change_password")
    Observable<BaseModel> changePwd(@Field("token") String token, @Field("code") String code, @Field("password") String password);

    //修改昵称
    @FormUrlEncoded
    @POST("user/change_user_info")
    Observable<BaseModel> changeNickName(@Field("token") String token, @Field("nick_name") String nick_name);

    //修改头像
    @FormUrlEncoded
    @POST("user/change_user_info")
    Observable<BaseModel> changeUserHead(@Field("token") String token, @Field("head_pic") String head_pic);

    //反馈意见
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseModel> feedBack(@Field("content") String content, @Field("pic[]") List<String> pic, @Field("phone") String phone);

    //分配客服
    @FormUrlEncoded
    @POST("user/distribution_customer_service")
    Observable<BaseModel<VisitorModel>> disCustomerByPhone(@Field("mobile") String mobile);

    //智能客服
    @FormUrlEncoded
    @POST("index/distribution_customer_service")
    Observable<BaseModel<VisitorModel>> distributionCustomerService(@Field("visitor_id") String visitor_id);

    //访客注册
    @FormUrlEncoded
    @POST("index/visitor_register")
    Observable<BaseModel<VisitorModel>> visitorRegister(@Field("visitor_id") String visitor_id);

    //版本升级信息
    @POST("index/version")
    Observable<BaseModel<ArrayList<VersionModel>>> getVersionInfo();

    //获取七牛token
    @POST("index/qiniu_token")
    Observable<BaseModel<QnModel>> getQnToken();

    //关联客服
    @FormUrlEncoded
    @POST("index/binding_customer_service")
    Observable<BaseModel> bindingCustomer(@Field("staff_id") int staff_id, @Field("mobile") String mobile);

    //启动页
    @POST("index/startup_page")
    Observable<BaseModel<SplashModel>> getSplashIMG();

    //智能推荐课程 vip课程
    @FormUrlEncoded
    @POST("index/recommend_class")
    Observable<BaseModel<ListDataModel<ClassroomListModel>>> recommendClass(@Field("page") int page, @Field("size") int size, @Field("is_recommend") int is_recommend);

    //班级详情
    @FormUrlEncoded
    @POST("index/class_detail")
    Observable<BaseModel<ClassroomModel>> getClassDetail(@Field("class_id") int class_id);

    //学生风采
    @FormUrlEncoded
    @POST("index/student")
    Observable<BaseModel<ArrayList<StudentModel>>> student(@Field("token") String token);

    //点赞
    @FormUrlEncoded
    @POST("index/student_like")
    Observable<BaseModel> studentZan(@Field("token") String token, @Field("student_id") int student_id);

    //取消点赞
    @FormUrlEncoded
    @POST("index/cancel_student_like")
    Observable<BaseModel> cancelStudentZan(@Field("token") String token, @Field("student_id") int student_id);

    //弹出时间
    @POST("index/tanchu_time")
    Observable<BaseModel<TimeModel>> tanchuTime();

    //出单
    @POST("index/chudan_list")
    Observable<BaseModel<ArrayList<StudentCdModel>>> chudanList();

    //底部话术列表
    @POST("index/reply_content")
    Observable<BaseModel<ArrayList<DefaultTips>>> replyContent();

    //头条列表
    @POST("index/headlines")
    Observable<BaseModel<ArrayList<TTModel>>> headLines();

    //全课程分类获取
    @POST("course/category")
    Observable<BaseModel<ArrayList<ClassKindsModel>>> classCategory();

    //全课程
    @FormUrlEncoded
    @POST("course/course_list")
    Observable<BaseModel<ListDataModel<ClassListModel>>> courseList(@Field("category_id") int category_id, @Field("page") int page, @Field("size") int size);

    //vip课程
    @FormUrlEncoded
    @POST("course/vip_course_list")
    Observable<BaseModel<ListDataModel<ClassListModel>>> vipCouseList(@Field("category_id") int category_id, @Field("page") int page, @Field("size") int size);

    //免费课程
    @FormUrlEncoded
    @POST("course/free_course_list")
    Observable<BaseModel<ListDataModel<ClassListModel>>> freeCourseList(@Field("page") int page, @Field("size") int size);

    //课程(推荐)详情
    @FormUrlEncoded
    @POST("course/course_detail")
    Observable<BaseModel<ClassDetailModel>> courseDetail(@Field("course_id") int course_id, @Field("token") String token);

    //提交购买课程订单(全课程)
    @FormUrlEncoded
    @POST("course/submit_order")
    Observable<BaseModel<PlaceOrderModel>> classSubmitOrder(@Field("token") String token, @Field("class_id") int class_id);

    //获取订单支付信息(全课程)
    @FormUrlEncoded
    @POST("course/get_pay_info")
    Observable<BaseModel<PayModel>> getPayClassInfo(@Field("token") String token, @Field("order_no") String order_no, @Field("pay_type") int pay_type);

    //订单列表
    @FormUrlEncoded
    @POST("user/order_list")
    Observable<BaseModel<ListDataModel<OrderModel>>> orderList(@Field("token") String token, @Field("order_status") int order_status, @Field("page") int page, @Field("size") int size);

    //课程收藏
    @FormUrlEncoded
    @POST("course/like")
    Observable<BaseModel> couserDz(@Field("token") String token, @Field("comment_id") int comment_id);

    //取消收藏课程
    @FormUrlEncoded
    @POST("course/cancel_like")
    Observable<BaseModel> couserCancleDz(@Field("token") String token, @Field("comment_id") int comment_id);

    //获取课程视频
    @FormUrlEncoded
    @POST("course/get_course_video")
    Observable<BaseModel<VipVideoModle>> getCourseVideo(@Field("course_id") int course_id, @Field("token") String token);

    //评论
    @FormUrlEncoded
    @POST("course/comment")
    Observable<BaseModel> commentCourse(@Field("course_id") int course_id, @Field("token") String token, @Field("content") String content, @Field("score") String score);

    // 学习进度
    @FormUrlEncoded
    @POST("course/record_study")
    Observable<BaseModel> recordStudy(@Field("course_id") int course_id);

    //评论列表
    @FormUrlEncoded
    @POST("course/comment_list")
    Observable<BaseModel<ListDataModel<CommentModel>>> getCommentList(@Field("course_id") int course_id, @Field("token") String token, @Field("page") int page, @Field("size") int size);

    //点赞
    @FormUrlEncoded
    @POST("classes/like")
    Observable<BaseModel> classDz(@Field("token") String token, @Field("comment_id") int comment_id);

    //点赞取消
    @FormUrlEncoded
    @POST("classes/cancel_like")
    Observable<BaseModel> classCancleDz(@Field("token") String token, @Field("comment_id") int comment_id);

    //我的班级列表
    @FormUrlEncoded
    @POST("user/class_list")
    Observable<BaseModel<ArrayList<ClassroomListModel>>> vipClassList(@Field("token") String token, @Field("type") int type);

    //评论
    @FormUrlEncoded
    @POST("classes/comment")
    Observable<BaseModel> commentClassCourse(@Field("class_id") int class_id, @Field("token") String token, @Field("content") String content, @Field("score") String score);

    //评论列表
    @FormUrlEncoded
    @POST("classes/comment_list")
    Observable<BaseModel<ListDataModel<CommentModel>>> getClassCommentList(@Field("class_id") int class_id, @Field("token") String token, @Field("page") int page, @Field("size") int size);

    //服务分类
    @POST("service/category")
    Observable<BaseModel<ArrayList<ServiceKindsModel>>> serviceKinds();

    //全服务
    @FormUrlEncoded
    @POST("service/service_list")
    Observable<BaseModel<ListDataModel<ServiceGoodsModel>>> serviceList(@Field("category_id") int category_id, @Field("page") int page, @Field("size") int size);

    //服务(推荐)详情
    @FormUrlEncoded
    @POST("service/service_detail")
    Observable<BaseModel<ServiceDetailModel>> serviceDetail(@Field("service_id") int service_id);

    //提交购买服务订单
    @FormUrlEncoded
    @POST("service/submit_order")
    Observable<BaseModel<PlaceOrderModel>> serviceSubmitOrder(@Field("token") String token, @Field("service_id") int service_id);

    //获取订单支付信息(服务)
    @FormUrlEncoded
    @POST("service/get_pay_info")
    Observable<BaseModel<PayModel>> getPaySeriiceInfo(@Field("token") String token, @Field("order_no") String order_no, @Field("pay_type") int pay_type);

    //申请服务
    @FormUrlEncoded
    @POST("service/apply_service")
    Observable<BaseModel> applyService(@Field("token") String token, @Field("service_id") int service_id);

    //服务列表
    @FormUrlEncoded
    @POST("service/class_service_list")
    Observable<BaseModel<ArrayList<ServiceGoodsModel>>> classServiceList(@Field("token") String token, @Field("status") int status);

    //阶段分类
    @FormUrlEncoded
    @POST("study/class_stage")
    Observable<BaseModel<ArrayList<ClassStageModel>>> classStage(@Field("token") String token);

    //阶段列表
    @FormUrlEncoded
    @POST("study/course_list")
    Observable<BaseModel<StageModel>> classStageList(@Field("token") String token, @Field("stage") int stage);

    //测试题目列表
    @FormUrlEncoded
    @POST("study/test_questions")
    Observable<BaseModel<TestModel>> testQuestions(@Field("token") String token, @Field("stage") int stage);

    //提交试卷
    @FormUrlEncoded
    @POST("study/submit")
    Observable<BaseModel<TestResultModel>> submitTest(@Field("token") String token, @Field("stage") int stage, @Field("mistakes_list") String mistakes_list);

    //学习时长上报服务
    @FormUrlEncoded
    @POST("study/record_study_seconds")
    Observable<BaseModel> recordStudySeconds(@Field("course_id") int course_id, @Field("token") String token, @Field("stage") int stage, @Field("study_seconds") String study_seconds);

    //领取证书
    @FormUrlEncoded
    @POST("study/receive_cert")
    Observable<BaseModel> receiveCert(@Field("token") String token, @Field("name") String name);

    //已领取的证书列表
    @FormUrlEncoded
    @POST("user/cert_list")
    Observable<BaseModel<ArrayList<CertificateModel>>> certList(@Field("token") String token);

    //错题收藏列表
    @FormUrlEncoded
    @POST("study/mistakes_list")
    Observable<BaseModel<ArrayList<TestModel.ListBean>>> errorAnswerList(@Field("token") String token, @Field("test_id") String test_id, @Field("q_number[]") List<String> q_number);

    //发帖子
    @FormUrlEncoded
    @POST("moment/publish")
    Observable<BaseModel> issueCommunity(@Field("column_id") int column_id, @Field("token") String token, @Field("content") String content, @Field("type") int type);

    /**
     * Overload for posts with pictures. Retrofit expands the list into one form pair per element
     * under the literal name pic[], so a list of a and b sends pic[]=a&pic[]=b, and an empty list
     * sends no pic[] pair at all; feedBack and errorAnswerList send their lists the same way. It
     * shares moment/publish with the other two overloads. Which overload is called decides whether
     * pictures, a video or neither goes out alongside the type field.
     */
    @FormUrlEncoded
    @POST("moment/publish")
    Observable<BaseModel> issueCommunity(@Field("column_id") int column_id, @Field("token") String token, @Field("content") String content, @Field("pic[]") List<String> pic, @Field("type") int type);

    /**
     * Overload for a video post, sending a single video string. Java chooses among the three
     * issueCommunity overloads by argument types at compile time. This one and the pictures
     * overload both take five arguments and differ only in the fourth, String versus List<String>.
     * Passing a bare null there therefore fails to compile as ambiguous and needs a cast such as
     * (String) null.
     */
    @FormUrlEncoded
    @POST("moment/publish")
    Observable<BaseModel> issueCommunity(@Field("column_id") int column_id, @Field("token") String token, @Field("content") String content, @Field("video") String video, @Field("type") int type);

    //动态 栏目
    @POST("moment/column")
    Observable<BaseModel<ArrayList<CommunityKindsModel>>> getCommunityKinds();

    //动态列表
    @FormUrlEncoded
    @POST("moment/moment_list")
    Observable<BaseModel<ListDataModel<CommunityListModel>>> communityListInfo(@Field("column_id") int column_id, @Field("token") String token, @Field("page") int page, @Field("size") int size);

    //动态点赞
    @FormUrlEncoded
    @POST("moment/like")
    Observable<BaseModel> communityZan(@Field("moment_id") int moment_id, @Field("token") String token);

    //取消点赞
    @FormUrlEncoded
    @POST("moment/cancel_like")
    Observable<BaseModel> cancelCommunityZan(@Field("moment_id") int moment_id, @Field("token") String token);

    //评论
    @FormUrlEncoded
    @POST("moment/comment")
    Observable<BaseModel> commentCommunity(@Field("moment_id") int moment_id, @Field("token") String token, @Field("content") String content);

    //话题详情
    @FormUrlEncoded
    @POST("moment/moment_detail")
    Observable<BaseModel<CommunityDetailModel>> communityDetail(@Field("moment_id") int moment_id, @Field("token") String token);


    //消息列表
    @FormUrlEncoded
    @POST("user/msg_list")
    Observable<BaseModel<ListDataModel<MsgModel>>> msgList(@Field("token") String token, @Field("page") int page, @Field("size") int size);

    //阿里登录
    @FormUrlEncoded
    @POST("user/ali_mobile_login")
    Observable<BaseModel<UserInfo>> aliMobileLogin(@Field("access_token") String access_token);

    //取消订单
    @FormUrlEncoded
    @POST("user/cancel_order")
    Observable<BaseModel> cancelOrder(@Field("token") String token, @Field("order_id") int order_id);

    //订单详情
    @FormUrlEncoded
    @POST("user/order_detail")
    Observable<BaseModel<OrderDetailModel>> orderDetail(@Field("token") String token, @Field("order_id") int order_id);


    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
