/*
 * Holds a page of special auction sessions: a list of Special entries with page and stage numbers
 * and a total kept as text. Special is the serializable record for one session, with its counts,
 * type codes, schedule for preview, collection and auction, site, merchant, names in several forms
 * and display flags. Values are stored exactly as set; nothing orders, parses or cross-checks
 * them.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class CalendarBean implements Serializable {

	/**
	 * Held by reference: getList returns the same list passed to setList, and null before that.
	 */
	private List<Special> list;

	/**
	 * page and stage are ints reading 0 until set, while total is a String, so a count must be
	 * parsed before use.
	 */
	private int page;
	private int stage;
	private String total;

	public List<Special> getList() {
		return list;
	}

	public int getPage() {
		return page;
	}

	public int getStage() {
		return stage;
	}

	public String getTotal() {
		return total;
	}

	public void setList(List<Special> list) {
		this.list = list;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * Special is an inner, non-static class: it is created through an enclosing instance, as
	 * bean.new Special(), and holds a reference to that CalendarBean, so serializing a Special
	 * also writes the enclosing bean and its list.
	 */
	public class Special implements Serializable {

		private String auctionCount;// 拍品数
		/**
		 * auctionType and category are ints defaulting to 0, while the other fields are Strings
		 * defaulting to null.
		 */
		private int auctionType;// 拍品类型
		private String bindIndex;
		private String buyScoreTimes;// 买家评分
		private int category;// 专场类型
		private String createdAt;// 创建时间
		private String descr;// 专场描述
		/**
		 * Dates and times are held as text and never compared here, so this class does not check
		 * that a start comes before its end.
		 */
		private String endAt;// 结束时间
		private String endCollectionAt;// 提交截止日期
		private String endPreviewAt;// 预展截至日期
		private String focusLink;
		private String from;// 站点
		private String id;// 专场id
		private String indexLink;
		/**
		 * The is-prefixed fields are Strings, not booleans, and pass through unchanged.
		 */
		private String isFreeMarket;// 是否自由市场
		private String isPreview;// 是否有预展
		private String isShow;// 是否显示
		private String merchantName;// 主担保行
		/**
		 * name, nameEn and nameGbk are independent; setting one does not fill the others.
		 */
		private String name;
		private String nameEn;
		private String nameGbk;
		private String rootCategory;
		private String sellScoreTimes;// 卖家评分
		private String sortOrder;// 排序号
		/**
		 * This per-session stage is a String, unlike the int stage of the enclosing CalendarBean.
		 */
		private String stage;// 拍卖场次
		private String startAt;// 开始时间
		private String startCollectionAt;// 提交开始日期
		private String startPreviewAt;// 预展开始日期
		private String status;// 状态
		private String tag;

		public String getAuctionCount() {
			return auctionCount;
		}

		/**
		 * Returns 0 when setAuctionType was never called.
		 */
		public int getAuctionType() {
			return auctionType;
		}

		public String getBindIndex() {
			return bindIndex;
		}

		public String getBuyScoreTimes() {
			return buyScoreTimes;
		}

		public int getCategory() {
			return category;
		}

		public String getCreatedAt() {
			return createdAt;
		}

		public String getDescr() {
			return descr;
		}

		public String getEndAt() {
			return endAt;
		}

		public String getEndCollectionAt() {
			return endCollectionAt;
		}

		public String getEndPreviewAt() {
			return endPreviewAt;
		}

		public String getFocusLink() {
			return focusLink;
		}

		public String getFrom() {
			return from;
		}

		public String getId() {
			return id;
		}

		public String getIndexLink() {
			return indexLink;
		}

		public String getIsFreeMarket() {
			return isFreeMarket;
		}

		public String getIsPreview() {
			return isPreview;
		}

		public String getIsShow() {
			return isShow;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public String getName() {
			return name;
		}

		public String getNameEn() {
			return nameEn;
		}

		public String getNameGbk() {
			return nameGbk;
		}

		public String getRootCategory() {
			return rootCategory;
		}

		public String getSellScoreTimes() {
			return sellScoreTimes;
		}

		public String getSortOrder() {
			return sortOrder;
		}

		public String getStage() {
			return stage;
		}

		public String getStartAt() {
			return startAt;
		}

		public String getStartCollectionAt() {
			return startCollectionAt;
		}

		public String getStartPreviewAt() {
			return startPreviewAt;
		}

		public String getStatus() {
			return status;
		}

		public String getTag() {
			return tag;
		}

		public void setAuctionCount(String auctionCount) {
			this.auctionCount = auctionCount;
		}

		/**
		 * Accepts any int, including negatives; no range check is made.
		 */
		public void setAuctionType(int auctionType) {
			this.auctionType = auctionType;
		}

		public void setBindIndex(String bindIndex) {
			this.bindIndex = bindIndex;
		}

		public void setBuyScoreTimes(String buyScoreTimes) {
			this.buyScoreTimes = buyScoreTimes;
		}

		public void setCategory(int category) {
			this.category = category;
		}

		public void setCreatedAt(String createdAt) {
			this.createdAt = createdAt;
		}

		public void setDescr(String descr) {
			this.descr = descr;
		}

		public void setEndAt(String endAt) {
			this.endAt = endAt;
		}

		public void setEndCollectionAt(String endCollectionAt) {
			this.endCollectionAt = endCollectionAt;
		}

		public void setEndPreviewAt(String endPreviewAt) {
			this.endPreviewAt = endPreviewAt;
		}

		public void setFocusLink(String focusLink) {
			this.focusLink = focusLink;
		}

		public void setFrom(String from) {
			this.from = from;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIndexLink(String indexLink) {
			this.indexLink = indexLink;
		}

		public void setIsFreeMarket(String isFreeMarket) {
			this.isFreeMarket = isFreeMarket;
		}

		public void setIsPreview(String isPreview) {
			this.isPreview = isPreview;
		}

		public void setIsShow(String isShow) {
			this.isShow = isShow;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNameEn(String nameEn) {
			this.nameEn = nameEn;
		}

		public void setNameGbk(String nameGbk) {
			this.nameGbk = nameGbk;
		}

		public void setRootCategory(String rootCategory) {
			this.rootCategory = rootCategory;
		}

		public void setSellScoreTimes(String sellScoreTimes) {
			this.sellScoreTimes = sellScoreTimes;
		}

		public void setSortOrder(String sortOrder) {
			this.sortOrder = sortOrder;
		}

		public void setStage(String stage) {
			this.stage = stage;
		}

		public void setStartAt(String startAt) {
			this.startAt = startAt;
		}

		public void setStartCollectionAt(String startCollectionAt) {
			this.startCollectionAt = startCollectionAt;
		}

		public void setStartPreviewAt(String startPreviewAt) {
			this.startPreviewAt = startPreviewAt;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

	}
}
