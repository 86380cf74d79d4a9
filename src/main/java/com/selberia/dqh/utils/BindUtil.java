/*
 * Static helpers that push model values onto views. Image paths are loaded through GlideUtil, and
 * relative paths get NetConfig.IMG_BASEURL prefixed. Strings, counts and integer status codes
 * become visibility, text colours, background drawables or fixed labels. Each method keeps no
 * state and touches only the view passed in.
 */
package com.selberia.dqh.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberia.dqh.R;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.widgets.RatingBar;
import com.selberia.dqh.widgets.RoundImageView;

public class BindUtil {
    public static void loadImage(ImageView view, String imgurl) {
        if (StringUtil.isEmpty(imgurl))
            return;
        if (!imgurl.contains("http://") && !imgurl.contains("https://")) {
            GlideUtil.GlidImg(NetConfig.IMG_BASEURL + imgurl, view);
        } else {
            GlideUtil.GlidImg(imgurl, view);
        }
    }

    /**
     * Same URL rule as loadImage, but loads through GlidCacheImg.
     */
    public static void loadCacheImage(ImageView view, String imgurl) {
        if (StringUtil.isEmpty(imgurl))
            return;
        if (!imgurl.contains("http://") && !imgurl.contains("https://")) {
            GlideUtil.GlidCacheImg(NetConfig.IMG_BASEURL + imgurl, view);
        } else {
            GlideUtil.GlidCacheImg(imgurl, view);
        }
    }

    /**
     * Unlike loadImage, this and loadCircleImage prefix the base URL unconditionally, with no
     * empty check or scheme check.
     */
    public static void loadAdImage(ImageView view, String imgurl) {
        GlideUtil.GlidAdImg(NetConfig.IMG_BASEURL + imgurl, view);
    }

    public static void loadCircleImage(ImageView view, String imgurl) {
        GlideUtil.GlidCirlceImg(NetConfig.IMG_BASEURL + imgurl, view);
    }

    /**
     * Skips empty or null paths, then prefixes the base URL even when the path is absolute.
     */
    public static void loadRoundImage(ImageView view, String imgurl) {
        if (TextUtils.isEmpty(imgurl))
            return;

        GlideUtil.GlidRoundImg(NetConfig.IMG_BASEURL + imgurl, view);
    }

    public static void setBgAnswer(RelativeLayout rl, boolean isCheck) {
        if (isCheck) {
            rl.setBackgroundColor(0xfffceeee);
        } else {
            rl.setBackgroundColor(0xffffffff);
        }
    }

    /**
     * The sentinel "tj" shows the add-button mipmap; any other value is loaded as given, without
     * the base URL prefix.
     */
    public static void setAddImg(RoundImageView view, String imgurl) {
        if (imgurl.equals("tj")) {
            view.setImageResource(R.mipmap.btn_15_add);
        } else {
            GlideUtil.GlidLoadImg(imgurl, view);
        }
    }

    /**
     * Hides the layout for empty paths and for the same "tj" sentinel that setAddImg renders as
     * the add button.
     */
    public static void setEmptyR(RelativeLayout view, String imgurl) {
        if (StringUtil.isEmpty(imgurl)||imgurl.equals("tj")) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setEmptyT(TextView view, String text) {
        if (StringUtil.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hidden for empty text or for the one fixed label compared here; any other value shows the
     * image.
     */
    public static void setEmptyImg(ImageView view, String imgurl) {
        if (StringUtil.isEmpty(imgurl)||imgurl.equals("普通用户")) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }

    }

    public static void setRatingBarSize(RatingBar view, float size){
        view.setStarStep(size);
    }

    /**
     * Only 0 gets the dark-text style; every other value gets white text on the other background.
     */
    public static void setAnswerState(TextView view, int isCheck) {
        if (isCheck == 0) {
            view.setTextColor(0xff4D4D4D);
            view.setBackgroundResource(R.drawable.bg_bk_999999_yj_15);
        } else {
            view.setTextColor(0xffffffff);
            view.setBackgroundResource(R.drawable.bg_yj_15_3586f9);
        }
    }

    /**
     * Only 2 selects the first background; 0, 1 and any other value fall to the second, with white
     * text in both cases.
     */
    public static void setAnswerResultState(TextView view, int isCheck) {
        if (isCheck == 2) {
            view.setTextColor(0xffffffff);
            view.setBackgroundResource(R.drawable.bg_yj_15_f0305d);
        } else {
            view.setTextColor(0xffffffff);
            view.setBackgroundResource(R.drawable.bg_yj_15_5ee4be);
        }
    }

    /**
     * Boolean form of the answer styles: true matches status 2 in setAnswerResultState, false
     * matches 0 in setAnswerState.
     */
    public static void setErrorAnswerState(TextView view, boolean isCheck) {
        if (isCheck) {
            view.setTextColor(0xffffffff);
            view.setBackgroundResource(R.drawable.bg_yj_15_f0305d);
        } else {
            view.setTextColor(0xff4D4D4D);
            view.setBackgroundResource(R.drawable.bg_bk_999999_yj_15);
        }
    }

    /**
     * Counts of zero or below show a fixed label instead of a number; setCommunityZan and setTvNum
     * follow the same rule.
     */
    public static void setCommuniytComment(TextView view, int num) {
        if (num <= 0) {
            view.setText("评论");
        } else {
            view.setText(num + "");
        }
    }

    public static void setCommunityZan(CheckBox view, int i) {
        if (i <= 0) {
            view.setText("赞");
        } else {
            view.setText(i + "");
        }
    }

    /**
     * Only 1 and 2 have their own labels; 0, negatives and values above 2 all show the third
     * label, and setSeviceOrderState maps the same way.
     */
    public static void setSevicePrivilegeState(TextView view, int status) {
        if (status == 1) {
            view.setText("待使用");
        } else if (status == 2) {
            view.setText("服务中");
        } else {
            view.setText("已完成");
        }
    }

    public static void setSeviceOrderState(TextView view, int status) {
        if (status == 1) {
            view.setText("待付款");
        } else if (status == 2) {
            view.setText("服务中");
        } else {
            view.setText("已完成");
        }
    }

    public static void setVipType(TextView view, int status) {
        if (status == 1) {
            view.setText("已开通的身份");
        } else {
            view.setText("未开通的身份");
        }
    }

    /**
     * Expects des as "time,text": the first part is turned into a stamp, divided by 1000 and
     * reformatted with the year-month-day pattern, and the second is inserted into the sentence;
     * any further parts are ignored.
     */
    public static void setCertInto(TextView view, String des) {
        String t1 = "" + StringUtil.timeToStamp(des.split(",")[0]) / 1000;
        String time = StringUtil.timeStamp2Date(t1, "yyyy年MM月dd日");
        view.setText("您" + time + "在本次培训中学习完成"+des.split(",")[1]+"所有阶段课程，考核通过，修业期满，准予结业。");
    }


    public static void setCertTime(TextView view, String des) {
        String t1 = "" + StringUtil.timeToStamp(des) / 1000;
        String time = StringUtil.timeStamp2Date(t1, "yyyy年MM月dd日");
        view.setText(time);
    }

    public static void setTvNum(TextView view,int i){
        if (i<=0){
            view.setText("已用完");
        }else {
            view.setText(i+"");
        }
    }
}
