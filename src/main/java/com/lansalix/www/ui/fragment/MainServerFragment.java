package com.lansalix.www.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.bean.BMessageCornerMarkerDetailsBean;
import com.online.module.mvp.contract.MainServerContract;
import com.online.module.mvp.presenter.MainServerPresenter;
import com.online.module.mvp.ui.activity.BMessageCenterActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.www.bean.MainServerServicesListBean;
import com.lansalix.www.bean.ServiceQuestionBean;
import com.lansalix.www.databinding.FragmentMainServerBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import app.adapter.ServerServiceAdapter;
import app.adapter.ServiceQuestionAdapter;
import font.FontManager;
import app.util.ChatManager;
import app.util.DeepLinkHandler;
import app.image2.ImageLoader;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class MainServerFragment
        extends BaseBindingMVPCompatFragment<FragmentMainServerBinding,
        MainServerContract.MainServerPresenter,
        MainServerContract.MainServerModel> implements MainServerContract.MainServerView {

    private Integer msgCount = 0;
    private boolean titleHidden = false;

    private ServiceQuestionAdapter questionAdapter;
    private ServerServiceAdapter servicesAdapter;


    private DeepLinkHandler navigator;
    private List bidQuestions;
    private List allQuestions;
    private List entrustQuestions;
    private MainServerServicesListBean topAdvert;
    private int servicesCount = 0;


    private MainServerBean serverBean;

    private void refreshMsgCountView() {
        if (!isAdded() || getView() == null) {
            return;
        }
        if (msgCount > 0 && msgCount <= 99) {
            getBinding().mMsgCountTxt.setVisibility(View.VISIBLE);
            getBinding().mMsgCountTxt.setText("" + msgCount);
        } else if (msgCount > 99) {
            getBinding().mMsgCountTxt.setVisibility(View.VISIBLE);
            getBinding().mMsgCountTxt.setText("···");
        } else {
            getBinding().mMsgCountTxt.setVisibility(View.INVISIBLE);
            getBinding().mMsgCountTxt.setText("");
        }
    }


    private void initListener() {
        getBinding().fragmentMainServerEntrustMeasurelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceQuestionBean item = (ServiceQuestionBean) parent.getAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                String url = StringUtils2.safeString(item.getUrl());
                WebActivity.launchWithHeadShare(getActivity(), url, false, "", true);
            }
        });
        getBinding().fragmentMainServerEntrustGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainServerServicesListBean item = serverBean.getServicesList().get(position);
                navigator.handleLink(item.getLinkUrl(), item.getLinkType(), item.getTitle(), "" + item.getId(), item.getImgUrl(), item.getHeadType(), item.getType(), false);
            }
        });
        getBinding().fragmentMainServerTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serverBean != null && serverBean.getTopAdvert() != null) {
                    navigator.handleLink(serverBean.getTopAdvert().getLinkUrl(), serverBean.getTopAdvert().getLinkType(), serverBean.getTopAdvert().getTitle(), "" + serverBean.getTopAdvert().getId(), serverBean.getTopAdvert().getImgUrl(), serverBean.getTopAdvert().getHeadType(), serverBean.getTopAdvert().getType(), false);
                }
            }
        });

        getBinding().mMsgClickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BMessageCenterActivity.jumpBMessageCenterActivity(getActivity());
            }
        });
        getBinding().mKefuClickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatManager.getInstance().startChatByType(1);
            }
        });
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getMainServicesIndex();
                }
                getBinding().mRefreshLayout.finishRefresh();
                if (BaseApplication.isLogin) {
                    //未读消息统计
                    if (getMPresenter() != null) {
                        getMPresenter().getMessageUnRead();
                    }

                }
            }
        });

        getBinding().mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull RadioGroup radioGroup, @IdRes int id) {
                if (id == R.id.m_stamp_all) {
                    questionAdapter.setItems(allQuestions);
                } else if (id == R.id.m_stamp_rb) {
                    questionAdapter.setItems(entrustQuestions);
                } else if (id == R.id.m_stamp_qb) {
                    questionAdapter.setItems(bidQuestions);
                }
            }
        });
    }

    private void setBannerHeight() {
        try {
            if (!isAdded() || getView() == null ||
                    getBinding().fragmentMainServerTopImage == null ||
                    getBinding().mTitleLayoutView == null) {
                return;
            }
            getBinding().mTitleLayoutView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded() || getView() == null) {
                        return;
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().fragmentMainServerTopImage.getLayoutParams();
                    int rootViewWidth = getBinding().mTitleLayoutView.getWidth();
                    LogUtils.logInfo("=======>>rootViewWidth:===:::" + rootViewWidth);
                    if (servicesCount <= 3) {
                        //设置图片比例
                        params.height = (int) (rootViewWidth / 390f * 222);
                    } else {
                        params.height = (int) (rootViewWidth / 390f * 286);
                    }
                    params.width = rootViewWidth;

                    getBinding().fragmentMainServerTopImage.setLayoutParams(params);
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载顶部广告图片
     */
    private void loadTopImage() {
        if (topAdvert == null || isDetached() || getActivity() == null) {
            return;
        }
        if (servicesCount <= 3) {
            ImageLoader.loadImageInContext(getBinding().fragmentMainServerTopImage.getContext(), getBinding().fragmentMainServerTopImage, StringUtils2.safeString(topAdvert.getImgUrl()));

        } else {
            ImageLoader.loadImageInContext(getBinding().fragmentMainServerTopImage.getContext(), getBinding().fragmentMainServerTopImage, StringUtils2.safeString(topAdvert.getLogoUrl()));
        }

    }


    public void setTitleHidden(boolean titleHidden) {
        this.titleHidden = titleHidden;
    }

    public void setMsgCount(Integer msgCount) {
        this.msgCount = msgCount;
        refreshMsgCountView();
    }


    @Override
    public BasePresenter initPresenter() {
        return MainServerPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.adjustTitleView(getBinding().mTitleLayoutView, getActivity());
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().onHiddenTabLayout();
        }
        getBinding().mTitleLayoutView.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        getBinding().mStampAll.setTypeface(FontManager.getInstance().getTypeface());
        getBinding().mStampRb.setTypeface(FontManager.getInstance().getTypeface());
        getBinding().mStampQb.setTypeface(FontManager.getInstance().getTypeface());
        navigator = new DeepLinkHandler(getActivity());
        allQuestions = new ArrayList<>();
        bidQuestions = new ArrayList<>();
        entrustQuestions = new ArrayList<>();
        questionAdapter = new ServiceQuestionAdapter(new ArrayList<>(), getActivity());
        getBinding().fragmentMainServerEntrustMeasurelist.setAdapter(questionAdapter);
        getBinding().banner.addBannerLifecycleObserver(this);
        if (BaseApplication.isLogin) {
            //未读消息统计
            if (getMPresenter() != null) {
                getMPresenter().getMessageUnRead();
            }
        }
        initListener();
        //热门服务列表
        if (getMPresenter() != null) {
            getMPresenter().getMainServicesIndex();
        }
    }

    @Override
    protected FragmentMainServerBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainServerBinding.inflate(inflater, container, false);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setBannerHeight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //不隐藏
            if (getOnClickHiddenTabLayoutView() != null) {
                getOnClickHiddenTabLayoutView().onHiddenTabLayout();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().banner.stop();
    }


    @Override
    public void responseServiceData(MainServerBean serverData) {
        if (!isAdded() || getView() == null) {
            return;
        }
        serverBean = serverData;
        servicesCount = 0;
        //常用服务列表
        List<MainServerServicesListBean> servicesList = serverData.getServicesList();
        if (servicesList != null && servicesList.size() > 0 && getActivity() != null) {
            servicesCount = servicesList.size();
            setBannerHeight();
            getBinding().fragmentMainServerEntrustGrid.setVisibility(View.VISIBLE);
            servicesAdapter = new ServerServiceAdapter(servicesList, getActivity());
            getBinding().fragmentMainServerEntrustGrid.setAdapter(servicesAdapter);
        } else {
            getBinding().fragmentMainServerEntrustGrid.setVisibility(View.GONE);
        }
        //顶部广告
        topAdvert = serverData.getTopAdvert();
        loadTopImage();
        //中部广告
        List<MainServerServicesListBean> centerList = serverData.getCenterList();
        if (centerList != null && centerList.size() > 0) {
            getBinding().banner.setVisibility(View.VISIBLE);
            BannerImageAdapter<MainServerServicesListBean> bannerAdapter = new BannerImageAdapter<MainServerServicesListBean>(centerList) {
                @Override
                public void onBindView(BannerImageHolder holder, MainServerServicesListBean data, int position, int size) {
                    ImageLoader.loadImageInContext(MainServerFragment.this.getContext(), holder.imageView, StringUtils2.safeString(data.getImgUrl()));
                }
            };
            bannerAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    openBanner((MainServerServicesListBean) data, position);
                }

                public void openBanner(final MainServerServicesListBean bean, int position) {
                    if (null == bean) {
                        return;
                    }
                    navigator.handleLink(StringUtils2.safeString(bean.getLinkUrl()), StringUtils2.safeString(bean.getLinkType()), StringUtils2.safeString(bean.getTitle()), "" + bean.getId(), StringUtils2.safeString(bean.getImgUrl()), StringUtils2.safeString(bean.getHeadType()), StringUtils2.safeString(bean.getType()), false);
                }
            });
            if (isAdded() && getActivity() != null) {
                getBinding().banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getActivity()));
            }
        } else {
            getBinding().banner.setVisibility(View.GONE);
        }

        //底部列表
        //下底部数据
        bidQuestions = serverData.getBidQuestions();//竞拍
        entrustQuestions = serverData.getEntrustQuestions();//委托
        allQuestions = serverData.getAllQuestions();
        getBinding().mRadioGroup.clearCheck();
        getBinding().mStampAll.setChecked(true);
    }

    @Override
    public void responseServiceError() {
        if (!isAdded() || getView() == null) {
            return;
        }
        //常用服务列表
        getBinding().fragmentMainServerEntrustGrid.setVisibility(View.GONE);
        getBinding().banner.setVisibility(View.GONE);

    }

    @Override
    public void responseServicesUnread(BMessageCornerMarkerBean bMessageCornerMarkerBean) {
        if (!isAdded() || getView() == null) {
            return;
        }
        if (null != bMessageCornerMarkerBean) {
            BMessageCornerMarkerDetailsBean activityMsgBean = bMessageCornerMarkerBean.getActivityMsg();
            BMessageCornerMarkerDetailsBean mallMsgBean = bMessageCornerMarkerBean.getMallMsg();
            BMessageCornerMarkerDetailsBean serviceMsgBean = bMessageCornerMarkerBean.getServiceMsg();
            Integer activityCount = 0;
            if (null != activityMsgBean) {
                activityCount = StringUtils2.toInteger(activityMsgBean.getUnReadCount());
            }
            Integer mallCount = 0;
            if (null != mallMsgBean) {
                mallCount = StringUtils2.toInteger(mallMsgBean.getUnReadCount());
            }
            Integer serviceCount = 0;
            if (null != serviceMsgBean) {
                serviceCount = StringUtils2.toInteger(serviceMsgBean.getUnReadCount());
            }
            msgCount = activityCount + mallCount + serviceCount;
            refreshMsgCountView();
        }

    }

}
