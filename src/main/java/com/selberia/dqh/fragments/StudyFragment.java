/*
 * Shows the user's study screen. With no user or a class id of 0 it fills a list of recommended
 * classrooms. Otherwise it shows a horizontal strip of class stages above an expandable list with
 * two groups for the selected stage: its courses and its exam. Stage changes from a nav tap, a
 * passed exam or the tip dialog's callback all take the same steps. They move the selection, set
 * stageId and navPosition, reset the cached pass state of the previous stage, then reload that
 * stage with getClassList. Course clicks in later stages are only allowed once the previous stage
 * is passed, checked through a request whose result is cached in navPast.
 */
package com.selberia.dqh.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.AnswerActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.VideoDetailActivity;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.adapters.StageNavAdapter;
import com.selberia.dqh.adapters.StudyStageAdapter;
import com.selberia.dqh.databinding.FragmentStudyBinding;
import com.selberia.dqh.dialogs.CertificateDialog;
import com.selberia.dqh.dialogs.StudyTipDialog;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ClassStageModel;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.StageModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.NavVipDeraction;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the stage list's study and exam rows, for the tip dialog's
 * button, and for load-more on the recommended classroom list.
 */
public class StudyFragment extends BaseFragment implements StudyStageAdapter.OnStudyClickedListener, ListDataListener, StudyTipDialog.OnNextClickedListener {
    //班级阶段数据源
    private List<ClassStageModel> navDatas;
    /**
     * Always holds two entries after a successful load: index 0 is the course group, index 1 is
     * the exam group built from the same response.
     */
    private List<StageModel> stageData;
    private StudyTipDialog tipDialog;
    private StudyStageAdapter stageAdapter;
    private BaseAdapter classAdapter;
    /**
     * Backs the recommended classroom list shown when the user has no class; it is filled page by
     * page.
     */
    private List<ClassroomListModel> classData;
    private StageNavAdapter navAdapter;
    private NavVipDeraction navVipDeraction;
    private LinearLayoutManager linearLayoutManager;
    private String className;
    private String token;
    /**
     * Stage number sent with course requests; it is taken from the selected nav entry, not from
     * its position.
     */
    private int stageId = 0;
    private FragmentStudyBinding binding;
    private int navPosition = 0;//当前导航位置
    private int firstPosition;//第一个可见的位置
    /**
     * Cached pass flag of the stage before the selected one: -1 means not yet asked, 0 not passed,
     * 1 passed. It is reset to -1 on every stage change because the previous stage changes too.
     */
    private int navPast = -1;
    /**
     * Last page requested from the recommended list; a page that fails is rolled back so it can be
     * asked for again.
     */
    private int pageNum;
    /**
     * Last page number reported by the server, used by loadMore to stop paging.
     */
    private int pageTotal;
    private CertificateDialog certificateDialog;
    /**
     * 1 when the selected nav entry is the last one, else 0; it is passed to the stage adapter and
     * to the exam screen.
     */
    private int isLastStage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // navDatas stays null until the class view is built, so the first resume and every resume
        // in the empty view run initView again.
        if (navDatas == null) {
            initView();
        } else {
            if (DqhApplication.getUserInfo() == null) {
                initView();
                return;
            } else {
                // Compares the current login with the token and class name captured in
                // initStageData. A different user or class rebuilds the whole view instead of
                // reusing the old stages.
                if (!DqhApplication.getUserInfo().getToken().equals(token) || !DqhApplication.getUserInfo().getClass_name().equals(className)) {
                    initView();
                    return;
                }
            }
            // Same user and class: only the selected stage's courses are refreshed, keeping the
            // nav selection and position.
            getClassList();
        }
    }

    /**
     * Picks between the two layouts. The empty layout is shown both when no user is logged in and
     * when the user's class id is 0.
     */
    private void initView() {
        if (DqhApplication.getUserInfo() == null) {
            binding.lyEmpty.setVisibility(View.VISIBLE);
            binding.lyClassroom.setVisibility(View.GONE);
            initEmptyView();
        } else {
            if (DqhApplication.getUserInfo().getClass_id() == 0) {
                binding.lyEmpty.setVisibility(View.VISIBLE);
                binding.lyClassroom.setVisibility(View.GONE);
                initEmptyView();
            } else {
                binding.lyEmpty.setVisibility(View.GONE);
                binding.lyClassroom.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(DqhApplication.getUserInfo().getClass_name());
                // The dialogs are created only here, so the study and exam click paths that show
                // them rely on this branch having run.
                tipDialog = new StudyTipDialog();
                tipDialog.setOnNextClickedListener(this);
                certificateDialog = new CertificateDialog();
                initStageData();
            }
        }
    }

    /**
     * Builds both adapters and lists fresh, then fetches the stage list. Stage courses are only
     * requested after the stages arrive.
     */
    private void initStageData() {
        stageData = new ArrayList<>();
        stageAdapter = new StudyStageAdapter(getContext(), stageData);
        stageAdapter.setOnStudyClickedListener(this);
        binding.classList.setAdapter(stageAdapter);

        // navDatas becomes non-null here, which onResume uses to tell that the class view has been
        // built.
        navDatas = new ArrayList<>();
        navAdapter = new StageNavAdapter(navDatas, R.layout.item_stage, BR.navInfo);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.stageList.setLayoutManager(linearLayoutManager);
        // Removing the previous decoration before adding the new one keeps it from being applied
        // twice if this view is rebuilt.
        binding.stageList.removeItemDecoration(navVipDeraction);
        navVipDeraction = new NavVipDeraction();
        binding.stageList.addItemDecoration(navVipDeraction);

        binding.stageList.setAdapter(navAdapter);
        // A tap selects only the tapped stage and clears the old stage's courses at once, so they
        // are not shown while the new ones load.
        navAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                for (int i = 0; i < navDatas.size(); i++) {
                    navDatas.get(i).setSelected(false);
                }
                navDatas.get(position).setSelected(true);
                navAdapter.notifyDataSetChanged();
                moveItem(position);
                stageId = navDatas.get(position).getStage();
                navPosition = position;
                navPast = -1;
                stageData.clear();
                stageAdapter.notifyDataSetChanged();

                // Example: with 4 stages, tapping position 3 gives 3 == 4 - 1, so isLastStage
                // becomes 1.
                if (position == navDatas.size() - 1) {
                    isLastStage = 1;
                } else {
                    isLastStage = 0;
                }
                stageAdapter.setIsLastStage(isLastStage);

                getClassList();
            }
        });

        // Kept so onResume can detect a change of login or class.
        className = DqhApplication.getUserInfo().getClass_name();
        token = DqhApplication.getUserInfo().getToken();
        getStageInfo();
    }

    private void getStageInfo() {
        NetConfig.create(API.class)
                .classStage(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<ClassStageModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<ClassStageModel>> arrayListBaseModel) {
                        // A class without stages leaves the nav empty; otherwise the first
                        // stage is selected and its courses loaded.
                        if (arrayListBaseModel.isSuccess() && !arrayListBaseModel.getData().isEmpty()) {
                            navDatas.clear();
                            navDatas.addAll(arrayListBaseModel.getData());
                            navDatas.get(0).setSelected(true);
                            navAdapter.notifyDataSetChanged();
                            //请求该阶段的所有课程
                            stageId = navDatas.get(0).getStage();
                            getClassList();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });

    }

    /**
     * Reads the token from the current user rather than the cached field. A successful reply
     * replaces both groups, and a failed reply leaves the list as it was.
     */
    private void getClassList() {
        NetConfig.create(API.class).classStageList(DqhApplication.getUserInfo().getToken(), stageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<StageModel>>() {
            @Override
            public void responseSuccess(BaseModel<StageModel> stageModelBaseModel) {
                if (stageModelBaseModel.isSuccess()) {
                    stageData.clear();
                    StageModel courseModel = stageModelBaseModel.getData();
                    // State 0 marks the course group and state 1 the exam group, so the adapter
                    // can tell the two apart.
                    courseModel.setCourserState(0);

                    // The exam group has no courses of its own; it copies the pass flag,
                    // certificate flag, last score and progress from the same stage response.
                    StageModel examModel = new StageModel();
                    examModel.setCourserState(1);
                    examModel.setIs_pass(stageModelBaseModel.getData().getIs_pass());
                    examModel.setIs_receive_cert(stageModelBaseModel.getData().getIs_receive_cert());
                    examModel.setLast_score(stageModelBaseModel.getData().getLast_score());
                    examModel.setProgress(stageModelBaseModel.getData().getProgress());
                    examModel.setCourse(new ArrayList<StageModel.CourseBean>());
                    stageData.add(courseModel);
                    stageData.add(examModel);

                    // The certificate flag reaches the adapter only for the last stage.
                    if (isLastStage == 1) {
                        stageAdapter.setIsGetCert(stageModelBaseModel.getData().getIs_receive_cert());
                    }
                    stageAdapter.notifyDataSetChanged();
                    // Both groups are expanded after each load so courses and the exam row are
                    // visible without a tap.
                    binding.classList.expandGroup(0);
                    binding.classList.expandGroup(1);
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Scrolls the nav so the tapped item's left edge moves to mid-screen. Example: child left
     * 900px on a 1080px screen scrolls by 900 - 540 = 360px. The child is looked up by offset from
     * the first visible item; an item off screen is scrolled into view instead.
     */
    private void moveItem(int position) {
        // Stored in the field before it is used to map the position to a visible child.
        firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View child = binding.stageList.getChildAt(position - firstPosition);
        if (child == null) {
            binding.stageList.smoothScrollToPosition(position);
            return;
        }
        int distance = child.getLeft() - (int) (DensityUtils.getScreenWidth(getContext()) / 2f);
        binding.stageList.smoothScrollBy(distance, 0);
    }

    /**
     * Builds the recommended classroom list and requests its first page. A tapped classroom opens
     * its detail screen with its id.
     */
    private void initEmptyView() {
        classData = new ArrayList<>();
        classAdapter = new BaseAdapter(classData, R.layout.item_class_room_vertical, BR.classroomInfo);

        binding.classroomList.setLoadMore(true);
        // Vertical scrolling of this list is turned off through its layout manager.
        binding.classroomList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.classroomList.setAdapter(classAdapter);
        getDefaultStudyInfo(1);

        classAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("classRoomId", classData.get(position).getId());
                toNextPage(ClassroomDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Example: at navPosition 0 every course opens directly. At navPosition 2 the first click asks
     * whether stage navDatas[1] is passed; later clicks use the cached answer.
     */
    @Override
    public void onStudyClicked(int groupPosition, int childPosition) {
        if (navPosition == 0) {
            //第一阶段
            Bundle bundle = new Bundle();
            bundle.putInt("classId", stageData.get(groupPosition).getCourse().get(childPosition).getCourse_id());
            bundle.putInt("type", 1);
            bundle.putInt("stage", stageId);
            toNextPage(VideoDetailActivity.class, bundle);
        } else {
            if (navPast == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("classId", stageData.get(groupPosition).getCourse().get(childPosition).getCourse_id());
                bundle.putInt("type", 1);
                bundle.putInt("stage", stageId);
                toNextPage(VideoDetailActivity.class, bundle);
            } else if (navPast == -1) {
                //请求上一阶段，判断其是否通过了，true的话，跳转
                getUpStagePassed(groupPosition, childPosition);
            } else if (navPast == 0) {
                //上一个阶段还没通过
                tipDialog.setType(1);
                // The tip refers to the previous stage by stage number stageId - 1.
                tipDialog.setStage(stageId - 1);
                tipDialog.show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Type 1 moves the selection back one stage, to the one that still has to be passed, and
     * reloads it. The dialog is dismissed for every type.
     */
    @Override
    public void onNexted(int type) {
        if (type == 1) {
            navPosition -= 1;
            for (int i = 0; i < navDatas.size(); i++) {
                navDatas.get(i).setSelected(false);
            }
            navDatas.get(navPosition).setSelected(true);
            if (navPosition == navDatas.size() - 1) {
                isLastStage = 1;
            } else {
                isLastStage = 0;
            }
            stageAdapter.setIsLastStage(isLastStage);
            navAdapter.notifyDataSetChanged();
            moveItem(navPosition);
            stageId = navDatas.get(navPosition).getStage();
            navPast = -1;
            stageData.clear();
            stageAdapter.notifyDataSetChanged();
            getClassList();
        }

        tipDialog.dismiss();
    }

    /**
     * Asks for the previous nav entry's stage, at navPosition - 1. This path is only reached when
     * navPosition is above 0. The reply is stored in navPast, so later clicks in this stage skip
     * the request.
     */
    private void getUpStagePassed(final int groupPosition, final int childPosition) {
        NetConfig.create(API.class)
                .classStageList(DqhApplication.getUserInfo().getToken(), navDatas.get(navPosition - 1).getStage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<StageModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<StageModel> stageModelBaseModel) {
                        // The reply can arrive after the fragment has left its activity. It is
                        // then dropped, before any dialog is shown or screen opened.
                        if (!isAdded()) {
                            return;
                        }
                        if (stageModelBaseModel.isSuccess()) {
                            // Any value other than 0 opens the video, the same as a passed stage.
                            navPast = stageModelBaseModel.getData().getIs_pass();
                            if (navPast == 0) {
                                tipDialog.setType(1);
                                tipDialog.setStage(stageId - 1);
                                tipDialog.show(getFragmentManager(), "");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("classId", stageData.get(groupPosition).getCourse().get(childPosition).getCourse_id());
                                bundle.putInt("type", 1);
                                bundle.putInt("stage", stageId);
                                toNextPage(VideoDetailActivity.class, bundle);
                            }
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Decides from the exam group's pass flag and progress. If not passed, progress of 80 or more
     * opens the exam and less shows tip type 2. If passed, the last stage offers the certificate
     * when not yet received, and any other stage advances to the next one.
     */
    @Override
    public void onExamClicked(int groupPosition, int childPosition) {
        if (stageData.get(groupPosition).getIs_pass() == 0) {
            //没通过
            if (stageData.get(groupPosition).getProgress() >= 80) {
                //可以进入考试，该阶段进度已达到80%
                Bundle bundle = new Bundle();
                bundle.putInt("stage", stageId);
                bundle.putInt("isLastStage", isLastStage);
                toNextPage(AnswerActivity.class, bundle);
            } else {
                tipDialog.setType(2);
                tipDialog.show(getFragmentManager(), "");
            }
        } else {
            if (isLastStage == 1) {
                //最后一个阶段，尚未领取证书时弹出证书对话框
                if (stageData.get(groupPosition).getIs_receive_cert() != 1) {
                    certificateDialog.show(getFragmentManager(), "");
                }
            } else {
                //通过
                navPosition += 1;
                // Example: passing at navPosition 1 of 3 stages moves to 2. Since 2 == 3 - 1, that
                // stage is marked as the last.
                for (int i = 0; i < navDatas.size(); i++) {
                    navDatas.get(i).setSelected(false);
                }
                navDatas.get(navPosition).setSelected(true);
                if (navPosition == navDatas.size() - 1) {
                    isLastStage = 1;
                } else {
                    isLastStage = 0;
                }
                stageAdapter.setIsLastStage(isLastStage);
                navAdapter.notifyDataSetChanged();
                moveItem(navPosition);
                stageId = navDatas.get(navPosition).getStage();
                navPast = -1;
                stageData.clear();
                stageAdapter.notifyDataSetChanged();
                getClassList();
            }
        }
    }

    /**
     * Stores the page before the request so the reply knows whether to replace the list (page 1)
     * or append to it. Each request asks for a page size of 100.
     */
    private void getDefaultStudyInfo(int pageNum) {
        this.pageNum = pageNum;
        NetConfig.create(API.class).recommendClass(this.pageNum, 100, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassroomListModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ListDataModel<ClassroomListModel>> listDataModelBaseModel) {
                // Ends the loading state on any reply, successful or not.
                binding.classroomList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                if (listDataModelBaseModel.isSuccess()) {
                    if (StudyFragment.this.pageNum == 1) {
                        classData.clear();
                    }
                    pageTotal = listDataModelBaseModel.getData().getLast_page();
                    classData.addAll(listDataModelBaseModel.getData().getData());

                    binding.classroomList.notifyDataChanged();
                } else if (StudyFragment.this.pageNum > 1) {
                    // An unsuccessful reply for a later page steps pageNum back, like the failure
                    // path below. Page 1 is never stepped back.
                    StudyFragment.this.pageNum--;
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
                binding.classroomList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                // A failed further page is asked for again on the next scroll.
                if (StudyFragment.this.pageNum > 1) {
                    StudyFragment.this.pageNum--;
                }
            }
        });
    }

    /**
     * Example: pageNum 2 and pageTotal 3 loads page 3. The next call finds 3 < 3 false and marks
     * the list as fully loaded.
     */
    @Override
    public void loadMore() {
        if (pageNum < pageTotal) {
            binding.classroomList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            pageNum += 1;
            getDefaultStudyInfo(pageNum);
        } else {
            binding.classroomList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }
}
