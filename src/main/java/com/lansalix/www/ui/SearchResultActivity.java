/*
 * Shows search results for a keyword, a category or a merchant in four tabs: preview, bidding,
 * pricing and deal. The non-pricing tabs load pages from the "search/" endpoint through
 * buildSearchUrl and handleSearchResponse into searchAdapter. The pricing tab goes
 * requestMallSearch, requestMallResult, applyMallSearchResult, appendMallPage into a separate
 * MallSearchResultAdapter on the same list, filtered through a drawer fragment. loadLabelCounts
 * fills the tab badges and, on first entry, picks the first tab that has results. Most methods
 * share mutable state: pageNo, stage, auctionType, mode, categoryFiltered and footerShown. Each
 * request kind carries its own OkGo tag so onDestroy can cancel it.
 */
package com.lansalix.www.ui;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lansalix.www.R;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SearchMap;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseSearch;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.mui.bean.MallSearchPageBean;
import com.lansalix.www.mui.bean.MallSearchResultBean;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.www.mui.fragment.MallFilterFragment;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.BadgeView;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.adapter.SearchAdapter;
import app.net.ErrorCloseCallback;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import keyboard.KeyboardUtils;
import mall.adapter.MallSearchResultAdapter;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.Logger;
import util.NetworkUtils;
import app.util.ResultParser;
import app.util.ShareHelper;
import app.util.TextFormatter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果展现
 * 
 */
public class SearchResultActivity extends BaseActivity {
	// 关键字
	private String keyword;
	/**
	 * Filter options from the latest unfiltered search response, kept so FilterActivity can offer
	 * the full option set even after a filter narrowed the results.
	 */
	private SerizableMap categoryFilter;
	private SerizableMap characterFilter;
	private SerizableMap formFilter;
	// 分类
	private String category;
	/**
	 * Category passed in the intent. It is the fallback when a filter result carries no category,
	 * and the category sent for unfiltered searches.
	 */
	private String defaultCategory;//默认搜索的分类
	// 店名
	private String merchantName;
	// 分类名称
	private String cateName;
	// 判断是否从目录进入
	private boolean fromCatalog;
	// 返回
	private TextView backButton;
	// 排序、筛选
	private TextView selectButton;
	// 店铺分享
	private TextView shareButton;
	/**
	 * Page counter shared by both lists: loadSearchPage resets it to 1, loadMoreResults increments
	 * it before building the URL, and appendMallPage increments it after each non-empty pricing
	 * page.
	 */
	private int pageNo = 1; // 第几页
	/** 拍卖类型*/
	private int auctionType = 1;
	/** 阶段*/
	private String stage = "2";
	private String extraQuery = "";
	/**
	 * Rebuilt in onActivityResult from the returned character and sort extras; buildSearchUrl
	 * appends it only while categoryFiltered is true.
	 */
	private String sortQuery = "";// 筛选附加条件
	/**
	 * Stays true until selectFirstTab has checked a tab. onResume uses it to choose between the
	 * first load and a login refresh, and requestMallResult sets it back to true to force a switch
	 * to the deal tab.
	 */
	private boolean firstLoad = true;// 判断标签是否被选择

	/**
	 * False until the first pricing page is applied. While false, the mall query carries
	 * "&first=true" and the drawer receives its filter groups.
	 */
	private boolean mallLoaded = false;// 定价筛选项是否已加载
	/**
	 * Set from FilterActivity's "isSelect" result; resetToDefaultTab and the pricing tab clear it.
	 * It decides which badges loadLabelCounts updates and whether filter options are re-recorded.
	 */
	private boolean categoryFiltered = false;// 判断是否点击了筛选
	private boolean specialCategory = false;// 判断是否点击了特殊分类

	private boolean noResults = false;
	// 显示各标签上的数字
	private BadgeView previewBadge, bidingBadge, pricingBadge, dealBadge;

	private PullToRefreshListView listView;

	/**
	 * Footer shown when no more data is available. footerShown records whether it is attached, so
	 * the footer is added or removed only once, and it also blocks scroll-triggered paging.
	 */
	protected LinearLayout footerView;
	protected boolean footerShown = false;

	/**
	 * Forwarded to both CollectInfoActivity and FilterActivity.
	 */
	private boolean fromSearch = false;

	/**
	 * searchResults is the list owned by searchAdapter and is changed in place; latestResults
	 * holds the items of the most recent search response.
	 */
	private SearchAdapter searchAdapter;
	private List searchResults;
	private List latestResults;

	private RadioGroup tabGroup;
	// 加载提示
	private TextView loadingText;
	//<<<<<<<以下是常量对象<<<<<<<<<<
	// 常量对象 0表示选择预览
	public final int modePreview = 0;
	// 常量对象 2表示选择定价
	public final int modePricing = 2;
	/**
	 * One tag per request kind, so onDestroy can cancel each kind separately.
	 */
	private final String tagOne = "OKGO_SEARCH_TAG_ONE";
	private final String tagTwo = "OKGO_SEARCH_TAG_TWO";
	private final String tagThree = "OKGO_SEARCH_TAG_THREE";
	private final String tagFour = "OKGO_SEARCH_TAG_FOUR";
	private final String tagFive = "OKGO_SEARCH_TAG_FIVE";
	private final String tagSix = "OKGO_SEARCH_TAG_SIX";//请求数据标签
	//<<<<<<<<以上是常量对象<<<<<<<<<<<
	private int clickedPosition = -1;// 点击了第几个Item
	//<<<<<<<<以下变量与定价有关<<<<<<<<<<<<
	private boolean mallSaleLoaded;
	/**
	 * The tab listener sets 0 for preview, 1 for bidding, 2 for pricing and 3 for deal; only the
	 * value 2 changes how the list loads and what a tap opens.
	 */
	private int mode = 0; // 模式，默认是预售 modePreview 0表示选择预览 modePricing 2表示选择定价
	// 商品状态
	private int productStatus = 1;
	/**
	 * Appended verbatim to the mall query after productStatus and the first flag.
	 */
	private String characterParam = "";
	private String priceParam = "";
	// 是否正在请求定价数据
	private boolean mallRequesting;
	private int startPage = 1;
	private int pageCount = 0;
	private int itemCount = 0;
	private String textHint = "";

	// 跳转时传入的标签位置，默认-1
	private int jumpPosition = -1;
	/**
	 * Backing list of mallAdapter with MallSearchResultItemBean elements. appendMallPage creates
	 * it lazily, so it may be null before the first pricing page.
	 */
	private List mallItems;
	private MallSearchResultAdapter mallAdapter;
	// 定价的最后一页参数
	private boolean lastPageFlag;
	/**
	 * Drawer content for the pricing tab: showFilterGroups fills it, and its OK callback runs
	 * searchByKeyword.
	 */
	private MallFilterFragment filterFragment;

	/**
	 * Login state taken in initView; onResume compares it with the current state to decide whether
	 * to refresh.
	 */
	private boolean lastAppState = false;// 登录状态
	/**
	 * Category id for the mall query. It starts as the intent category and loadCategoryAlias may
	 * replace it with a mapped id.
	 */
	private String resolvedCategory;// 映射后的分类
	// 侧滑筛选条件
	private String extraFilter = "";

	/**
	 * Unlocked only while the pricing tab is selected; the other tabs lock it closed.
	 */
	private DrawerLayout drawerLayout;
	/**
	 * Total number of pricing items reported by the last mall response; it feeds the pricing badge
	 * and the switch to the deal tab.
	 */
	private Integer saleTotal;

	/**
	 * 初始化第一个Tab
	 */
	private void selectFirstTab(int checkId) {
		// Only the first call while firstLoad is true picks a tab, so later count responses cannot
		// override the user's choice. The drawer lock is set here as well because the pricing tab
		// needs the drawer open for filtering.
		if (firstLoad) {
			if (checkId == R.id.rb_pricing) {
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			} else {
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);;
			}
			RadioButton bt = (RadioButton) tabGroup.findViewById(checkId);
			bt.setChecked(true);
			firstLoad = false;
		}
	}
	/**
	 * 加载搜索结果
	 * 
	 * @param type
	 *            为2时显示加载提示，并将结果去重后追加
	 */
	private void loadSearchPage(final int type) {
		// Always requests the first page. A type-2 call appends with de-duplication, which only
		// makes sense because its callers clear searchResults beforehand.
		pageNo = 1;
		// 获取String到类型获取参数信息
		String endUrl = buildSearchUrl(false);
		// Uses the "root" service with a "search/" path, while the label counts use the "search"
		// service with the same query builder.
		UrlHelper helper = new UrlHelper(app, "root", "search/" + endUrl, "GET");
		Request<String,? extends Request> request =  OkGo.<String>get(helper.getHttpUrl()).headers(helper.getHttpHeaderMap()).tag(tagOne);
		request.execute(new ErrorCloseCallback() {

			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
				// Only type 2 shows the loading text and disables pulling, so a pull refresh (type
				// 0) keeps the library's own indicator.
				if(type == 2) {
					loadingText.setVisibility(View.VISIBLE);
					listView.setMode(PullToRefreshBase.Mode.DISABLED);
					footerShown = false;
					listView.getRefreshableView().removeFooterView(footerView);
				}
			}

			@Override
			public void onSuccess(Response<String> response) {
				// Ends the pull indicator even when the response code is not a success code.
				listView.onRefreshComplete();
				if (HttpUtils.isSuccessCode(response.code())) {
					SearchMap sm = JparseSearch.getSearch(response.body());
					handleSearchResponse(type, sm);
				}
				// Pulling is re-enabled on success only; the error path is left to
				// ErrorCloseCallback.
				if(type == 2) {
					loadingText.setVisibility(View.GONE);
					listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					if (latestResults == null) {
						noResults = true;
					}
				}
			}
		});
	}

	/**
	 * 加载分类映射
	 */
	private void loadCategoryAlias() {
		// Every path falls back to resolvedCategory = category. Except for a null response or an
		// empty body, every path then calls requestMallSearch, so this callback triggers the first
		// pricing request that fills the pricing badge.
		UrlHelper helper = new UrlHelper(app, "root", "meta/@matchcategory", "GET");
		Request<String,? extends Request> request = OkGo.<String>get(helper.getHttpUrl()).headers(helper.getHttpHeaderMap()).tag(tagFive);
		request.execute(new ErrorCloseCallback() {

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				resolvedCategory = category;
				requestMallSearch();
			}

			@Override
			public void onSuccess(Response<String> response) {
				if(response == null) {
					resolvedCategory = category;
					return;
				}
				if (response.isSuccessful()) {
					String body = response.body();
					if (!CommonUtils.isEmptyOrNull(body)) {
						try {
							HashMap<String, Object> map = new HashMap<>();
							// The body is read as a JSON object of category id to mapped id. For
							// example, with category "12" and a body mapping "12" to "34",
							// resolvedCategory becomes "34"; a missing key yields null and the
							// fallback below applies.
							Map<String, String> temp = new Gson().fromJson(body, Map.class);
							if (!CommonUtils.isEmptyOrNull(category)) {
								resolvedCategory = temp.get(category);
							}
							if (CommonUtils.isEmptyOrNull(resolvedCategory)) {
								resolvedCategory = category;
							}
							requestMallSearch();
						} catch (Exception e) {
							resolvedCategory = category;
							requestMallSearch();
							e.printStackTrace();
						}
					}
				} else {
					resolvedCategory = category;
					requestMallSearch();
				}
			}
		});
	}

	/**
	 * 加载各标签的数量
	 */

	private void loadLabelCounts() {
		Message msg = new Message();
		// Without a network connection it only shows a toast; badges and tab selection stay as
		// they are.
		if (!NetworkUtils.isConnected(this)) {
			CommonUtils.showToast(this, getString(R.string.no_network));
			return;
		}
		pageNo = 1;

		// 获取标签url
		String endUrl = buildSearchUrl(true);
		// buildSearchUrl(true) adds the facet and count parameters. The response is parsed into a
		// map from label key to count: 1 bidding, 2 pricing, 3 preview, 4 deal. The pricing badge
		// is not set here; it comes from saleTotal in requestMallResult.
		UrlHelper helper = new UrlHelper(app, "search", endUrl, "GET");
		Request<String,? extends Request> request = OkGo.<String>get(helper.getHttpUrl()).headers(helper.getHttpHeaderMap()).tag(tagThree);
		request.execute(new ErrorCloseCallback() {

			@Override
			public void onSuccess(Response<String> response) {
				if (HttpUtils.isSuccessCode(response.code())) {
					HashMap<Integer, Integer> labelCounts = JparseSearch.getLabelCounts(response.body());
					// With a filter applied, only the badge of the tab being viewed is refreshed,
					// since the filter applies to that tab alone.
					if (categoryFiltered) {
						if (tabGroup.getCheckedRadioButtonId() == R.id.rb_preview) {
							if (labelCounts != null && labelCounts.containsKey(3)) {
								previewBadge.setBadgeCount(labelCounts.get(3));
							} else {
								previewBadge.setBadgeCount(0);
							}
						} else if (tabGroup.getCheckedRadioButtonId() == R.id.rb_biding) {
							if (labelCounts != null && labelCounts.containsKey(1))
							{
								bidingBadge.setBadgeCount(labelCounts.get(1));
							} else {
								bidingBadge.setBadgeCount(0);
							}
						} else if (tabGroup.getCheckedRadioButtonId() == R.id.rb_deal) {
							if (labelCounts != null && labelCounts.containsKey(4))
							{
								dealBadge.setBadgeCount(labelCounts.get(4));
							} else {
								dealBadge.setBadgeCount(0);
							}
						}
					} else {
						if (labelCounts != null) {
							// 竞拍
							if (labelCounts.containsKey(1)) {
								bidingBadge.setBadgeCount(labelCounts.get(1));
								if (jumpPosition < 0) {
									selectFirstTab(R.id.rb_biding);
								}
							} else {
								bidingBadge.setBadgeCount(0);
								// 定价
								if (labelCounts.containsKey(2)) {
									if (jumpPosition < 0) {
										selectFirstTab(R.id.rb_pricing);
									}
								} else {
									// 预售
									if (labelCounts.containsKey(3)) {
										if (jumpPosition < 0) {
											selectFirstTab(R.id.rb_preview);
										}

									} else {
										// 成交
										if (labelCounts.containsKey(4)) {
											if (jumpPosition < 0) {
												selectFirstTab(R.id.rb_deal);
											}
										}
									}
								}
							}

							if (labelCounts.containsKey(3)) {
								previewBadge.setBadgeCount(labelCounts.get(3));
							} else {
								previewBadge.setBadgeCount(0);
							}
							// 从目录进入或有店名时不显示成交数量
							if (fromCatalog || !CommonUtils.isEmptyOrNull(merchantName)) {
								return;
							}

							if (labelCounts.containsKey(4)) {
								dealBadge.setBadgeCount(labelCounts.get(4));
							} else {
								dealBadge.setBadgeCount(0);
							}

						} else {
							// A null map zeroes the badges rather than keeping stale counts.
							clearBadgeCounts();
						}
					}
				}
			}
		});
	}

	/**
	 * 请求定价搜索结果集
	 */
	private void requestMallSearch() {
		// Builds the mall query from the current state. Example: keyword "abc", resolvedCategory
		// "12", empty extraFilter, productStatus 1, first page not yet loaded, pageNo 1 gives
		// "&name=abc&categoryId=12&productStatus=1&first=true&pageSize=10&pageNo=1".
		footerShown = false;
		String nameParam = !CommonUtils.isEmptyOrNull(keyword) ? "&name=" + URLEncoder.encode(keyword) : "";
		// The intent category is left out when the drawer filter already carries a categoriesStr
		// parameter, so the drawer's category choice is not combined with it.
		String cagegoryParam = !CommonUtils.isEmptyOrNull(resolvedCategory) && !extraFilter.contains("categoriesStr") ? "&categoryId=" + resolvedCategory : "";
		String firstParam = !mallLoaded ? "&first=true" : "";
		String param = nameParam + cagegoryParam + extraFilter + "&productStatus=" + productStatus + firstParam + characterParam + priceParam + "&pageSize=10&pageNo=" + pageNo;
		// 添加搜索条件
		requestMallResult(param);
	}

	/**
	 * 生成搜索Url
	 * 
	 * @param forCount
	 *            是否是生成查询标签的url
	 * @return
	 */

	private String buildSearchUrl(boolean forCount) {
		//组装标签URL
		String param = "";
		// firstQuery is used only for count URLs; page URLs instead carry stage, plus auctionType
		// when the stage is "2".
		String firstQuery = "";
		String categoryParam = "";
		if (forCount) {
			firstQuery = "&facet=defaultSort&searchType=count";
		} else {
			// 竞拍拍卖类型与阶段
			if ("2".equals(stage)) {
				// Stage "2" is shared by bidding (auctionType 1) and pricing (auctionType 0), so
				// auctionType tells them apart.
				param = "&stage=" + stage + "&auctionType=" + auctionType;
			} else {
				param = "&stage=" + stage;
			}
		}

		//处理分类
		if (categoryFiltered) {
			if (!CommonUtils.isEmptyOrNull(category)) {
				categoryParam = "&category=" + category;
			} else if (!CommonUtils.isEmptyOrNull(defaultCategory)) {
				categoryParam = "&category=" + defaultCategory;
			}
			categoryParam += sortQuery;
		} else {
			if (!CommonUtils.isEmptyOrNull(defaultCategory)) {
				categoryParam = "&category=" + defaultCategory;
			}
		}
		//判断是否有店名的组装
		String extraParam;
		//如果是店名的搜索
		if (!CommonUtils.isEmptyOrNull(merchantName)) {
			extraParam = "?merchant=" + URLEncoder.encode(merchantName) + param + "&perPage=10&page=" + pageNo + categoryParam + firstQuery;
		}

		//是关键字的搜索
		else if (!CommonUtils.isEmptyOrNull(keyword)) {
			// Example with keyword "abc", stage "2", auctionType 1, pageNo 1, not filtered and no
			// default category: "?q=abc&stage=2&auctionType=1&perPage=10&page=1", with
			// "&from=lansalix" appended on return.
			extraParam = "?q=" + URLEncoder.encode(keyword) + param + "&perPage=10&page=" + pageNo + firstQuery + categoryParam;
		}

		//是点击分类的搜索
		else if(!CommonUtils.isEmptyOrNull(defaultCategory)){
			// Category browsing sends an empty q parameter followed by the stage parameters.
			extraParam = "?q=" + param + "&perPage=10&page=" + pageNo + categoryParam + firstQuery;
		} else {
			extraParam = null;
		}

		Logger.debug("SearchResult", "URL:" + extraParam);
		// The same suffix is added to both the page URLs and the count URLs.
		return extraParam + "&from=lansalix";
	}

	/**
	 * 处理店铺页面分享按钮的显示
	 */
	private void updateShareButton(boolean isHidden) {
		// With a merchant, only the label is set and visibility is left unchanged; otherwise the
		// button is hidden or shown. INVISIBLE keeps its space in the layout.
		if (shareButton == null) {
			return;
		}
		if (!CommonUtils.isEmptyOrNull(merchantName)) {
			shareButton.setText("分享");
			return;
		}
		shareButton.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * 各标签后面的数字清零
	 */
	private void clearBadgeCounts() {
		bidingBadge.setBadgeCount(0);
		previewBadge.setBadgeCount(0);
		pricingBadge.setBadgeCount(0);
		// 不是从目录进入，并且没有店名则清零成交数量
		if (!fromCatalog && CommonUtils.isEmptyOrNull(merchantName)) {
			dealBadge.setBadgeCount(0);
		}
	}

	/**
	 * 处理定价的筛选结果集
	 */
	private void applyMallSearchResult(
			MallSearchResultBean mallSearchResult) {
		// 搜索到了数据
		appendMallPage(mallSearchResult.getPage());
		// The page is appended before the groups are read. The groups reach the drawer only on the
		// first page after mallLoaded was reset, so later pages do not reset the drawer's choices.
		List<MallSearchBean> specialGroup = mallSearchResult
				.getSpecialGroup();
		List<MallSearchBean> categoryGroup = mallSearchResult
				.getCategoryGroup();
		List<MallSearchBean> characterGroup = mallSearchResult
				.getCharacterGroup();
		// 加载第一页数据之后
		if (!mallLoaded) {
			// 第一次加载一页数据后，数据表示加载过了
			mallLoaded = true;
			// 显示分类数据
			showFilterGroups(specialGroup, categoryGroup, characterGroup);
		}
	}

	/**
	 * 渐次加载搜索结果
	 * 加载更多
	 */
	private void loadMoreResults() {
		// Incremented before building the URL, so the request asks for the next page. Type 2
		// merges the new items into the existing list without duplicates.
		pageNo++;
		String endUrl = buildSearchUrl(false);

		UrlHelper helper = new UrlHelper(app, "root", "search/" + endUrl, "GET");
		Request<String,? extends Request> request = OkGo.<String>get(helper.getHttpUrl()).headers(helper.getHttpHeaderMap()).tag(tagTwo);
		request.execute(new ErrorCloseCallback() {

			@Override
			public void onSuccess(Response<String> response) {
				listView.onRefreshComplete();
				if (HttpUtils.isSuccessCode(response.code())) {
					SearchMap sm = JparseSearch
							.getSearch(response.body());
					handleSearchResponse(2, sm);
				}

			}
		});
	}

	/**
	 * 刷新搜索结果
	 */
	private void refreshSearch() {
		// Pricing refresh clears the items and resets mallLoaded, so the request sends first=true
		// again and the drawer groups reload.
		if (mode == modePricing) {
			if(mallItems != null) {
				mallItems.clear();
			}
			mallLoaded = false;
			pageNo = 1;
			requestMallSearch();
			return;
		}
		// Type 0 replaces the current list with the first page instead of appending.
		loadSearchPage(0);
	}
	// 清空数据
	private void clearData() {
		// Dropping mallAdapter makes appendMallPage build a new adapter and attach it again if the
		// pricing tab is revisited.
		if(mallItems != null) {
			mallItems.clear();
		}
		if(mallAdapter != null) {
			mallAdapter.notifyDataSetChanged();
			mallAdapter = null;
		}
		if(searchResults != null) {
			searchResults.clear();
		}
		if(searchAdapter != null) {
			searchAdapter.notifyDataSetChanged();
		}
		// Reattaches searchAdapter because the pricing tab may have swapped the list's adapter.
		// The callers set stage before calling this.
		searchAdapter.setFilterStatus(stage);
		listView.setAdapter(searchAdapter);
	}

	/**
	 * 处理返回来的信息
	 * 
	 * @param type
	 *            为2时将结果去重后追加，否则替换列表
	 */
	private void handleSearchResponse(int type, SearchMap searchMap) {
		// Options are recorded only from unfiltered responses, so a filtered result never narrows
		// the choices offered next time.
		if (!categoryFiltered) {// 未筛选时记录筛选项
			categoryFilter = searchMap.getCategory();
			characterFilter = searchMap.getCharacter();
			formFilter = searchMap.getForm();
		}

		latestResults = searchMap.getSearch();
		// A non-empty page is merged (type 2) or replaces the list, and the footer is removed so
		// scrolling can load again.
		if (latestResults != null && latestResults.size() > 0) {
			Logger.info("success:" + stage + ":" + latestResults.size());
			if (type == 2) {
				appendResults(latestResults);
			} else {
				searchResults.clear();
				searchResults.addAll(latestResults);
			}
			footerShown = false;
			listView.getRefreshableView().removeFooterView(footerView);
		} else {
			// An empty page adds the "no data" footer once and returns without notifying.
			// footerShown then stops scroll paging until a pull, a filter or a tab change resets
			// it.
			if (noResults) {
				noResults = false;
			}
			if (!footerShown) {
				listView.getRefreshableView().addFooterView(footerView);
				footerShown = true;
			}
			return;
		}
		searchAdapter.notifyDataSetChanged();
	}
	// 获取Badge实例的方法
	private BadgeView getBageView(View view) {
		// Builds a count badge anchored to the top-right corner of the given tab label.
		BadgeView badgeView = new BadgeView(this);
		badgeView.setTargetView(view);
		badgeView.setHideOnNull(false);
		badgeView.setPaddingRight(10);
		badgeView.setTextAppearance(this, R.style.text_black_num);
		badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
		return badgeView;
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_searchresult);
		/**初始化缓存的变量*/
		keyword = getIntent().getStringExtra("search");//关键字
		category = getIntent().getStringExtra("category");//分类
		merchantName = getIntent().getStringExtra("merchant");//店名
		// Both the unfiltered category and the mall category start as the intent category;
		// loadCategoryAlias may later change resolvedCategory.
		defaultCategory = resolvedCategory = category;
		Logger.debug("SearchResult", "category:" + category);
		cateName = getIntent().getStringExtra("cateName");
		fromCatalog = getIntent().getBooleanExtra("isFromCata", false);//是否直接从目录进入
		fromSearch = getIntent().getBooleanExtra("isFromSearch", false);//是否点击了关键字
		jumpPosition = getIntent().getIntExtra("jumpPosition", -1);//默认选中的标签

		// 初始化页面
		backButton = (TextView) findViewById(R.id.tv_search_back);
		selectButton = (TextView) findViewById(R.id.tv_search_select);
		shareButton = (TextView) findViewById(R.id.tv_share_search);
		// Started early: its callback issues the first pricing request, whose total fills the
		// pricing badge and may switch to the deal tab.
		loadCategoryAlias();
		lastAppState = BaseApplication.isLogin;
		filterFragment = new MallFilterFragment();
		//将筛选的fragment进行注入
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.m_filter_framelayout, filterFragment).commit();
		//如果传递过来的店舗信息不为空
		if(shareButton != null) {
			if (!CommonUtils.isEmptyOrNull(merchantName)) {
				shareButton.setText("分享");
			} else {
				shareButton.setText("批量关注");
			}
		}

		// Decoded before being shown as the title; a merchant name, when present, replaces the
		// title.
		cateName = StringUtils2.decodeParam(cateName);
		keyword = StringUtils2.decodeParam(keyword);
		if (fromCatalog) {
			backButton.setText(cateName);
		} else {
			backButton.setText(keyword);
		}
		//如果传递的店名不为空的话
		if (!CommonUtils.isEmptyOrNull(merchantName)) {
			backButton.setText(merchantName);
		}

		/**初始化标签*/
		tabGroup = (RadioGroup) findViewById(R.id.rg_result);
		// 标签文本显示
		TextView previewButton = (TextView) findViewById(R.id.tv_preview);
		TextView bidingButton = (TextView) findViewById(R.id.tv_biding);
		TextView pricingButton = (TextView) findViewById(R.id.tv_pricing);
		TextView dealButton = (TextView) findViewById(R.id.tv_deal);
		// 获取侧滑框布局
		drawerLayout = (DrawerLayout) findViewById(R.id.m_drawer_layout);
		// 标签右上角数字显示
		previewBadge = getBageView(previewButton);
		previewBadge.setBadgeCount(0);
		bidingBadge = getBageView(bidingButton);
		bidingBadge.setBadgeCount(0);
		pricingBadge = getBageView(pricingButton);
		pricingBadge.setBadgeCount(0);
		dealBadge = getBageView(dealButton);
		dealBadge.setBadgeCount(0);
		// 当进行分类搜索或者 有店铺显示时，不显示成交按钮
		if (fromCatalog || !CommonUtils.isEmptyOrNull(merchantName)) {
			dealBadge.setVisibility(View.GONE);
		}

		loadingText = (TextView) findViewById(R.id.pb_search);

		listView = (PullToRefreshListView) findViewById(R.id.lv_search);
		// Only pull-down refresh is enabled; further pages are loaded by the scroll listener.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy();
		startLabels.setRefreshingLabel("更新中");// 刷新时
		startLabels.setReleaseLabel("下拉更新");// 下来达到一定距离时，显示的提示
		startLabels.setPullLabel("下拉更新");// 刚下来时，显示的提示

		searchResults = new ArrayList<>();
		searchAdapter = new SearchAdapter(this, searchResults);
		searchAdapter.setDecimalPoint(false);
		listView.setAdapter(searchAdapter);

		footerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.lv_footer_no_data, null);
		// The empty handler gives the footer its own click listener, so tapping it does nothing.
		footerView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		/**根据传入的位置选中标签*/
		switch (jumpPosition) {
		case 0:
			tabGroup.check(R.id.rb_preview);
			stage = "0";
			searchAdapter.setDecimalPoint(false);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
			break;
		case 1:
			searchAdapter.setDecimalPoint(false);
			tabGroup.check(R.id.rb_biding);
			stage = "1";
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
			break;
		case 2:
			tabGroup.check(R.id.rb_pricing);
			stage = "2";
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			break;
		case 3:
			tabGroup.check(R.id.rb_deal);
			stage = "3";
			// Only the deal tab shows decimal places in prices.
			searchAdapter.setDecimalPoint(true);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
			break;
		}

		// Starts hidden unless a merchant is present, in which case only the label is set.
		updateShareButton(true);

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch reads extras, so a result without data is ignored.
		if(data == null)return;
		// Result code 100 comes back from FilterActivity. The filter state is rebuilt from
		// scratch, and then counts and the first page are reloaded into a cleared list.
		if (resultCode == 100) {// 筛选返回
			selectButton.setTextColor(getResources().getColor(
					R.color.blue_text));
			sortQuery = "";
			String category1 = data.getStringExtra("category");
			String character = data.getStringExtra("character");
			String sort = data.getStringExtra("sort");
			categoryFiltered = data.getBooleanExtra("isSelect", false);
			Logger.debug("SearchResult", "categoryId:" + category);
			specialCategory = "400".equals(category)
					|| "410".equals(category)
					|| "411".equals(category)
					|| "412".equals(category)
					|| "413".equals(category)
					|| "420".equals(category);
			Logger.debug("SearchResult", "SELECT:" + specialCategory);
			// Several ids are joined for buildSearchUrl. Example: "5,7" becomes "5&category=7",
			// which after the added prefix is "&category=5&category=7".
			if (!TextUtils.isEmpty(category1)) {
				category = "";
				String[] temps = category1.split(",");
				for (int i = 0; i < temps.length; i++) {
					if (i != temps.length - 1) {
						category += temps[i] + "&category=";
					} else {
						category += temps[i];
					}
				}
			} else {
				// An empty selection falls back to the intent category.
				category = defaultCategory;
			}
			if (!TextUtils.isEmpty(character)) {
				// Example: "a,b" adds "&character=a&character=b".
				String[] temps1 = character.split(",");
				for (String temp1 : temps1) {
					sortQuery += "&character=" + temp1;
				}
			}

			if (!CommonUtils.isEmptyOrNull(sort)) {
				sortQuery += "&order=" + sort;
			}
			loadLabelCounts();
			searchResults.clear();
			searchAdapter.notifyDataSetChanged();
			loadSearchPage(2);
			return;
		}

		// Result code 300 is used for search items. The bounds check guards against a list that
		// changed while the detail page was open.
		if (resultCode == 300 && clickedPosition != -1
				&& searchResults != null && searchResults.size() > clickedPosition) {
			boolean attention = data.getBooleanExtra("isAttention", false);
			if (data.getBooleanExtra("attentionIsChanged", false)) {//关注状态是否发生改变
				((Search) searchResults.get(clickedPosition))
						.setWatched(attention);
			}

			boolean isbuy = data.getBooleanExtra("isbuy", false);
			if (tabGroup.getCheckedRadioButtonId() == R.id.rb_biding) {
				String price = data.getStringExtra("price");
				// The bidding tab copies the new price back unless it is zero.
				if (!CommonUtils.isZeroValue(price)&& searchResults.size() > 0) {
					((Search) searchResults.get(clickedPosition))
							.setPrice(price);
				}
			} else if (isbuy && tabGroup.getCheckedRadioButtonId() == R.id.rb_pricing
					&& data.getBooleanExtra("isNone", false)) {
				// On the pricing tab the item is removed when it was bought and data reports
				// "isNone".
				searchResults.remove(clickedPosition);
			}

			// Reset so a later result cannot update the wrong row.
			clickedPosition = -1;
			searchAdapter.notifyDataSetChanged();
		}else if(resultCode == 303 && clickedPosition != -1 ){
			boolean attention = data.getBooleanExtra("isAttention", false);
			if(mallItems !=null&&mallItems.size()>clickedPosition){
				((MallSearchResultItemBean) mallItems.get(clickedPosition)).setAttention(attention);
			}

			if(mallAdapter != null) {
				mallAdapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling every tag stops callbacks from touching views after the activity is
		// destroyed.
		OkGo.getInstance().cancelTag(tagOne);
		OkGo.getInstance().cancelTag(tagTwo);
		OkGo.getInstance().cancelTag(tagThree);
		OkGo.getInstance().cancelTag(tagFour);
		OkGo.getInstance().cancelTag(tagFive);
		OkGo.getInstance().cancelTag(tagSix);
		if(searchAdapter != null) {
			searchAdapter.cancelRequests();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume, or any resume before a tab was picked, loads counts and page one.
		// Later resumes refresh only when the login state changed since it was last recorded.
		if (firstLoad) {// 如果有选择过标签则不跳转
			loadLabelCounts();
			loadSearchPage(2);
		} else {
			// 重新登录时刷新页面
			if (lastAppState != BaseApplication.isLogin) {
				refreshSearch();
				// 将登录状态置回此次状态
				lastAppState = BaseApplication.isLogin;
			}
		}
	}

	@Override
	protected void fillData() {


	}

	@Override
	protected void setListener() {
		// 标签

		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Each non-pricing tab sets mode, stage and auctionType, clears both lists, and
				// resetToDefaultTab reloads counts and the first page.
				if (checkedId == R.id.rb_preview)// 预售
				{
					mode = modePreview;
					stage = "1";
					clearData();
					searchAdapter.setDecimalPoint(false);
					resetToDefaultTab();
					drawerLayout
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
				} else if (checkedId == R.id.rb_biding)// 竞拍
				{
					mode = 1;
					auctionType = 1;
					stage = "2";
					clearData();
					searchAdapter.setDecimalPoint(false);
					resetToDefaultTab();
					drawerLayout
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
				} else if (checkedId == R.id.rb_pricing) {//定价
					loadingText.setVisibility(View.GONE);
					drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);// 侧滑开放滑动

					mode = modePricing;
					auctionType = 0;
					stage = "2";
					categoryFiltered = false;
					selectButton.setTextColor(getResources().getColor(R.color.white_text));
					pageNo = 1;
					searchResults.clear();
					searchAdapter.setFilterStatus(stage);
					// 切换到定价后清空列表
					searchAdapter.notifyDataSetChanged();

					if (mallAdapter != null) {
						listView.setAdapter(mallAdapter);

					}
					mallLoaded = false;
					requestMallSearch();

				} else if (checkedId == R.id.rb_deal) {//成交
					// Deal uses stage "3" and shows decimal places in prices.
					mode = 3;
					drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 侧滑禁止滑动
					stage = "3";
					clearData();

					searchAdapter.setDecimalPoint(true);
					resetToDefaultTab();
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
				Logger.info("position:" + position);
				// Minus one skips the pull-to-refresh header row at list position 0.
				clickedPosition = position - 1;
				if (mode == modePricing) {
					// 定价
					if (mallItems == null || clickedPosition < 0
							|| clickedPosition >= mallItems.size()) {
						return;
					}
					MallSearchResultItemBean tempDetail = (MallSearchResultItemBean) mallItems
							.get(clickedPosition);
					String productNo = tempDetail.getProductNo();// 编号
					String goodsId = tempDetail.getId();// 编号
					// productStatus chooses the identifier: 1 opens by product number and 3 by
					// goods id; any other value opens nothing.
					int type = productStatus;
					if (type == 1) {
						GMallDetailsActivity.startMallDetailForResult(
								SearchResultActivity.this, productNo, productStatus);
					} else if (type == 3) {
						GMallDetailsActivity.startMallDetailForResult(
								SearchResultActivity.this, goodsId, productStatus);
					}
					return;
				}
				// 收藏
				if (searchResults == null || clickedPosition < 0
						|| clickedPosition >= searchResults.size()) {
					return;
				}

				Search sr = (Search) searchResults.get(clickedPosition);
				Intent intent = new Intent(SearchResultActivity.this,
						CollectInfoActivity.class);
				String itemId = sr.getId();
				intent.putExtra("isFromSearch", fromSearch);
				intent.putExtra("id", itemId);
				intent.putExtra("auctionId", sr.getAuctionId());
				// For a completed deal the detail page also receives the total of price and
				// service fee.
				if ("3".equals(stage)
						&& sr.getStatus().equals("3")) {
					intent.putExtra("isDeal", true);
					intent.putExtra("deal_price", TextFormatter.addAmounts(sr.getPrice(), sr.getServiceFee()));
				}
				intent.putExtra("dealTime", sr.getEndAt());
				// The detail page answers with result codes 300 or 303, which onActivityResult
				// handles using clickedPosition.
				startActivityForResult(intent, 0);
			}
		});


		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// 当不滚动时
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// 判断滚动到底部
					if (view.getLastVisiblePosition() > view.getCount() - 5
							&& !footerShown) {
						// Pricing uses the pageNo that appendMallPage already advanced, and
						// mallRequesting drops repeated triggers.
						if (mode == modePricing) {
							requestMallSearch();
						} else {
							loadMoreResults();
						}

					}
					break;
				}
			}
		});

		listView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {

			@Override
			public void onPullEvent(PullToRefreshBase<ListView> refreshView,
									PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
				// Removing the footer when a pull starts lets the refresh and later scrolling load
				// again.
				if (state == PullToRefreshBase.State.PULL_TO_REFRESH) {
					footerShown = false;
					listView.getRefreshableView().removeFooterView(footerView);
				}
			}
		});

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshSearch();
			}
		});

		// 返回
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 筛选
		selectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pricing filters through the drawer; the other tabs open FilterActivity with the
				// options recorded in handleSearchResponse.
				if (mode == modePricing) {
					openDrawer();
					return;
				}

				Intent intent = new Intent(SearchResultActivity.this,
						FilterActivity.class);
				intent.putExtra("activityName", "SearchResult" + cateName);
				intent.putExtra("category", categoryFilter);
				intent.putExtra("character", characterFilter);
				intent.putExtra("isFirstSelect", !categoryFiltered);
				intent.putExtra("forms", formFilter);
				intent.putExtra("fromSearch", fromSearch);
				intent.putExtra("fromBook", fromCatalog);

				if (!CommonUtils.isEmptyOrNull(merchantName)) {
					// Flags a merchant search to FilterActivity.
					intent.putExtra("isNoShop", true);
				}
				startActivityForResult(intent, 0);
			}
		});

		// 分享
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sharing happens only for a merchant search; otherwise the click does nothing.
				if (!CommonUtils.isEmptyOrNull(merchantName)) {//有店名时分享店铺
					new ShareHelper(SearchResultActivity.this, "", merchantName,
							merchantName, "shop");
				}
			}
		});


		// 筛选按钮
		filterFragment
				.setOkClickListener(new MallFilterFragment.OnOkClickListener() {

					@Override
					public void onOkClik(String filterQuery, boolean flag) {
						// The fragment's query replaces extraFilter and reloads the pricing list
						// from page one.
						searchByKeyword(filterQuery);
						drawerLayout.closeDrawers();
					}
				});
		drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerStateChanged(int state) {

			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {

			}

			@Override
			public void onDrawerOpened(View drawerView) {
				// 侧滑框获取焦点
				drawerLayout.requestFocus();
				drawerLayout.setFocusable(true);
				drawerLayout.setFocusableInTouchMode(true);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				// 关闭键盘
				KeyboardUtils.hideSoftInput(drawerView);
			}
		});

	}

	/**
	 * Drops from the incoming list, in place, every item whose id is already shown, then appends
	 * the rest. Each new item is checked against the whole current list, so the work grows with
	 * the product of both sizes.
	 */
	protected void appendResults(List searchResults2) {
		for (Iterator iterator = searchResults2.iterator(); iterator.hasNext();) {
			Search element = (Search) iterator.next();
			if (containsSearchItem(searchResults, element)) {
				iterator.remove();
			}
		}
		searchResults.addAll(searchResults2);
	}

	/**
	 * Compares ids with equals; a null item counts as not contained.
	 */
	protected boolean containsSearchItem(List searchResults, Search newItem) {
		boolean hasContains = false;
		int searchResultsSize = searchResults.size();

		if (newItem != null) {
			for (int j = 0; j < searchResultsSize; j++) {
				if (newItem.getId().equals(
						((Search) searchResults.get(j)).getId())) {
					return true;
				}
			}

		}
		return hasContains;
	}

	/******************************** 以下是定价筛选相关逻辑 ************************************************/
	/***
	 * 功 能 : 重置分类
	 * 返 回 值：void
	 */
	public void resetToDefaultTab() {
		// Clears the filter and its highlight, then reloads the counts and the first page; both
		// loaders reset pageNo on their own as well.
		categoryFiltered = false;
		selectButton.setTextColor(getResources().getColor(R.color.white_text));// 筛选按钮变白色
		pageNo = 1;

		loadLabelCounts();// 显示分类对应的数量
		loadSearchPage(2);
	}
	/**
	 * 功 能 : 重置列表
	 * 返回void
	 */
	public void resetMallList() {
		// The list is cleared only when both the list and its adapter exist.
		this.pageNo = 1;
		if (mallItems != null && mallAdapter != null) {
			mallItems.clear();
			mallAdapter.notifyDataSetChanged();
		}
	}

	/***
	 * 功 能 : 加载侧滑框内的分类信息
	 * 参 数 : 特殊 大类 小类
	 * 返 回 值：void
	 */
	public void showFilterGroups(List specialGroup, List bigGroup,
								 List smallGroup) {
		// 加载显示内容
		filterFragment.loadData(specialGroup, bigGroup, smallGroup);
	}

	/***
	 * 功 能 : 根据侧滑框的筛选条件进行搜索
	 * 参 数 : 筛选条件
	 * 返 回 值：void
	 */
	public void searchByKeyword(String keyword) {
		// The argument is the drawer's filter query and replaces the previous one. mallLoaded is
		// not reset, so first=true is not sent and the groups are not reloaded.
		resetMallList();
		extraFilter = keyword;
		requestMallSearch();
	}

	/**
	 * 请求定价列表
	 */
	public void requestMallResult(String params) {
		// Only one mall request may be in flight. The flag is cleared when the response or error
		// arrives, so until then later scroll or filter calls return here.
		if (mallRequesting) {// 防止重复请求
			return;
		}
		mallRequesting = true;
		// params always begins with "&", so it follows the fixed first parameter directly.
		String url = "mall/search?searchCategory=false" + params;


		UrlHelper helper = new UrlHelper(app, "root", url, "GET");
		Request<String,? extends Request> request = OkGo.<String>get(helper.getHttpUrl()).headers(helper.getHttpHeaderMap()).tag(tagFour);
		footerShown = false;
		request.execute(new ErrorCloseCallback() {

			@Override
			public void onError(Response<String> response) {
				// Cleared before anything else so a failed request does not block later ones.
				mallRequesting = false;
				super.onError(response);
			}

			@Override
			public void onSuccess(Response<String> response) {
				// Cleared first so that every return path below leaves new requests allowed.
				mallRequesting = false;
				if (HttpUtils.isSuccessCode(response.code())) {
					String jsonString = response.body();
					if (TextUtils.isEmpty(jsonString)) {
						return;
					}
					// The body wraps status, detail and data; data is a JSON string whose
					// "esResultInfo" field is itself JSON for MallSearchResultBean.
					MallResultData resultData = ResultParser
							.parseResult(jsonString);

					if (resultData != null) {
						String status = resultData.getStatus();
						String detail = resultData.getDetail();
						String data = (String) resultData.getData();
						if (HttpUtils.isSuccessFlag(status)) {
							if (!CommonUtils.isEmptyOrNull(data)) {
								JSONObject dataJson;
								try {
									dataJson = new JSONObject(
											data);
									String esResultInfo = dataJson
											.optString("esResultInfo");
									if (!CommonUtils
											.isEmptyOrNull(esResultInfo)) {
										MallSearchResultBean mallSearchResultBean = GsonUtil.gson
												.fromJson(esResultInfo,
														new TypeToken<MallSearchResultBean>() {
														}.getType());
										if (mallSearchResultBean != null) {
											// The pricing badge is updated from every successful
											// response, whichever tab is selected.
											saleTotal = mallSearchResultBean.getSaleTotal();
											pricingBadge.setBadgeCount(saleTotal);
											mallRequesting = false;
											//是否已经加载过定价的数量
											if (!mallSaleLoaded) {//第一次请求定价数量
												mallSaleLoaded = true;
												if (auctionType != 0 || !"2".equals(stage)) {
													return;
												}
												// 定价总数为0时切换到成交
												if (saleTotal == null || saleTotal == 0) {
													// firstLoad is reset so selectFirstTab will act and
													// move to the deal tab when there are no pricing
													// items.
													firstLoad = true;
													selectFirstTab(R.id.rb_deal);
													return;
												}
											}
											applyMallSearchResult(mallSearchResultBean);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						} else {// 请求失败
							// A failed status stops scroll paging and shows the server's detail
							// text.
							footerShown = true;
							CommonUtils.showToast(app, detail);
						}
					}
				}
			}
		});

	}



	/**
	 * 加载下一页，上来加载是第一页
	 *
	 * @param mallSearchPage
	 */
	public void appendMallPage(MallSearchPageBean mallSearchPage) {
		// Created lazily, so the first pricing page also creates the list the adapter will hold.
		if (mallItems == null) {
			mallItems = new ArrayList<MallSearchResultItemBean>();
		}
		// Ends any pull indicator, even when the page is null.
		listView.onRefreshComplete();
		if (mallSearchPage != null) {// 加载到了数据
			boolean firstPageFlag = mallSearchPage.isFirst();// 是否是第一页标志位
			lastPageFlag = mallSearchPage.isLast();// 是否是最后一页标志位
			List<MallSearchResultItemBean> tempList = mallSearchPage
					.getContent();// 当前页的列表
			if (tempList != null && tempList.size() > 0) {
				footerShown = false;
				// Advanced only when items arrived, so the next request asks for the following
				// page.
				pageNo++;// 增加页码
				mallItems.addAll(tempList);
				// The first non-empty page builds the adapter and attaches it to the shared list
				// view; later pages hand over the same list again.
				if (mallAdapter == null) {
					listView.setVisibility(View.VISIBLE);
					mallAdapter = new MallSearchResultAdapter(
							SearchResultActivity.this, mallItems, false,
							productStatus);
					listView.setAdapter(mallAdapter);
				} else {
					mallAdapter.setData(mallItems);
				}

			} else {// 没有加载更多数据
				// An empty first page clears footerShown so the footer can be attached below.
				if (firstPageFlag) {// 如果第一页就没有数据
					footerShown = false;
				}
			}
			// 最后一页时显示底部提示
			if((lastPageFlag)&&!footerShown) {
				listView.getRefreshableView().addFooterView(footerView);
				footerShown = true;
			}
		}
	}

	public void openDrawer() {
		// The filter drawer opens from the right edge.
		drawerLayout.openDrawer(Gravity.RIGHT);
	}
}
