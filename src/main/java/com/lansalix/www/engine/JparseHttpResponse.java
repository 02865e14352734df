/*
 * Turns JSON response strings from the server into the app's response beans for followed items,
 * bid records, orders waiting for payment, dispatch, pickup or receipt, reservations, receipts and
 * dispatch confirmations. Each method is a static, stateless parser. It returns null when
 * CommonUtils.isEmptyOrNull rejects the input; otherwise it builds a fresh response, maps nested
 * data into lists of Collection, Receipt, BookingData or MallCollection beans, and reads the
 * top-level status, success flag and detail where that method handles them. Fields are read with
 * org.json opt* getters, so missing keys fall back to empty strings, 0, false or NaN instead of
 * failing. A JSONException stops parsing midway; it is printed, and the partly filled response is
 * still returned.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.BookingData;
import com.lansalix.www.bean.BookingInfo;
import com.lansalix.www.bean.Collection;
import com.lansalix.www.bean.DispatchConfirmResponse;
import com.lansalix.www.bean.HttpResponse;
import com.lansalix.www.bean.Order;
import com.lansalix.www.bean.Receipt;
import com.lansalix.www.bean.ReceiptResponse;
import com.lansalix.www.bean.ReservationListResponse;
import com.lansalix.www.bean.ReservationResponse;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.ToDispatchData;
import com.lansalix.www.bean.ToDispatchResponse;
import com.lansalix.www.bean.ToPayData;
import com.lansalix.www.bean.ToPayResponse;
import com.lansalix.www.mui.bean.MallCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.Logger;
import app.util.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so calls share no state and can run in any order or from
 * several threads on separate inputs.
 */
public class JparseHttpResponse {

	/**
	 * 解析关注商品记录
	 * @param json
	 * @return
	 */
	public static ToPayResponse parseAttentionResponse(String json) {

		// Only input that CommonUtils.isEmptyOrNull rejects yields null. Any other string, even
		// malformed JSON, yields a non-null response, because the JSONObject constructor's
		// exception is caught below.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToPayResponse response = new ToPayResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				// Without a data object no ToPayData is attached, but status and detail below are
				// still read and set.
				if (data != null) {
					ToPayData toPayData = new ToPayData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {
						// total is the server's count, which can differ from the number of rows
						// parsed from list; a missing total gives 0.
						toPayData.setOrderSize(pageInfo.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						// orderList stays null for a missing or empty list, and setOrderList is
						// then never called, so ToPayData keeps its own default for the order
						// list.
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								// The list is created on the first pass of the loop, so it exists
								// before the first add at the end of the body.
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								// The raw totalAmount string goes through CommonUtils.formatMoney
								// before it is stored; a missing key passes an empty string.
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("totalAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("from"));
								order.setLimit(object.optBoolean("limit"));
								order.setPicPath(object.optString("picPath"));
								
								JSONArray images = null;
								// isNull is true when the key is absent or JSON null, so the image
								// key is consulted only then. An images key holding a non-array
								// value (for example a string) is not null, so optJSONArray
								// returns null and the row gets no image list.
								if (!object.isNull("images")) {
									images = object
											.optJSONArray("images");
								} else {
									images = object
											.optJSONArray("image");
								}

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										// getString, unlike optString, throws JSONException when
										// src is missing, which abandons the rest of this
										// response. An entry whose src is empty is only skipped.
										String image = imageObject
												.getString("src");

										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}

									// setImages is called only for a non-empty array, so a row
									// without images keeps Collection's own default for that
									// field.
									order.setImages(imageList);
								}
								
								// Thumbnails are read only from the thumbnails key, with no
								// fallback key, and follow the same src rules as images.
								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null
										&& thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails
												.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}
								
								// attention defaults to false when absent. Every followed item
								// then gets pay state "1" whatever its fields hold, and logisticId
								// is copied as a raw string.
								order.setAttention(object.optBoolean("attention"));
								
								
								//待结算
								order.setPayState("1");
								
								// 物流ID
								order.setLogisticId(object.optString("logisticId"));
								
								// The isNull guard means a missing or null auctionNum leaves the
								// bean untouched; a non-numeric value makes getInt throw
								// JSONException and ends parsing of the whole response.
								if(!object.isNull("auctionNum")){
									order.setAuctionNum(object.getInt("auctionNum"));
								}
								
								orderList.add(order);
							}

							// The list is handed to ToPayData only after every row has been
							// parsed, so an exception in any row leaves no rows attached.
							toPayData.setOrderList(orderList);
						}
					}
					
					// aggregations is parsed only when data holds a non-null value for it;
					// category and character are handled separately, and each fills its own
					// SerizableMap.
					if (!data.isNull("aggregations")) {
						JSONObject aggregations = data
								.optJSONObject("aggregations");
						if (!aggregations.isNull("category")) {
							// 筛选项
							JSONArray category = aggregations
									.getJSONArray("category");
							// An empty category array sets nothing, leaving the category filter at
							// ToPayData's default.
							if (category.length() > 0) {
								// The map keeps one count string per key, so for
								// [{key:A,count:3},{key:A,count:5}] it ends as A→"5", the later
								// entry overwriting the earlier one.
								Map<String, String> map = new HashMap<String, String>();
								SerizableMap myMap = new SerizableMap();

								for (int i = 0; i < category.length(); i++) {
									// getJSONObject throws JSONException for an entry that is not
									// an object, which ends parsing before data is attached.
									JSONObject categoryItem = category
											.getJSONObject(i);
									String key = categoryItem
											.optString("key");
									String count = categoryItem
											.optString("count");
									

									if (key != null) {
										map.put(key, count);
									}
								}

								// The plain map is wrapped in SerizableMap before it is set on
								// ToPayData.
								myMap.setMap(map);

								toPayData.setCategory(myMap);
								// The log call only records that the category filter was built; it
								// does not change the result.
								Logger.log("category");
							}
						}
						// The character filter follows the same rules as category: built only for
						// a non-empty array, duplicate keys keep the last count.
						if (!aggregations.isNull("character")) {
							// 筛选项
							JSONArray character = aggregations
									.getJSONArray("character");
							if (character.length() > 0) {
								Map<String, String> map = new HashMap<String, String>();
								SerizableMap myMap = new SerizableMap();

								for (int i = 0; i < character.length(); i++) {
									JSONObject characterItem = character
											.getJSONObject(i);
									String key = characterItem
											.optString("key");
									String count = characterItem
											.optString("count");
									

									if (key != null) {
										map.put(key, count);
									}
								}

								myMap.setMap(map);

								toPayData.setCharacter(myMap);
								Logger.log("character");
							}
						}
					}
					
					
					// data is attached only after pageInfo and aggregations are both read, so a
					// JSONException in either leaves the response without data but also skips
					// status and detail.
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				// Success is set only for a case-insensitive match: "success" or "Success" both
				// count, while "OK" or a missing status (empty string) leave setSuccess uncalled.
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				// The detail text is stored through setDetial; a missing key stores an empty
				// string.
				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				// The exception is printed and swallowed; control falls through to return the
				// response as far as it was filled, so status and detail are unset if the error
				// came before them.
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}


	public static ToPayResponse parseBidedResponse(String json) {
		
		// Same flow as the followed-items parser, except that the amount comes from dealAmount,
		// auction IDs of rows from other sources pass through TextFormatter.ensureLPrefix, picPath
		// and auctionNum are not read, and only the category aggregation is handled.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToPayResponse response = new ToPayResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToPayData toPayData = new ToPayData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {
						toPayData.setOrderSize(pageInfo.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								// totalAmount here is filled from the dealAmount key, not from
								// totalAmount.
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("dealAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("from"));
								// Rows whose from differs from the platform name literal,
								// including rows with no from at all (empty string), get their
								// auctionId replaced by the result of ensureLPrefix. This runs
								// after setAuctionId, so it overrides the raw value.
								String from = order.getFrom();
								if(!"示例平台".equals(from)){
									order.setAuctionId(TextFormatter.ensureLPrefix(order.getAuctionId()));
								}
								order.setLimit(object.optBoolean("limit"));
								
								
								JSONArray images = null;
								if (!object.isNull("images")) {
									images = object
											.optJSONArray("images");
								} else {
									images = object
											.optJSONArray("image");
								}

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										String image = imageObject
												.getString("src");

										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}

									order.setImages(imageList);
								}
								
								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null
										&& thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails
												.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}
								
								// attention defaults to false; every bid row gets pay state "1"
								// and a raw logisticId.
								order.setAttention(object.optBoolean("attention"));
								
								
								//待结算
								order.setPayState("1");
								
								// 物流ID
								order.setLogisticId(object.optString("logisticId"));
								
								orderList.add(order);
							}

							toPayData.setOrderList(orderList);
						}
					}
					
					// Only the category array is read from aggregations here; a character array,
					// if present, is ignored.
					if (!data.isNull("aggregations")) {
						JSONObject aggregations = data
								.optJSONObject("aggregations");
						if (!aggregations.isNull("category")) {
							// 筛选项
							JSONArray category = aggregations
									.getJSONArray("category");
							if (category.length() > 0) {
								Map<String, String> map = new HashMap<String, String>();
								SerizableMap myMap = new SerizableMap();

								for (int i = 0; i < category.length(); i++) {
									JSONObject categoryItem = category
											.getJSONObject(i);
									String key = categoryItem
											.optString("key");
									String count = categoryItem
											.optString("count");
									

									if (key != null) {
										map.put(key, count);
									}
								}

								myMap.setMap(map);

								toPayData.setCategory(myMap);
								Logger.log("category");
							}
						}
					}
					
					
					// As in the other list parsers, data is set only after all rows and filters
					// succeed.
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * JSON解析 无其他实体
	 * 
	 * @param json
	 * @return
	 */
	public static HttpResponse parseHttpResponse(String json) {

		// Generic parser for responses that have no dedicated bean; it fills only status, success
		// and detail, plus the raw data object.
		if (!CommonUtils.isEmptyOrNull(json)) {
			// data is kept as the raw JSONObject for callers to read themselves; it is null when
			// the key is absent or not an object.
			HttpResponse response = new HttpResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				response.setData(jsonObject.optJSONObject("data"));
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					// Success follows the same case-insensitive SUCCESS test as the other parsers.
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				// A parse failure of the whole string returns a response with nothing set.
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 解析商城关注商品记录
	 * @param json
	 * @return
	 */
	public static ToPayResponse parseMallAttentionResponse(String json) {

		// Mall followed items use a different layout: total and list sit directly under data with
		// no pageInfo, and each row becomes a MallCollection rather than a Collection.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToPayResponse response = new ToPayResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToPayData toPayData = new ToPayData();

						// A missing total gives 0.
						toPayData.setOrderSize(data.optInt("total"));

						// 数据
						ArrayList<MallCollection> mallOrderList = null;
						JSONArray list = data.optJSONArray("list");
						// For a missing or empty list setMallOrderList is never called.
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (mallOrderList == null) {
									mallOrderList = new ArrayList<>();
								}
								JSONObject object = list.optJSONObject(i);

								MallCollection mallCollection = new MallCollection();
								// Text fields are copied as strings, with empty strings for
								// missing keys.
								mallCollection.setCode(object.optString("code"));
								mallCollection.setBusinessCode(object.optString("businessCode"));
								mallCollection.setMessage(object.optString("message"));
								mallCollection.setRequestInfo(object.optString("requestInfo"));
								mallCollection.setId(object.optString("id"));
								mallCollection.setRemark(object.optString("remark"));
								mallCollection.setCreatedAt(object.optString("createdAt"));
								mallCollection.setCreatedUser(object.optString("createdUser"));
								mallCollection.setUpdatedAt(object.optString("updatedAt"));
								mallCollection.setUpdatedUser(object.optString("updatedUser"));
								mallCollection.setCustomerId(object.optString("customerId"));
								mallCollection.setCustomerName(object.optString("customerName"));
								mallCollection.setProductNo(object.optString("productNo"));
								mallCollection.setStatus(object.optString("status"));
								mallCollection.setProductName(object.optString("productName"));
								mallCollection.setProductIcon(object.optString("productIcon"));
								mallCollection.setPrice(object.optString("price"));
								mallCollection.setTradeMethod(object.optString("tradeMethod"));
								mallCollection.setProductNameOrNo(object.optString("productNameOrNo"));
								mallCollection.setCharacterName(object.optString("characterName"));
								// optDouble returns NaN for a missing or non-numeric buyAmount or
								// oldBuyAmount, so these amounts can be NaN rather than 0.
								mallCollection.setBuyAmount(object.optDouble("buyAmount"));
								mallCollection.setOldBuyAmount(object.optDouble("oldBuyAmount"));
								// productType and saleScore default to 0 when absent.
								mallCollection.setProductType(object.optInt("productType"));
								mallCollection.setSaleScore(object.optInt("saleScore"));
								// Every row is marked as followed; no attention flag is read from
								// the JSON.
								mallCollection.setAttention(true);

								mallOrderList.add(mallCollection);
							}

							// Rows are stored with setMallOrderList rather than setOrderList.
							toPayData.setMallOrderList(mallOrderList);
						}
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 解析送货并支付的数据
	 * 
	 * @param json
	 * @return
	 */
	public static DispatchConfirmResponse parsePayDispatchConfirmResponse(String json) {

		// Parses the reply to a combined dispatch-and-pay request; the confirmation details are
		// built by JparseUser.getDispatchConfirm.
		if (!CommonUtils.isEmptyOrNull(json)) {
			DispatchConfirmResponse response = new DispatchConfirmResponse();
			try {
				JSONObject jsonObject = new JSONObject(json);
				// 状态
				String status = jsonObject.optString("status");
				// Unlike the list parsers, data is read only when status is SUCCESS; on any other
				// status the confirmation stays unset even if data is present.
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
					//设置数据
					JSONObject data = jsonObject.optJSONObject("data");
					if (data != null) {
						// The data object is serialised back to a string and handed to
						// JparseUser.getDispatchConfirm, which does the field mapping; a missing
						// or non-object data leaves the confirmation unset.
						response.setComfirm(JparseUser.getDispatchConfirm(data.toString()));
					}
				}

				// Detail is stored through setDetail, the setter name DispatchConfirmResponse
				// uses, and is read whatever the status.
				response.setDetail(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 解析待收货数据
	 * 
	 * @param json
	 * @return
	 */
	public static ReceiptResponse parseReceiptResponse(String json) {

		// Reads total and list straight from the root object, with no data wrapper, and sets no
		// status, success flag or detail.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ReceiptResponse response = new ReceiptResponse();
			try {
				JSONObject jsonObject = new JSONObject(json);

				// A missing total gives 0.
				response.setTotal(jsonObject.optInt("total"));

				JSONArray list  = jsonObject.optJSONArray("list");
				
				// For a missing or empty list setReceiptList is never called.
				if(list != null && list.length() > 0){
					List<Receipt> receiptList = new ArrayList<>();
					
					for (int i = 0; i < list.length(); i++) {						
						// getJSONObject throws JSONException for an entry that is not an object;
						// since setReceiptList runs only after the loop, any such entry discards
						// all rows parsed so far.
						JSONObject object = list.getJSONObject(i);
						
						if(object != null){
							Receipt receipt = new Receipt();
							
							receipt.setId(object.optString("id"));
							receipt.setAuctionId(object.optString("auctionId"));
							// actualAmount takes the raw dealAmount string, while totalPrice below
							// goes through formatMoney.
							receipt.setActualAmount(object.optString("dealAmount"));
							receipt.setAuctionCategoryId(object.optString("auctionCategoryId"));
							receipt.setAuctionName(object.optString("auctionName"));
							receipt.setAuctionNo(object.optString("auctionNo"));
							receipt.setAuctionType(object.optString("auctionType"));
							receipt.setDeadline(object.optString("deadline"));
							receipt.setDelayRequest(object.optString("delayRequest"));
							receipt.setEndAt(object.optString("endAt"));
							// The highlight flag comes from receiveHighlight, not from highlight.
							receipt.setHighlight(object.optBoolean("receiveHighlight"));
							receipt.setId(object.optString("id"));
							receipt.setImage(object.optString("image"));
							receipt.setReceiveDeadline(object.optString("receiveDeadline"));
							receipt.setReceiveLimitDate(object.optString("receiveLimitDate"));
							receipt.setStatus(object.optString("status"));
							receipt.setTotalPrice(CommonUtils.formatMoney(object.optString("totalPrice")));
							receipt.setMerchantName(object.optString("merchantName"));
							
							// Every parsed receipt starts with select state "1".
							receipt.setSelectState("1");
							
							// A missing or null auctionNum leaves the field untouched; a
							// non-numeric value throws and discards the list.
							if(!object.isNull("auctionNum")){
								receipt.setAuctionNum(object.getInt("auctionNum"));
							}
							
							receiptList.add(receipt);
						}
					}
					response.setReceiptList(receiptList);
				}
			
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 解析预约列表数据
	 * 
	 * @param json
	 * @return
	 */
	public static ReservationListResponse parseReservListResponse(String json) {

		// Each entry in data.list is one reservation: its auctionList becomes Collection rows and
		// its own fields become a BookingInfo, both wrapped in one BookingData.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ReservationListResponse response = new ReservationListResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data			
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
				
					// total is read from data directly; a missing value gives 0.
					response.setTotal(data.optInt("total"));
					// 数据
					JSONArray list = data.optJSONArray("list");
					if (list != null && list.length() > 0) {
						List<BookingData> bookingList = new ArrayList<BookingData>();
						for (int i = 0; i < list.length(); i++) {
							
							// getJSONObject throws for a non-object entry, which ends parsing
							// before setData is reached.
							JSONObject item = list.getJSONObject(i);
							if (item != null) {
								BookingData booking = new BookingData();

								JSONArray auctionList = item.optJSONArray("auctionList");
								// The list is created before auctionList is checked, so every
								// booking gets a list, empty when auctionList is missing or empty.
								ArrayList<Collection> bookingAuctionList = new ArrayList<Collection>();
								if (auctionList != null && auctionList.length() > 0) {
									
									for (int j = 0; j < auctionList.length(); j++) {
										
										JSONObject auctionItem = auctionList.optJSONObject(j);
										
										Collection collection = new Collection();

										collection.setOrderId(auctionItem.optString("orderId"));
										// The amount goes through CommonUtils.formatMoney, the
										// same as in the other list parsers.
										collection.setTotalAmount(CommonUtils
														.formatMoney(auctionItem.optString("totalAmount")));
										collection.setAuctionId(auctionItem.optString("auctionId"));
										collection.setStatus(auctionItem.optString("status"));
										collection.setAuctionType(auctionItem.optString("auctionType"));
										collection.setCategoryId(auctionItem.optString("categoryId"));
										collection.setAuctionName(auctionItem.optString("auctionName"));
										collection.setAuctionNo(auctionItem.optString("auctionNo"));
										collection.setEndDate(auctionItem.optString("endDate"));
										collection.setCharacterName(auctionItem.optString("characterName"));
										collection.setDateText(auctionItem.optString("dateText"));
										collection.setHighlight(auctionItem.optBoolean("highlight"));
										collection.setFrom(auctionItem.optString("from"));

										// Only the image key is read here, with no fallback to
										// images.
										JSONArray image = auctionItem
												.optJSONArray("image");

										if (image != null && image.length() > 0) {
											ArrayList<String> imageList = new ArrayList<String>();

											for (int k = 0; k < image.length(); k++) {
												JSONObject imageObject = image.optJSONObject(k);

												// A missing src throws JSONException and abandons
												// the whole response; an empty src is skipped.
												String path = imageObject
														.getString("src");

												if (!CommonUtils
														.isEmptyOrNull(path)) {
													imageList.add(path);
												}
											}

											collection.setImages(imageList);
										}
										
										JSONArray thumbnails = auctionItem.optJSONArray("thumbnails");
										if (thumbnails != null && thumbnails.length() > 0) {
											
											ArrayList<String> thumbncailList = new ArrayList<String>();
											for (int k = 0; k < thumbnails.length(); k++) {
												JSONObject thumbnailObject = thumbnails.optJSONObject(k);												
												String path = thumbnailObject.getString("src");												
												if (!CommonUtils.isEmptyOrNull(path)) {
													thumbncailList.add(path);
												}
											}

											collection.setThumbnails(thumbncailList);
										}

										// 待结算状态
										collection.setPayState("1");
										
										// Each auction row gets pay state "1"; attention defaults
										// to false when absent.
										collection.setAttention(auctionItem.optBoolean("attention"));
										
										bookingAuctionList.add(collection);

									}
								}
								
								booking.setBookingList(bookingAuctionList);

								// 预约信息
								BookingInfo bookingInfo = new BookingInfo();

								// BookingInfo is filled from keys that differ from the bean names:
								// name feeds userName, idNumber feeds cardId and address feeds
								// companyAddress.
								bookingInfo.setUserName(item.optString("name"));
								bookingInfo.setCardId(item.optString("idNumber"));
								bookingInfo.setCardType(item.optString("cardType"));
								bookingInfo.setCompanyAddress(item.optString("address"));
								//格式化时间
								bookingInfo.setDateText(DateUtil.toShortLocalDateTime(item.optString("shipmentDate")));
								// shipmentDate goes through DateUtil.toShortLocalDateTime into
								// dateText, while bookinDate is stored as the raw string.
								bookingInfo.setBookinDate(item.optString("bookinDate"));
								bookingInfo.setRemarks(item.optString("remark"));
								// itemsCount and amount are kept as strings, empty when absent.
								bookingInfo.setItemsCount(item.optString("itemsCount"));
								bookingInfo.setAmount(item.optString("amount"));
								
								booking.setBookingInfo(bookingInfo);
								bookingList.add(booking);
							}
						}
						// setData is skipped for a missing or empty list, so an empty reservation
						// list leaves data at the response's default.
						response.setData(bookingList);
					}
				}

				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 预约收藏
	 * @param json
	 * @return
	 */
	public static ReservationResponse parseReservResponse(String json) {

		// Parses one reservation together with its items: rows from data.pageInfo.list, booking
		// details from data.bookingInfo and totals from data.bookingAmount, all gathered into one
		// BookingData. No order size is read from pageInfo; the count comes from
		// bookingAmount.total instead.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ReservationResponse response = new ReservationResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					BookingData bookingData = new BookingData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("totalAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("from"));
								
								JSONArray images = object.optJSONArray("images");
								// Here the fallback to image happens whenever images is not an
								// array, not only when it is absent or null. For example, images
								// set to a string falls back to image here, while the isNull test
								// in the other parsers would leave the row with no images.
								if (images == null) {
									images = object.optJSONArray("image");
								}

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										// A missing src throws and ends parsing; an empty src is
										// skipped.
										String image = imageObject
												.getString("src");
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}
									order.setImages(imageList);
								}
								
								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null
										&& thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails
												.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}

								//待结算
								order.setPayState("1");
								
								// Rows get pay state "1"; attention defaults to false.
								order.setAttention(object.optBoolean("attention"));
								
								// A missing or null auctionNum leaves the field untouched; a
								// non-numeric value throws.
								if(!object.isNull("auctionNum")){
									order.setAuctionNum(object.getInt("auctionNum"));
								}
								
								orderList.add(order);
							}

							// bookingList is set only when pageInfo holds a non-empty list.
							bookingData.setBookingList(orderList);
						}
					}
					
					// The keys of bookingInfo match the bean names here, unlike the reservation
					// list parser, which maps name, idNumber and address.
					JSONObject bookingInfo = data.optJSONObject("bookingInfo");
					if(bookingInfo != null){
						BookingInfo info = new BookingInfo();
						info.setId(bookingInfo.optString("id"));
						info.setStatus(bookingInfo.optString("status"));
						info.setUserName(bookingInfo.optString("userName"));
						info.setCardId(bookingInfo.optString("cardId"));
						info.setCardType(bookingInfo.optString("cardType"));
						info.setCompanyAddress(bookingInfo.optString("companyAddress"));
						info.setDateText(bookingInfo.optString("dateText"));
						info.setRemarks(bookingInfo.optString("remarks"));
						bookingData.setBookingInfo(info);
					}
					
					// amount stays a string, while total is read as an int and is 0 when absent.
					JSONObject bookingAmount = data.optJSONObject("bookingAmount");
					if(bookingAmount != null){
						bookingData.setAmount(bookingAmount.optString("amount"));
						bookingData.setTotal(bookingAmount.optInt("total"));
					}
					
					// bookingData is attached even when pageInfo, bookingInfo and bookingAmount
					// are all missing.
					response.setData(bookingData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}
	/**
	 * 待送货记录解析
	 * 
	 * @param json
	 * @return
	 */
	public static ToDispatchResponse parseToDispatchResponse(String json) {

		// Parses orders waiting for dispatch: rows from data.pageInfo.list plus an amount summary
		// and a logistics summary, all stored in ToDispatchData.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToDispatchResponse response = new ToDispatchResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToDispatchData toPayData = new ToDispatchData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {
						// total becomes the order size, 0 when absent.
						toPayData.setOrderSize(pageInfo.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("totalAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								// dateText is filled from logisticTips rather than dateText, so
								// the row's date label holds the logistics tip text.
								order.setDateText(object.optString("logisticTips"));
								// Highlight is set on for every dispatch row, whatever the JSON
								// says.
								order.setHighlight(true);
								order.setFrom(object.optString("from"));
								order.setLimit(object.optBoolean("limit"));
								
								JSONArray images = null;
								// As in the pay parsers, image is consulted only when images is
								// absent or JSON null.
								if (!object.isNull("images")) {
									images = object
											.optJSONArray("images");
								} else {
									images = object
											.optJSONArray("image");
								}

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										String image = imageObject
												.getString("src");

										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}

									order.setImages(imageList);
								}

								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null && thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}
								
								order.setAttention(object.optBoolean("attention"));
								
								// virtualAuction decides the pay state: true gives "-1", while
								// false or absent gives "1".
								boolean virtualAuction = object.optBoolean("virtualAuction");
								
								order.setVirtualAuction(virtualAuction);
								
								//虚拟拍品无法点击
								if(virtualAuction){
									order.setPayState("-1");
								}else {
									order.setPayState("1");
								}
								
								// 物流ID
								order.setLogisticId(object.optString("logisticId"));
								
								// A missing or null auctionNum leaves the field untouched; a
								// non-numeric value throws.
								if(!object.isNull("auctionNum")){
									order.setAuctionNum(object.getInt("auctionNum"));
								}
								
								orderList.add(order);
							}

							toPayData.setOrderList(orderList);
						}
					}

					// 金额统计
					JSONObject bookingStatistics = data
							.optJSONObject("bookingStatistics");

					// bookingStatistics reuses Order as a holder: its logisticsText goes to date
					// and its total to count, both as strings.
					if (bookingStatistics != null) {
						Order order = new Order();
						order.setDate(bookingStatistics.optString("logisticsText"));
						order.setCount(bookingStatistics.optString("total"));
						toPayData.setBookingStatistics(order);
					}
					JSONObject logisticsResult = data.optJSONObject("logisticsResult");
					// logisticsResult is copied into a plain map under the same two keys; missing
					// values become empty strings, and the map is attached even when both are
					// empty.
					if(logisticsResult != null){
						Map<String, String> map = new HashMap<String, String>();
						map.put("logisticsText", logisticsResult.optString("logisticsText"));
						map.put("total", logisticsResult.optString("total"));
						toPayData.setLogisticsResult(map);
					}
					
					// data is attached after all three blocks; an exception in any of them leaves
					// it unset.
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 待结算记录解析
	 * 
	 * @param json
	 * @return
	 */
	public static ToPayResponse parseToPayResponse(String json) {

		// Parses orders waiting for payment: rows from data.pageInfo.list, each given a pay state
		// from its source and its payable or limit flag, plus an amount summary and a logistics
		// summary.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToPayResponse response = new ToPayResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToPayData toPayData = new ToPayData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {
						// total becomes the order size, 0 when absent.
						toPayData.setOrderSize(pageInfo.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("totalAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("from"));
								order.setLimit(object.optBoolean("limit"));
								// auctionNum is read before the images here, so a non-numeric
								// value aborts the response before any images of that row are
								// read.
								if(!object.isNull("auctionNum")){
									order.setAuctionNum(object.getInt("auctionNum"));
								}
								
								JSONArray images = null;
								if (!object.isNull("images")) {
									images = object.optJSONArray("images");
								} else {
									images = object.optJSONArray("image");
								}
								
								

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										String image = imageObject
												.getString("src");

										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}

									order.setImages(imageList);
								}
								
								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null
										&& thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails
												.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}
								
								order.setLimit(object.optBoolean("limit"));
								
								// A row counts as payable only for the exact string "1"; "0",
								// "true" or a missing key (empty string) all give false.
								order.setPayable(object.optString("isPayable").equals("1"));
								order.setUnpayableTips(object.optString("unpayableTips"));
								
								/**
								 * 本平台拍品按是否可支付判断，其他平台拍品按是否受限判断
								 */
								if("示例平台".equals(order.getFrom())){
									if(!order.isPayable()){
										//不可支付，无法点击
										order.setPayState("-1");
									}else{
										//待结算
										order.setPayState("1");
									}
								}else{
									if (order.isLimit()) {
										//无法点击
										order.setPayState("-1");
									} else {
										//待结算
										order.setPayState("1");
									}
								}
								
								// 物流ID
								order.setLogisticId(object.optString("logisticId"));
								
								// logisticId is set after the pay state, so it does not affect
								// which state is chosen.
								orderList.add(order);
							}

							toPayData.setOrderList(orderList);
						}
					}

					// 金额统计
					JSONObject bookingStatistics = data
							.optJSONObject("bookingStatistics");

					if (bookingStatistics != null) {
						Order order = new Order();
						// Here bookingStatistics maps dateText to date and amount to count, while
						// the dispatch parsers read logisticsText and total.
						order.setDate(bookingStatistics.optString("dateText"));
						order.setCount(bookingStatistics.optString("amount"));
						toPayData.setBookingStatistics(order);
					}
					JSONObject logisticsResult = data.optJSONObject("logisticsResult");
					// The logistics summary map is built the same way as in the dispatch parsers.
					if(logisticsResult != null){
						Map<String, String> map = new HashMap<String, String>();
						map.put("logisticsText", logisticsResult.optString("logisticsText"));
						map.put("total", logisticsResult.optString("total"));
						toPayData.setLogisticsResult(map);
					}
					
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 解析待收货
	 * 	 * @param json
	 * @return
	 */
	public static ToPayResponse parseToReceiveResponse(String json) {

		// Maps rows the same way as the followed-items parser, but total and list sit directly
		// under data with no pageInfo, no aggregations or statistics are read, and every row gets
		// pay state "1".
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToPayResponse response = new ToPayResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToPayData toPayData = new ToPayData();

						// A missing total gives 0.
						toPayData.setOrderSize(data.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = data.optJSONArray("list");
						// For a missing or empty list setOrderList is never called.
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object
										.optString("auctionType"));
								order.setCategoryId(object
										.optString("categoryId"));
								order.setTotalAmount(CommonUtils
										.formatMoney(object
												.optString("totalAmount")));
								order.setAuctionId(object
										.optString("auctionId"));
								order.setAuctionName(object
										.optString("auctionName"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("endDate"));
								order.setCharacterName(object
										.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("from"));
								order.setLimit(object.optBoolean("limit"));
								// picPath is copied as a raw string, empty when absent.
								order.setPicPath(object.optString("picPath"));
								
								JSONArray images = null;
								// image is consulted only when images is absent or JSON null.
								if (!object.isNull("images")) {
									images = object
											.optJSONArray("images");
								} else {
									images = object
											.optJSONArray("image");
								}

								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images
												.optJSONObject(j);

										String image = imageObject
												.getString("src");

										if (!CommonUtils
												.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}

									order.setImages(imageList);
								}
								
								JSONArray thumbnails = object.optJSONArray("thumbnails");
								if (thumbnails != null
										&& thumbnails.length() > 0) {
									ArrayList<String> thumbncailList = new ArrayList<String>();
									
									for (int j = 0; j < thumbnails.length(); j++) {
										JSONObject imageObject = thumbnails
												.optJSONObject(j);
										
										String image = imageObject
												.getString("src");
								
										if (!CommonUtils
												.isEmptyOrNull(image)) {
											thumbncailList.add(image);
										}
									}

									order.setThumbnails(thumbncailList);
								}
								
								order.setAttention(object.optBoolean("attention"));
								
								
								
								//待收货订单都属于待结算
								order.setPayState("1");
								
								// 物流ID
								order.setLogisticId(object.optString("logisticId"));
								
								// A missing or null auctionNum leaves the field untouched; a
								// non-numeric value throws.
								if(!object.isNull("auctionNum")){
									order.setAuctionNum(object.getInt("auctionNum"));
								}
								
								orderList.add(order);
							}

							toPayData.setOrderList(orderList);
						}
					// data is attached even when the list is empty, so callers get a ToPayData
					// whose order size may be 0.
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return response;
		}
		return null;
	}

	/**
	 * 待自提记录解析
	 * 
	 * @param json
	 * @return
	 */
	public static ToDispatchResponse parseToSelfDispatchResponse(String json) {

		// Parses orders waiting for self pickup into ToDispatchData; the rows use their own key
		// names, carry waiting charges and are gated by a shippable flag.
		if (!CommonUtils.isEmptyOrNull(json)) {
			ToDispatchResponse response = new ToDispatchResponse();
			try {
				// 解析json
				JSONObject jsonObject = new JSONObject(json);
				// data
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					ToDispatchData toPayData = new ToDispatchData();

					// pageInfo
					JSONObject pageInfo = data.optJSONObject("pageInfo");
					if (pageInfo != null) {
						// total becomes the order size, 0 when absent.
						toPayData.setOrderSize(pageInfo.optInt("total"));

						// 数据
						ArrayList<Collection> orderList = null;
						JSONArray list = pageInfo.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								if (orderList == null) {
									orderList = new ArrayList<Collection>();
								}
								JSONObject object = list.optJSONObject(i);

								Collection order = new Collection();

								order.setOrderId(object.optString("orderId"));
								order.setStatus(object.optString("status"));
								order.setAuctionType(object.optString("auctionType"));
								order.setCategoryId(object.optString("categoryId"));
								// Self-pickup rows use other key names: price feeds totalAmount,
								// id feeds auctionId, name feeds auctionName, moment feeds endDate
								// and merchantName feeds from.
								order.setTotalAmount(CommonUtils.formatMoney(object.optString("price")));
								order.setAuctionId(object.optString("id"));
								order.setAuctionName(object.optString("name"));
								order.setAuctionNo(object.optString("auctionNo"));
								order.setEndDate(object.optString("moment"));
								order.setCharacterName(object.optString("characterName"));
								order.setDateText(object.optString("dateText"));
								order.setHighlight(object.optBoolean("highlight"));
								order.setFrom(object.optString("merchantName"));
								order.setExitBan(object.optString("exitBan"));
								// days and orderEndDate are read as ints, 0 when absent or not
								// numeric.
								order.setDays(object.optInt("days"));
								order.setOrderEndDate(object.optInt("orderEndDate"));
								
								// optDouble yields NaN for a missing or non-numeric waitCharges,
								// and NaN >= 0.0 is false, so it is stored as 0 just like negative
								// values: -2.5 gives 0, absent gives 0, and 3.0 stays 3.0.
								double waitCharges = object.optDouble("waitCharges");
								if (waitCharges >= 0.0) {
									order.setWaitCharges(waitCharges);
								} else {
									order.setWaitCharges(0);
								}

								// Only the images key is read, with no fallback to image.
								JSONArray images = object.optJSONArray("images");
								if (images != null && images.length() > 0) {
									ArrayList<String> imageList = new ArrayList<String>();

									for (int j = 0; j < images.length(); j++) {
										JSONObject imageObject = images.optJSONObject(j);

										// A missing src throws and abandons the response; an empty
										// src is skipped.
										String image = imageObject.getString("src");
										if (!CommonUtils.isEmptyOrNull(image)) {
											imageList.add(image);
										}
									}
									order.setImages(imageList);
								}
								
								JSONArray thumbnails = object.optJSONArray("thumbnails");
										if (thumbnails != null
												&& thumbnails.length() > 0) {
											ArrayList<String> thumbncailList = new ArrayList<String>();
											
											for (int j = 0; j < thumbnails.length(); j++) {
												JSONObject imageObject = thumbnails
														.optJSONObject(j);
												
												String image = imageObject
														.getString("src");
										
												if (!CommonUtils
														.isEmptyOrNull(image)) {
													thumbncailList.add(image);
												}
											}
	
											order.setThumbnails(thumbncailList);
										}
										
										order.setAttention(object.optBoolean("attention"));
										
										// Only the exact string "0" for isshipable gives "-1";
										// "1", any other text or a missing key (empty string)
										// gives "1".
										String shipable =  object.optString("isshipable");
										order.setLogisticTips(object.optString("logisticTips"));
										if("0".equals(shipable)){
											order.setPayState("-1");
										}else{
											order.setPayState("1");
										}
										// 物流ID
										order.setLogisticId(object.optString("logisticId"));
										
										// A missing or null auctionNum leaves the field untouched;
										// a non-numeric value throws.
										if(!object.isNull("auctionNum")){
											order.setAuctionNum(object.getInt("auctionNum"));
										}
										
										orderList.add(order);
							}

							toPayData.setOrderList(orderList);
						}
					}

					// 金额统计
					JSONObject bookingStatistics = data.optJSONObject("bookingStatistics");

					// As in the dispatch parser, logisticsText goes to the holder's date and total
					// to its count.
					if (bookingStatistics != null) {
						Order order = new Order();
						order.setDate(bookingStatistics.optString("logisticsText"));
						order.setCount(bookingStatistics.optString("total"));
						toPayData.setBookingStatistics(order);
					}
					JSONObject logisticsResult = data.optJSONObject("logisticsResult");
					// The logistics summary is copied under the same two keys, with empty strings
					// for missing values.
					if (logisticsResult != null) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("logisticsText",logisticsResult.optString("logisticsText"));
						map.put("total", logisticsResult.optString("total"));
						toPayData.setLogisticsResult(map);
					}

					// data is attached only after rows, statistics and logistics summary have all
					// been read.
					response.setData(toPayData);
				}
				// 状态
				String status = jsonObject.optString("status");
				response.setStatus(status);
				// 结果
				if ("SUCCESS".equalsIgnoreCase(status)) {
					// Success is set only for a case-insensitive SUCCESS status.
					response.setSuccess(true);
				}

				response.setDetial(jsonObject.optString("detail"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// A JSONException anywhere above still reaches this return, carrying whatever was set
			// before the failure.
			return response;
		}
		return null;
	}	
}
