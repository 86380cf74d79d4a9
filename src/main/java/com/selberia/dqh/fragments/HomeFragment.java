/*
 * Builds a home screen that fills a banner, a headline marquee, several course lists and an
 * auto-scrolling list from network requests, and routes taps to other screens. onCreateView
 * inflates the layout and sets up each list and adapter over an empty list. initView then
 * registers item listeners and starts the requests. Each request runs on the io scheduler and
 * delivers on the main thread, where a successful response refills the list its adapter already
 * holds and refreshes the view. Failures go to empty handlers, so the previous contents stay.
 * getClassKinds, getVipClass and loadMore share the paging fields classId, pageNum and pageTotal.
 */
package com.selberia.dqh.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.reyun.tracking.sdk.Tracking;
import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ActionActivity;
import com.selberia.dqh.activities.AlibbActivity;
import com.selberia.dqh.activities.ClassroomActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.ClassroomZoneActivity;
import com.selberia.dqh.activities.FitmentActivity;
import com.selberia.dqh.activities.FreeVideoActivity;
import com.selberia.dqh.activities.ServiceZoneActivity;
import com.selberia.dqh.activities.StudentActivity;
import com.selberia.dqh.activities.VideoDetailActivity;
import com.selberia.dqh.activities.ViedoToolsActivity;
import com.selberia.dqh.activities.WebActivity;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.adapters.HomeAdapter;
import com.selberia.dqh.adapters.HomeCardAdapter;
import com.selberia.dqh.adapters.HomeVipNavAdapter;
import com.selberia.dqh.adapters.VideoHorizontalAdapter;
import com.selberia.dqh.adapters.VideoVerticalAdapter;
import com.selberia.dqh.databinding.FragmentHomeBinding;
import com.selberia.dqh.databinding.HeadHomeBinding;
import com.selberia.dqh.databinding.ItemMarqueeviewBinding;
import com.selberia.dqh.dialogs.TipsDialog;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.mbanner.holder.MZHolderCreator;
import com.selberia.dqh.mbanner.holder.MZViewHolder;
import com.selberia.dqh.models.ClassKindsModel;
import com.selberia.dqh.models.ClassListModel;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.models.HomeBannerModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.StudentCdModel;
import com.selberia.dqh.models.TTModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.ClassDeraction;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the shortcut buttons and banner pages, as the ListDataListener
 * whose loadMore pages the teacher-course list, and as the TipsDialog listener.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, MZBannerView.BannerPageClickListener, ListDataListener, TipsDialog.OnNextClickedListener {
    private FragmentHomeBinding binding;
    private HeadHomeBinding headBinding;
    /**
     * Reassigned for every marquee page built in setMarqueeView, so after a rebuild it refers only
     * to the last page; the click handlers capture list indices, not this binding.
     */
    private ItemMarqueeviewBinding marqueeviewBinding;

    private VideoVerticalAdapter adapter;
    private HomeCardAdapter cardAdapter;
    private HomeAdapter cdAdapter;
    private LinearLayoutManager linearLayoutManager;
    private VideoHorizontalAdapter freeAdapter;
    private HomeVipNavAdapter navAdapter;
    private BaseAdapter classKindsAdapter;

    /**
     * Each list is handed to its adapter once during setup. The response handlers clear and refill
     * it in place and then notify the adapter, rather than assigning a new list.
     */
    private List<TTModel> msgData;
    private List<ClassroomListModel> classData;
    /**
     * Holds the pages of teacher courses appended by getVipClass, plus the placeholder entries
     * with state 1 that addEmptyData pads in.
     */
    private List<ClassListModel> vipData;
    private List<ClassKindsModel> navData;
    private List<ClassListModel> freeData;
    private List<HomeBannerModel> bannerData;
    private List<StudentCdModel> data;

    /**
     * Rebuilt on every setMarqueeView call, with one view per marquee page.
     */
    private ArrayList<View> verticalBannerView;

    /**
     * The category id whose courses getVipClass requests.
     */
    private int classId;
    /**
     * The page most recently requested by getVipClass; the response handler reads it to decide
     * between clearing and appending.
     */
    private int pageNum;
    /**
     * The last_page value from the latest course response; loadMore stops paging once pageNum
     * reaches it.
     */
    private int pageTotal;

    /**
     * Set by moveItem to the first visible adapter position, so an adapter position can be turned
     * into a child index.
     */
    private int firstPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // initHeadView must run before initView, because setAdapterClicked in initView registers
        // listeners on the card, free and category adapters that initHeadView creates; in the
        // reverse order those adapters would still be null.
        initHeadView();
        initView();
        return binding.getRoot();
    }

    /**
     * Wires the seven shortcut buttons to this fragment's onClick and sets up the recommended,
     * free and category lists, each over a new empty list. The buttons and lists all come from the
     * main layout binding.
     */
    private void initHeadView() {

        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.head_home, null, false);

        binding.btnStudent.setOnClickListener(this);
        binding.btnFree.setOnClickListener(this);
        binding.btnService.setOnClickListener(this);
        binding.btnMoreClass.setOnClickListener(this);
        binding.btnHyzq.setOnClickListener(this);
        binding.btnTools.setOnClickListener(this);
        binding.btnMsfc.setOnClickListener(this);

        //跑马灯
        msgData = new ArrayList<>();

        //推荐课程
        classData = new ArrayList<>();
        cardAdapter = new HomeCardAdapter(classData, R.layout.item_class_room, BR.classroomInfo);
        // A horizontal row of classroom cards, spaced by the ClassDeraction item decoration.
        binding.classList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.classList.addItemDecoration(new ClassDeraction());
        binding.classList.setAdapter(cardAdapter);

        //限时免费
        freeData = new ArrayList<>();
        freeAdapter = new VideoHorizontalAdapter(freeData, R.layout.item_horizontal_class, BR.classInfo);
        freeAdapter.setType(2);
        // A two-column grid with vertical scrolling turned off, so it lays out its items as part
        // of the page instead of scrolling on its own; the four items getFreeClass requests fill
        // two rows of two.
        binding.freeList.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.freeList.setAdapter(freeAdapter);

        //精品课程分类
        navData = new ArrayList<>();
        classKindsAdapter = new BaseAdapter<>(navData, R.layout.item_class_kinds, BR.kindsInfo);
        // A five-column grid that also does not scroll; for example, seven categories lay out as a
        // row of five and a row of two.
        binding.navContentList.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.navContentList.setAdapter(classKindsAdapter);

        //banner
        bannerData = new ArrayList<>();


    }

    /**
     * Fetches the headlines, replaces msgData and rebuilds the marquee. Clearing first matters
     * because setMarqueeView may append a copy of the first headline to msgData, and without the
     * clear that padding would pile up on each refresh.
     */
    private void getTT() {
        NetConfig.create(API.class)
                .headLines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ArrayList<TTModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ArrayList<TTModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    msgData.clear();
                    msgData.addAll(baseModel.getData());
                    setMarqueeView();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
            }
        });
    }

    /**
     * 推荐课程列表
     */
    private void getTjClassroom() {
        // Replaces the card list with the inner data array of the paged response; only this single
        // response page is loaded, and no paging state is kept for it.
        NetConfig.create(API.class)
                .recommendClass(1, 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassroomListModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ListDataModel<ClassroomListModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    classData.clear();
                    classData.addAll(baseModel.getData().getData());
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
            }
        });
    }


    /**
     * 精品课程分类
     */
    private void getClassKinds() {
        NetConfig.create(API.class)
                .classCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ArrayList<ClassKindsModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ArrayList<ClassKindsModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    //添加选中标记
                    navData.clear();
                    navData.addAll(baseModel.getData());

                    // Marks only the first category as first and clicked, and resets the rest, so
                    // flags from an earlier response do not linger; three categories end up
                    // flagged true, false, false.
                    for (int i = 0; i < navData.size(); i++) {
                        if (i == 0) {
                            navData.get(0).setFirstposition(true);
                            navData.get(0).setClicked(true);
                        } else {
                            navData.get(i).setFirstposition(false);
                            navData.get(i).setClicked(false);
                        }
                    }

                    classKindsAdapter.notifyDataSetChanged();
                    // classId follows the first category, so the next getVipClass call loads that
                    // category's courses. An empty list keeps the last one.
                    if (navData.size() > 0) {
                        classId = navData.get(0).getId();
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
     * 名师精品课
     */

    private void getVipClass(int page) {
        // pageNum is stored before the request so the response handler can tell a first page,
        // which clears the list, from a later page, which appends.
        pageNum = page;
        NetConfig.create(API.class)
                .vipCouseList(classId, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassListModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ListDataModel<ClassListModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    if (pageNum == 1) {
                        vipData.clear();
                    }
                    pageTotal = baseModel.getData().getLast_page();
                    vipData.addAll(baseModel.getData().getData());
                    // Pads the list to at least four entries; one result, for example, gets three
                    // placeholders with state 1 added after it.
                    if (vipData.size() < 4) {
                        addEmptyData(4 - vipData.size());
                    }
                }
            }
        }, new CustomConsumer<Throwable>() {
            @Override
            public void responseSuccess(Throwable throwable) {

            }
        });


    }

    /**
     * Appends count blank ClassListModel entries with state 1, which the vertical list's click
     * handler ignores; a count of zero or less adds nothing.
     */
    private void addEmptyData(int count) {
        ClassListModel listModel;
        for (int i = 0; i < count; i++) {
            listModel = new ClassListModel();
            listModel.setState(1);
            vipData.add(listModel);
        }

    }

    /**
     * 获取banner
     */
    private void getBanner() {
        // Fetches the banners, replaces bannerData and rebuilds the banner pages through
        // setBanner.
        NetConfig.create(API.class)
                .getHomeBanner(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ArrayList<HomeBannerModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ArrayList<HomeBannerModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    bannerData.clear();
                    bannerData.addAll(baseModel.getData());
                    setBanner();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
            }
        });
    }

    /**
     * Requests page 1 with size 4 of the free courses and replaces the grid contents with that
     * result.
     */
    private void getFreeClass() {
        NetConfig.create(API.class)
                .freeCourseList(1, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassListModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ListDataModel<ClassListModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    freeData.clear();
                    freeData.addAll(baseModel.getData().getData());
                    freeAdapter.notifyDataSetChanged();

                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
            }
        });


    }

    /**
     * Registers the item listeners for the four adapters. Each listener looks up its backing list
     * by position when the tap happens, and most first drop the tap when StringUtil.isFastClick
     * returns false.
     */
    private void setAdapterClicked() {
        freeAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (!StringUtil.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("classId", freeData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });

        adapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Placeholder rows added by addEmptyData carry state 1 and no course, so a tap on
                // one opens nothing.
                if (vipData.get(position).getState() == 1)
                    return;
                if (!StringUtil.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("classId", vipData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });

        cardAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (!StringUtil.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                // The classroom detail screen receives its id under the key classRoomId, not
                // classId.
                bundle.putInt("classRoomId", classData.get(position).getId());
                toNextPage(ClassroomDetailActivity.class, bundle);
            }
        });

        classKindsAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(final int position) {
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // Routes by category type. Type 1 opens the zone screen with the id, cover and
                // title, and for positions 0 and 1 also adds bannerType 4 or 5 and records a
                // tracking event; type 2 opens the service zone; type 3 opens a web screen. Other
                // types do nothing, and type-1 categories beyond position 1 get no bannerType.
                if (navData.get(position).getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("classZoneId", navData.get(position).getId());
                    if (position == 0) {
                        bundle.putInt("bannerType", 4);
                        Tracking.setEvent("event_2");
                    }
                    else if(position == 1){
                        bundle.putInt("bannerType", 5);
                        Tracking.setEvent("event_3");
                    }
                    bundle.putString("cover", navData.get(position).getCover2());
                    bundle.putString("title", navData.get(position).getCategory());
                    toNextPage(ClassroomZoneActivity.class, bundle);
                } else if (navData.get(position).getType() == 2) {
                    toNextPage(ServiceZoneActivity.class);
                    Tracking.setEvent("event_5");

                }
                else if (navData.get(position).getType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "初视界");
                    bundle.putString("url", "https://land.1688.com/wap-app/pinglei?spm=a26g8.m1688.m-home-nav2.5&poolId=3667&bizId=7434&sceneidentity=zp&algoData=&zpResourceId=&traceId=0b0d6a4d15662205115552361e27f7&__track_uuid=373575");
                    toNextPage(AlibbActivity.class, bundle);
                    Tracking.setEvent("event_4");

                }
            }
        });
    }

    /**
     * Scrolls vipClassKinds so that the tapped child's left edge lands at the horizontal centre of
     * the screen. A RecyclerView's children are only its laid-out items, so the adapter position
     * is offset by the first visible position. For example, with the left edge at 900 px on a 1080
     * px screen, it scrolls by 900 - 540 = 360.
     */
    private void moveItem(int clickPosition) {
        firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View child = binding.vipClassKinds.getChildAt(clickPosition - firstPosition);
        int left = child.getLeft();
        int distance = left - (int) (DensityUtils.getScreenWidth(getContext()) / 2f);
        binding.vipClassKinds.smoothScrollBy(distance, 0);
    }

    /**
     * Runs after each successful banner response, so the pages are replaced and playback restarts
     * with the new data.
     */
    private void setBanner() {
        binding.banner.setIndicatorVisible(true);
        binding.banner.setBannerPageClickListener(this);

        MZHolderCreator mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        };

        binding.banner.setPages(bannerData, mzHolderCreator);
        binding.banner.start();
    }

    /**
     * Creates the vertical course adapter and the home list, then attaches the item listeners once
     * all four adapters exist. It then fires six independent requests, whose responses may arrive
     * in any order.
     */
    private void initView() {

        adapter = new VideoVerticalAdapter(vipData, R.layout.item_vertical_class, BR.classInfo);

        data = new ArrayList<>();
        cdAdapter = new HomeAdapter(data, R.layout.item_student_chudan, BR.cdInfo);
        binding.homeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.homeList.setAdapter(cdAdapter);

        setAdapterClicked();
        getBanner();
        getClassKinds();
        getFreeClass();
        getTjClassroom();
        getTT();
        getChudanList();
    }

    /**
     * Fetches the list for the home list, turns on infinite looping and refreshes it. Auto-scroll
     * starts only when there are at least four items, so three items stay still.
     */
    private void getChudanList() {
        NetConfig.create(API.class)
                .chudanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ArrayList<StudentCdModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ArrayList<StudentCdModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    data.clear();
                    data.addAll(baseModel.getData());
                    binding.homeList.setInfiniteLoop(true);
                    if (data.size() >= 4) {
                        binding.homeList.startAutoScroll(2000);
                        binding.homeList.setAutoScrollSpeed(1000);
                    }
                    binding.homeList.refresh();

                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
            }
        });
    }


    /**
     * Restarts banner playback whenever the fragment resumes, matching the pause in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.banner != null) {
            binding.banner.start();
        }
    }

    @Override
    public void onStop() {
        // Pauses the banner while the fragment is stopped.
        super.onStop();
        if (binding.banner != null) {
            binding.banner.pause();
        }
    }

    /**
     * Groups headlines two per marquee page. For example, five headlines become six after padding
     * and give three pages: (0,1), (2,3) and (4, copy of 0). A single headline gives one page with
     * the second slot hidden, and the whole item opens it. With no headlines the method returns
     * before setViews, so the marquee keeps the views it already had.
     */
    private void setMarqueeView() {
        verticalBannerView = new ArrayList<>();
        if (msgData.size() <= 0) {
            return;
        }

        if (msgData.size() > 1) {

            // Pad to an even count so each marquee item shows two headlines
            if (msgData.size() % 2 != 0) {
                // The copy goes into msgData itself, so a tap on the padded slot resolves through
                // toTg to the first headline.
                msgData.add(msgData.get(0));
            }

            for (int i = 0; i < msgData.size(); i += 2) {


                marqueeviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_marqueeview, null, false);
                marqueeviewBinding.setTtInfoOne(msgData.get(i));
                marqueeviewBinding.setTtInfoTwo(msgData.get(i + 1));
                // The loop index is copied into a final local so the anonymous listeners can
                // capture it; each listener resolves its headline from msgData only when tapped.
                final int finalI = i;
                marqueeviewBinding.lyMsgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toTg(finalI);
                    }
                });
                marqueeviewBinding.lyMsgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toTg(finalI + 1);
                    }
                });

                verticalBannerView.add(marqueeviewBinding.getRoot());
            }


        } else {
            // With exactly one headline there is no pair to show, so only the first slot is bound.
            marqueeviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_marqueeview, null, false);
            marqueeviewBinding.setTtInfoOne(msgData.get(0));
            marqueeviewBinding.lyMsgTwo.setVisibility(View.GONE);
            marqueeviewBinding.lyMarqueeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toTg(0);
                }
            });
            verticalBannerView.add(marqueeviewBinding.getRoot());
        }

        binding.marqueeView.setViews(verticalBannerView);


    }

    /**
     * Opens the web screen with the title and link of headline p, read from msgData at tap time.
     * Taps for which StringUtil.isFastClick returns false are dropped.
     */
    private void toTg(int p) {
        if (!StringUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", msgData.get(p).getTitle());
        bundle.putString("url", msgData.get(p).getUrl_link());
        toNextPage(WebActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Only the student, free and more-class buttons check
        // StringUtil.isFastClick. The other cases navigate right away and, except the last, record
        // their tracking event after navigating.
        switch (v.getId()) {
            case R.id.btn_student:
                if (!StringUtil.isFastClick())
                    return;
                Tracking.setEvent("event_9");
                toNextPage(StudentActivity.class);
                break;

            case R.id.btn_free:
                if (!StringUtil.isFastClick()) {
                    return;
                }
                toNextPage(FreeVideoActivity.class);
                break;

            case R.id.btn_service:
                Bundle sj = new Bundle();
                sj.putString("title", "数据分析");
                sj.putString("url", "http://sj.learnhub.example");
                toNextPage(FitmentActivity.class, sj);
                Tracking.setEvent("event_10");

                break;
            case R.id.btn_more_class:
                if (!StringUtil.isFastClick()) {
                    return;
                }
                toNextPage(ClassroomActivity.class);
                break;
            case R.id.btn_hyzq:
                Bundle bundle = new Bundle();
                bundle.putString("title", "内容创意");
                bundle.putString("url", "http://hdzq.learnhub.example");
                toNextPage(ActionActivity.class, bundle);
                Tracking.setEvent("event_11");

                break;
            case R.id.btn_tools:
                Bundle spgj = new Bundle();
                spgj.putString("title", "视频工具");
                spgj.putString("url", "http://gywm.learnhub.example/spgj/");
                toNextPage(ViedoToolsActivity.class, spgj);
                Tracking.setEvent("event_12");

                break;
            case R.id.btn_msfc:
                Bundle msfc = new Bundle();
                msfc.putString("title", "名师风采");
                msfc.putString("url", "http://ds.learnhub.example");
                toNextPage(WebActivity.class, msfc);
                break;
        }
    }

    /**
     * Routes a banner tap by type. Types 2 and 3 open a web page with the banner's title and url.
     * Type 4 opens course detail, passing param_id as classId. Type 5 records an event and opens
     * the free video screen. Any other type does nothing.
     */
    @Override
    public void onPageClick(View view, int position) {
        if (bannerData.get(position).getType() == 2 || bannerData.get(position).getType() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("title", bannerData.get(position).getTitle());
            bundle.putString("url", bannerData.get(position).getUrl());
            toNextPage(WebActivity.class, bundle);

        } else if (bannerData.get(position).getType() == 4) {
            Bundle bannerBundle = new Bundle();
            bannerBundle.putInt("classId", bannerData.get(position).getParam_id());
            toNextPage(VideoDetailActivity.class, bannerBundle);
        }
        else if(bannerData.get(position).getType() == 5){
            Tracking.setEvent("event_1");
            toNextPage(FreeVideoActivity.class);
        }
    }

    /**
     * Banner page holder: createView inflates the page and keeps its image view, so it must run
     * before onBind, which loads the banner picture into that view through GlideUtil.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
            mImageView = view.findViewById(R.id.bannerImg);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel data) {
            // 数据绑定
            GlideUtil.GlidAdImg(data.getPic(), mImageView);

        }
    }


    @Override
    public void loadMore() {
        // Requests the next page only while pages remain; with pageNum 2 and pageTotal 3 it asks
        // for page 3, and once pageNum is 3 further calls do nothing.
        if (pageNum < pageTotal) {
            pageNum++;
            getVipClass(pageNum);
        }
    }

    /**
     * TipsDialog callback that opens the classroom list screen.
     */
    @Override
    public void onNexted() {
        toNextPage(ClassroomActivity.class);
    }
}
