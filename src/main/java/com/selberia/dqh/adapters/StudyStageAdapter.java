/*
 * Feeds an ExpandableListView with study stages: group 0 is titled as the course list and every
 * later group as an exam. Group 0 has one child row per course of its stage, and every later group
 * has one row. getChildView picks the course or the exam layout from the stage's course state, not
 * from the group number. The exam row's button text and intro come from the stage's pass flag
 * together with the adapter-wide last-stage and certificate flags. Button taps are forwarded to an
 * OnStudyClickedListener with the group and child positions.
 */
package com.selberia.dqh.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selberia.dqh.R;
import com.selberia.dqh.models.StageModel;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.widgets.RoundImageView;

import java.util.List;

/**
 * 学习阶段适配器
 */
public class StudyStageAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, kept by reference and required to be non-null; counts and rows read it
     * directly, so edits to it show once the list redraws.
     */
    private List<StageModel> data;
    private Context context;
    /**
     * Only the value 1 counts as the last stage; any other value is treated as not last.
     */
    private int isLastStage=0;//是否是最后一阶段考试
    /**
     * Read only for a passed last stage: 0 shows the claim-certificate button, and any other value
     * shows the completed state.
     */
    private int isGetCert=0;//是否领证
    /**
     * May stay null; each click checks it when the tap happens, so it can be set after rows are
     * built.
     */
    private OnStudyClickedListener onStudyClickedListener;//学习，考试按钮监听器


    public StudyStageAdapter(Context context, List<StageModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero stages give zero children. Otherwise group 0 counts its stage's courses (3 courses
        // give 3 rows), and any other group shows exactly one exam row.
        if (data.size() == 0) {
            return 0;
        } else {
            if (groupPosition==0){
                return data.get(groupPosition).getCourse().size();//第一阶段课程的个数
            }else {
                return 1;//1个考试
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No model is handed out here; rows read their data by position from the list.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Only a fresh row inflates the layout and caches its three views in a holder; a recycled
        // row reuses the holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_study, parent, false);
            holder = new GroupViewHolder();
            holder.jdName = convertView.findViewById(R.id.jdName);
            holder.tvState = convertView.findViewById(R.id.tv_state);
            holder.imgJt = convertView.findViewById(R.id.img_jt);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow icon and the collapse (收起) or expand (展开) label follow the current state, so
        // they are reset on every bind, recycled rows included.
        if (isExpanded) {
            holder.imgJt.setImageResource(R.mipmap.icon_23_shouqi);
            holder.tvState.setText("收起");
        } else {
            holder.imgJt.setImageResource(R.mipmap.icon_23_zhankai);
            holder.tvState.setText("展开");
        }
        if (groupPosition==0){
            holder.jdName.setText("课程");
        }else {
            holder.jdName.setText("考试");
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The layout is chosen by the stage's course state: 0 gives a course row and any other
        // value gives an exam row. A course row indexes the stage's course list by childPosition,
        // so that list needs at least childPosition + 1 entries.
        if (data.get(groupPosition).getCourserState()==0) {//课程
            ChildCourseViewHolder holder;//课程holder
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_child_study_course, parent, false);
                holder = new ChildCourseViewHolder();
                holder.btnStudy = convertView.findViewById(R.id.btn_study);
                holder.imgClass = convertView.findViewById(R.id.img_course);
                holder.imgStudyState = convertView.findViewById(R.id.img_study_state);//是否学习过了
                holder.tvClassName = convertView.findViewById(R.id.class_name);
                holder.tvClassIntroduce = convertView.findViewById(R.id.tv_class_intro);
                holder.tvPeopleNumber = convertView.findViewById(R.id.tvPeopleNum);
                convertView.setTag(holder);
            } else {
                // A recycled view may come from an exam row, whose tag is a ChildTestViewHolder.
                // Casting it would fail, so the course layout is inflated again
                // instead.
                if (convertView.getTag() instanceof ChildCourseViewHolder){//类型为课程
                    holder = (ChildCourseViewHolder) convertView.getTag();
                } else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_study_course, parent, false);
                    holder = new ChildCourseViewHolder();
                    holder.btnStudy = convertView.findViewById(R.id.btn_study);
                    holder.imgClass = convertView.findViewById(R.id.img_course);
                    holder.tvClassName = convertView.findViewById(R.id.class_name);
                    holder.imgStudyState = convertView.findViewById(R.id.img_study_state);//是否学习过了
                    holder.tvClassIntroduce = convertView.findViewById(R.id.tv_class_intro);
                    holder.tvPeopleNumber = convertView.findViewById(R.id.tvPeopleNum);
                    convertView.setTag(holder);
                }
            }
            // Every field and the listener are rebound on each call, because the row may have
            // shown another course before.
            GlideUtil.GlidCacheImg(data.get(groupPosition).getCourse().get(childPosition).getCover(), holder.imgClass);
            holder.tvClassName.setText(data.get(groupPosition).getCourse().get(childPosition).getName());
            holder.tvClassIntroduce.setText(data.get(groupPosition).getCourse().get(childPosition).getDescription());
            // The studied marker shows only when is_study equals 1; otherwise GONE also frees its
            // space.
            if (data.get(groupPosition).getCourse().get(childPosition).getIs_study() == 1){
                holder.imgStudyState.setVisibility(View.VISIBLE);
            }else {
                holder.imgStudyState.setVisibility(View.GONE);
            }
            // The count is turned into a String first, because setText(int) would treat the number
            // as a string resource id.
            holder.tvPeopleNumber.setText("" + data.get(groupPosition).getCourse().get(childPosition).getStudy_number());
            // The positions are captured as finals, so the listener reports the row as it is bound
            // now, not as it was when the view was first built.
            holder.btnStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStudyClickedListener != null)
                        onStudyClickedListener.onStudyClicked(groupPosition,childPosition);
                }
            });

        } else {//考试
            // Exam rows ignore convertView and inflate a fresh layout each time; the tag is still
            // set, and the course branch checks that tag on recycled views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_study_test, parent, false);
            ChildTestViewHolder holder = new ChildTestViewHolder();
            holder.btnExam = convertView.findViewById(R.id.btn_exam);
            holder.tvProgress = convertView.findViewById(R.id.tvProgress);
            holder.tvScore = convertView.findViewById(R.id.tvScore);
            holder.classProgressBar = convertView.findViewById(R.id.class_progressbar);
            holder.tvIntro = convertView.findViewById(R.id.tv_intro);
            convertView.setTag(holder);
            // Score and progress are converted to text the same way; the progress value also
            // drives the bar, so 65 shows "65" and sets the bar to 65.
            holder.tvScore.setText(""+data.get(groupPosition).getLast_score());
            holder.tvProgress.setText(""+data.get(groupPosition).getProgress());//进度
            holder.classProgressBar.setProgress(data.get(groupPosition).getProgress());
            // A passed last stage shows claim certificate (领取证书) while isGetCert is 0 and study
            // completed (学习已完成) afterwards. A passed stage that is not last shows continue study
            // (继续学习) and keeps the layout's own background. An unpassed stage shows start exam
            // (开始考试).
            if (data.get(groupPosition).getIs_pass() == 1){//考试通过
                if (isLastStage==1){//最后一阶段考试
                    if (isGetCert==0){
                        holder.btnExam.setText("领取证书");
                        holder.btnExam.setBackgroundResource(R.drawable.bg_jb_yj_14_ff8e06_fe4f02);
                        holder.tvIntro.setText(context.getResources().getString(R.string.test_intro1));
                    }else {
                        holder.btnExam.setText("学习已完成");
                        holder.btnExam.setBackgroundResource(R.drawable.bg_yj_14_cccccc);
                        holder.tvIntro.setText(context.getResources().getString(R.string.test_intro12));
                    }

                }else {
                    holder.btnExam.setText("继续学习");
                    holder.tvIntro.setText(context.getResources().getString(R.string.test_pass_intro));
                }

            }else {
                holder.btnExam.setText("开始考试");
                holder.tvIntro.setText(context.getResources().getString(R.string.test_intro));

                // Progress 80 or above gets the bg_jb_yj_14_ff8e06_fe4f02 background, so 80 gets
                // it and 79 gets bg_yj_14_cccccc. Only the look changes; the click is forwarded
                // either way.
                if (data.get(groupPosition).getProgress()>=80){
                    holder.btnExam.setBackgroundResource(R.drawable.bg_jb_yj_14_ff8e06_fe4f02);
                }else {
                    holder.btnExam.setBackgroundResource(R.drawable.bg_yj_14_cccccc);

                }
            }
            // Exam taps go to onExamClicked whatever text the button shows, so the listener has to
            // tell the states apart itself.
            holder.btnExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStudyClickedListener != null)
                        onStudyClickedListener.onExamClicked(groupPosition,childPosition);
                }
            });



        }

        return convertView;
    }

    /**
     * 是否是最后一阶段考试
     */
    public void setIsLastStage(int isLastStage){
        // This only stores the value; rows already on screen keep their text until getChildView
        // runs for them again.
        this.isLastStage=isLastStage;
    }

    public void setIsGetCert(int isGetCert){
        // As with setIsLastStage, nothing is redrawn here, so the list has to refresh before the
        // change shows.
        this.isGetCert=isGetCert;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; interaction goes only through the study and exam buttons.
        return false;
    }

    static class GroupViewHolder {
        TextView jdName;
        TextView tvState;
        ImageView imgJt;
    }

    /**
     * getChildView tests for this class to tell a recycled course view from an exam view.
     */
    static class ChildCourseViewHolder {
        private RoundImageView imgClass;
        private TextView tvClassName;
        private TextView tvClassIntroduce;
        private TextView btnStudy;
        private ImageView imgStudyState;//是否学习过了
        private TextView tvPeopleNumber;

    }

    /**
     * A new one is created for every exam row, because those rows are never recycled.
     */
    static class ChildTestViewHolder {
        private TextView btnExam;
        private ProgressBar classProgressBar;
        private TextView tvProgress;
        private TextView tvScore;
        private TextView tvIntro;//提示语
    }

    /**
     * Both callbacks receive the tapped row's group and child positions, which the caller maps
     * back to its data.
     */
    public interface OnStudyClickedListener{
        void onStudyClicked(int groupPosition, int childPosition);
        void onExamClicked(int groupPosition, int childPosition);

    }
    /**
     * This replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnStudyClickedListener(OnStudyClickedListener onStudyClickedListener){
        this.onStudyClickedListener=onStudyClickedListener;
    }

}
