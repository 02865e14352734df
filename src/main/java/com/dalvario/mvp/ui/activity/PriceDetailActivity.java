/*
 * Shows the price detail screen for one item code passed in the launch intent. On start it asks
 * the presenter to search, load the detail and clear results, then fills the header images, price
 * range and links from showPriceDetail and builds the right-side filter drawer from
 * showPriceComparison. Grid clicks in the drawer add or remove report texts in two lists; the
 * confirm button joins those lists into comma-separated strings, exposes them through getters and
 * asks the single deals fragment to reload. The header layout depends on the item type and on a
 * "W*H" size string, and a static page-state string tracks which pager tab counts as selected.
 */
package com.dalvario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager.widget.ViewPager;

import recognition.presenter.PriceChannelPresenter;

import app.recognition.list.PriceChannelAdapter;

import com.dalvario.bean.PriceChannleBean;
import com.dalvario.bean.PriceDetailBean;
import com.lansalix.www.databinding.ActivityPriceDetailBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.pricedetail.PriceDetailFragment;

import adapter.pager.TitledFragmentAdapter;
import app.image2.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.StringUtils2;

import app.recognition.PriceApi;
import app.recognition.SearchPresenter;
import app.recognition.PriceDetailView;

public class PriceDetailActivity extends BaseBindingMVPCompatActivity<ActivityPriceDetailBinding, SearchPresenter<?, ?>, PriceApi> implements PriceDetailView {

    /**
     * Starts as a fixed default; showPriceComparison replaces it with the first sort item's report
     * text, and later sort-grid clicks overwrite it with the clicked item's text.
     */
    private String sortOrder = "dealDate:desc";
    /**
     * Rebuilt only when the drawer's confirm button is pressed, so toggling grid items alone
     * leaves this string unchanged until then.
     */
    private String selectedPhases = "";
    private String selectedClassifications = "";

    /**
     * Holds report-text strings toggled by the phase grid; showPriceComparison has a parameter
     * with the same name, which is why its click listener writes through
     * PriceDetailActivity.this.phaseList.
     */
    private List phaseList = new ArrayList();
    private List classificationList = new ArrayList();

    private String skuCode;

    /**
     * Assigned in initView; until then it is null, so showImagePreview skips launching and image
     * loads would receive null.
     */
    private PriceDetailActivity activity;
    private PriceDetailBean priceDetail;

    private TitledFragmentAdapter pagerAdapter;
    private List fragmentList = new ArrayList();
    private String[] tabTitles;

    private PriceDetailFragment dealFragment;
    private boolean dataReady = false;
    private boolean expanded = false;

    private PriceChannelAdapter sortAdapter;
    private PriceChannelAdapter phaseAdapter;
    private PriceChannelAdapter classificationAdapter;
    /**
     * When true, the next non-null showPriceDetail clears it and then re-runs the search and
     * reloads the deals fragment once.
     */
    private boolean needsLoad = false;

    /**
     * Static, so one value is shared by every instance of this activity in the process, including
     * instances opened from the "all" link, and it outlives any single instance; the code only
     * ever stores "done", "buy" or "sell".
     */
    private static String pageState = "done";

    /**
     * The extra key "skuCode" must match the one read in initView; a null code is passed through
     * as is.
     */
    public static void start(Context context, String skuCode) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("skuCode", skuCode);
        context.startActivity(intent);
    }

    /**
     * Builds a preview list of at most the first two image URLs: one URL gives a one-item list,
     * five URLs give the first two, and an empty list returns early; a null detail or null URL
     * list does nothing. The viewer always opens at position 0 with the first URL.
     */
    private void showImagePreview() {
        ArrayList<String> picUrls = new ArrayList<>();
        if (this.priceDetail != null && this.priceDetail.getImgUrls() != null) {
            if (this.priceDetail.getImgUrls().size() == 1) {
                picUrls.add(this.priceDetail.getImgUrls().get(0));
            } else if (this.priceDetail.getImgUrls().size() > 1) {
                picUrls.add(this.priceDetail.getImgUrls().get(0));
                picUrls.add(this.priceDetail.getImgUrls().get(1));
            } else {
                return;
            }
            if (activity != null) {
                Intent intent = new Intent(activity, ImageViewActivity.class);
                intent.putExtra("url", StringUtils2.nullToEmpty(picUrls.get(0)));
                intent.putStringArrayListExtra("picUrls", picUrls);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }
    }

    @Override
    protected ActivityPriceDetailBinding initBinding(LayoutInflater inflater) {
        // The status bar is set before the binding is inflated and returned to the base class.
        setStatusBar();
        return ActivityPriceDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.activity = this;
        // Null when the activity was launched without the extra; it is still passed on to the
        // presenter and fragment.
        this.skuCode = getIntent().getStringExtra("skuCode");
        // The three presenter calls are made in this order; when no presenter exists nothing is
        // requested and the header stays unfilled.
        if (this.getMPresenter() != null) {
            this.getMPresenter().search(skuCode);
            this.getMPresenter().loadDetail(skuCode);
            this.getMPresenter().clearResults();
        }
        //已成交
        this.dealFragment = new PriceDetailFragment();
        this.dealFragment.setCategoryId(this.skuCode);
        // The pager holds exactly this one fragment, and only the first tab title is assigned.
        this.fragmentList.add(dealFragment);
        this.tabTitles = new String[3];
        this.tabTitles[0] = "已成交";
        this.pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        getBinding().priceDetailNoScroll.setAdapter(pagerAdapter);
        initListener();

        getBinding().mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initListener() {
        getBinding().priceCheckConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the selected phase texts with commas, e.g. ["A","B","C"] becomes "A,B,C"
                // and an empty list becomes ""; the classifications below are joined the same way,
                // and both strings are rebuilt before the deals fragment is told to reload and the
                // drawer closes.
                if (PriceDetailActivity.this.phaseList.size() > 0) {
                    for (int i = 0; i < phaseList.size(); i++) {
                        if (i == 0) {
                            PriceDetailActivity.this.selectedPhases = (String) phaseList.get(i);
                        } else {
                            PriceDetailActivity.this.selectedPhases += "," + (String) phaseList.get(i);
                        }
                    }
                } else {
                    PriceDetailActivity.this.selectedPhases = "";
                }
                if (PriceDetailActivity.this.classificationList.size() > 0) {
                    for (int i = 0; i < classificationList.size(); i++) {
                        if (i == 0) {
                            PriceDetailActivity.this.selectedClassifications = (String) classificationList.get(i);
                        } else {
                            PriceDetailActivity.this.selectedClassifications += "," + (String) classificationList.get(i);
                        }
                    }
                } else {
                    PriceDetailActivity.this.selectedClassifications = "";
                }
                if (PriceDetailActivity.this.dealFragment != null) {
                    PriceDetailActivity.this.dealFragment.loadData();
                }
                getBinding().priceDrawerlayout.closeDrawer(Gravity.RIGHT);
            }
        });

        getBinding().priceDetailStatuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PriceDetailActivity.this.priceDetail != null) {
                    // Opens another instance of this screen for the attached code, with null
                    // turned into an empty string; the button is only visible when showPriceDetail
                    // found the two codes different.
                    PriceDetailActivity.start(PriceDetailActivity.this, StringUtils2.nullToEmpty(PriceDetailActivity.this.priceDetail.getAttachedCode()));
                }
            }
        });

        getBinding().priceDetailStatuBaike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item code is appended by string concatenation, so a null code becomes the
                // text "null" in the address.
                WebActivity.launchWithShareFlags(PriceDetailActivity.this, "https://h5.shop.example/aiapp/index.html#/share/baike/detail?skuCode=" + PriceDetailActivity.this.skuCode, false, false);
            }
        });

        // Every header image view, whichever layout is visible, opens the same preview built from
        // the first two URLs.
        getBinding().priceDetailHeadVerticalTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailHeadVerticalBottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailHeadHoriLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailHeadHoriRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailDoneRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click while already on the first tab is ignored; otherwise the indicator is
                // shown, the pager scrolls smoothly to page 0 and the shared state is set.
                if ("done".equals(pageState)) {
                    return;
                }
                getBinding().priceDetailDoneIndicate.setVisibility(View.VISIBLE);
                getBinding().priceDetailNoScroll.setCurrentItem(0, true);
                pageState = "done";
            }
        });

        getBinding().priceDetailStampHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePreview();
            }
        });

        getBinding().priceDetailNoScroll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the static page state in step with swipes; only position 0 also touches
                // the indicator, while positions 1 and 2 just record "buy" or "sell".
                if (position == 0) {
                    if (!"done".equals(pageState)) {
                        getBinding().priceDetailDoneIndicate.setVisibility(View.VISIBLE);
                        pageState = "done";
                    }
                } else if (position == 1) {
                    if (!"buy".equals(pageState)) {
                        pageState = "buy";
                    }
                } else if (position == 2) {
                    if (!"sell".equals(pageState)) {
                        pageState = "sell";
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showPriceDetail(PriceDetailBean priceDetail) {
        if (priceDetail != null) {
            this.priceDetail = priceDetail;
            if ("BANKNOTE".equals(StringUtils2.nullToEmpty(priceDetail.getSkuType()))) {
                if (StringUtils2.nullToEmpty(priceDetail.getStampSize()).contains("*")) {
                    String tempSize = priceDetail.getStampSize();
                    // The asterisk is escaped because split takes a regex; "150*" splits to one
                    // part and so takes the single-head fallback.
                    String[] imageSize = tempSize.split("\\*");
                    if (imageSize.length > 1 && isNumeric(imageSize[0]) && isNumeric(imageSize[1])
                            && priceDetail.getImgUrls() != null && priceDetail.getImgUrls().size() > 1) {

                        if (Integer.parseInt(imageSize[0]) >= Integer.parseInt(imageSize[1])) {
                            getBinding().priceDetailHeadVerticalLinear.setVisibility(View.VISIBLE);
                            getBinding().priceDetailHead.setVisibility(View.GONE);
                            getBinding().priceDetailStampHead.setVisibility(View.GONE);
                            getBinding().priceDetailHeadHoriLinear.setVisibility(View.GONE);
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHeadVerticalTopImage, priceDetail.getImgUrls().get(0));
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHeadVerticalBottomImage, priceDetail.getImgUrls().get(1));
                        } else {
                            getBinding().priceDetailHeadVerticalLinear.setVisibility(View.GONE);
                            getBinding().priceDetailHead.setVisibility(View.GONE);
                            getBinding().priceDetailStampHead.setVisibility(View.GONE);
                            getBinding().priceDetailHeadHoriLinear.setVisibility(View.VISIBLE);
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHeadHoriLeftImage, priceDetail.getImgUrls().get(0));
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHeadHoriRightImage, priceDetail.getImgUrls().get(1));
                        }
                    } else {
                        getBinding().priceDetailHeadVerticalLinear.setVisibility(View.GONE);
                        getBinding().priceDetailHead.setVisibility(View.VISIBLE);
                        getBinding().priceDetailStampHead.setVisibility(View.GONE);
                        getBinding().priceDetailHeadHoriLinear.setVisibility(View.GONE);
                        // The first URL is used only when there are two or more; with exactly one
                        // URL the pic path is loaded instead.
                        if (priceDetail.getImgUrls() != null && priceDetail.getImgUrls().size() > 1) {
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHead, priceDetail.getImgUrls().get(0));
                        } else {
                            ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHead, priceDetail.getPicPath());
                        }
                    }
                } else {
                    getBinding().priceDetailHeadVerticalLinear.setVisibility(View.GONE);
                    getBinding().priceDetailHead.setVisibility(View.VISIBLE);
                    getBinding().priceDetailStampHead.setVisibility(View.GONE);
                    getBinding().priceDetailHeadHoriLinear.setVisibility(View.GONE);
                    if (priceDetail.getImgUrls() != null && priceDetail.getImgUrls().size() > 1) {
                        ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHead, priceDetail.getImgUrls().get(0));
                    } else {
                        ImageLoader.loadImageInActivity(activity, getBinding().priceDetailHead, priceDetail.getPicPath());
                    }
                }
            } else {
                getBinding().priceDetailHeadVerticalLinear.setVisibility(View.GONE);
                getBinding().priceDetailStampHead.setVisibility(View.VISIBLE);
                getBinding().priceDetailHead.setVisibility(View.GONE);
                getBinding().priceDetailHeadHoriLinear.setVisibility(View.GONE);
                if (priceDetail.getImgUrls() != null && priceDetail.getImgUrls().size() > 1) {
                    ImageLoader.loadImageInActivity(activity, getBinding().priceDetailStampHead, priceDetail.getImgUrls().get(0));
                } else {
                    ImageLoader.loadImageInActivity(activity, getBinding().priceDetailStampHead, priceDetail.getPicPath());
                }
            }

            //处理图片数量
            if (priceDetail.getImgUrls() != null && priceDetail.getImgUrls().size() > 1 && !"BANKNOTE".equals(priceDetail.getSkuType())) {
                getBinding().priceDetailNumRela.setVisibility(View.VISIBLE);
                getBinding().priceDetailNum.setText("  " + priceDetail.getImgUrls().size());
            } else {
                getBinding().priceDetailNumRela.setVisibility(View.GONE);
            }
            getBinding().priceTitle.setText(priceDetail.getShowName());
            // Both values are converted before the null check, but the range is formatted only
            // when both raw prices are present; if either is missing the no-price text is shown
            // instead.
            Double low = StringUtils2.toDouble(priceDetail.getMinDealPrice());
            Double high = StringUtils2.toDouble(priceDetail.getMaxDealPrice());
            if (priceDetail.getMinDealPrice() != null && priceDetail.getMaxDealPrice() != null) {
                getBinding().priceDetailPriceLayout.setVisibility(View.VISIBLE);
                getBinding().priceDetailMoney.setText(StringUtils2.formatPriceRange(low, high));
                getBinding().mNoPriceTxt.setVisibility(View.INVISIBLE);
            } else {
                getBinding().priceDetailPriceLayout.setVisibility(View.GONE);
                getBinding().mNoPriceTxt.setVisibility(View.VISIBLE);
            }
            // The "all" link is hidden when either code is null or both are equal, and shown only
            // when they differ.
            if (priceDetail.getSkuCode() != null && priceDetail.getAttachedCode() != null) {
                if (priceDetail.getSkuCode().equals(priceDetail.getAttachedCode())) {
                    getBinding().priceDetailStatuAll.setVisibility(View.GONE);
                } else {
                    getBinding().priceDetailStatuAll.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().priceDetailStatuAll.setVisibility(View.GONE);
            }
            if (needsLoad) {
                needsLoad = false;
                if (this.getMPresenter() != null) {
                    this.getMPresenter().search(skuCode);
                }
                this.dealFragment.setCategoryId(this.skuCode);
                this.dealFragment.loadData();
            }
        }
    }

    @Override
    public void showPriceComparison(List sortList, List phaseList, List ClassificationList) {
        if (sortList != null && sortList.size() != 0) {
            getBinding().priceSortRela.setVisibility(View.VISIBLE);
            // The first sort entry becomes the active sort order as soon as the options arrive,
            // before any click.
            sortOrder = ((PriceChannleBean) sortList.get(0)).getReportText();//sortList[0].reportText
            sortAdapter = new PriceChannelAdapter(this, sortList);
            getBinding().priceSortGridview.setAdapter(sortAdapter);
            getBinding().priceSortGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Sort is single-choice: the adapter marks the clicked position and sortOrder
                    // takes its report text.
                    PriceChannleBean clickItem = ((PriceChannelAdapter) adapterView.getAdapter()).getItem(i);
                    sortAdapter.selectChannel(i);
                    sortOrder = clickItem.getReportText();
                }
            });
        } else {
            getBinding().priceSortRela.setVisibility(View.GONE);
        }
        if (phaseList != null && phaseList.size() != 0) {
            getBinding().pricePhaseRela.setVisibility(View.VISIBLE);
            phaseAdapter = new PriceChannelAdapter(this, phaseList);
            getBinding().pricePhaseGrid.setAdapter(phaseAdapter);
            getBinding().pricePhaseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    PriceChannleBean item = ((PriceChannelAdapter) adapterView.getAdapter()).getItem(i);
                    // The item's current checked flag decides the direction, so a checked item is
                    // unchecked and its text removed (first matching occurrence), and an unchecked
                    // item is checked and its text appended.
                    if (item.isChecked()) {
                        phaseAdapter.setChannelChecked(i, false);
                        PriceDetailActivity.this.phaseList.remove(item.getReportText());
                    } else {
                        phaseAdapter.setChannelChecked(i, true);
                        PriceDetailActivity.this.phaseList.add(item.getReportText());

                    }
                }
            });
        } else {
            getBinding().pricePhaseRela.setVisibility(View.GONE);
        }
        if (ClassificationList != null && ClassificationList.size() != 0) {
            getBinding().priceClassificationRela.setVisibility(View.VISIBLE);
            classificationAdapter = new PriceChannelAdapter(this, ClassificationList);
            getBinding().priceClassificationGrid.setAdapter(classificationAdapter);
            getBinding().priceClassificationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    PriceChannleBean item = ((PriceChannelAdapter) adapterView.getAdapter()).getItem(i);
                    if (item.isChecked()) {
                        classificationAdapter.setChannelChecked(i, false);
                        classificationList.remove(item.getReportText());
                    } else {
                        classificationAdapter.setChannelChecked(i, true);
                        classificationList.add(item.getReportText());
                    }
                }
            });
        } else {
            getBinding().priceClassificationRela.setVisibility(View.GONE);
        }
    }

    /**
     * This getter and the two below return "" instead of null.
     */
    public String getSelectedPhases() {
        if (this.selectedPhases == null) return "";
        return this.selectedPhases;
    }

    public String getSelectedClassifications() {
        if (this.selectedClassifications == null) return "";
        return this.selectedClassifications;
    }

    public String getSortOrder() {
        if (this.sortOrder == null) return "";
        return this.sortOrder;
    }

    /**
     * True only for one or more ASCII digits: "42" passes, while "", "-5" and "12.0" fail; a null
     * argument makes Pattern.matcher throw a NullPointerException. The pattern is compiled on
     * every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * "150" shows the label with "99+", "42" shows it with "42", and "0" or "abc" show the bare
     * label; a digit string beyond int range passes isNumeric but makes parseInt throw.
     */
    public void setDoneCount(String doneCount) {
        if (isNumeric(doneCount)) {
            int count = Integer.parseInt(doneCount);
            if (count > 99) {
                getBinding().priceDetailDone.setText("已成交 " + "99+");
            } else if (count > 0 && count <= 99) {
                getBinding().priceDetailDone.setText("已成交 " + doneCount);
            } else {
                getBinding().priceDetailDone.setText("已成交");
            }
        } else {
            getBinding().priceDetailDone.setText("已成交");
        }
    }

    /**
     * Opens the same right-hand drawer that the confirm button closes.
     */
    public void openDrawer() {
        getBinding().priceDrawerlayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * This callback and the three view callbacks after it have empty bodies, so progress, toast
     * and keyboard requests have no visible effect here.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showNoResult() {
        // Only replaces the stored code with the one from the loaded detail when both exist; it
        // issues no new request.
        if (this.priceDetail != null && this.priceDetail.getSkuCode() != null) {
            skuCode = this.priceDetail.getSkuCode();
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return PriceChannelPresenter.newInstance();
    }

}
