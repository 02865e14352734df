/*
 * Collects the service screen's data: three ServiceQuestionBean lists (all, bid and entrust
 * questions), two MainServerServicesListBean lists plus a single top advert of the same type, and
 * two counters. Every accessor stores or returns the exact reference it is given, with no copying
 * or defaults.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 服务界面
 */
public class MainServerBean implements Serializable {
	public List<ServiceQuestionBean> getAllQuestions() {
		return allQuestions;
	}

	/**
	 * The three question lists are independent, and allQuestions is not built from bidQuestions or
	 * entrustQuestions here.
	 */
	public List<ServiceQuestionBean> getBidQuestions() {
		return bidQuestions;
	}

	public List<MainServerServicesListBean> getCenterList() {
		return centerList;
	}

	public List<ServiceQuestionBean> getEntrustQuestions() {
		return entrustQuestions;
	}

	/**
	 * notClickNum and noticeNum are strings even though they hold counts, so callers must parse
	 * them and cope with null or non-numeric text.
	 */
	public String getNotClickNum() {
		return notClickNum;
	}

	public String getNoticeNum() {
		return noticeNum;
	}

	public List<MainServerServicesListBean> getServicesList() {
		return servicesList;
	}

	/**
	 * topAdvert is a single MainServerServicesListBean, the same type as the entries of centerList
	 * and servicesList.
	 */
	public MainServerServicesListBean getTopAdvert() {
		return topAdvert;
	}

	public void setAllQuestions(List<ServiceQuestionBean> allQuestions) {
		this.allQuestions = allQuestions;
	}

	public void setBidQuestions(List<ServiceQuestionBean> bidQuestions) {
		this.bidQuestions = bidQuestions;
	}

	public void setCenterList(List<MainServerServicesListBean> centerList) {
		this.centerList = centerList;
	}

	public void setEntrustQuestions(List<ServiceQuestionBean> entrustQuestions) {
		this.entrustQuestions = entrustQuestions;
	}

	public void setNotClickNum(String notClickNum) {
		this.notClickNum = notClickNum;
	}

	public void setNoticeNum(String noticeNum) {
		this.noticeNum = noticeNum;
	}

	public void setServicesList(List<MainServerServicesListBean> servicesList) {
		this.servicesList = servicesList;
	}

	public void setTopAdvert(MainServerServicesListBean topAdvert) {
		this.topAdvert = topAdvert;
	}

	private List<ServiceQuestionBean> allQuestions;
	private List<ServiceQuestionBean> bidQuestions;
	private List<MainServerServicesListBean> centerList;
	private List<ServiceQuestionBean> entrustQuestions;
	private String notClickNum;
	private String noticeNum;
	private List<MainServerServicesListBean> servicesList;
	private MainServerServicesListBean topAdvert;

}
