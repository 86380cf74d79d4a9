/*
 * Turns an inflated layout's root view into the binding object for that layout, and translates
 * between layout tags, layout resource ids and binding-variable names. A request for a binding
 * goes from a layout resource id to a compact internal id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * through a switch that checks the root view's tag string before building the matching
 * *BindingImpl. Layouts with internal ids 1 to 50 are switched in getDataBinder and the rest, 51
 * to 99, in internalGetViewDataBinding0. getLayoutId and convertBrIdToString answer reverse
 * questions from two nested holder tables. All three tables are static, filled once during class
 * initialization and only read afterwards, so every instance shares them.
 */
package com.selberia.dqh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.databinding.ActivityActionBindingImpl;
import com.selberia.dqh.databinding.ActivityAlibbBindingImpl;
import com.selberia.dqh.databinding.ActivityAnswerBindingImpl;
import com.selberia.dqh.databinding.ActivityAnswerResolveBindingImpl;
import com.selberia.dqh.databinding.ActivityAnswerResultBindingImpl;
import com.selberia.dqh.databinding.ActivityAnswerSheetBindingImpl;
import com.selberia.dqh.databinding.ActivityBindBindingImpl;
import com.selberia.dqh.databinding.ActivityCertificateBindingImpl;
import com.selberia.dqh.databinding.ActivityChangeInfoBindingImpl;
import com.selberia.dqh.databinding.ActivityChangePwdBindingImpl;
import com.selberia.dqh.databinding.ActivityChatBindingImpl;
import com.selberia.dqh.databinding.ActivityClassroomBindingImpl;
import com.selberia.dqh.databinding.ActivityClassroomDetailBindingImpl;
import com.selberia.dqh.databinding.ActivityClassroomZoneBindingImpl;
import com.selberia.dqh.databinding.ActivityCommentBindingImpl;
import com.selberia.dqh.databinding.ActivityCommunityDetailBindingImpl;
import com.selberia.dqh.databinding.ActivityErrorListBindingImpl;
import com.selberia.dqh.databinding.ActivityFeedBackBindingImpl;
import com.selberia.dqh.databinding.ActivityFitmentBindingImpl;
import com.selberia.dqh.databinding.ActivityForgetBindingImpl;
import com.selberia.dqh.databinding.ActivityFreeVideoBindingImpl;
import com.selberia.dqh.databinding.ActivityIssueCommunityBindingImpl;
import com.selberia.dqh.databinding.ActivityLoginBindingImpl;
import com.selberia.dqh.databinding.ActivityMainBindingImpl;
import com.selberia.dqh.databinding.ActivityMyinfoBindingImpl;
import com.selberia.dqh.databinding.ActivityOrderBindingImpl;
import com.selberia.dqh.databinding.ActivityOrderDetailBindingImpl;
import com.selberia.dqh.databinding.ActivityPlaceOrderBindingImpl;
import com.selberia.dqh.databinding.ActivityPrivilegeBindingImpl;
import com.selberia.dqh.databinding.ActivityRegisterBindingImpl;
import com.selberia.dqh.databinding.ActivityServiceDetailBindingImpl;
import com.selberia.dqh.databinding.ActivityServiceZoneBindingImpl;
import com.selberia.dqh.databinding.ActivityServicekindsZoneBindingImpl;
import com.selberia.dqh.databinding.ActivitySetMealBindingImpl;
import com.selberia.dqh.databinding.ActivitySettingBindingImpl;
import com.selberia.dqh.databinding.ActivityStudentBindingImpl;
import com.selberia.dqh.databinding.ActivitySystemMsgBindingImpl;
import com.selberia.dqh.databinding.ActivityToolsBindingImpl;
import com.selberia.dqh.databinding.ActivityVideoDetailBindingImpl;
import com.selberia.dqh.databinding.ActivityWebBindingImpl;
import com.selberia.dqh.databinding.DialogCertificateBindingImpl;
import com.selberia.dqh.databinding.DialogChatBindingImpl;
import com.selberia.dqh.databinding.DialogContactServiceBindingImpl;
import com.selberia.dqh.databinding.DialogFreeVideoBindingImpl;
import com.selberia.dqh.databinding.DialogGiftBagBindingImpl;
import com.selberia.dqh.databinding.DialogIssueCommunityBindingImpl;
import com.selberia.dqh.databinding.DialogLoadingBindingImpl;
import com.selberia.dqh.databinding.DialogMsgTipsBindingImpl;
import com.selberia.dqh.databinding.DialogServiceBindingImpl;
import com.selberia.dqh.databinding.DialogStudentVideoBindingImpl;
import com.selberia.dqh.databinding.DialogStudyTipsBindingImpl;
import com.selberia.dqh.databinding.DialogTipsBindingImpl;
import com.selberia.dqh.databinding.DialogUpdataBindingImpl;
import com.selberia.dqh.databinding.DialogVipBindingImpl;
import com.selberia.dqh.databinding.FooterClassdetailBindingImpl;
import com.selberia.dqh.databinding.FooterViewBindingImpl;
import com.selberia.dqh.databinding.FragmentCommunityBindingImpl;
import com.selberia.dqh.databinding.FragmentConversationBindingImpl;
import com.selberia.dqh.databinding.FragmentHomeBindingImpl;
import com.selberia.dqh.databinding.FragmentMineBindingImpl;
import com.selberia.dqh.databinding.FragmentMsgCenterBindingImpl;
import com.selberia.dqh.databinding.FragmentStudyBindingImpl;
import com.selberia.dqh.databinding.HeadClassroomBindingImpl;
import com.selberia.dqh.databinding.HeadClassroomZoneBindingImpl;
import com.selberia.dqh.databinding.HeadCommunityDetailBindingImpl;
import com.selberia.dqh.databinding.HeadHomeBindingImpl;
import com.selberia.dqh.databinding.HeadServiceZoneBindingImpl;
import com.selberia.dqh.databinding.HeadStudentBindingImpl;
import com.selberia.dqh.databinding.ItemAnswerBindingImpl;
import com.selberia.dqh.databinding.ItemAnswerResolveBindingImpl;
import com.selberia.dqh.databinding.ItemAnswerResultBindingImpl;
import com.selberia.dqh.databinding.ItemAnswerSheetBindingImpl;
import com.selberia.dqh.databinding.ItemCertificateBindingImpl;
import com.selberia.dqh.databinding.ItemClassKindsBindingImpl;
import com.selberia.dqh.databinding.ItemClassRoomBindingImpl;
import com.selberia.dqh.databinding.ItemClassRoomVerticalBindingImpl;
import com.selberia.dqh.databinding.ItemCommentBindingImpl;
import com.selberia.dqh.databinding.ItemCommentCommunityBindingImpl;
import com.selberia.dqh.databinding.ItemCommunityBindingImpl;
import com.selberia.dqh.databinding.ItemCommunityNavBindingImpl;
import com.selberia.dqh.databinding.ItemCommunityPictureBindingImpl;
import com.selberia.dqh.databinding.ItemDialogServiceBindingImpl;
import com.selberia.dqh.databinding.ItemErrorListBindingImpl;
import com.selberia.dqh.databinding.ItemHomeVipNavBindingImpl;
import com.selberia.dqh.databinding.ItemHorizontalClassBindingImpl;
import com.selberia.dqh.databinding.ItemIssueCommunityBindingImpl;
import com.selberia.dqh.databinding.ItemMarqueeviewBindingImpl;
import com.selberia.dqh.databinding.ItemMineVipBindingImpl;
import com.selberia.dqh.databinding.ItemOrderBindingImpl;
import com.selberia.dqh.databinding.ItemPrivilegeBindingImpl;
import com.selberia.dqh.databinding.ItemServiceBindingImpl;
import com.selberia.dqh.databinding.ItemServiceNavBindingImpl;
import com.selberia.dqh.databinding.ItemSetMealBindingImpl;
import com.selberia.dqh.databinding.ItemStageBindingImpl;
import com.selberia.dqh.databinding.ItemStudentBindingImpl;
import com.selberia.dqh.databinding.ItemStudentChudanBindingImpl;
import com.selberia.dqh.databinding.ItemSystemMsgBindingImpl;
import com.selberia.dqh.databinding.ItemVerticalClassBindingImpl;
import com.selberia.dqh.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's data-binding layouts, plugged in through the DataBinderMapper contract.
 * It holds no instance state: every method reads the static tables, so separate instances answer
 * identically. collectDependencies names one more mapper, for the library's base adapters, that
 * stands beside this one. Adding a layout means keeping four places in step: a LAYOUT_ constant, a
 * put in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". Ids 1 to 40 cover the
   * activity_ layouts in alphabetical order of their layout names.
   */
  private static final int LAYOUT_ACTIVITYACTION = 1;

  private static final int LAYOUT_ACTIVITYALIBB = 2;

  private static final int LAYOUT_ACTIVITYANSWER = 3;

  private static final int LAYOUT_ACTIVITYANSWERRESOLVE = 4;

  private static final int LAYOUT_ACTIVITYANSWERRESULT = 5;

  private static final int LAYOUT_ACTIVITYANSWERSHEET = 6;

  private static final int LAYOUT_ACTIVITYBIND = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 10;

  private static final int LAYOUT_ACTIVITYCHAT = 11;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 12;

  private static final int LAYOUT_ACTIVITYCLASSROOMDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCLASSROOMZONE = 14;

  private static final int LAYOUT_ACTIVITYCOMMENT = 15;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 16;

  private static final int LAYOUT_ACTIVITYERRORLIST = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFITMENT = 19;

  private static final int LAYOUT_ACTIVITYFORGET = 20;

  private static final int LAYOUT_ACTIVITYFREEVIDEO = 21;

  private static final int LAYOUT_ACTIVITYISSUECOMMUNITY = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYINFO = 25;

  private static final int LAYOUT_ACTIVITYORDER = 26;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 28;

  private static final int LAYOUT_ACTIVITYPRIVILEGE = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 31;

  /**
   * Declared before the service_zone constant yet holds 33 while service_zone holds 32; the
   * values, not the declaration order, decide which case runs. Each constant must stay unique,
   * since two equal values would be duplicate case labels and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYSERVICEKINDSZONE = 33;

  /**
   * Value 32 sits between service_detail (31) and servicekinds_zone (33), keeping the activity
   * block dense from 1 to 40 with no gaps.
   */
  private static final int LAYOUT_ACTIVITYSERVICEZONE = 32;

  private static final int LAYOUT_ACTIVITYSETMEAL = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSTUDENT = 36;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 37;

  private static final int LAYOUT_ACTIVITYTOOLS = 38;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 39;

  private static final int LAYOUT_ACTIVITYWEB = 40;

  /**
   * Ids 41 to 54 cover the dialog_ layouts. Ids 41 to 50 are handled by the switch in
   * getDataBinder, while 51 to 54 fall through to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGCERTIFICATE = 41;

  private static final int LAYOUT_DIALOGCHAT = 42;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 43;

  private static final int LAYOUT_DIALOGFREEVIDEO = 44;

  private static final int LAYOUT_DIALOGGIFTBAG = 45;

  private static final int LAYOUT_DIALOGISSUECOMMUNITY = 46;

  private static final int LAYOUT_DIALOGLOADING = 47;

  private static final int LAYOUT_DIALOGMSGTIPS = 48;

  private static final int LAYOUT_DIALOGSERVICE = 49;

  private static final int LAYOUT_DIALOGSTUDENTVIDEO = 50;

  private static final int LAYOUT_DIALOGSTUDYTIPS = 51;

  private static final int LAYOUT_DIALOGTIPS = 52;

  private static final int LAYOUT_DIALOGUPDATA = 53;

  private static final int LAYOUT_DIALOGVIP = 54;

  /**
   * Footer layouts take 55 and 56; like every id above 50 they are matched only in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOOTERCLASSDETAIL = 55;

  private static final int LAYOUT_FOOTERVIEW = 56;

  /**
   * Fragment layouts take ids 57 to 62.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITY = 57;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTMINE = 60;

  private static final int LAYOUT_FRAGMENTMSGCENTER = 61;

  private static final int LAYOUT_FRAGMENTSTUDY = 62;

  /**
   * Header layouts take ids 63 to 68.
   */
  private static final int LAYOUT_HEADCLASSROOM = 63;

  private static final int LAYOUT_HEADCLASSROOMZONE = 64;

  private static final int LAYOUT_HEADCOMMUNITYDETAIL = 65;

  private static final int LAYOUT_HEADHOME = 66;

  private static final int LAYOUT_HEADSERVICEZONE = 67;

  private static final int LAYOUT_HEADSTUDENT = 68;

  /**
   * List item layouts take ids 69 to 98, the largest block; all of them are matched in the second
   * switch.
   */
  private static final int LAYOUT_ITEMANSWER = 69;

  private static final int LAYOUT_ITEMANSWERRESOLVE = 70;

  private static final int LAYOUT_ITEMANSWERRESULT = 71;

  private static final int LAYOUT_ITEMANSWERSHEET = 72;

  private static final int LAYOUT_ITEMCERTIFICATE = 73;

  private static final int LAYOUT_ITEMCLASSKINDS = 74;

  private static final int LAYOUT_ITEMCLASSROOM = 75;

  private static final int LAYOUT_ITEMCLASSROOMVERTICAL = 76;

  private static final int LAYOUT_ITEMCOMMENT = 77;

  private static final int LAYOUT_ITEMCOMMENTCOMMUNITY = 78;

  private static final int LAYOUT_ITEMCOMMUNITY = 79;

  private static final int LAYOUT_ITEMCOMMUNITYNAV = 80;

  private static final int LAYOUT_ITEMCOMMUNITYPICTURE = 81;

  private static final int LAYOUT_ITEMDIALOGSERVICE = 82;

  private static final int LAYOUT_ITEMERRORLIST = 83;

  private static final int LAYOUT_ITEMHOMEVIPNAV = 84;

  private static final int LAYOUT_ITEMHORIZONTALCLASS = 85;

  private static final int LAYOUT_ITEMISSUECOMMUNITY = 86;

  private static final int LAYOUT_ITEMMARQUEEVIEW = 87;

  private static final int LAYOUT_ITEMMINEVIP = 88;

  private static final int LAYOUT_ITEMORDER = 89;

  private static final int LAYOUT_ITEMPRIVILEGE = 90;

  private static final int LAYOUT_ITEMSERVICE = 91;

  private static final int LAYOUT_ITEMSERVICENAV = 92;

  private static final int LAYOUT_ITEMSETMEAL = 93;

  private static final int LAYOUT_ITEMSTAGE = 94;

  private static final int LAYOUT_ITEMSTUDENT = 95;

  private static final int LAYOUT_ITEMSTUDENTCHUDAN = 96;

  private static final int LAYOUT_ITEMSYSTEMMSG = 97;

  private static final int LAYOUT_ITEMVERTICALCLASS = 98;

  /**
   * Highest internal id, 99, equal to the number of layouts, so ids run from 1 to 99 with none
   * skipped.
   */
  private static final int LAYOUT_TITLEBAR = 99;

  /**
   * Maps each layout's resource id, an int assigned in the app's R class, to the small internal id
   * used by the switches. Resource ids are large and spread out, so they are translated to 1 to 99
   * first. The initial capacity of 99 matches the number of puts, so the array does not grow
   * during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted itself. A layout missing from this block makes getDataBinder return null even if a
    // case exists for its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_action, LAYOUT_ACTIVITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_alibb, LAYOUT_ACTIVITYALIBB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_answer_resolve, LAYOUT_ACTIVITYANSWERRESOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_answer_result, LAYOUT_ACTIVITYANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_classroom_detail, LAYOUT_ACTIVITYCLASSROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_classroom_zone, LAYOUT_ACTIVITYCLASSROOMZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_error_list, LAYOUT_ACTIVITYERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_fitment, LAYOUT_ACTIVITYFITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_free_video, LAYOUT_ACTIVITYFREEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_issue_community, LAYOUT_ACTIVITYISSUECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_privilege, LAYOUT_ACTIVITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    // service_zone is put before servicekinds_zone here, matching the alphabetical order of the
    // layout names; each resource id is still paired with its own constant, 32 and 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_service_zone, LAYOUT_ACTIVITYSERVICEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_servicekinds_zone, LAYOUT_ACTIVITYSERVICEKINDSZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_set_meal, LAYOUT_ACTIVITYSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_student, LAYOUT_ACTIVITYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here the dialog_ resource ids are mapped to 41 to 54, continuing straight after the
    // activity block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_certificate, LAYOUT_DIALOGCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_chat, LAYOUT_DIALOGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_free_video, LAYOUT_DIALOGFREEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_gift_bag, LAYOUT_DIALOGGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_issue_community, LAYOUT_DIALOGISSUECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_msg_tips, LAYOUT_DIALOGMSGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_student_video, LAYOUT_DIALOGSTUDENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_study_tips, LAYOUT_DIALOGSTUDYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    // Footers and fragments follow, mapped to 55 through 62.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.footer_classdetail, LAYOUT_FOOTERCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_msg_center, LAYOUT_FRAGMENTMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    // Header layouts map to 63 through 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_classroom, LAYOUT_HEADCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_classroom_zone, LAYOUT_HEADCLASSROOMZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_community_detail, LAYOUT_HEADCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_home, LAYOUT_HEADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_service_zone, LAYOUT_HEADSERVICEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.head_student, LAYOUT_HEADSTUDENT);
    // List item layouts map to 69 through 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_answer_resolve, LAYOUT_ITEMANSWERRESOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_answer_result, LAYOUT_ITEMANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_answer_sheet, LAYOUT_ITEMANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_class_kinds, LAYOUT_ITEMCLASSKINDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_class_room, LAYOUT_ITEMCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_class_room_vertical, LAYOUT_ITEMCLASSROOMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_comment_community, LAYOUT_ITEMCOMMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_community_nav, LAYOUT_ITEMCOMMUNITYNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_community_picture, LAYOUT_ITEMCOMMUNITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_dialog_service, LAYOUT_ITEMDIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_error_list, LAYOUT_ITEMERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_home_vip_nav, LAYOUT_ITEMHOMEVIPNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_horizontal_class, LAYOUT_ITEMHORIZONTALCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_issue_community, LAYOUT_ITEMISSUECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_marqueeview, LAYOUT_ITEMMARQUEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_privilege, LAYOUT_ITEMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_service_nav, LAYOUT_ITEMSERVICENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_set_meal, LAYOUT_ITEMSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_stage, LAYOUT_ITEMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_student, LAYOUT_ITEMSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_student_chudan, LAYOUT_ITEMSTUDENTCHUDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.item_vertical_class, LAYOUT_ITEMVERTICALCLASS);
    // Last entry; title_bar maps to 99, the highest id handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selberia.dqh.R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for one root view. It translates layoutId to an internal id, insists on a
   * non-null view tag, and in the matching case compares the tag with the single accepted string
   * before constructing the binding class. For example, passing R.layout.dialog_tips gives
   * internal id 52; no case here matches 52, so control reaches internalGetViewDataBinding0, which
   * builds a DialogTipsBindingImpl if the tag is "layout/dialog_tips_0". An unknown layoutId gives
   * 0 and the method returns null; a known id with a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Looks up the compact id; a resource id not in the table yields 0, the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this module. Anything else skips both switches and ends at the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the second method, so both switches compare the same
      // object.
      final Object tag = view.getTag();
      // Checked before either switch, so no case sees a null tag and internalGetViewDataBinding0
      // is only reached with a non-null one. A tagless root of a known layout fails here with a
      // RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers internal ids 1 to 50. An id from 51 to 99 matches no case, leaves the switch, and
      // goes on to the second method below.
      switch(localizedLayoutId) {
        // Each case below follows one pattern: an exact string comparison with "layout/<name>_0",
        // construction of the binding on success, and an IllegalArgumentException naming the
        // layout and the received tag otherwise. No case falls through, since every case either
        // returns or throws.
        case  LAYOUT_ACTIVITYACTION: {
          // The literal is the receiver of equals, so a tag of any type, including a non-String
          // object, simply compares unequal instead of failing on a method call.
          if ("layout/activity_action_0".equals(tag)) {
            return new ActivityActionBindingImpl(component, view);
          }
          // Once the layout id is recognized, a wrong tag is an error rather than a null result.
          // The message embeds the tag via string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for activity_action is invalid. Received: " + tag);
        }
        // Same check as above for internal id 2; the accepted tag differs only in the layout name.
        case  LAYOUT_ACTIVITYALIBB: {
          if ("layout/activity_alibb_0".equals(tag)) {
            return new ActivityAlibbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alibb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERRESOLVE: {
          if ("layout/activity_answer_resolve_0".equals(tag)) {
            return new ActivityAnswerResolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_resolve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERRESULT: {
          if ("layout/activity_answer_result_0".equals(tag)) {
            return new ActivityAnswerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        // Layout names with underscores keep them in the tag, so activity_change_info expects
        // "layout/activity_change_info_0" exactly, even though the constant name has no
        // underscores.
        case  LAYOUT_ACTIVITYCHANGEINFO: {
          if ("layout/activity_change_info_0".equals(tag)) {
            return new ActivityChangeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_classroom_0".equals(tag)) {
            return new ActivityClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOMDETAIL: {
          if ("layout/activity_classroom_detail_0".equals(tag)) {
            return new ActivityClassroomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOMZONE: {
          if ("layout/activity_classroom_zone_0".equals(tag)) {
            return new ActivityClassroomZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
          if ("layout/activity_community_detail_0".equals(tag)) {
            return new ActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORLIST: {
          if ("layout/activity_error_list_0".equals(tag)) {
            return new ActivityErrorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITMENT: {
          if ("layout/activity_fitment_0".equals(tag)) {
            return new ActivityFitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEVIDEO: {
          if ("layout/activity_free_video_0".equals(tag)) {
            return new ActivityFreeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUECOMMUNITY: {
          if ("layout/activity_issue_community_0".equals(tag)) {
            return new ActivityIssueCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Internal id 24. The accepted tag must match character for character; a tag with any
        // other suffix than _0 is rejected by equals.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_myinfo_0".equals(tag)) {
            return new ActivityMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVILEGE: {
          if ("layout/activity_privilege_0".equals(tag)) {
            return new ActivityPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAIL: {
          if ("layout/activity_service_detail_0".equals(tag)) {
            return new ActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
        }
        // The service_zone case (32) is written before servicekinds_zone (33); case order inside a
        // switch does not affect which case is selected.
        case  LAYOUT_ACTIVITYSERVICEZONE: {
          if ("layout/activity_service_zone_0".equals(tag)) {
            return new ActivityServiceZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_zone is invalid. Received: " + tag);
        }
        // Internal id 33; its tag uses "servicekinds" as one word, matching the layout name rather
        // than the Java class name's casing.
        case  LAYOUT_ACTIVITYSERVICEKINDSZONE: {
          if ("layout/activity_servicekinds_zone_0".equals(tag)) {
            return new ActivityServicekindsZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_servicekinds_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMEAL: {
          if ("layout/activity_set_meal_0".equals(tag)) {
            return new ActivitySetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENT: {
          if ("layout/activity_student_0".equals(tag)) {
            return new ActivityStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        // Last activity case, internal id 40; the dialog cases continue from 41.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First dialog case, internal id 41. Dialog bindings go through the same tag check as
        // activity bindings.
        case  LAYOUT_DIALOGCERTIFICATE: {
          if ("layout/dialog_certificate_0".equals(tag)) {
            return new DialogCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHAT: {
          if ("layout/dialog_chat_0".equals(tag)) {
            return new DialogChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTSERVICE: {
          if ("layout/dialog_contact_service_0".equals(tag)) {
            return new DialogContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEVIDEO: {
          if ("layout/dialog_free_video_0".equals(tag)) {
            return new DialogFreeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTBAG: {
          if ("layout/dialog_gift_bag_0".equals(tag)) {
            return new DialogGiftBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGISSUECOMMUNITY: {
          if ("layout/dialog_issue_community_0".equals(tag)) {
            return new DialogIssueCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_issue_community is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSGTIPS: {
          if ("layout/dialog_msg_tips_0".equals(tag)) {
            return new DialogMsgTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        // Internal id 50, the last case in this switch. Ids 51 to 99 are not matched here and
        // carry on to the call after the switch.
        case  LAYOUT_DIALOGSTUDENTVIDEO: {
          if ("layout/dialog_student_video_0".equals(tag)) {
            return new DialogStudentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_student_video is invalid. Received: " + tag);
        }
      }
      // Layouts from dialog_study_tips onward are handled in a second method
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0 or a negative value, meaning this module has no entry
    // for layoutId; the tag is never read in that case.
    return null;
  }

  /**
   * Second half of the dispatch, for internal ids 51 to 99. It is private and called only from
   * getDataBinder after the null-tag check, so tag is non-null here. internalId is the compact id,
   * not a resource id. Example: internal id 99 with tag "layout/title_bar_0" returns a new
   * TitleBarBindingImpl; the same id with tag "layout/title_bar_1" throws
   * IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases follow the same accept-or-throw pattern as the first switch; none of them falls
    // through.
    switch(internalId) {
      // Internal id 51, the first id past the first switch's range.
      case LAYOUT_DIALOGSTUDYTIPS: {
        if ("layout/dialog_study_tips_0".equals(tag)) {
          return new DialogStudyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      // Internal id 53; the tag and the binding class both follow the layout's own spelling
      // "updata".
      case LAYOUT_DIALOGUPDATA: {
        if ("layout/dialog_updata_0".equals(tag)) {
          return new DialogUpdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
      }
      // Internal id 54, the last dialog layout.
      case LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // Internal ids 55 and 56 are the two footer layouts.
      case LAYOUT_FOOTERCLASSDETAIL: {
        if ("layout/footer_classdetail_0".equals(tag)) {
          return new FooterClassdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_classdetail is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERVIEW: {
        if ("layout/footer_view_0".equals(tag)) {
          return new FooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
      }
      // Fragment cases cover internal ids 57 to 62.
      case LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMSGCENTER: {
        if ("layout/fragment_msg_center_0".equals(tag)) {
          return new FragmentMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_center is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTUDY: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      // Header cases cover internal ids 63 to 68.
      case LAYOUT_HEADCLASSROOM: {
        if ("layout/head_classroom_0".equals(tag)) {
          return new HeadClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_classroom is invalid. Received: " + tag);
      }
      case LAYOUT_HEADCLASSROOMZONE: {
        if ("layout/head_classroom_zone_0".equals(tag)) {
          return new HeadClassroomZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_classroom_zone is invalid. Received: " + tag);
      }
      case LAYOUT_HEADCOMMUNITYDETAIL: {
        if ("layout/head_community_detail_0".equals(tag)) {
          return new HeadCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_community_detail is invalid. Received: " + tag);
      }
      case LAYOUT_HEADHOME: {
        if ("layout/head_home_0".equals(tag)) {
          return new HeadHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
      }
      case LAYOUT_HEADSERVICEZONE: {
        if ("layout/head_service_zone_0".equals(tag)) {
          return new HeadServiceZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_service_zone is invalid. Received: " + tag);
      }
      case LAYOUT_HEADSTUDENT: {
        if ("layout/head_student_0".equals(tag)) {
          return new HeadStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_student is invalid. Received: " + tag);
      }
      // List item cases begin at internal id 69 and run to 98.
      case LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERRESOLVE: {
        if ("layout/item_answer_resolve_0".equals(tag)) {
          return new ItemAnswerResolveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_resolve is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERRESULT: {
        if ("layout/item_answer_result_0".equals(tag)) {
          return new ItemAnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERSHEET: {
        if ("layout/item_answer_sheet_0".equals(tag)) {
          return new ItemAnswerSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCERTIFICATE: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new ItemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSKINDS: {
        if ("layout/item_class_kinds_0".equals(tag)) {
          return new ItemClassKindsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_kinds is invalid. Received: " + tag);
      }
      // The class_room layout maps to ItemClassRoomBindingImpl; the tag keeps the underscore
      // between "class" and "room".
      case LAYOUT_ITEMCLASSROOM: {
        if ("layout/item_class_room_0".equals(tag)) {
          return new ItemClassRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSROOMVERTICAL: {
        if ("layout/item_class_room_vertical_0".equals(tag)) {
          return new ItemClassRoomVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room_vertical is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENTCOMMUNITY: {
        if ("layout/item_comment_community_0".equals(tag)) {
          return new ItemCommentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_community is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMUNITY: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMUNITYNAV: {
        if ("layout/item_community_nav_0".equals(tag)) {
          return new ItemCommunityNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_nav is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMUNITYPICTURE: {
        if ("layout/item_community_picture_0".equals(tag)) {
          return new ItemCommunityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIALOGSERVICE: {
        if ("layout/item_dialog_service_0".equals(tag)) {
          return new ItemDialogServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_service is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMERRORLIST: {
        if ("layout/item_error_list_0".equals(tag)) {
          return new ItemErrorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEVIPNAV: {
        if ("layout/item_home_vip_nav_0".equals(tag)) {
          return new ItemHomeVipNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vip_nav is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHORIZONTALCLASS: {
        if ("layout/item_horizontal_class_0".equals(tag)) {
          return new ItemHorizontalClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_class is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMISSUECOMMUNITY: {
        if ("layout/item_issue_community_0".equals(tag)) {
          return new ItemIssueCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issue_community is invalid. Received: " + tag);
      }
      // The layout name marqueeview is one word, so the tag is "layout/item_marqueeview_0" and the
      // class is ItemMarqueeviewBindingImpl.
      case LAYOUT_ITEMMARQUEEVIEW: {
        if ("layout/item_marqueeview_0".equals(tag)) {
          return new ItemMarqueeviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marqueeview is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMINEVIP: {
        if ("layout/item_mine_vip_0".equals(tag)) {
          return new ItemMineVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRIVILEGE: {
        if ("layout/item_privilege_0".equals(tag)) {
          return new ItemPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privilege is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSERVICENAV: {
        if ("layout/item_service_nav_0".equals(tag)) {
          return new ItemServiceNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_nav is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETMEAL: {
        if ("layout/item_set_meal_0".equals(tag)) {
          return new ItemSetMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_meal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTAGE: {
        if ("layout/item_stage_0".equals(tag)) {
          return new ItemStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTUDENT: {
        if ("layout/item_student_0".equals(tag)) {
          return new ItemStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
      }
      // Internal id 96; the tag repeats the layout name item_student_chudan exactly as written.
      case LAYOUT_ITEMSTUDENTCHUDAN: {
        if ("layout/item_student_chudan_0".equals(tag)) {
          return new ItemStudentChudanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_chudan is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSYSTEMMSG: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      // Internal id 98, the last list item layout.
      case LAYOUT_ITEMVERTICALCLASS: {
        if ("layout/item_vertical_class_0".equals(tag)) {
          return new ItemVerticalClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_class is invalid. Received: " + tag);
      }
      // Internal id 99, the final case, equal to the largest value in INTERNAL_LAYOUT_ID_LOOKUP.
      case LAYOUT_TITLEBAR: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
    }
    // An id with no case yields null, the same result getDataBinder gives for a layout it does not
    // know.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array, throws RuntimeException when the layout is one of this module's and the first
   * view has no tag, and returns null in every other case, so no binding object is built through
   * this overload for any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below; without this check an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not in this module's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string such as "layout/item_order_0" into the layout's resource id, here
   * R.layout.item_order. It is the inverse of the tag check in the switches, and uses the second
   * holder table rather than INTERNAL_LAYOUT_ID_LOOKUP. Unknown or null tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the map, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys initializes that holder class, filling its map.
    // The map returns a boxed Integer, which is null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException from unboxing. Example: "layout/unknown_0"
    // has no key, get gives null, and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name using InnerBrLookup. Example: 5 returns
   * "classroomInfo", while 23 or any id outside 0 to 22 returns null, the SparseArray default for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mapper this module depends on. A new list with a new mapper instance is built
   * on every call, with capacity 1 for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Mapper from the data-binding library's base adapters package, named by its fully qualified
    // name because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Being a nested class, its static block
   * runs only when convertBrIdToString first reads sKeys, not when the outer class loads. Ids are
   * dense from 0 to 22, 23 entries in all.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 is only a starting size; the table holds 23 entries and reads never change it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is reserved for the name "_all"; the real variable names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "testInfo");
      sKeys.put(2, "classInfo");
      sKeys.put(3, "navInfo");
      sKeys.put(4, "certInfo");
      sKeys.put(5, "classroomInfo");
      sKeys.put(6, "studentInfo");
      sKeys.put(7, "answerInfo");
      sKeys.put(8, "serviceInfo");
      // ttInfoTwo (9) and ttInfoOne (14) are separate variables with separate ids; the ids are not
      // ordered by name.
      sKeys.put(9, "ttInfoTwo");
      sKeys.put(10, "title");
      sKeys.put(11, "type");
      sKeys.put(12, "pictureInfo");
      sKeys.put(13, "imgInfo");
      sKeys.put(14, "ttInfoOne");
      sKeys.put(15, "commentInfo");
      sKeys.put(16, "vipInfo");
      sKeys.put(17, "kindsInfo");
      sKeys.put(18, "orderInfo");
      sKeys.put(19, "communityInfo");
      sKeys.put(20, "cdInfo");
      sKeys.put(21, "useInfo");
      // Highest id, 22; convertBrIdToString returns null for anything above it.
      sKeys.put(22, "msgInfo");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, loaded on the first non-null
   * lookup. Every key must equal, character for character, the tag the matching switch case
   * accepts, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String, presized for 99 entries, one per layout. The values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Entries follow the order of INTERNAL_LAYOUT_ID_LOOKUP, although HashMap ignores insertion
      // order for lookups.
      sKeys.put("layout/activity_action_0", com.selberia.dqh.R.layout.activity_action);
      sKeys.put("layout/activity_alibb_0", com.selberia.dqh.R.layout.activity_alibb);
      sKeys.put("layout/activity_answer_0", com.selberia.dqh.R.layout.activity_answer);
      sKeys.put("layout/activity_answer_resolve_0", com.selberia.dqh.R.layout.activity_answer_resolve);
      sKeys.put("layout/activity_answer_result_0", com.selberia.dqh.R.layout.activity_answer_result);
      sKeys.put("layout/activity_answer_sheet_0", com.selberia.dqh.R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_bind_0", com.selberia.dqh.R.layout.activity_bind);
      sKeys.put("layout/activity_certificate_0", com.selberia.dqh.R.layout.activity_certificate);
      sKeys.put("layout/activity_change_info_0", com.selberia.dqh.R.layout.activity_change_info);
      sKeys.put("layout/activity_change_pwd_0", com.selberia.dqh.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chat_0", com.selberia.dqh.R.layout.activity_chat);
      sKeys.put("layout/activity_classroom_0", com.selberia.dqh.R.layout.activity_classroom);
      sKeys.put("layout/activity_classroom_detail_0", com.selberia.dqh.R.layout.activity_classroom_detail);
      sKeys.put("layout/activity_classroom_zone_0", com.selberia.dqh.R.layout.activity_classroom_zone);
      sKeys.put("layout/activity_comment_0", com.selberia.dqh.R.layout.activity_comment);
      sKeys.put("layout/activity_community_detail_0", com.selberia.dqh.R.layout.activity_community_detail);
      sKeys.put("layout/activity_error_list_0", com.selberia.dqh.R.layout.activity_error_list);
      sKeys.put("layout/activity_feed_back_0", com.selberia.dqh.R.layout.activity_feed_back);
      sKeys.put("layout/activity_fitment_0", com.selberia.dqh.R.layout.activity_fitment);
      sKeys.put("layout/activity_forget_0", com.selberia.dqh.R.layout.activity_forget);
      sKeys.put("layout/activity_free_video_0", com.selberia.dqh.R.layout.activity_free_video);
      sKeys.put("layout/activity_issue_community_0", com.selberia.dqh.R.layout.activity_issue_community);
      sKeys.put("layout/activity_login_0", com.selberia.dqh.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selberia.dqh.R.layout.activity_main);
      sKeys.put("layout/activity_myinfo_0", com.selberia.dqh.R.layout.activity_myinfo);
      sKeys.put("layout/activity_order_0", com.selberia.dqh.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.selberia.dqh.R.layout.activity_order_detail);
      sKeys.put("layout/activity_place_order_0", com.selberia.dqh.R.layout.activity_place_order);
      sKeys.put("layout/activity_privilege_0", com.selberia.dqh.R.layout.activity_privilege);
      sKeys.put("layout/activity_register_0", com.selberia.dqh.R.layout.activity_register);
      sKeys.put("layout/activity_service_detail_0", com.selberia.dqh.R.layout.activity_service_detail);
      // As in INTERNAL_LAYOUT_ID_LOOKUP, service_zone comes before servicekinds_zone; each tag
      // still maps to its own layout.
      sKeys.put("layout/activity_service_zone_0", com.selberia.dqh.R.layout.activity_service_zone);
      sKeys.put("layout/activity_servicekinds_zone_0", com.selberia.dqh.R.layout.activity_servicekinds_zone);
      sKeys.put("layout/activity_set_meal_0", com.selberia.dqh.R.layout.activity_set_meal);
      sKeys.put("layout/activity_setting_0", com.selberia.dqh.R.layout.activity_setting);
      sKeys.put("layout/activity_student_0", com.selberia.dqh.R.layout.activity_student);
      sKeys.put("layout/activity_system_msg_0", com.selberia.dqh.R.layout.activity_system_msg);
      sKeys.put("layout/activity_tools_0", com.selberia.dqh.R.layout.activity_tools);
      sKeys.put("layout/activity_video_detail_0", com.selberia.dqh.R.layout.activity_video_detail);
      sKeys.put("layout/activity_web_0", com.selberia.dqh.R.layout.activity_web);
      // Dialog tags start here; they match the strings the switches check for internal ids 41 to
      // 54.
      sKeys.put("layout/dialog_certificate_0", com.selberia.dqh.R.layout.dialog_certificate);
      sKeys.put("layout/dialog_chat_0", com.selberia.dqh.R.layout.dialog_chat);
      sKeys.put("layout/dialog_contact_service_0", com.selberia.dqh.R.layout.dialog_contact_service);
      sKeys.put("layout/dialog_free_video_0", com.selberia.dqh.R.layout.dialog_free_video);
      sKeys.put("layout/dialog_gift_bag_0", com.selberia.dqh.R.layout.dialog_gift_bag);
      sKeys.put("layout/dialog_issue_community_0", com.selberia.dqh.R.layout.dialog_issue_community);
      sKeys.put("layout/dialog_loading_0", com.selberia.dqh.R.layout.dialog_loading);
      sKeys.put("layout/dialog_msg_tips_0", com.selberia.dqh.R.layout.dialog_msg_tips);
      sKeys.put("layout/dialog_service_0", com.selberia.dqh.R.layout.dialog_service);
      sKeys.put("layout/dialog_student_video_0", com.selberia.dqh.R.layout.dialog_student_video);
      // First tag served by internalGetViewDataBinding0 rather than getDataBinder's own switch;
      // getLayoutId treats both halves the same way.
      sKeys.put("layout/dialog_study_tips_0", com.selberia.dqh.R.layout.dialog_study_tips);
      sKeys.put("layout/dialog_tips_0", com.selberia.dqh.R.layout.dialog_tips);
      sKeys.put("layout/dialog_updata_0", com.selberia.dqh.R.layout.dialog_updata);
      sKeys.put("layout/dialog_vip_0", com.selberia.dqh.R.layout.dialog_vip);
      sKeys.put("layout/footer_classdetail_0", com.selberia.dqh.R.layout.footer_classdetail);
      sKeys.put("layout/footer_view_0", com.selberia.dqh.R.layout.footer_view);
      sKeys.put("layout/fragment_community_0", com.selberia.dqh.R.layout.fragment_community);
      sKeys.put("layout/fragment_conversation_0", com.selberia.dqh.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_home_0", com.selberia.dqh.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.selberia.dqh.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_center_0", com.selberia.dqh.R.layout.fragment_msg_center);
      sKeys.put("layout/fragment_study_0", com.selberia.dqh.R.layout.fragment_study);
      sKeys.put("layout/head_classroom_0", com.selberia.dqh.R.layout.head_classroom);
      sKeys.put("layout/head_classroom_zone_0", com.selberia.dqh.R.layout.head_classroom_zone);
      sKeys.put("layout/head_community_detail_0", com.selberia.dqh.R.layout.head_community_detail);
      sKeys.put("layout/head_home_0", com.selberia.dqh.R.layout.head_home);
      sKeys.put("layout/head_service_zone_0", com.selberia.dqh.R.layout.head_service_zone);
      sKeys.put("layout/head_student_0", com.selberia.dqh.R.layout.head_student);
      // List item tags, matching the strings for internal ids 69 to 98.
      sKeys.put("layout/item_answer_0", com.selberia.dqh.R.layout.item_answer);
      sKeys.put("layout/item_answer_resolve_0", com.selberia.dqh.R.layout.item_answer_resolve);
      sKeys.put("layout/item_answer_result_0", com.selberia.dqh.R.layout.item_answer_result);
      sKeys.put("layout/item_answer_sheet_0", com.selberia.dqh.R.layout.item_answer_sheet);
      sKeys.put("layout/item_certificate_0", com.selberia.dqh.R.layout.item_certificate);
      sKeys.put("layout/item_class_kinds_0", com.selberia.dqh.R.layout.item_class_kinds);
      sKeys.put("layout/item_class_room_0", com.selberia.dqh.R.layout.item_class_room);
      sKeys.put("layout/item_class_room_vertical_0", com.selberia.dqh.R.layout.item_class_room_vertical);
      sKeys.put("layout/item_comment_0", com.selberia.dqh.R.layout.item_comment);
      sKeys.put("layout/item_comment_community_0", com.selberia.dqh.R.layout.item_comment_community);
      sKeys.put("layout/item_community_0", com.selberia.dqh.R.layout.item_community);
      sKeys.put("layout/item_community_nav_0", com.selberia.dqh.R.layout.item_community_nav);
      sKeys.put("layout/item_community_picture_0", com.selberia.dqh.R.layout.item_community_picture);
      sKeys.put("layout/item_dialog_service_0", com.selberia.dqh.R.layout.item_dialog_service);
      sKeys.put("layout/item_error_list_0", com.selberia.dqh.R.layout.item_error_list);
      sKeys.put("layout/item_home_vip_nav_0", com.selberia.dqh.R.layout.item_home_vip_nav);
      sKeys.put("layout/item_horizontal_class_0", com.selberia.dqh.R.layout.item_horizontal_class);
      sKeys.put("layout/item_issue_community_0", com.selberia.dqh.R.layout.item_issue_community);
      sKeys.put("layout/item_marqueeview_0", com.selberia.dqh.R.layout.item_marqueeview);
      sKeys.put("layout/item_mine_vip_0", com.selberia.dqh.R.layout.item_mine_vip);
      sKeys.put("layout/item_order_0", com.selberia.dqh.R.layout.item_order);
      sKeys.put("layout/item_privilege_0", com.selberia.dqh.R.layout.item_privilege);
      sKeys.put("layout/item_service_0", com.selberia.dqh.R.layout.item_service);
      sKeys.put("layout/item_service_nav_0", com.selberia.dqh.R.layout.item_service_nav);
      sKeys.put("layout/item_set_meal_0", com.selberia.dqh.R.layout.item_set_meal);
      sKeys.put("layout/item_stage_0", com.selberia.dqh.R.layout.item_stage);
      sKeys.put("layout/item_student_0", com.selberia.dqh.R.layout.item_student);
      sKeys.put("layout/item_student_chudan_0", com.selberia.dqh.R.layout.item_student_chudan);
      sKeys.put("layout/item_system_msg_0", com.selberia.dqh.R.layout.item_system_msg);
      sKeys.put("layout/item_vertical_class_0", com.selberia.dqh.R.layout.item_vertical_class);
      // Last entry, the title_bar tag, bringing the map to 99 keys.
      sKeys.put("layout/title_bar_0", com.selberia.dqh.R.layout.title_bar);
    }
  }
}
