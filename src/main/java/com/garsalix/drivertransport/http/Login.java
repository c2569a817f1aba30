/*
 * Sends one form request per server endpoint for this app. Every public method builds a fresh
 * RequestParams, adds each argument under a key spelled exactly like its parameter name, gets the
 * full address for a fixed relative path from AppInterfaceConfig.getRequestUrl, and passes url,
 * params, listener and requestCode to a new HttpUtils().doCall. Login has no fields, so the calls
 * share no state here, and any ordering between endpoints is up to the callers. Several names are
 * overloaded, and in most of those cases the overloads post to the same path, the longer one
 * adding one or more fields.
 */
package com.garsalix.drivertransport.http;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;

import java.util.List;

/**
 * Endpoint wrappers for the app's screens, built like Course and Sys: each call puts its arguments
 * into form parameters under the argument's name (numbers as decimal strings, a photo list as a
 * JSON array), resolves the path through AppInterfaceConfig and hands off to HttpUtils.doCall.
 * The reply goes to the listener tagged with requestCode.
 */
public class Login {


	/**
	 * 添加危险驾驶
	 */
	public void addDangerDriveLog(String orgId, String userId, String vid, String plateNo, String vid2, String plateNo2, String ftId, String vteType, long otlSn, String lineName, String newMark, String choosedDate, String remark, HttpListener listener, int requestCode) {
		// Only otlSn needs converting. Appending "" turns a long into its decimal text, so 15L is
		// added as "15" and -1L as "-1". Each remaining argument, including both vehicle ids
		// vid/vid2 and both plate numbers, is handed to addParam as received, with nothing trimmed
		// or checked.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("vid", vid);
		p.addParam("plateNo", plateNo);
		p.addParam("vid2", vid2);
		p.addParam("plateNo2", plateNo2);
		p.addParam("ftId", ftId);
		p.addParam("vteType", vteType);
		p.addParam("otlSn", otlSn+"");
		p.addParam("lineName", lineName);
		p.addParam("newMark", newMark);
		p.addParam("choosedDate", choosedDate);
		p.addParam("remark", remark);
		// The relative path is all that ties this method to its server handler. Two methods that
		// send the same keys to different paths are separate requests, so copying a method and
		// forgetting to edit this string would silently hit the wrong endpoint.
		String url = AppInterfaceConfig.getRequestUrl("app/addDangerDriveLog");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * All eleven values are Strings and pass through untouched. Keys are plain strings taken from
	 * the parameter names, so vId and vId2 here are different keys from the lowercase vid and vid2
	 * posted by addDangerDriveLog.
	 */
	public void addForDrivierNot(String hiddentSn, String dateStr, String orgId, String beeUserId, String vId, String mPlateNos, String vteType, String ftId, String vId2, String employeeSignPicUrl, String msg, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("hiddentSn", hiddentSn);
		p.addParam("dateStr", dateStr);
		p.addParam("orgId", orgId);
		p.addParam("beeUserId", beeUserId);
		p.addParam("vId", vId);
		p.addParam("mPlateNos", mPlateNos);
		p.addParam("vteType", vteType);
		p.addParam("ftId", ftId);
		p.addParam("vId2", vId2);
		p.addParam("employeeSignPicUrl", employeeSignPicUrl);
		p.addParam("msg", msg);
		String url = AppInterfaceConfig.getRequestUrl("app/addForDrivierNot");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userIds is one String, not a collection. A caller adding several users has to pack them into
	 * that single string first, because nothing here joins or splits values.
	 */
	public void addMeetUsers(String userIds, String sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userIds", userIds);
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("app/addMeetUsers");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 添加检查记录
	 */
	public void addSecurityCheck(String userId, String orgId, long fromId, String formName, long trainTimeLength, String resource, String userName, HttpListener listener, int requestCode) {
		// fromId and trainTimeLength are longs turned into digits, so a trainTimeLength of 300 is
		// added as "300". The value is not converted between units, so the server receives
		// whatever unit the caller counted in.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("fromId", fromId+"");
		p.addParam("formName", formName);
		p.addParam("trainTimeLength", trainTimeLength+"");
		p.addParam("resource", resource);
		p.addParam("userName", userName);
		String url = AppInterfaceConfig.getRequestUrl("app/addSecurityCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 添加自定义检查项
	 */
	public void addUserLExam(long data, String examItemType, String examItem, long itemMark, HttpListener listener, int requestCode) {
		// data and itemMark are longs. With data 1024 and itemMark 5, the form gets "1024" and
		// "5", and examItemType and examItem follow as given.
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("examItemType", examItemType);
		p.addParam("examItem", examItem);
		p.addParam("itemMark", itemMark+"");
		String url = AppInterfaceConfig.getRequestUrl("app/addUserLExam");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Every field, including drivingTime, driveMin and lastStartDate, arrives as a String, so the
	 * caller fixes the time and minute formats. modifyVteDRec sends the same field set but
	 * identifies the record by sn instead of uvteSn.
	 */
	public void addVteDRec(String uvteSn, String drivingTime, String userName, String actualLoad, String startPlace, String stopTime, String parkPlace, String driveMin, String lastStartDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteSn", uvteSn);
		p.addParam("drivingTime", drivingTime);
		p.addParam("userName", userName);
		p.addParam("actualLoad", actualLoad);
		p.addParam("startPlace", startPlace);
		p.addParam("stopTime", stopTime);
		p.addParam("parkPlace", parkPlace);
		p.addParam("driveMin", driveMin);
		p.addParam("lastStartDate", lastStartDate);
		String url = AppInterfaceConfig.getRequestUrl("app/addVteDRec");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * payWay is a long and difference is a float. A float becomes text through Float.toString:
	 * 12.5f is added as "12.5", a whole 20f as "20.0", not "20", and any value of ten million or
	 * more switches to exponent form, such as "1.0E7".
	 */
	public void appCourseBuyPreForUvt(String userId, String orgId, long payWay, String payType, float difference, String phoneSign, String appId, String adId, String orgCourseSn, String uvtSn, String plateNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay+"");
		p.addParam("payType", payType);
		// This is the one float in the form. Float.toString writes the shortest text that reads
		// back as the same float, so 99.9f shows as "99.9" rather than its exact binary value.
		p.addParam("difference", difference+"");
		p.addParam("phoneSign", phoneSign);
		p.addParam("appId", appId);
		p.addParam("adId", adId);
		p.addParam("orgCourseSn", orgCourseSn);
		p.addParam("uvtSn", uvtSn);
		p.addParam("plateNo", plateNo);
		String url = AppInterfaceConfig.getRequestUrl("app/appCourseBuyPreForUvt");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Money uses the same float encoding as appCourseBuyPreForUvt. 0.01f is added as "0.01", but
	 * 0.0005f comes out as "5.0E-4", because Float.toString switches to exponent form below 0.001.
	 * In place of orgCourseSn, uvtSn and plateNo, this variant sends ipvSn.
	 */
	public void appCourseByPreForApp(String adId, String userId, String orgId, long payWay, String payType, float difference, String phoneSign, String appId, String ipvSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay+"");
		p.addParam("payType", payType);
		p.addParam("difference", difference+"");
		p.addParam("phoneSign", phoneSign);
		p.addParam("appId", appId);
		p.addParam("ipvSn", ipvSn);
		String url = AppInterfaceConfig.getRequestUrl("app/appCourseByPreForApp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Unlike the payment calls that take a long payWay and a float amount, this one gets payWay
	 * and price already as Strings. No number formatting happens here, so the decimal format of
	 * price is whatever the caller built. sign is forwarded as one more opaque field.
	 */
	public void appLawBuyForApp(String orgId, String userId, String payWay, String price, String ddId, String payType, String appId, String phoneSign, String sign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("payWay", payWay);
		p.addParam("price", price);
		p.addParam("ddId", ddId);
		p.addParam("payType", payType);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		p.addParam("sign", sign);
		String url = AppInterfaceConfig.getRequestUrl("app/appLawBuyForApp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * learnSn is the only numeric input; 7L is added as "7".
	 */
	public void applyPracPre(String userId, String orgId, long learnSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("learnSn", learnSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/applyPracPre");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * learnSn is a String here, while applyPracPre takes it as a long. The two end up as text on
	 * the form either way, but here the caller chooses the formatting.
	 */
	public void applyVt(String userId, String orgId, String adId, String qpSn, String learnSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("adId", adId);
		p.addParam("qpSn", qpSn);
		p.addParam("learnSn", learnSn);
		String url = AppInterfaceConfig.getRequestUrl("app/applyVt");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * startDate and endDate are longs added as bare digits, so a timestamp such as 123456789 is
	 * sent as "123456789" with no date formatting. The other eighteen arguments are Strings and
	 * pass through unchanged, meetSn among them.
	 */
	public void appMeetAddOrMod(long startDate, String comments, long endDate, String meetStatus, String meetPhoto, String meetDoc, String liveMark, String forcePhotoMark, String liveUserId, String meetAddress, String content, String meetName, String mfId, String moderatorName, String mtId, String orgId, String recorderName, String meetSn, String trainer, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("startDate", startDate+"");
		p.addParam("comments", comments);
		p.addParam("endDate", endDate+"");
		p.addParam("meetStatus", meetStatus);
		p.addParam("meetPhoto", meetPhoto);
		p.addParam("meetDoc", meetDoc);
		p.addParam("liveMark", liveMark);
		p.addParam("forcePhotoMark", forcePhotoMark);
		p.addParam("liveUserId", liveUserId);
		p.addParam("meetAddress", meetAddress);
		p.addParam("content", content);
		p.addParam("meetName", meetName);
		p.addParam("mfId", mfId);
		p.addParam("moderatorName", moderatorName);
		p.addParam("mtId", mtId);
		p.addParam("orgId", orgId);
		p.addParam("recorderName", recorderName);
		p.addParam("meetSn", meetSn);
		p.addParam("trainer", trainer);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/appMeetAddOrMod");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * All nine fields are Strings, so nothing is converted. The same key omuSn is sent by
	 * courseOrgMeetAttend from a long; both end up as plain text.
	 */
	public void appMeetBuy(String omuSn, String adId, String userId, String orgId, String payWay, String payType, String price, String appId, String phoneSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("omuSn", omuSn);
		p.addParam("adId", adId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay);
		p.addParam("payType", payType);
		p.addParam("price", price);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		String url = AppInterfaceConfig.getRequestUrl("app/appMeetBuy");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Only the five String fields go into the form. objectAcsUrl is a location string, and no file
	 * content is read or sent by this method.
	 */
	public void attachAdd(String attType, String commendId, String attachName, String fileType, String objectAcsUrl, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("attType", attType);
		p.addParam("commendId", commendId);
		p.addParam("attachName", attachName);
		p.addParam("fileType", fileType);
		p.addParam("objectAcsUrl", objectAcsUrl);
		String url = AppInterfaceConfig.getRequestUrl("app/attachAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Only sn is sent. Nothing here checks that it is non-empty, so an empty or null id is handed
	 * to addParam as received.
	 */
	public void attachDelete(String sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("app/attachDelete");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取附件
	 */
	public void attachListForT(String commendId, HttpListener listener, int requestCode) {
		// Uses the same commendId key that attachAdd and the checkCommend calls send.
		RequestParams p = new RequestParams();
		p.addParam("commendId", commendId);
		String url = AppInterfaceConfig.getRequestUrl("app/attachListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * identity is forwarded verbatim next to orgId and sn, and nothing here validates it.
	 */
	public void batchAddUsers(String orgId, String sn, String identity, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("sn", sn);
		p.addParam("identity", identity);
		String url = AppInterfaceConfig.getRequestUrl("app/batchAddUsers");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Field for field this matches buyVIP, except that the amount goes under the key payMoney
	 * instead of money. Moving a caller from one method to the other changes that key as well as
	 * the path.
	 */
	public void buyEeExamVip(String tivpSn, String userId, String orgId, String payWay, String payMoney, String payType, String appId, String phoneSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("tivpSn", tivpSn);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay);
		p.addParam("payMoney", payMoney);
		p.addParam("payType", payType);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		String url = AppInterfaceConfig.getRequestUrl("app/buyEeExamVip");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The amount travels under the key money as a String the caller formatted, so "30" and "30.00"
	 * reach the server as different texts. tivpSn comes first, and payWay, payType, appId and
	 * phoneSign complete the form.
	 */
	public void buyVIP(String tivpSn, String userId, String orgId, String payWay, String money, String payType, String appId, String phoneSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("tivpSn", tivpSn);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay);
		p.addParam("money", money);
		p.addParam("payType", payType);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		String url = AppInterfaceConfig.getRequestUrl("app/buyVIP");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 检查是否能重新申请
	 */
	public void checkCanApply(String uschSn, String applyMark, HttpListener listener, int requestCode) {
		// Both values are Strings. Login stores no answer, so each call makes its own new doCall.
		RequestParams p = new RequestParams();
		p.addParam("uschSn", uschSn);
		p.addParam("applyMark", applyMark);
		String url = AppInterfaceConfig.getRequestUrl("app/checkCanApply");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * isDeleted is sent explicitly even on an add request, and no default is filled in here. A
	 * null from the caller goes to addParam as null.
	 */
	public void checkCommendAdd(String selfCheckId, String reporter, String orgId, String title, String fileNum, String org, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("reporter", reporter);
		p.addParam("orgId", orgId);
		p.addParam("title", title);
		p.addParam("fileNum", fileNum);
		p.addParam("org", org);
		p.addParam("content", content);
		p.addParam("issueDate", issueDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkCommendAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * A lookup by commendId. checkCommendUpdate names its record by the same key.
	 */
	public void checkCommendFindById(String commendId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("commendId", commendId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkCommendFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId is the parent key that checkCommendAdd also posts with every new record.
	 */
	public void checkCommendListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkCommendListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * commendId picks the record, and every editable field is sent again. reporter and orgId,
	 * which checkCommendAdd posts, are absent, so this call does not carry them.
	 */
	public void checkCommendUpdate(String commendId, String selfCheckId, String title, String fileNum, String org, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("commendId", commendId);
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("title", title);
		p.addParam("fileNum", fileNum);
		p.addParam("org", org);
		p.addParam("content", content);
		p.addParam("issueDate", issueDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkCommendUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 添加自检中行政处罚
	 */
	public void checkPunishAdd(String selfCheckId, String userId, String orgId, String illegalTime, String location, String content, String penalties, String discreditLevel, String repairState, String isDeleted, HttpListener listener, int requestCode) {
		// All ten fields are Strings. illegalTime is text rather than a timestamp, so its format
		// is set by the caller, and isDeleted is posted as given rather than defaulted.
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("illegalTime", illegalTime);
		p.addParam("location", location);
		p.addParam("content", content);
		p.addParam("penalties", penalties);
		p.addParam("discreditLevel", discreditLevel);
		p.addParam("repairState", repairState);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkPunishAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * A lookup by punishId, the same id checkPunishUpdate puts first.
	 */
	public void checkPunishFindById(String punishId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("punishId", punishId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkPunishFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * One selfCheckId, the same parent key used by the checkCommend, checkReward and checkTask
	 * list calls; only the path tells these requests apart.
	 */
	public void checkPunishListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkPunishListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Every editable field is sent on each update, not just the changed ones, so an unchanged
	 * value must be passed again or it is forwarded as whatever the caller supplied. userId and
	 * orgId from checkPunishAdd are not part of this form.
	 */
	public void checkPunishUpdate(String punishId, String selfCheckId, String illegalTime, String location, String content, String penalties, String discreditLevel, String repairState, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("punishId", punishId);
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("illegalTime", illegalTime);
		p.addParam("location", location);
		p.addParam("content", content);
		p.addParam("penalties", penalties);
		p.addParam("discreditLevel", discreditLevel);
		p.addParam("repairState", repairState);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkPunishUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as ownerRewardAdd plus userId. projectName, issueAgency and rewardDate are
	 * all free text.
	 */
	public void checkRewardAdd(String selfCheckId, String userId, String orgId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("projectName", projectName);
		p.addParam("issueAgency", issueAgency);
		p.addParam("rewardDate", rewardDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkRewardAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * A lookup by rewardId, the key checkRewardUpdate also sends first.
	 */
	public void checkRewardFindById(String rewardId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("rewardId", rewardId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkRewardFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The form is identical to checkTaskListForT and the other check list calls, one selfCheckId,
	 * so the path string is the only thing that selects reward records.
	 */
	public void checkRewardListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkRewardListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * rewardId picks the record and selfCheckId is resent with it. userId and orgId from
	 * checkRewardAdd are not included.
	 */
	public void checkRewardUpdate(String rewardId, String selfCheckId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("rewardId", rewardId);
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("projectName", projectName);
		p.addParam("issueAgency", issueAgency);
		p.addParam("rewardDate", rewardDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkRewardUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * completion and completeDate are Strings, and no date parsing happens before sending.
	 */
	public void checkTaskAdd(String selfCheckId, String userId, String orgId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("taskName", taskName);
		p.addParam("dispatchOrg", dispatchOrg);
		p.addParam("completion", completion);
		p.addParam("completeDate", completeDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkTaskAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends the same selfCheckId key that checkTaskAdd posts.
	 */
	public void checkTaskListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/checkTaskListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Unlike checkPunishUpdate, checkRewardUpdate and checkCommendUpdate, this update leaves out
	 * selfCheckId and names the record by taskId alone.
	 */
	public void checkTaskUpdate(String taskId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("taskId", taskId);
		p.addParam("taskName", taskName);
		p.addParam("dispatchOrg", dispatchOrg);
		p.addParam("completion", completion);
		p.addParam("completeDate", completeDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/checkTaskUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The name and ID number are added exactly as typed. No trimming or format check is done here,
	 * so stray spaces reach the form.
	 */
	public void contiEduUtilValidUserOfSC(String userName, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/contiEduUtilValidUserOfSC");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Posts under the course/ path group rather than app/. Compared with courseBuyMt it sends no
	 * userId and no muAmount, only amount.
	 */
	public void courseBuyAt(String orgId, String payWay, String amount, String utchSn, String payType, String appId, String phoneSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay);
		p.addParam("amount", amount);
		p.addParam("utchSn", utchSn);
		p.addParam("payType", payType);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		String url = AppInterfaceConfig.getRequestUrl("course/buyAt");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Two money fields, amount and muAmount, are both caller-formatted Strings. utchSn also
	 * appears, as a String, in useTcHourUpdatePayMark.
	 */
	public void courseBuyMt(String userId, String orgId, String payWay, String amount, String muAmount, String utchSn, String payType, String appId, String phoneSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay);
		p.addParam("amount", amount);
		p.addParam("muAmount", muAmount);
		p.addParam("utchSn", utchSn);
		p.addParam("payType", payType);
		p.addParam("appId", appId);
		p.addParam("phoneSign", phoneSign);
		String url = AppInterfaceConfig.getRequestUrl("course/buyMt");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Builds an empty RequestParams and never adds to it, so the request has no form fields of its
	 * own and the path alone selects the data.
	 */
	public void courseLawTop(HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		String url = AppInterfaceConfig.getRequestUrl("course/law/top");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取视频列表
	 */
	public void courseMeetVideoFind(String sn, HttpListener listener, int requestCode) {
		// Just sn. An empty string is not caught here.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("course/meetVideo/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 提交单题答案
	 */
	public void courseModUserQpQueSn(String queSn, String sn, String option, String leftTime, HttpListener listener, int requestCode) {
		// leftTime is a String, so the remaining time goes out in the caller's own format and no
		// unit is enforced.
		RequestParams p = new RequestParams();
		p.addParam("queSn", queSn);
		p.addParam("sn", sn);
		p.addParam("option", option);
		p.addParam("leftTime", leftTime);
		String url = AppInterfaceConfig.getRequestUrl("course/modUserQpQueSn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Both ids are longs here, so 88L and 3L are added as "88" and "3". appMeetBuy sends the same
	 * omuSn key from a String.
	 */
	public void courseOrgMeetAttend(long omuSn, long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("omuSn", omuSn+"");
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("course/orgMeet/attend");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 新增会议用户
	 */
	public void courseOrgMeetingUserAdd(String userId, String orgId, String orsSn, String photoUrl, String signPicUrl, HttpListener listener, int requestCode) {
		// photoUrl and signPicUrl are references as Strings. No image data is handled by this
		// method.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("orsSn", orsSn);
		p.addParam("photoUrl", photoUrl);
		p.addParam("signPicUrl", signPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("course/orgMeetingUser/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userTypeTemp is forwarded unchanged together with orgId.
	 */
	public void courseOrgTPlanFindPjtPlan(String orgId, String userTypeTemp, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userTypeTemp", userTypeTemp);
		String url = AppInterfaceConfig.getRequestUrl("course/orgTPlan/findPjtPlan");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询车辆、人员现场培训列表
	 */
	public void courseOtUserFind(String orgId, String userId, String oprType, HttpListener listener, int requestCode) {
		// oprType is a free String and is not checked against any fixed set here.
		// courseUserCourseFindOffline sends the same key.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("oprType", oprType);
		String url = AppInterfaceConfig.getRequestUrl("course/otUser/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询用户签到状态
	 */
	public void courseOtUserFindUser(String ootSn, String userId, HttpListener listener, int requestCode) {
		// ootSn is the key that courseOtUserSignIn and courseOtUserSignOut also post.
		RequestParams p = new RequestParams();
		p.addParam("ootSn", ootSn);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("course/otUser/findUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 上传线下签到
	 */
	public void courseOtUserSignIn(String ootSn, String signPhotoUrl, String signPic, String userId, HttpListener listener, int requestCode) {
		// Sign-in carries two image references, signPhotoUrl and signPic. Sign-out, by contrast,
		// sends one, under the key signOutPhoto.
		RequestParams p = new RequestParams();
		p.addParam("ootSn", ootSn);
		p.addParam("signPhotoUrl", signPhotoUrl);
		p.addParam("signPic", signPic);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("course/otUser/signIn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 签退
	 */
	public void courseOtUserSignOut(String signOutPhoto, String ootSn, String userId, HttpListener listener, int requestCode) {
		// Only one photo field here, signOutPhoto, against the two sent on sign-in. The keys
		// differ, so the values are not interchangeable between the two forms.
		RequestParams p = new RequestParams();
		p.addParam("signOutPhoto", signOutPhoto);
		p.addParam("ootSn", ootSn);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("course/otUser/signOut");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取试卷信息
	 */
	public void coursePaperFind(String qpSn, String sn, HttpListener listener, int requestCode) {
		// Both ids are Strings and go in unchanged.
		RequestParams p = new RequestParams();
		p.addParam("qpSn", qpSn);
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("course/paper/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Updates one answer with questionSn and userOption. userQuestionModBySn sends the same kind
	 * of update to another path, with sn taken as a long.
	 */
	public void courseRserPEQuestionModBySn(String questionSn, String userOption, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("questionSn", questionSn);
		p.addParam("userOption", userOption);
		String url = AppInterfaceConfig.getRequestUrl("course/rserPEQuestion/modBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Both ids are Strings. stsSn is also posted by getApplyTestthematiclear and getExerciseData.
	 */
	public void courseSpecialModStsSn(String uschSn, String stsSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uschSn", uschSn);
		p.addParam("stsSn", stsSn);
		String url = AppInterfaceConfig.getRequestUrl("course/special/modStsSn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId comes in as a String here, whereas most app/ methods take it as a long; on the form
	 * both are text.
	 */
	public void courseSpecialTsyllabus(String stId, String chType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("stId", stId);
		p.addParam("chType", chType);
		String url = AppInterfaceConfig.getRequestUrl("course/special/tsyllabus");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 提交课程满意度星级
	 */
	public void courseUcModLevel(String utcSn, String level, HttpListener listener, int requestCode) {
		// level is a String, so a rating of 4 has to be passed as "4". No range is enforced here.
		RequestParams p = new RequestParams();
		p.addParam("utcSn", utcSn);
		p.addParam("level", level);
		String url = AppInterfaceConfig.getRequestUrl("course/uc/modLevel");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * photoList is the one non-String input.
	 */
	public void courseUserCourseAddForRisk(String utcSn, String sracSn, String userId, String orgId, String tcSn, String readLength, String finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("utcSn", utcSn);
		p.addParam("sracSn", sracSn);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn);
		p.addParam("readLength", readLength);
		p.addParam("finishMark", finishMark);
		// JSON.toJSONString flattens the whole list into one text value under the key photoList:
		// two UserTcPhoto objects become a single string like [{...},{...}], and an empty list
		// becomes "[]". fastjson decides which bean properties appear, so changing UserTcPhoto
		// changes this payload.
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("course/userCourse/addForRisk");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Posts ootSn, userId and oprType, like courseOtUserFindUser plus oprType, but on the
	 * userCourse path.
	 */
	public void courseUserCourseFindOffline(String ootSn, String userId, String oprType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("ootSn", ootSn);
		p.addParam("userId", userId);
		p.addParam("oprType", oprType);
		String url = AppInterfaceConfig.getRequestUrl("course/userCourse/findOffline");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 申请考试卷
	 */
	public void courseUserPaperAddPaper(String adId, String orgId, String userId, String qpSn, String orgQpSn, HttpListener listener, int requestCode) {
		// qpSn and orgQpSn are separate keys. Supplying only one leaves the other as whatever the
		// caller passed, and nothing here derives one from the other.
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("qpSn", qpSn);
		p.addParam("orgQpSn", orgQpSn);
		String url = AppInterfaceConfig.getRequestUrl("course/userPaper/addPaper");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 申请心理测评试卷
	 */
	public void courseUserPEvalApply(String orgId, String userId, String psyId, HttpListener listener, int requestCode) {
		// Three Strings, none converted.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("psyId", psyId);
		String url = AppInterfaceConfig.getRequestUrl("course/userPEval/apply");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询心理测评记录
	 */
	public void courseUserPEvalList(String orgId, String userId, String psyId, String status, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		// firstIndex and pageSize are Strings here, not longs, so paging numbers must already be
		// text, such as "0" and "20". Both beginTime and endTime are free text as well.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("psyId", psyId);
		p.addParam("status", status);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("course/userPEval/list");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * upeSn plus a signature image reference. Nothing here checks that the signature was produced.
	 */
	public void courseUserPEvalSubmit(String upeSn, String signPicUrl, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("upeSn", upeSn);
		p.addParam("signPicUrl", signPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("course/userPEval/submit");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * time is a String, and one photo goes per call, unlike the photoList JSON batches sent by the
	 * getSure methods.
	 */
	public void courseUserTcPhotoAdd(String utcSn, String userId, String imgUrl, String time, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("utcSn", utcSn);
		p.addParam("userId", userId);
		p.addParam("imgUrl", imgUrl);
		p.addParam("time", time);
		String url = AppInterfaceConfig.getRequestUrl("course/userTcPhoto/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Only sn, as a String. getUserRelearn sends an sn taken as a long to a different path.
	 */
	public void courseUserViolationTCourseUserRelearnVtc(String sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("course/userViolationTCourseUser/relearnVtc");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 单次入职培训  次卡小时数扣减接口
	 */
	public void courseUseTcHourAddPreJobTCh(String orgId, String choosedUserId, String ipvSn, String userId, HttpListener listener, int requestCode) {
		// Two distinct user keys, choosedUserId and userId, are both sent; this method does not
		// compare them.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("choosedUserId", choosedUserId);
		p.addParam("ipvSn", ipvSn);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("course/useTcHour/addPreJobTCh");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * qaType and content are tied to utcSn, the key courseUtcQaQuery also sends.
	 */
	public void courseUtcQaAdd(String utcSn, String qaType, String content, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("utcSn", utcSn);
		p.addParam("qaType", qaType);
		p.addParam("content", content);
		String url = AppInterfaceConfig.getRequestUrl("course/utcQa/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 课程提问查询
	 */
	public void courseUtcQaQuery(String utcSn, HttpListener listener, int requestCode) {
		// utcSn is the only field.
		RequestParams p = new RequestParams();
		p.addParam("utcSn", utcSn);
		String url = AppInterfaceConfig.getRequestUrl("course/utcQa/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Deletes by logSn. addVteDRec and modifyVteDRec identify records by uvteSn and sn, so a
	 * caller needs the log's own logSn here.
	 */
	public void delVteDRec(String logSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("logSn", logSn);
		String url = AppInterfaceConfig.getRequestUrl("app/delVteDRec");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * deptSn goes with orgId. Department keys also appear as deptSnTemp in meetFindUser and as
	 * deptSn in sysRiskAssQuery.
	 */
	public void departmentFindNext(String deptSn, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("deptSn", deptSn);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/departmentFindNext");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取车辆信息
	 */
	public void findBindVehicles(String orgId, String chooseUserId, HttpListener listener, int requestCode) {
		// chooseUserId is spelled differently from choosedUserId in courseUseTcHourAddPreJobTCh.
		// Each key is sent exactly as written, so the two are not interchangeable.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("chooseUserId", chooseUserId);
		String url = AppInterfaceConfig.getRequestUrl("app/findBindVehicles");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId is a long and is added as digits (12 becomes "12"), while adId stays a String.
	 */
	public void findLastPeriod(String userId, long stId, String adId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("stId", stId+"");
		p.addParam("adId", adId);
		String url = AppInterfaceConfig.getRequestUrl("app/findLastPeriod");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgType is a String here, whereas getCompanyItem, getOrgNnameSearch and others take it as a
	 * long.
	 */
	public void findOrgByOrgName(String orgType, String orgName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgType", orgType);
		p.addParam("orgName", orgName);
		String url = AppInterfaceConfig.getRequestUrl("app/findOrgByOrgName");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 根据车辆查询绑定员工
	 */
	public void findUserByVOrg(String vid, String plateNo, String orgId, String driverMark, HttpListener listener, int requestCode) {
		// driverMark is a String flag sent with the vehicle's vid and plateNo.
		RequestParams p = new RequestParams();
		p.addParam("vid", vid);
		p.addParam("plateNo", plateNo);
		p.addParam("orgId", orgId);
		p.addParam("driverMark", driverMark);
		String url = AppInterfaceConfig.getRequestUrl("app/findUserByVOrg");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends orgId and userId in the same shape as getUserDailytraining and
	 * getUserViolationtraining; only the path differs.
	 */
	public void getAccidentTraining(String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getAccidentTraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * password and password2 are both forwarded. No comparison between them happens here, so any
	 * mismatch check has to happen before this call or on the server.
	 */
	public void getAddnewOwner(String password, String password2, String newOwner, String orgId, String idcNo, String newOwnercolorer, String colorers, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("password", password);
		p.addParam("password2", password2);
		p.addParam("newOwner", newOwner);
		p.addParam("orgId", orgId);
		p.addParam("idcNo", idcNo);
		p.addParam("newOwnercolorer", newOwnercolorer);
		p.addParam("colorers", colorers);
		String url = AppInterfaceConfig.getRequestUrl("app/getAddnewOwner");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Eleven String fields, including password and maintenanceDate, go in without any checks.
	 */
	public void getAddnewPractitioners(String account, String password, String mobile, String userName, String orgId, String sexType, String idcNo, String remark, String colorer, String mark, String maintenanceDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("account", account);
		p.addParam("password", password);
		p.addParam("mobile", mobile);
		p.addParam("userName", userName);
		p.addParam("orgId", orgId);
		p.addParam("sexType", sexType);
		p.addParam("idcNo", idcNo);
		p.addParam("remark", remark);
		p.addParam("colorer", colorer);
		p.addParam("mark", mark);
		p.addParam("maintenanceDate", maintenanceDate);
		String url = AppInterfaceConfig.getRequestUrl("app/getAddnewPractitioners");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Unlike getAddnewPractitioners, there is no password field; eeMark and dateStr are sent
	 * instead.
	 */
	public void getAddnewusers(String account, String idcNo, String mobile, String userName, String orgId, String userType, String eeMark, String dateStr, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("account", account);
		p.addParam("idcNo", idcNo);
		p.addParam("mobile", mobile);
		p.addParam("userName", userName);
		p.addParam("orgId", orgId);
		p.addParam("userType", userType);
		p.addParam("eeMark", eeMark);
		p.addParam("dateStr", dateStr);
		String url = AppInterfaceConfig.getRequestUrl("app/getAddnewusers");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * planSn is a long added as digits; the other three are Strings.
	 */
	public void getAddSpecifiedBusinessLearning(long planSn, String orgId, String userId, String adId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("planSn", planSn+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("adId", adId);
		String url = AppInterfaceConfig.getRequestUrl("app/getAddSpecifiedBusinessLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * otpSn is a long. getprejobLearningcourser and getuserCourseSpecifiedLearning send the same
	 * key the same way.
	 */
	public void getAppalyAccidentTraining(String orgId, String userId, long otpSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("otpSn", otpSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getAppalyAccidentTraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * qpSn and learnSn are longs. A zero is still added as "0", so a placeholder zero is sent
	 * rather than left out.
	 */
	public void getApplyDailyTraining(String userId, String orgId, long qpSn, long learnSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("qpSn", qpSn+"");
		p.addParam("learnSn", learnSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getApplyDailyTraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgPrice and uschSn are longs. A price of 35 is sent as "35", and this signature has no
	 * fractional part to carry.
	 */
	public void getApplyExamtionthematiclear(String userId, String orgId, long orgPrice, long uschSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("orgPrice", orgPrice+"");
		p.addParam("uschSn", uschSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getApplyExamtionthematiclear");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends the same three keys as applyPracPre, with learnSn converted from a long, but on its
	 * own path.
	 */
	public void getApplyPrejobTraining(String userId, String orgId, long learnSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("learnSn", learnSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getApplyPrejobTraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取申请测验
	 */
	public void getApplyTestthematiclear(String userId, String orgId, long stId, String adId, String stsSn, String uschSn, HttpListener listener, int requestCode) {
		// Only stId gets the +"" conversion; stsSn and uschSn are already Strings.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("stId", stId+"");
		p.addParam("adId", adId);
		p.addParam("stsSn", stsSn);
		p.addParam("uschSn", uschSn);
		String url = AppInterfaceConfig.getRequestUrl("app/getApplyTestthematiclear");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userMark and eeMark are longs, so 1 and 0 are added as "1" and "0".
	 */
	public void getAppModule(String adId, String orgId, long userMark, long eeMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userMark", userMark+"");
		p.addParam("eeMark", eeMark+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getAppModule");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * balance is a float. Float.toString gives "99.9" for 99.9f and "100.0" for 100f, and switches
	 * to exponent form at ten million, where 1.0E7f becomes "1.0E7".
	 */
	public void getbalanceMentApp(String userId, String orgId, long payWay, String payType, float balance, String phoneSign, String appId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay+"");
		p.addParam("payType", payType);
		p.addParam("balance", balance+"");
		p.addParam("phoneSign", phoneSign);
		p.addParam("appId", appId);
		String url = AppInterfaceConfig.getRequestUrl("app/getbalanceMentApp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取企业列表
	 */
	public void getBussinessmanagementlist(String orgId, String nextAdId, String ddId, String orgName, long orgType, String channelId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// orgType, firstIndex and pageSize are longs. With firstIndex 20 and pageSize 10 the form
		// gets "20" and "10"; the other five values are Strings.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("nextAdId", nextAdId);
		p.addParam("ddId", ddId);
		p.addParam("orgName", orgName);
		p.addParam("orgType", orgType+"");
		p.addParam("channelId", channelId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getBussinessmanagementlist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId is the only long and is converted to digits.
	 */
	public void getCertificateofCompletionQuery(String userId, String orgId, long stId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("stId", stId+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getCertificateofCompletionQuery");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * months is a long, so 6L is added as "6".
	 */
	public void getChatSubTime(String userId, String orgId, long months, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("months", months+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getChatSubTime");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same three fields as getChatSubTime; only the path differs.
	 */
	public void getChatTime(String userId, String orgId, long months, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("months", months+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getChatTime");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields and types as getuserStCertfind, with orgPrice converted from a long, but
	 * posted to another path.
	 */
	public void getcheckExamTime(String userId, String orgId, long orgPrice, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("orgPrice", orgPrice+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getcheckExamTime");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * codeType is a long and is added as digits. now and codeSign are computed by the caller; this
	 * method adds no timestamp or signature of its own.
	 */
	public void getCode(String mobile, long codeType, String now, String codeSign, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("mobile", mobile);
		p.addParam("codeType", codeType+"");
		p.addParam("now", now);
		p.addParam("codeSign", codeSign);
		String url = AppInterfaceConfig.getRequestUrl("app/getCode");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * rtype, orgType, firstIndex and pageSize are longs; only adId is a String.
	 */
	public void getcomanycoursesupermaket(long rtype, String adId, long orgType, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("rtype", rtype+"");
		p.addParam("adId", adId);
		p.addParam("orgType", orgType+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getcomanycoursesupermaket");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Paging here uses String firstIndex and pageSize, unlike the long paging in
	 * getNewscommentList, so the caller formats these numbers.
	 */
	public void getCommentList(String omSn, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("omSn", omSn);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("app/getCommentList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgType and both paging values are longs added as digits, and companyName is sent as typed.
	 */
	public void getCompanyItem(String companyName, long orgType, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("companyName", companyName);
		p.addParam("orgType", orgType+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getCompanyItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId and userId, both unchanged.
	 */
	public void getcoursesupermaketCheckDate(String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getcoursesupermaketCheckDate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same two keys as getcoursesupermaketCheckDate, sent to a different path.
	 */
	public void getCurriculumVitaeData(String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getCurriculumVitaeData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * All three inputs are longs. getHavecourse and getGeneralMessageOrgUser send the exact same
	 * keys to their own paths.
	 */
	public void getDaikao(long sn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getDaikao");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取代考和已考列表
	 */
	public void getDaikaoAndHave(String userId, String orgId, long startTime, long endTime, long offset, long size, HttpListener listener, int requestCode) {
		// startTime and endTime are longs, so times travel as raw numbers with no formatting.
		// Paging here is named offset and size instead of firstIndex and pageSize.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("startTime", startTime+"");
		p.addParam("endTime", endTime+"");
		p.addParam("offset", offset+"");
		p.addParam("size", size+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getDaikaoAndHave");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long converted to digits; userChooseOpt is free text.
	 */
	public void getDaikaoQuetion(long sn, String userChooseOpt, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userChooseOpt", userChooseOpt);
		String url = AppInterfaceConfig.getRequestUrl("app/getDaikaoQuetion");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取车检项
	 */
	public void getDailyThreeVehiclesCourse(long sn, long vteType, HttpListener listener, int requestCode) {
		// vteType is a long here but a String in addDangerDriveLog and vehicleFindForT; both reach
		// the form as text.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("vteType", vteType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getDailyThreeVehiclesCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * learnSn is sent twice under separate keys: learnSn from a long and learnSn2 from a String.
	 * startTime and endTime are raw longs, and testResults is free text.
	 */
	public void getDailyTrainingDaikaoAndHave(String userId, String orgId, long qpSn, long learnSn, String learnSn2, long startTime, long endTime, String testResults, long offset, long size, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("qpSn", qpSn+"");
		p.addParam("learnSn", learnSn+"");
		p.addParam("learnSn2", learnSn2);
		p.addParam("startTime", startTime+"");
		p.addParam("endTime", endTime+"");
		p.addParam("testResults", testResults);
		p.addParam("offset", offset+"");
		p.addParam("size", size+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getDailyTrainingDaikaoAndHave");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除行车记录
	 */
	public void getdeletlogbookCourse(long sn, HttpListener listener, int requestCode) {
		// sn is the only field, converted from a long.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getdeletlogbookCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * One of two overloads posting to getdeletSectionCourse. This one sends only sn, and the other
	 * adds orgId and userId.
	 */
	public void getdeletSectionCourse(long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getdeletSectionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除今日检查记录
	 */
	public void getdeletSectionCourse(long sn, String orgId, String userId, HttpListener listener, int requestCode) {
		// Same path as the one-argument overload, with orgId and userId added. Which overload runs
		// is fixed at compile time by the argument list.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getdeletSectionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除三检
	 */
	public void getdeletThreeVehiclesCourse(long sn, String orgId, String userId, HttpListener listener, int requestCode) {
		// sn is a long and becomes digits; orgId and userId are passed as is.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getdeletThreeVehiclesCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Two user keys, userId and deleUserId, are both sent, and this method does not compare them.
	 */
	public void getdeluser(String orgId, String userId, String deleUserId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("deleUserId", deleUserId);
		String url = AppInterfaceConfig.getRequestUrl("app/getdeluser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ddId is a String here but a long in getregistration; code is a caller-supplied string.
	 */
	public void getdrvierregistration(String password, String mobile, String userName, String sexType, String orgId, String adId, String ddId, String code, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("password", password);
		p.addParam("mobile", mobile);
		p.addParam("userName", userName);
		p.addParam("sexType", sexType);
		p.addParam("orgId", orgId);
		p.addParam("adId", adId);
		p.addParam("ddId", ddId);
		p.addParam("code", code);
		String url = AppInterfaceConfig.getRequestUrl("app/getdrvierregistration");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends userName and idcNo with the same keys as contiEduUtilValidUserOfSC, on another path.
	 */
	public void getECertInfoQH(String userName, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/getECertInfoQH");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 通过题名称、题类型，课程编号，获取练习题库
	 */
	public void getExerciseData(long stId, String searchName, String qtTitle, long firstIndex, long pageSize, String stsSn, HttpListener listener, int requestCode) {
		// stId, firstIndex and pageSize are longs, while searchName, qtTitle and stsSn are
		// Strings.
		RequestParams p = new RequestParams();
		p.addParam("stId", stId+"");
		p.addParam("searchName", searchName);
		p.addParam("qtTitle", qtTitle);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("stsSn", stsSn);
		String url = AppInterfaceConfig.getRequestUrl("app/getExerciseData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Five longs are converted: rtype, finishMark, trainAuditType, firstIndex and pageSize. The
	 * date bounds, setYm, driverName and mark stay Strings.
	 */
	public void getfindUnChUserAudit(String orgId, String beginTime, String endTime, String setYm, String driverName, long rtype, long finishMark, String mark, long trainAuditType, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("setYm", setYm);
		p.addParam("driverName", driverName);
		p.addParam("rtype", rtype+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("mark", mark);
		p.addParam("trainAuditType", trainAuditType+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getfindUnChUserAudit");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and checkMarkTag are longs, so a checkMarkTag of 1 is added as "1". checkDesc is free
	 * text.
	 */
	public void getfindUnChUserAuditSure(long sn, String userId, long checkMarkTag, String checkDesc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("checkMarkTag", checkMarkTag+"");
		p.addParam("checkDesc", checkDesc);
		String url = AppInterfaceConfig.getRequestUrl("app/getfindUnChUserAuditSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Two date strings the caller formatted, plus long paging.
	 */
	public void getfindUnChUserLearning(String orgId, String formatDateStr, String formatDateStr2, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("formatDateStr", formatDateStr);
		p.addParam("formatDateStr2", formatDateStr2);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getfindUnChUserLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Both ids are Strings and pass through unchanged.
	 */
	public void getfindUserByUserIdOrgId(String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getfindUserByUserIdOrgId");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * approvalStatus and the two paging values are longs; the other six are Strings, including the
	 * time bounds.
	 */
	public void getgeneralMessagelistOfOrg(String beginTime, String endTime, String typeMark, String userId, String title, String message, long approvalStatus, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("typeMark", typeMark);
		p.addParam("userId", userId);
		p.addParam("title", title);
		p.addParam("message", message);
		p.addParam("approvalStatus", approvalStatus+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getgeneralMessagelistOfOrg");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn, firstIndex and pageSize are all longs, the same key set as getDaikao and getHavecourse.
	 */
	public void getGeneralMessageOrgUser(long sn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getGeneralMessageOrgUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * travlemark, messageType and status are longs; the three photo references and the text fields
	 * stay Strings.
	 */
	public void getGeneralMessagesave(long travlemark, long messageType, String orgId, String userId, String recruit, String content, String title, String photoUrl, String photoUrl1, String photoUrl2, long status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("travlemark", travlemark+"");
		p.addParam("messageType", messageType+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("recruit", recruit);
		p.addParam("content", content);
		p.addParam("title", title);
		p.addParam("photoUrl", photoUrl);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("status", status+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getGeneralMessagesave");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long; orgId and userId are Strings.
	 */
	public void getGeneralMessagesaveForT(long sn, String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getGeneralMessagesaveForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Resends the editable message fields by sn. messageType, travlemark, orgId and userId from
	 * getGeneralMessagesave are not part of this form.
	 */
	public void getGeneralModMessagesave(long sn, String title, String content, String recruit, String photoUrl, String photoUrl1, String photoUrl2, long status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("title", title);
		p.addParam("content", content);
		p.addParam("recruit", recruit);
		p.addParam("photoUrl", photoUrl);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("status", status+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getGeneralModMessagesave");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * All three values are longs, the same shape as getDaikao.
	 */
	public void getHavecourse(long sn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getHavecourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * rtype, firstIndex, pageSize and orderMark are longs; beginTime, endTime and topMark are
	 * Strings.
	 */
	public void getHoleCourse(String userId, String orgId, long rtype, String beginTime, String endTime, long firstIndex, long pageSize, long orderMark, String topMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("rtype", rtype+"");
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("orderMark", orderMark+"");
		p.addParam("topMark", topMark);
		String url = AppInterfaceConfig.getRequestUrl("app/getHoleCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * statType is a String here but a long in getRankingholestatistics.
	 */
	public void getholestatistics(String statType, String date, String adId, String ftId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("statType", statType);
		p.addParam("date", date);
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getholestatistics");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * uvtSn and the paging values are longs.
	 */
	public void getIllegalAdditionData(long uvtSn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvtSn", uvtSn+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getIllegalAdditionData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Only firstIndex and pageSize are longs. finishMark here is a String, unlike the long
	 * finishMark in getfindUnChUserAudit.
	 */
	public void getIllegalData(String adId, String orgId, String userId, String driverName, String beginTime, String endTime, String finishMark, String mark, String plateNo, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("driverName", driverName);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("finishMark", finishMark);
		p.addParam("mark", mark);
		p.addParam("plateNo", plateNo);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getIllegalData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * status is a long added as digits.
	 */
	public void getIllegalTypeData(String orgId, String ftId, long status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("ftId", ftId);
		p.addParam("status", status+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getIllegalTypeData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Two Strings, userId and companyName.
	 */
	public void getImputUserBcNo(String userId, String companyName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("companyName", companyName);
		String url = AppInterfaceConfig.getRequestUrl("app/getImputUserBcNo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * birthdateSp is a String, so the date format is up to the caller.
	 */
	public void getImputUserBirth(String userId, String birthdateSp, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("birthdateSp", birthdateSp);
		String url = AppInterfaceConfig.getRequestUrl("app/getImputUserBirth");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改身份证号
	 */
	public void getImputUserID(String userId, String idcNo, HttpListener listener, int requestCode) {
		// The two-field overload posts to the same path as the four-field one, without the photo
		// keys.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/getImputUserID");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改身份证号
	 */
	public void getImputUserID(String userId, String idcNo, String idcPhoto1, String idcPhoto2, HttpListener listener, int requestCode) {
		// Adds idcPhoto1 and idcPhoto2 to the two-field form on the same path. getImputUserIDNO
		// sends these four keys to a different path.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("idcNo", idcNo);
		p.addParam("idcPhoto1", idcPhoto1);
		p.addParam("idcPhoto2", idcPhoto2);
		String url = AppInterfaceConfig.getRequestUrl("app/getImputUserID");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same four keys as the four-argument getImputUserID, sent to getImputUserIDNO instead.
	 */
	public void getImputUserIDNO(String userId, String idcNo, String idcPhoto1, String idcPhoto2, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("idcNo", idcNo);
		p.addParam("idcPhoto1", idcPhoto1);
		p.addParam("idcPhoto2", idcPhoto2);
		String url = AppInterfaceConfig.getRequestUrl("app/getImputUserIDNO");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * pointType, firstIndex and pageSize are longs; userId and the time bounds stay Strings.
	 */
	public void getIntegralRecord(long pointType, String userId, String beginTime, String endTime, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("pointType", pointType+"");
		p.addParam("userId", userId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getIntegralRecord");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Four Strings; newOwnercolorer and colorers are the same keys getAddnewOwner sends.
	 */
	public void getIntroducenewOwners(String userName, String orgId, String newOwnercolorer, String colorers, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("orgId", orgId);
		p.addParam("newOwnercolorer", newOwnercolorer);
		p.addParam("colorers", colorers);
		String url = AppInterfaceConfig.getRequestUrl("app/getIntroducenewOwners");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Keyed by idnumber, a spelling different from idcNo elsewhere; the other fields match part of
	 * getAddnewPractitioners.
	 */
	public void getIntroducenewPractitioners(String idnumber, String orgId, String remark, String colorer, String mark, String maintenanceDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("idnumber", idnumber);
		p.addParam("orgId", orgId);
		p.addParam("remark", remark);
		p.addParam("colorer", colorer);
		p.addParam("mark", mark);
		p.addParam("maintenanceDate", maintenanceDate);
		String url = AppInterfaceConfig.getRequestUrl("app/getIntroducenewPractitioners");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * accid, orgId and userType are sent as given.
	 */
	public void getIntroducenewusers(String accid, String orgId, String userType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("accid", accid);
		p.addParam("orgId", orgId);
		p.addParam("userType", userType);
		String url = AppInterfaceConfig.getRequestUrl("app/getIntroducenewusers");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * row is a long added as digits.
	 */
	public void getlearncoursesupermaketBusinessCheck(String userId, String orgId, long row, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("row", row+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getlearncoursesupermaketBusinessCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * statYm is a String, so the month format is the caller's.
	 */
	public void getlearncoursesupermaketCheck(String userId, String orgId, String statYm, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("statYm", statYm);
		String url = AppInterfaceConfig.getRequestUrl("app/getlearncoursesupermaketCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Only firstIndex and pageSize are longs; date and the other ids are Strings.
	 */
	public void getLearningConditionlist(String nextAdId, String learningName, String orgId, String date, String channelId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("nextAdId", nextAdId);
		p.addParam("learningName", learningName);
		p.addParam("orgId", orgId);
		p.addParam("date", date);
		p.addParam("channelId", channelId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getLearningConditionlist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn, mark and the paging values are longs. The three condition strings are separate keys,
	 * each sent even when unused.
	 */
	public void getLearningConditionSeeuserlist(long sn, long mark, String condition1, String condition, String condition2, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("mark", mark+"");
		p.addParam("condition1", condition1);
		p.addParam("condition", condition);
		p.addParam("condition2", condition2);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getLearningConditionSeeuserlist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * startDate and endDate are Strings here, unlike the long dates in sysQueryCost.
	 */
	public void getLoopholeWarning(String startDate, String endDate, String adId, String ftId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("startDate", startDate);
		p.addParam("endDate", endDate);
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getLoopholeWarning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * kilets is a float. A reading of 1234.5f is added as "1234.5", while 20000000f would be
	 * written "2.0E7".
	 */
	public void getMainCourseSure(String vid, String dateStr, float kilets, String dw, String hgz, String userId, String address, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("vid", vid);
		p.addParam("dateStr", dateStr);
		p.addParam("kilets", kilets+"");
		p.addParam("dw", dw);
		p.addParam("hgz", hgz);
		p.addParam("userId", userId);
		p.addParam("address", address);
		String url = AppInterfaceConfig.getRequestUrl("app/getMainCourseSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ootSn is a String, and firstIndex and pageSize are longs.
	 */
	public void getMeetingItem(String userId, String orgId, String ootSn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("ootSn", ootSn);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getMeetingItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and fileType are both longs.
	 */
	public void getMeetingPhotoandDoc(long sn, long fileType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("fileType", fileType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getMeetingPhotoandDoc");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * meetingSn and the paging values are longs.
	 */
	public void getMeetUser(long meetingSn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("meetingSn", meetingSn+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getMeetUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改老电子签名
	 */
	public void getmodySignUrl(String userId, String imgPath, HttpListener listener, int requestCode) {
		// userId and imgPath are Strings; imgPath is a reference, and no file is read here.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("imgPath", imgPath);
		String url = AppInterfaceConfig.getRequestUrl("app/getmodySignUrl");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取饼图数据
	 */
	public void getMonthlyStatisticsOfTestData(String userId, String orgId, HttpListener listener, int requestCode) {
		// Sends userId and orgId, the same two keys many list calls here send.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getMonthlyStatisticsOfTestData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * examType and otlSn are longs; lineName is free text.
	 */
	public void getMorehiddenSecionCourse(String adId, String userId, String orgId, long examType, long otlSn, String lineName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("examType", examType+"");
		p.addParam("otlSn", otlSn+"");
		p.addParam("lineName", lineName);
		String url = AppInterfaceConfig.getRequestUrl("app/getMorehiddenSecionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * lefSn is a long here, but getSectionFormCourse and vehicleAddForDrivier3 take lefSn as a
	 * String. examType is a String in this method.
	 */
	public void getMoreThreeSecionCourse(String adId, String driverId, String orgId, long lefSn, String examName, String userName, String examType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("driverId", driverId);
		p.addParam("orgId", orgId);
		p.addParam("lefSn", lefSn+"");
		p.addParam("examName", examName);
		p.addParam("userName", userName);
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("app/getMoreThreeSecionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * newsSn and sn are longs; commentText is sent as typed.
	 */
	public void getNewscommentAdd(long newsSn, long sn, String userId, String commentText, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("newsSn", newsSn+"");
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("commentText", commentText);
		String url = AppInterfaceConfig.getRequestUrl("app/getNewscommentAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * newsSn, ncSn, curPage and pageSize are longs. Paging here is curPage, not firstIndex.
	 */
	public void getNewscommentList(String endDate, String startDate, long newsSn, long ncSn, long curPage, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("endDate", endDate);
		p.addParam("startDate", startDate);
		p.addParam("newsSn", newsSn+"");
		p.addParam("ncSn", ncSn+"");
		p.addParam("curPage", curPage+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewscommentList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * firstIndex, pageSize, status and newsType are longs; ntId stays a String.
	 */
	public void getNewsList(String startTime, String endTime, String ntId, long firstIndex, long pageSize, long status, long newsType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("startTime", startTime);
		p.addParam("endTime", endTime);
		p.addParam("ntId", ntId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("status", status+"");
		p.addParam("newsType", newsType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewsList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 点赞
	 */
	public void getNewsmodLike(long unrSn, long likeMark, HttpListener listener, int requestCode) {
		// unrSn and likeMark are longs, so a likeMark of 1 is added as "1".
		RequestParams p = new RequestParams();
		p.addParam("unrSn", unrSn+"");
		p.addParam("likeMark", likeMark+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewsmodLike");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * planSn and utchSn are longs.
	 */
	public void getNewSpecifiedBusinesscourseitem(long planSn, long utchSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("planSn", planSn+"");
		p.addParam("utchSn", utchSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewSpecifiedBusinesscourseitem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ftId is a long here, though most other methods take ftId as a String.
	 */
	public void getNewSpecifiedBusinessLearning(long ftId, String orgId, String userId, long rtype, String adId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("ftId", ftId+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("rtype", rtype+"");
		p.addParam("adId", adId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewSpecifiedBusinessLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * status is the only field, converted from a long.
	 */
	public void getNewstypes(long status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("status", status+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNewstypes");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * noticeType and the paging values are longs; the time bounds are Strings.
	 */
	public void getNotice(long noticeType, String orgId, String userId, String startTime, String endTime, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("noticeType", noticeType+"");
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("startTime", startTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getNotice");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgType and the paging values are longs; ftId is a String.
	 */
	public void getOrgNnameSearch(String adId, long orgType, String orgName, String ftId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgType", orgType+"");
		p.addParam("orgName", orgName);
		p.addParam("ftId", ftId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getOrgNnameSearch");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark, firstIndex and pageSize are longs; the seven other values are Strings.
	 */
	public void getOwnerAndvehiclelist(String parOrgId, String orgId, String plateNo, String ownerName, long mark, String ownerMobile, String carNumber, String userType, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("parOrgId", parOrgId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("ownerName", ownerName);
		p.addParam("mark", mark+"");
		p.addParam("ownerMobile", ownerMobile);
		p.addParam("carNumber", carNumber);
		p.addParam("userType", userType);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getOwnerAndvehiclelist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Nine String fields; beginDate and endDate are text in the caller's format.
	 */
	public void getPassengeradd(String orgId, String userId, String cellphone, String pname, String idcNo, String beginDate, String frontaddress, String endDate, String afteraddress, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("cellphone", cellphone);
		p.addParam("pname", pname);
		p.addParam("idcNo", idcNo);
		p.addParam("beginDate", beginDate);
		p.addParam("frontaddress", frontaddress);
		p.addParam("endDate", endDate);
		p.addParam("afteraddress", afteraddress);
		String url = AppInterfaceConfig.getRequestUrl("app/getPassengeradd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Uses the same passenger fields as getPassengeradd, keyed by a long sn instead of orgId and
	 * userId.
	 */
	public void getPassengermodfy(long sn, String cellphone, String pname, String idcNo, String beginDate, String frontaddress, String endDate, String afteraddress, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("cellphone", cellphone);
		p.addParam("pname", pname);
		p.addParam("idcNo", idcNo);
		p.addParam("beginDate", beginDate);
		p.addParam("frontaddress", frontaddress);
		p.addParam("endDate", endDate);
		p.addParam("afteraddress", afteraddress);
		String url = AppInterfaceConfig.getRequestUrl("app/getPassengermodfy");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The time bounds are Strings and the paging values are longs.
	 */
	public void getPassengerRecord(String driverId, String orgId, String beginTime, String endTime, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("driverId", driverId);
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getPassengerRecord");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * payWay and stId are longs and price is a float. The app id goes under appIdSh, not appId, so
	 * this form's keys differ from the other payment calls.
	 */
	public void getPayMentApp(String userId, String orgId, long payWay, long stId, String payType, float price, String phoneSign, String appIdSh, String uqcSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay+"");
		p.addParam("stId", stId+"");
		p.addParam("payType", payType);
		// price goes through Float.toString: 9.9f becomes "9.9" and 10f becomes "10.0".
		p.addParam("price", price+"");
		p.addParam("phoneSign", phoneSign);
		p.addParam("appIdSh", appIdSh);
		p.addParam("uqcSn", uqcSn);
		String url = AppInterfaceConfig.getRequestUrl("app/getPayMentApp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userId plus long paging.
	 */
	public void getPayrecordData(String userId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getPayrecordData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取驾驶员
	 */
	public void getPractitionerslist(String parOrgId, String orgId, String userName, String mobile, long mark, String plateNo, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// mark and the paging values are longs; parOrgId and orgId are separate keys.
		RequestParams p = new RequestParams();
		p.addParam("parOrgId", parOrgId);
		p.addParam("orgId", orgId);
		p.addParam("userName", userName);
		p.addParam("mobile", mobile);
		p.addParam("mark", mark+"");
		p.addParam("plateNo", plateNo);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getPractitionerslist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and otpSn are longs; the user key is spelled user, not userId.
	 */
	public void getprejobLearningcourser(String user, long sn, long otpSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("user", user);
		p.addParam("sn", sn+"");
		p.addParam("otpSn", otpSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getprejobLearningcourser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Three Strings; ipvSn also appears in appCourseByPreForApp and courseUseTcHourAddPreJobTCh.
	 */
	public void getprejobPayMentApp(String userId, String orgId, String ipvSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("ipvSn", ipvSn);
		String url = AppInterfaceConfig.getRequestUrl("app/getprejobPayMentApp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 课程超市
	 */
	public void getPreJobTrainingandcoursesupermaket(String userId, String orgId, String courseName, long rtype, long readInterval, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// rtype, readInterval, firstIndex and pageSize are longs; courseName is free text.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("courseName", courseName);
		p.addParam("rtype", rtype+"");
		p.addParam("readInterval", readInterval+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getPreJobTrainingandcoursesupermaket");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * tcSn and readInterval are longs.
	 */
	public void getPreJobTrainingandcoursesupermaketCheck(String userId, String orgId, long tcSn, long readInterval, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("readInterval", readInterval+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getPreJobTrainingandcoursesupermaketCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark is a long. ownerId is a separate key from userId.
	 */
	public void getQuituser(String orgId, String userId, long mark, String ownerId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("mark", mark+"");
		p.addParam("ownerId", ownerId);
		String url = AppInterfaceConfig.getRequestUrl("app/getQuituser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 企业数据排名
	 */
	public void getRankingholestatistics(long statType, String sort, String adId, String ftId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// statType is a long here, so 2 is added as "2", while getholestatistics takes statType as
		// a String.
		RequestParams p = new RequestParams();
		p.addParam("statType", statType+"");
		p.addParam("sort", sort);
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getRankingholestatistics");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 企业数据排名
	 */
	public void getRankingSafetytrainingstatistics(String nextDate, String sort, String adId, String ftId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// nextDate is a String, and only the paging values are converted.
		RequestParams p = new RequestParams();
		p.addParam("nextDate", nextDate);
		p.addParam("sort", sort);
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getRankingSafetytrainingstatistics");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * statYm is a String in the caller's format.
	 */
	public void getRealtimestatistics(String orgId, String statYm, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("statYm", statYm);
		String url = AppInterfaceConfig.getRequestUrl("app/getRealtimestatistics");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ddId is a long here and becomes digits, whereas getdrvierregistration sends ddId as a
	 * String.
	 */
	public void getregistration(String adId, long ddId, String password, String mobile, String userName, String sexType, String orgId, String code, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ddId", ddId+"");
		p.addParam("password", password);
		p.addParam("mobile", mobile);
		p.addParam("userName", userName);
		p.addParam("sexType", sexType);
		p.addParam("orgId", orgId);
		p.addParam("code", code);
		String url = AppInterfaceConfig.getRequestUrl("app/getregistration");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取专项学习列表
	 */
	public void getRolespecifiedlearn(String adId, String orgId, String userId, String stCategory, String others, String privatea, HttpListener listener, int requestCode) {
		// All six are Strings, including stCategory, others and privatea.
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("stCategory", stCategory);
		p.addParam("others", others);
		p.addParam("privatea", privatea);
		String url = AppInterfaceConfig.getRequestUrl("app/getRolespecifiedlearn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询用户学习记录
	 */
	public void getRolespecifiedlearncourse(String orgId, String userId, long stId, String sn, HttpListener listener, int requestCode) {
		// stId is a long but sn is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("stId", stId+"");
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("app/getRolespecifiedlearncourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same two keys as getUserpjobtraining, sent to another path.
	 */
	public void getrRecordLearning(String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getrRecordLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Four Strings: the time bounds, adId and ftId.
	 */
	public void getSafetytrainingstatistics(String startTime, String endTime, String adId, String ftId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("startTime", startTime);
		p.addParam("endTime", endTime);
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		String url = AppInterfaceConfig.getRequestUrl("app/getSafetytrainingstatistics");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId is the only long; the seven other values are Strings.
	 */
	public void getsaveuserStCert(String userId, String orgId, long stId, String companyName, String userName, String idcNo, String address, String adminName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("stId", stId+"");
		p.addParam("companyName", companyName);
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		p.addParam("address", address);
		p.addParam("adminName", adminName);
		String url = AppInterfaceConfig.getRequestUrl("app/getsaveuserStCert");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Three String marks (driver, repair, escort) are sent with long paging.
	 */
	public void getSearchUser(String orgId, String userName, String idcNo, String driverMark, String repairMark, String escortMark, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		p.addParam("driverMark", driverMark);
		p.addParam("repairMark", repairMark);
		p.addParam("escortMark", escortMark);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getSearchUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data is a long added as digits.
	 */
	public void getSearchUserAdd(long data, String userId, String deptName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("userId", userId);
		p.addParam("deptName", deptName);
		String url = AppInterfaceConfig.getRequestUrl("app/getSearchUserAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The twelve-field overload of getSectionCourse. firstIndex, pageSize and checkType are longs;
	 * everything else is a String.
	 */
	public void getSectionCourse(String examUserId, String userId, String userName, String plateNo, String vid, String orgId, String beginTime, String endTime, long firstIndex, long pageSize, long checkType, String departName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("examUserId", examUserId);
		p.addParam("userId", userId);
		p.addParam("userName", userName);
		p.addParam("plateNo", plateNo);
		p.addParam("vid", vid);
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("checkType", checkType+"");
		p.addParam("departName", departName);
		String url = AppInterfaceConfig.getRequestUrl("app/getSectionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 日排查查询
	 */
	public void getSectionCourse(String examUserId, String userId, String userName, String plateNo, String vid, String orgId, String beginTime, String endTime, long firstIndex, long pageSize, long checkType, String departName, String warningType, HttpListener listener, int requestCode) {
		// The same path and fields as the twelve-argument overload, plus warningType as a String.
		RequestParams p = new RequestParams();
		p.addParam("examUserId", examUserId);
		p.addParam("userId", userId);
		p.addParam("userName", userName);
		p.addParam("plateNo", plateNo);
		p.addParam("vid", vid);
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("checkType", checkType+"");
		p.addParam("departName", departName);
		p.addParam("warningType", warningType);
		String url = AppInterfaceConfig.getRequestUrl("app/getSectionCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 例检表单查询
	 */
	public void getSectionFormCourse(String userId, String orgId, long examType, String lefSn, String ftId, String warningType, String adId, HttpListener listener, int requestCode) {
		// examType is a long; lefSn here is a String.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("examType", examType+"");
		p.addParam("lefSn", lefSn);
		p.addParam("ftId", ftId);
		p.addParam("warningType", warningType);
		p.addParam("adId", adId);
		String url = AppInterfaceConfig.getRequestUrl("app/getSectionFormCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * rtype, finishMark and the paging values are longs.
	 */
	public void getSpecifiedBusinessLearning(String orgId, String userId, long rtype, long finishMark, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("rtype", rtype+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getSpecifiedBusinessLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * readInterval, rtype and the paging values are longs.
	 */
	public void getSpecifiedLearning(String orgId, String userId, long readInterval, long rtype, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("readInterval", readInterval+"");
		p.addParam("rtype", rtype+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getSpecifiedLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long, but rtype is a String here, unlike most other methods.
	 */
	public void getSpecifiedLearningcourser(String userId, long sn, String rtype, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("sn", sn+"");
		p.addParam("rtype", rtype);
		String url = AppInterfaceConfig.getRequestUrl("app/getSpecifiedLearningcourser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Has the same types as getSpecifiedBusinessLearning, but posts to another path.
	 */
	public void getSpecifiedLearningTwo(String orgId, String userId, long rtype, long finishMark, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("rtype", rtype+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getSpecifiedLearningTwo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * statType, warnType, status and the paging values are longs. sort is a String.
	 */
	public void getStatLoopholeSubWarning(String adId, String ftId, long statType, long warnType, long status, String sort, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("statType", statType+"");
		p.addParam("warnType", warnType+"");
		p.addParam("status", status+"");
		p.addParam("sort", sort);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getStatLoopholeSubWarning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same number conversions as getStatLoopholeSubWarning, with orgId in place of adId and
	 * ftId, and no sort.
	 */
	public void getStatLoopholeSubWarningChatNum(String orgId, long statType, long warnType, long status, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("statType", statType+"");
		p.addParam("warnType", warnType+"");
		p.addParam("status", status+"");
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getStatLoopholeSubWarningChatNum");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Three Strings; no paging.
	 */
	public void getStatLoopholeSubWarningNum(String adId, String ftId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/getStatLoopholeSubWarningNum");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Like getStatLoopholeSubWarning with orgId added.
	 */
	public void getStatLoopholeWarning(String adId, String ftId, String orgId, long statType, long warnType, long status, String sort, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ftId", ftId);
		p.addParam("orgId", orgId);
		p.addParam("statType", statType+"");
		p.addParam("warnType", warnType+"");
		p.addParam("status", status+"");
		p.addParam("sort", sort);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getStatLoopholeWarning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取行政区划
	 */
	public void getstrationDivision(String adId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		String url = AppInterfaceConfig.getRequestUrl("app/getstrationDivision");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * tcSn, otcSn, learnSn and finishMark are longs, and courseLength is a double. A double
	 * becomes text through Double.toString, so 125.0 is added as "125.0" and 12.75 as "12.75".
	 */
	public void getSureAccidentTraining(String userId, String orgId, long tcSn, long otcSn, long learnSn, double courseLength, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("otcSn", otcSn+"");
		p.addParam("learnSn", learnSn+"");
		p.addParam("courseLength", courseLength+"");
		p.addParam("finishMark", finishMark+"");
		// The photo list is serialized to one JSON array string; an empty list is sent as "[]".
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureAccidentTraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The smallest photo-upload form: userId, sn as digits, and photoList as JSON text.
	 */
	public void getSureBusiessReCosrseAndLearn1(String userId, long sn, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("sn", sn+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureBusiessReCosrseAndLearn1");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * readLength is a double; 45.5 is sent as "45.5". Five longs are converted alongside it.
	 */
	public void getSureBussinessCosrseAndLearn(long sn, String userId, long utchSn, long tcSn, long atcSn, double readLength, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("utchSn", utchSn+"");
		p.addParam("tcSn", tcSn+"");
		p.addParam("atcSn", atcSn+"");
		p.addParam("readLength", readLength+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureBussinessCosrseAndLearn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * currentLength is a double, and its key differs from the courseLength or readLength used by
	 * sibling methods.
	 */
	public void getSureCosrseaddForCustom(long learnSn, String userId, long tcSn, long otcSn, double currentLength, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("learnSn", learnSn+"");
		p.addParam("userId", userId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("otcSn", otcSn+"");
		p.addParam("currentLength", currentLength+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureCosrseaddForCustom");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * atcSn is a String here, though getSureBussinessCosrseAndLearn takes it as a long;
	 * readInterval and minPer are longs.
	 */
	public void getSureCosrseAndBusinessLearn(String teachUserId, String orgId, long tcSn, long atpSn, String atcSn, long readInterval, long minPer, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("teachUserId", teachUserId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("atpSn", atpSn+"");
		p.addParam("atcSn", atcSn);
		p.addParam("readInterval", readInterval+"");
		p.addParam("minPer", minPer+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureCosrseAndBusinessLearn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * courseTime is a double; its key differs from the courseLength key in getSureCosrseAndLearn1.
	 */
	public void getSureCosrseAndLearn(long sn, String userId, String orgId, long tcSn, long otcSn, long learnSn, double courseTime, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("otcSn", otcSn+"");
		p.addParam("learnSn", learnSn+"");
		p.addParam("courseTime", courseTime+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureCosrseAndLearn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same values as getSureCosrseAndLearn, with learnSn and otcSn added in a different order,
	 * the double keyed courseLength, and a different path.
	 */
	public void getSureCosrseAndLearn1(long sn, String userId, String orgId, long tcSn, long learnSn, long otcSn, double courseLength, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("learnSn", learnSn+"");
		p.addParam("otcSn", otcSn+"");
		p.addParam("courseLength", courseLength+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureCosrseAndLearn1");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * learnSn, utcSn, tcSn, otcSn and finishMark are longs; courseLength is a double.
	 */
	public void getSureJobcourse(long learnSn, long utcSn, String userId, String orgId, long tcSn, long otcSn, double courseLength, long finishMark, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("learnSn", learnSn+"");
		p.addParam("utcSn", utcSn+"");
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("tcSn", tcSn+"");
		p.addParam("otcSn", otcSn+"");
		p.addParam("courseLength", courseLength+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureJobcourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改密码
	 */
	public void getsureModifypassword(String userId, String pwd, long pwdType, HttpListener listener, int requestCode) {
		// pwdType is a long; pwd is forwarded as given.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("pwd", pwd);
		p.addParam("pwdType", pwdType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getsureModifypassword");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * align is a double; 0.5 is added as "0.5". minPer is a long.
	 */
	public void getSureReCosrseAndLearn1(String userId, long utchSn, long sn, double align, long minPer, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("utchSn", utchSn+"");
		p.addParam("sn", sn+"");
		p.addParam("align", align+"");
		p.addParam("minPer", minPer+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureReCosrseAndLearn1");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends a token field instead of userId. courseLength is a double and pjtMinPer a long.
	 */
	public void getSureReJobcourse(String token, long utchSn, long sn, double courseLength, long pjtMinPer, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("token", token);
		p.addParam("utchSn", utchSn+"");
		p.addParam("sn", sn+"");
		p.addParam("courseLength", courseLength+"");
		p.addParam("pjtMinPer", pjtMinPer+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureReJobcourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * newReadLength is a double; five longs are converted, and mac is a String.
	 */
	public void getSureSpeciedcourse(long uschSn, long sn, long tcSn, double newReadLength, long finishMark, String mac, long stId, List<UserTcPhoto> photoList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uschSn", uschSn+"");
		p.addParam("sn", sn+"");
		p.addParam("tcSn", tcSn+"");
		p.addParam("newReadLength", newReadLength+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("mac", mac);
		p.addParam("stId", stId+"");
		p.addParam("photoList", JSON.toJSONString(photoList));
		String url = AppInterfaceConfig.getRequestUrl("app/getSureSpeciedcourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 访问接口交卷
	 */
	public void getSureTestthematiclear(long sn, long status, HttpListener listener, int requestCode) {
		// sn and status are longs.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("status", status+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getSureTestthematiclear");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取测验完成情况接口
	 */
	public void getTestandexamination(String userId, String orgId, long stId, long rtype, String sn, String stsSn, HttpListener listener, int requestCode) {
		// stId and rtype are longs, while sn and stsSn are Strings here.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("stId", stId+"");
		p.addParam("rtype", rtype+"");
		p.addParam("sn", sn);
		p.addParam("stsSn", stsSn);
		String url = AppInterfaceConfig.getRequestUrl("app/getTestandexamination");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 三检列表
	 */
	public void getThreeVehiclesCourse(String type, String orgId, String userId, String userName, String plateNo, String vids, String beginTime, String endTime, long firstIndex, long pageSize, String departName, HttpListener listener, int requestCode) {
		// firstIndex and pageSize are the only longs. vids is a single String, so several vehicles
		// have to be packed into it by the caller.
		RequestParams p = new RequestParams();
		p.addParam("type", type);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("userName", userName);
		p.addParam("plateNo", plateNo);
		p.addParam("vids", vids);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		p.addParam("departName", departName);
		String url = AppInterfaceConfig.getRequestUrl("app/getThreeVehiclesCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * timeType is a long added as digits.
	 */
	public void getTwoMainCourse(String vid, long timeType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("vid", vid);
		p.addParam("timeType", timeType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getTwoMainCourse");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * kilometers is a float: 15000.5f is added as "15000.5", and readings of ten million and up
	 * switch to exponent form. maintType is a long.
	 */
	public void getTwoMainCourseSure(String vid, String plateNo, String orgId, String orgName, String dateStr, String nextMaintStr, float kilometers, long maintType, String dw, String beizhu, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("vid", vid);
		p.addParam("plateNo", plateNo);
		p.addParam("orgId", orgId);
		p.addParam("orgName", orgName);
		p.addParam("dateStr", dateStr);
		p.addParam("nextMaintStr", nextMaintStr);
		p.addParam("kilometers", kilometers+"");
		p.addParam("maintType", maintType+"");
		p.addParam("dw", dw);
		p.addParam("beizhu", beizhu);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getTwoMainCourseSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改合格证图片
	 */
	public void getTwoMaintwophoto(String vid, long photoType, long checkId, String qualityPhoto, HttpListener listener, int requestCode) {
		// photoType and checkId are longs; qualityPhoto is a reference string.
		RequestParams p = new RequestParams();
		p.addParam("vid", vid);
		p.addParam("photoType", photoType+"");
		p.addParam("checkId", checkId+"");
		p.addParam("qualityPhoto", qualityPhoto);
		String url = AppInterfaceConfig.getRequestUrl("app/getTwoMaintwophoto");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark and the paging values are longs; the seven other values are Strings.
	 */
	public void getUnitOwnerAndvehiclelist(String nextAdId, String ownerName, String ownerMobile, String carNumber, long mark, String orgName, String userType, String channelId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("nextAdId", nextAdId);
		p.addParam("ownerName", ownerName);
		p.addParam("ownerMobile", ownerMobile);
		p.addParam("carNumber", carNumber);
		p.addParam("mark", mark+"");
		p.addParam("orgName", orgName);
		p.addParam("userType", userType);
		p.addParam("channelId", channelId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUnitOwnerAndvehiclelist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark and the paging values are longs; userNameOrIdcNo and orgNameOrAgtName each carry one
	 * search string.
	 */
	public void getUnitPractitionerslist(String nextAdId, String firstAdName, String userMobile, String userNameOrIdcNo, long mark, String orgNameOrAgtName, String channelId, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("nextAdId", nextAdId);
		p.addParam("firstAdName", firstAdName);
		p.addParam("userMobile", userMobile);
		p.addParam("userNameOrIdcNo", userNameOrIdcNo);
		p.addParam("mark", mark+"");
		p.addParam("orgNameOrAgtName", orgNameOrAgtName);
		p.addParam("channelId", channelId);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUnitPractitionerslist");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * idcNo and idcNo2 are both sent, and no comparison between them happens here.
	 */
	public void getupdateUser(String userId, String idcNo, String idcNo2, String sex, String address, String cityCode, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("idcNo", idcNo);
		p.addParam("idcNo2", idcNo2);
		p.addParam("sex", sex);
		p.addParam("address", address);
		p.addParam("cityCode", cityCode);
		String url = AppInterfaceConfig.getRequestUrl("app/getupdateUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取用户机构信息
	 */
	public void getUseData(String userId, long start, HttpListener listener, int requestCode) {
		// start is a long added as digits.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("start", start+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUseData");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userId is the only field.
	 */
	public void getUser(String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The seventeen-field overload. loopholeType and sn are longs; photo references and
	 * descriptions are Strings.
	 */
	public void getUserAddLoophole(String loopholeLevel, String orgId, String userId, String plateNo, long loopholeType, long sn, String examItemType, String examItem, String hiddenDesc, String photoUrl1, String photoUrl2, String photoUrl3, String dateStr, String beCheckedUserId, String examItemDesc1, String examItemDesc2, String reformSuggest, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("loopholeLevel", loopholeLevel);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("plateNo", plateNo);
		p.addParam("loopholeType", loopholeType+"");
		p.addParam("sn", sn+"");
		p.addParam("examItemType", examItemType);
		p.addParam("examItem", examItem);
		p.addParam("hiddenDesc", hiddenDesc);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("dateStr", dateStr);
		p.addParam("beCheckedUserId", beCheckedUserId);
		p.addParam("examItemDesc1", examItemDesc1);
		p.addParam("examItemDesc2", examItemDesc2);
		p.addParam("reformSuggest", reformSuggest);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserAddLoophole");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same path and fields as the seventeen-argument overload, plus rphotoMark.
	 */
	public void getUserAddLoophole(String loopholeLevel, String orgId, String userId, String plateNo, long loopholeType, long sn, String examItemType, String examItem, String hiddenDesc, String photoUrl1, String photoUrl2, String photoUrl3, String dateStr, String beCheckedUserId, String examItemDesc1, String examItemDesc2, String reformSuggest, String rphotoMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("loopholeLevel", loopholeLevel);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("plateNo", plateNo);
		p.addParam("loopholeType", loopholeType+"");
		p.addParam("sn", sn+"");
		p.addParam("examItemType", examItemType);
		p.addParam("examItem", examItem);
		p.addParam("hiddenDesc", hiddenDesc);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("dateStr", dateStr);
		p.addParam("beCheckedUserId", beCheckedUserId);
		p.addParam("examItemDesc1", examItemDesc1);
		p.addParam("examItemDesc2", examItemDesc2);
		p.addParam("reformSuggest", reformSuggest);
		p.addParam("rphotoMark", rphotoMark);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserAddLoophole");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * payWay and stId are longs and amount is a float. The app id key is lowercase appid here, not
	 * appId or appIdSh.
	 */
	public void getUserBuyStQp(String userId, String orgId, long payWay, long stId, String payType, float amount, String phoneSign, String appid, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("payWay", payWay+"");
		p.addParam("stId", stId+"");
		p.addParam("payType", payType);
		// 25f is added as "25.0", not "25"; 0.0001f would be "1.0E-4".
		p.addParam("amount", amount+"");
		p.addParam("phoneSign", phoneSign);
		p.addParam("appid", appid);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserBuyStQp");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * learnSn and otpSn are longs.
	 */
	public void getuserCourseSpecifiedLearning(String userId, long learnSn, long otpSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("learnSn", learnSn+"");
		p.addParam("otpSn", otpSn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getuserCourseSpecifiedLearning");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends orgId and userId, as getUserViolationtraining does.
	 */
	public void getUserDailytraining(String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserDailytraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userType and sn are longs.
	 */
	public void getUserfindByLoophole(long userType, long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userType", userType+"");
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUserfindByLoophole");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The five-field overload; sn and checkMark are longs.
	 */
	public void getUserfindByLoopholeExamine(long sn, String signPicUrl, long checkMark, String userId, String nextCheckUserId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("signPicUrl", signPicUrl);
		p.addParam("checkMark", checkMark+"");
		p.addParam("userId", userId);
		p.addParam("nextCheckUserId", nextCheckUserId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserfindByLoopholeExamine");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same path as the five-argument overload, with etCheckDesc added.
	 */
	public void getUserfindByLoopholeExamine(long sn, String signPicUrl, long checkMark, String userId, String nextCheckUserId, String etCheckDesc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("signPicUrl", signPicUrl);
		p.addParam("checkMark", checkMark+"");
		p.addParam("userId", userId);
		p.addParam("nextCheckUserId", nextCheckUserId);
		p.addParam("etCheckDesc", etCheckDesc);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserfindByLoopholeExamine");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and passMark are longs; smark is a String.
	 */
	public void getUserLExamItem(long sn, long passMark, String smark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("passMark", passMark+"");
		p.addParam("smark", smark);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserLExamItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * uvteSn is a long. log7, log8 and log9 are sent under those exact keys.
	 */
	public void getUserlogadd(long uvteSn, String startLong, String username, String log7, String log8, String endLong, String log9, String days, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteSn", uvteSn+"");
		p.addParam("startLong", startLong);
		p.addParam("username", username);
		p.addParam("log7", log7);
		p.addParam("log8", log8);
		p.addParam("endLong", endLong);
		p.addParam("log9", log9);
		p.addParam("days", days);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserlogadd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data and vteType are longs; content is free text.
	 */
	public void getUserlogdes(long data, long vteType, String content, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("vteType", vteType+"");
		p.addParam("content", content);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserlogdes");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long; passCount and days are Strings, so the caller formats them.
	 */
	public void getUserlogmodBySn(long sn, String startDate, String startName, String passCount, String startAddr, String endDate, String endAddr, String days, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("startDate", startDate);
		p.addParam("startName", startName);
		p.addParam("passCount", passCount);
		p.addParam("startAddr", startAddr);
		p.addParam("endDate", endDate);
		p.addParam("endAddr", endAddr);
		p.addParam("days", days);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserlogmodBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data and vteType are longs; log6 is sent as given.
	 */
	public void getUserlogProblem(long data, long vteType, String log6, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("vteType", vteType+"");
		p.addParam("log6", log6);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserlogProblem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 司机端修改隐患
	 */
	public void getUserModLoophole(String loopholeLevel, long sn, String hiddenDesc, String photoUrl1, String photoUrl2, String photoUrl3, long progress, String dateStr, String userId, String remark, HttpListener listener, int requestCode) {
		// The ten-field overload; sn and progress are longs.
		RequestParams p = new RequestParams();
		p.addParam("loopholeLevel", loopholeLevel);
		p.addParam("sn", sn+"");
		p.addParam("hiddenDesc", hiddenDesc);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("progress", progress+"");
		p.addParam("dateStr", dateStr);
		p.addParam("userId", userId);
		p.addParam("remark", remark);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserModLoophole");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same path as the ten-argument overload, with lastLMark added.
	 */
	public void getUserModLoophole(String loopholeLevel, long sn, String hiddenDesc, String photoUrl1, String photoUrl2, String photoUrl3, long progress, String dateStr, String userId, String remark, String lastLMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("loopholeLevel", loopholeLevel);
		p.addParam("sn", sn+"");
		p.addParam("hiddenDesc", hiddenDesc);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("progress", progress+"");
		p.addParam("dateStr", dateStr);
		p.addParam("userId", userId);
		p.addParam("remark", remark);
		p.addParam("lastLMark", lastLMark);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserModLoophole");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 检查项签名信息写入
	 */
	public void getUserModlySignName(long sn, String picurl, HttpListener listener, int requestCode) {
		// sn is a long; picurl is spelled in lowercase, unlike picUrl in userRepairModSign.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("picurl", picurl);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserModlySignName");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The nine-field overload; sn and reformMark are longs. rPhotoUrl1 to rPhotoUrl3 are
	 * references.
	 */
	public void getUsermodReformBySn(long sn, String userId, String reformCost, String reformDesc, String rPhotoUrl1, String rPhotoUrl2, String rPhotoUrl3, String signPicUrl, long reformMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("reformCost", reformCost);
		p.addParam("reformDesc", reformDesc);
		p.addParam("rPhotoUrl1", rPhotoUrl1);
		p.addParam("rPhotoUrl2", rPhotoUrl2);
		p.addParam("rPhotoUrl3", rPhotoUrl3);
		p.addParam("signPicUrl", signPicUrl);
		p.addParam("reformMark", reformMark+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUsermodReformBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same path as the nine-argument overload, with reformDate added.
	 */
	public void getUsermodReformBySn(long sn, String userId, String reformCost, String reformDesc, String rPhotoUrl1, String rPhotoUrl2, String rPhotoUrl3, String signPicUrl, long reformMark, String reformDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("reformCost", reformCost);
		p.addParam("reformDesc", reformDesc);
		p.addParam("rPhotoUrl1", rPhotoUrl1);
		p.addParam("rPhotoUrl2", rPhotoUrl2);
		p.addParam("rPhotoUrl3", rPhotoUrl3);
		p.addParam("signPicUrl", signPicUrl);
		p.addParam("reformMark", reformMark+"");
		p.addParam("reformDate", reformDate);
		String url = AppInterfaceConfig.getRequestUrl("app/getUsermodReformBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取岗前培训费用
	 */
	public void getUserpjobtraining(String orgId, String userId, HttpListener listener, int requestCode) {
		// orgId and userId, unchanged.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserpjobtraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long converted to digits.
	 */
	public void getUserRelearn(long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getUserRelearn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data, examType and vteType are longs; the twenty-three other values are Strings, including
	 * ten photo slots and two signature references. Unused photo slots are still passed through to
	 * addParam with whatever value the caller gave.
	 */
	public void getUserSectionSure(long data, long examType, String userId, String vehId, String address, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String beeUserSignPicUrl1, String userId2, String vehId2, String plateNo, String beeUserSignPicUrl2, String checkOrgId, String loopholeDesc, String modlyMark, long vteType, String resultUserName, String currentWeather, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("examType", examType+"");
		p.addParam("userId", userId);
		p.addParam("vehId", vehId);
		p.addParam("address", address);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("photoUrl4", photoUrl4);
		p.addParam("photoUrl5", photoUrl5);
		p.addParam("photoUrl6", photoUrl6);
		p.addParam("photoUrl7", photoUrl7);
		p.addParam("photoUrl8", photoUrl8);
		p.addParam("photoUrl9", photoUrl9);
		p.addParam("photoUrl10", photoUrl10);
		p.addParam("beeUserSignPicUrl1", beeUserSignPicUrl1);
		p.addParam("userId2", userId2);
		p.addParam("vehId2", vehId2);
		p.addParam("plateNo", plateNo);
		p.addParam("beeUserSignPicUrl2", beeUserSignPicUrl2);
		p.addParam("checkOrgId", checkOrgId);
		p.addParam("loopholeDesc", loopholeDesc);
		p.addParam("modlyMark", modlyMark);
		p.addParam("vteType", vteType+"");
		p.addParam("resultUserName", resultUserName);
		p.addParam("currentWeather", currentWeather);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserSectionSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgPrice is a long; this method has the same types as getcheckExamTime.
	 */
	public void getuserStCertfind(String userId, String orgId, long orgPrice, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("orgPrice", orgPrice+"");
		String url = AppInterfaceConfig.getRequestUrl("app/getuserStCertfind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and mark are longs; startFrom is a String.
	 */
	public void getUserVehTeExam(long sn, long mark, String startFrom, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("mark", mark+"");
		p.addParam("startFrom", startFrom);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExam");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * otlSn is a long here, but the getUserVehTeExamSure overloads take otlSn as a String.
	 */
	public void getUserVehTeExamAfterSure(long data, long vteType, String path, long otlSn, String cargoUserId, String cargoSignPic, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("vteType", vteType+"");
		p.addParam("path", path);
		p.addParam("otlSn", otlSn+"");
		p.addParam("cargoUserId", cargoUserId);
		p.addParam("cargoSignPic", cargoSignPic);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExamAfterSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 管理员签名保存
	 */
	public void getUserVehTeExambeforeSure(long sn, long status, String examerSignPicUrl, String userId, HttpListener listener, int requestCode) {
		// sn and status are longs.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("status", status+"");
		p.addParam("examerSignPicUrl", examerSignPicUrl);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExambeforeSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long; desc is free text.
	 */
	public void getUserVehTeExamDesc(long sn, String desc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("desc", desc);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExamDesc");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and vteType are longs; content is a String.
	 */
	public void getUserVehTeExamMiddleSure(long sn, long vteType, String content, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("vteType", vteType+"");
		p.addParam("content", content);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExamMiddleSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The thirteen-field overload carries photo slots 1 to 5 plus remark. The nineteen-argument
	 * overload on the same path drops remark and adds slots 6 to 10, imgUrl and currentWeather.
	 */
	public void getUserVehTeExamSure(long data, long vteType, String address, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String remark, String checkerSignPic, String otlSn, String cargoUserId, String cargoSignPic, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("vteType", vteType+"");
		p.addParam("address", address);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("photoUrl4", photoUrl4);
		p.addParam("photoUrl5", photoUrl5);
		p.addParam("remark", remark);
		p.addParam("checkerSignPic", checkerSignPic);
		p.addParam("otlSn", otlSn);
		p.addParam("cargoUserId", cargoUserId);
		p.addParam("cargoSignPic", cargoSignPic);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExamSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The larger overload: ten photo slots, imgUrl and currentWeather. data and vteType are the
	 * only longs, and otlSn arrives as a String.
	 */
	public void getUserVehTeExamSure(long data, long vteType, String address, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String checkerSignPic, String imgUrl, String otlSn, String cargoUserId, String cargoSignPic, String currentWeather, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data+"");
		p.addParam("vteType", vteType+"");
		p.addParam("address", address);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("photoUrl4", photoUrl4);
		p.addParam("photoUrl5", photoUrl5);
		p.addParam("photoUrl6", photoUrl6);
		p.addParam("photoUrl7", photoUrl7);
		p.addParam("photoUrl8", photoUrl8);
		p.addParam("photoUrl9", photoUrl9);
		p.addParam("photoUrl10", photoUrl10);
		p.addParam("checkerSignPic", checkerSignPic);
		p.addParam("imgUrl", imgUrl);
		p.addParam("otlSn", otlSn);
		p.addParam("cargoUserId", cargoUserId);
		p.addParam("cargoSignPic", cargoSignPic);
		p.addParam("currentWeather", currentWeather);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserVehTeExamSure");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId and userId.
	 */
	public void getUserViolationtraining(String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/getUserViolationtraining");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Nine Strings; the dates are text in the caller's format.
	 */
	public void infectedAreaVehAdd(String userId, String orgId, String plateNo, String inDate, String outDate, String nextAdId, String areaAd, String returnDate, String orgSubdistrict, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("inDate", inDate);
		p.addParam("outDate", outDate);
		p.addParam("nextAdId", nextAdId);
		p.addParam("areaAd", areaAd);
		p.addParam("returnDate", returnDate);
		p.addParam("orgSubdistrict", orgSubdistrict);
		String url = AppInterfaceConfig.getRequestUrl("app/infectedAreaVehAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as infectedAreaVehAdd, with sn first to name the record.
	 */
	public void infectedAreaVehMod(String sn, String userId, String orgId, String plateNo, String inDate, String outDate, String nextAdId, String areaAd, String returnDate, String orgSubdistrict, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("inDate", inDate);
		p.addParam("outDate", outDate);
		p.addParam("nextAdId", nextAdId);
		p.addParam("areaAd", areaAd);
		p.addParam("returnDate", returnDate);
		p.addParam("orgSubdistrict", orgSubdistrict);
		String url = AppInterfaceConfig.getRequestUrl("app/infectedAreaVehMod");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data is a String here, though several other methods take a long data.
	 */
	public void logBookSpotCheck(String data, String userId, String logBookAuditContent, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("data", data);
		p.addParam("userId", userId);
		p.addParam("logBookAuditContent", logBookAuditContent);
		String url = AppInterfaceConfig.getRequestUrl("app/logBookSpotCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Seven Strings; mobile and userMobile are separate keys, and both are sent.
	 */
	public void meetFindUser(String deptSnTemp, String eeMark, String headMark, String orgId, String topMark, String mobile, String userMobile, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("deptSnTemp", deptSnTemp);
		p.addParam("eeMark", eeMark);
		p.addParam("headMark", headMark);
		p.addParam("orgId", orgId);
		p.addParam("topMark", topMark);
		p.addParam("mobile", mobile);
		p.addParam("userMobile", userMobile);
		String url = AppInterfaceConfig.getRequestUrl("app/meetFindUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * videoDur is a String, so the duration format is up to the caller.
	 */
	public void meetingVideoAdd(String meetSn, String objectAcsUrl, String videoDur, String fbSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("meetSn", meetSn);
		p.addParam("objectAcsUrl", objectAcsUrl);
		p.addParam("videoDur", videoDur);
		p.addParam("fbSn", fbSn);
		String url = AppInterfaceConfig.getRequestUrl("app/meetingVideoAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Twenty-four Strings, including ten photo slots and two signature keys, signPicUrl and
	 * userSign. None of them is converted or checked.
	 */
	public void modifyDangerDriverLog(String sn, String layoutType, String addressStr, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String signPicUrl, String cargoUserId, String userSign, String selfDesc, String approveMass, String actualMass, String startPlace, String endPlace, String midwayStay, String weather, String toxics, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("layoutType", layoutType);
		p.addParam("addressStr", addressStr);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("photoUrl4", photoUrl4);
		p.addParam("photoUrl5", photoUrl5);
		p.addParam("photoUrl6", photoUrl6);
		p.addParam("photoUrl7", photoUrl7);
		p.addParam("photoUrl8", photoUrl8);
		p.addParam("photoUrl9", photoUrl9);
		p.addParam("photoUrl10", photoUrl10);
		p.addParam("signPicUrl", signPicUrl);
		p.addParam("cargoUserId", cargoUserId);
		p.addParam("userSign", userSign);
		p.addParam("selfDesc", selfDesc);
		p.addParam("approveMass", approveMass);
		p.addParam("actualMass", actualMass);
		p.addParam("startPlace", startPlace);
		p.addParam("endPlace", endPlace);
		p.addParam("midwayStay", midwayStay);
		p.addParam("weather", weather);
		p.addParam("toxics", toxics);
		String url = AppInterfaceConfig.getRequestUrl("app/modifyDangerDriverLog");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Twenty-six Strings, including uvteSn and sn and ten photo slots. rateNum1 is a String, so
	 * any number in it is formatted by the caller.
	 */
	public void modifyNormalDriverLog(String uvteSn, String sn, String layoutType, String addressStr, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String photoUrl6, String photoUrl7, String photoUrl8, String photoUrl9, String photoUrl10, String empSignUrl, String cargoUserId, String cargoSignPic, String remarks, String rateNum1, String passenger, String fromAddr, String toAddr, String midwayStop, String weather, String driverRecord, String tmDesc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteSn", uvteSn);
		p.addParam("sn", sn);
		p.addParam("layoutType", layoutType);
		p.addParam("addressStr", addressStr);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		p.addParam("photoUrl4", photoUrl4);
		p.addParam("photoUrl5", photoUrl5);
		p.addParam("photoUrl6", photoUrl6);
		p.addParam("photoUrl7", photoUrl7);
		p.addParam("photoUrl8", photoUrl8);
		p.addParam("photoUrl9", photoUrl9);
		p.addParam("photoUrl10", photoUrl10);
		p.addParam("empSignUrl", empSignUrl);
		p.addParam("cargoUserId", cargoUserId);
		p.addParam("cargoSignPic", cargoSignPic);
		p.addParam("remarks", remarks);
		p.addParam("rateNum1", rateNum1);
		p.addParam("passenger", passenger);
		p.addParam("fromAddr", fromAddr);
		p.addParam("toAddr", toAddr);
		p.addParam("midwayStop", midwayStop);
		p.addParam("weather", weather);
		p.addParam("driverRecord", driverRecord);
		p.addParam("tmDesc", tmDesc);
		String url = AppInterfaceConfig.getRequestUrl("app/modifyNormalDriverLog");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as addVteDRec, with sn in place of uvteSn.
	 */
	public void modifyVteDRec(String sn, String drivingTime, String userName, String actualLoad, String startPlace, String stopTime, String parkPlace, String driveMin, String lastStartDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("drivingTime", drivingTime);
		p.addParam("userName", userName);
		p.addParam("actualLoad", actualLoad);
		p.addParam("startPlace", startPlace);
		p.addParam("stopTime", stopTime);
		p.addParam("parkPlace", parkPlace);
		p.addParam("driveMin", driveMin);
		p.addParam("lastStartDate", lastStartDate);
		String url = AppInterfaceConfig.getRequestUrl("app/modifyVteDRec");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark is a String flag; sn and userId are also Strings.
	 */
	public void modMeetingMark(String sn, String mark, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("mark", mark);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("app/modMeetingMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 设置公告为阅读
	 */
	public void modNoticeCompany(long sn, String userId, String userSignPicUrl, HttpListener listener, int requestCode) {
		// sn is a long; userSignPicUrl is a reference string.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userId", userId);
		p.addParam("userSignPicUrl", userSignPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("app/modNoticeCompany");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改公告的用户标识
	 */
	public void modNoticUserMark(long sn, String userSignPicUrl, HttpListener listener, int requestCode) {
		// Sends sn, converted from a long, and the signature reference, without the userId that
		// modNoticeCompany includes.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userSignPicUrl", userSignPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("app/modNoticUserMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * photoUrl is a reference; no image data is sent.
	 */
	public void modUserPhotoUrl(String userId, String orgId, String photoUrl, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("photoUrl", photoUrl);
		String url = AppInterfaceConfig.getRequestUrl("app/modUserPhotoUrl");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * answers is one String, so all answers must already be packed into it by the caller.
	 */
	public void modUserQuestionnaireAll(String answers, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("answers", answers);
		String url = AppInterfaceConfig.getRequestUrl("app/modUserQuestionnaireAll");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The key is spelled commont, and it is sent under exactly that name.
	 */
	public void normVehicleUserVehTeExamModDproblemDesc(String uvteSn, String commont, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteSn", uvteSn);
		p.addParam("commont", commont);
		String url = AppInterfaceConfig.getRequestUrl("app/normVehicleUserVehTeExamModDproblemDesc");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Fifteen Strings. natReusltDate is sent with that exact spelling.
	 */
	public void nucleicAcidTestAdd(String userId, String orgId, String plateNo, String tripCodeImg, String healthColor, String healthCodeImg, String natDate, String natReusltDate, String natResult, String checkCodeImg, String comments, String radioType3, String commInput1, String radioType4, String radioType5, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("tripCodeImg", tripCodeImg);
		p.addParam("healthColor", healthColor);
		p.addParam("healthCodeImg", healthCodeImg);
		p.addParam("natDate", natDate);
		p.addParam("natReusltDate", natReusltDate);
		p.addParam("natResult", natResult);
		p.addParam("checkCodeImg", checkCodeImg);
		p.addParam("comments", comments);
		p.addParam("radioType3", radioType3);
		p.addParam("commInput1", commInput1);
		p.addParam("radioType4", radioType4);
		p.addParam("radioType5", radioType5);
		String url = AppInterfaceConfig.getRequestUrl("app/nucleicAcidTestAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The time bounds are Strings and the paging values are longs.
	 */
	public void nucleicAcidTestFindByFilter(String userId, String orgId, String beginTime, String endTime, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/nucleicAcidTestFindByFilter");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as nucleicAcidTestAdd, with sn first to name the record.
	 */
	public void nucleicAcidTestMod(String sn, String userId, String orgId, String plateNo, String tripCodeImg, String healthColor, String healthCodeImg, String natDate, String natReusltDate, String natResult, String checkCodeImg, String comments, String radioType3, String commInput1, String radioType4, String radioType5, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("tripCodeImg", tripCodeImg);
		p.addParam("healthColor", healthColor);
		p.addParam("healthCodeImg", healthCodeImg);
		p.addParam("natDate", natDate);
		p.addParam("natReusltDate", natReusltDate);
		p.addParam("natResult", natResult);
		p.addParam("checkCodeImg", checkCodeImg);
		p.addParam("comments", comments);
		p.addParam("radioType3", radioType3);
		p.addParam("commInput1", commInput1);
		p.addParam("radioType4", radioType4);
		p.addParam("radioType5", radioType5);
		String url = AppInterfaceConfig.getRequestUrl("app/nucleicAcidTestMod");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 通过接口添加二级种类数据
	 */
	public void orgDataDictAddDict(String parentId, String orgId, String dictType, String dataName, HttpListener listener, int requestCode) {
		// Four Strings; parentId ties the new entry to an existing one.
		RequestParams p = new RequestParams();
		p.addParam("parentId", parentId);
		p.addParam("orgId", orgId);
		p.addParam("dictType", dictType);
		p.addParam("dataName", dataName);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictAddDict");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 通过接口删除二级种类数据
	 */
	public void orgDataDictDelDict(String sn, HttpListener listener, int requestCode) {
		// Only sn is sent.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictDelDict");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 通过接口编辑二级种类数据
	 */
	public void orgDataDictEditDict(String sn, String dataName, HttpListener listener, int requestCode) {
		// sn and the new dataName.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("dataName", dataName);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictEditDict");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * dataType here, whereas orgDataDictQueryVehDict and orgDataDictAddDict use the key dictType.
	 */
	public void orgDataDictQuery(String orgId, String dataType, String dataName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("dataType", dataType);
		p.addParam("dataName", dataName);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictQuery");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 请求左侧列表的接口
	 */
	public void orgDataDictQueryL1(String orgId, String dataType, HttpListener listener, int requestCode) {
		// orgId and dataType, without the dataName that orgDataDictQuery adds.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("dataType", dataType);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictQueryL1");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取类型数据
	 */
	public void orgDataDictQueryVehDict(String orgId, String dictType, String dataName, HttpListener listener, int requestCode) {
		// Uses dictType and dataName, the same keys orgDataDictAddDict sends.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("dictType", dictType);
		p.addParam("dataName", dataName);
		String url = AppInterfaceConfig.getRequestUrl("app/orgDataDictQueryVehDict");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgIdList is one String, so several organizations have to be packed into it by the caller.
	 */
	public void orgMeetingOrgAdd(String sn, String orgIdList, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("orgIdList", orgIdList);
		String url = AppInterfaceConfig.getRequestUrl("app/orgMeetingOrgAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * batchMark and batchFtId are Strings.
	 */
	public void orgMeetingOrgBatchAdd(String sn, String batchMark, String batchFtId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("batchMark", batchMark);
		p.addParam("batchFtId", batchFtId);
		String url = AppInterfaceConfig.getRequestUrl("app/orgMeetingOrgBatchAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除参会机构
	 */
	public void orgMeetingOrgDel(String orgSn, HttpListener listener, int requestCode) {
		// orgSn is the only field.
		RequestParams p = new RequestParams();
		p.addParam("orgSn", orgSn);
		String url = AppInterfaceConfig.getRequestUrl("app/orgMeetingOrgDel");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取参会机构列表
	 */
	public void orgMeetingOrgFindByOmsn(String sn, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		// sn is a String; firstIndex and pageSize are longs.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("app/orgMeetingOrgFindByOmsn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改选择人员标签
	 */
	public void orgMeetingOrgModUserType(String sn, String type, HttpListener listener, int requestCode) {
		// sn and type, both Strings.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("type", type);
		String url = AppInterfaceConfig.getRequestUrl("app/orgMeetingOrgModUserType");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId and creditYear. The other owner Find calls (Black, CreditCycle, Focus, Honor, Illegal,
	 * OtherIllegal, Red) send these same two keys; only the path differs.
	 */
	public void ownerBaseFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerBaseFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same two keys as ownerBaseFind.
	 */
	public void ownerBlackFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerBlackFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * commendTitle and commendNo here, where checkCommendAdd uses title and fileNum.
	 */
	public void ownerCommendAdd(String selfCheckId, String orgId, String commendTitle, String commendNo, String issueAgency, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("orgId", orgId);
		p.addParam("commendTitle", commendTitle);
		p.addParam("commendNo", commendNo);
		p.addParam("issueAgency", issueAgency);
		p.addParam("content", content);
		p.addParam("issueDate", issueDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCommendAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * A lookup by commendId on the owner path.
	 */
	public void ownerCommendFindById(String commendId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("commendId", commendId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCommendFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId on the owner path.
	 */
	public void ownerCommendListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCommendListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * commendId picks the record; selfCheckId and orgId are not resent.
	 */
	public void ownerCommendUpdate(String commendId, String commendTitle, String commendNo, String issueAgency, String content, String issueDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("commendId", commendId);
		p.addParam("commendTitle", commendTitle);
		p.addParam("commendNo", commendNo);
		p.addParam("issueAgency", issueAgency);
		p.addParam("content", content);
		p.addParam("issueDate", issueDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCommendUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerCreditCycleFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCreditCycleFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Fourteen Strings, including contact, phone, email and applyDate. None is checked here.
	 */
	public void ownerCreditRepairAdd(String discreditId, String discreditType, String discreditContent, String depName, String ownerType, String ownerName, String businessLicense, String contact, String phone, String address, String email, String rectifySituation, String comments, String applyDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("discreditId", discreditId);
		p.addParam("discreditType", discreditType);
		p.addParam("discreditContent", discreditContent);
		p.addParam("depName", depName);
		p.addParam("ownerType", ownerType);
		p.addParam("ownerName", ownerName);
		p.addParam("businessLicense", businessLicense);
		p.addParam("contact", contact);
		p.addParam("phone", phone);
		p.addParam("address", address);
		p.addParam("email", email);
		p.addParam("rectifySituation", rectifySituation);
		p.addParam("comments", comments);
		p.addParam("applyDate", applyDate);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCreditRepairAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * discreditId is the only field.
	 */
	public void ownerCreditRepairFind(String discreditId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("discreditId", discreditId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerCreditRepairFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId is the only field.
	 */
	public void ownerFindById(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerFocusFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFocusFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * tenantId here instead of orgId; fundAmount is a String.
	 */
	public void ownerFundAdd(String selfCheckId, String tenantId, String fundName, String projectName, String fundAmount, String issueDocTitle, String issueDocNo, String approvalAgency, String approvalDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("tenantId", tenantId);
		p.addParam("fundName", fundName);
		p.addParam("projectName", projectName);
		p.addParam("fundAmount", fundAmount);
		p.addParam("issueDocTitle", issueDocTitle);
		p.addParam("issueDocNo", issueDocNo);
		p.addParam("approvalAgency", approvalAgency);
		p.addParam("approvalDate", approvalDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFundAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * fundId is the only field.
	 */
	public void ownerFundFindById(String fundId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("fundId", fundId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFundFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId on the fund path.
	 */
	public void ownerFundListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFundListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * fundId picks the record; selfCheckId and tenantId are not resent.
	 */
	public void ownerFundUpdate(String fundId, String fundName, String projectName, String fundAmount, String issueDocTitle, String issueDocNo, String approvalAgency, String approvalDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("fundId", fundId);
		p.addParam("fundName", fundName);
		p.addParam("projectName", projectName);
		p.addParam("fundAmount", fundAmount);
		p.addParam("issueDocTitle", issueDocTitle);
		p.addParam("issueDocNo", issueDocNo);
		p.addParam("approvalAgency", approvalAgency);
		p.addParam("approvalDate", approvalDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerFundUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerHonorFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerHonorFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerIllegalFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerIllegalFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId is the only field.
	 */
	public void ownerListForT(String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerOtherIllegalFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerOtherIllegalFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * pName and pConstruction are sent with those exact spellings.
	 */
	public void ownerProjectAdd(String selfCheckId, String orgId, String pName, String projectLevel, String pConstruction, String projectDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("orgId", orgId);
		p.addParam("pName", pName);
		p.addParam("projectLevel", projectLevel);
		p.addParam("pConstruction", pConstruction);
		p.addParam("projectDate", projectDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerProjectAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * projectId is the only field.
	 */
	public void ownerProjectFindById(String projectId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("projectId", projectId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerProjectFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId on the project path.
	 */
	public void ownerProjectListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerProjectListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * projectId picks the record; selfCheckId and orgId are not resent.
	 */
	public void ownerProjectUpdate(String projectId, String pName, String projectLevel, String pConstruction, String projectDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("projectId", projectId);
		p.addParam("pName", pName);
		p.addParam("projectLevel", projectLevel);
		p.addParam("pConstruction", pConstruction);
		p.addParam("projectDate", projectDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerProjectUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerBaseFind.
	 */
	public void ownerRedFind(String orgId, String creditYear, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRedFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * applyId is the only field.
	 */
	public void ownerRepairApplyStatusFind(String applyId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("applyId", applyId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRepairApplyStatusFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Like checkRewardAdd without userId.
	 */
	public void ownerRewardAdd(String selfCheckId, String orgId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("orgId", orgId);
		p.addParam("projectName", projectName);
		p.addParam("issueAgency", issueAgency);
		p.addParam("rewardDate", rewardDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRewardAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * rewardId on the owner path.
	 */
	public void ownerRewardFindById(String rewardId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("rewardId", rewardId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRewardFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId on the owner reward path.
	 */
	public void ownerRewardListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRewardListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Unlike checkRewardUpdate, selfCheckId is not resent.
	 */
	public void ownerRewardUpdate(String rewardId, String projectName, String issueAgency, String rewardDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("rewardId", rewardId);
		p.addParam("projectName", projectName);
		p.addParam("issueAgency", issueAgency);
		p.addParam("rewardDate", rewardDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerRewardUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * adId, ownerType and yearDate, the same keys as pracStatFind, pracStatFindBar and
	 * userConEduStat.
	 */
	public void ownerStatFind(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ownerType", ownerType);
		p.addParam("yearDate", yearDate);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerStatFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Like checkTaskAdd without userId.
	 */
	public void ownerTaskAdd(String selfCheckId, String orgId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("orgId", orgId);
		p.addParam("taskName", taskName);
		p.addParam("dispatchOrg", dispatchOrg);
		p.addParam("completion", completion);
		p.addParam("completeDate", completeDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerTaskAdd");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * taskId is the only field.
	 */
	public void ownerTaskFindById(String taskId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("taskId", taskId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerTaskFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId on the owner task path.
	 */
	public void ownerTaskListForT(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerTaskListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as checkTaskUpdate, on the owner path.
	 */
	public void ownerTaskUpdate(String taskId, String taskName, String dispatchOrg, String completion, String completeDate, String isDeleted, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("taskId", taskId);
		p.addParam("taskName", taskName);
		p.addParam("dispatchOrg", dispatchOrg);
		p.addParam("completion", completion);
		p.addParam("completeDate", completeDate);
		p.addParam("isDeleted", isDeleted);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerTaskUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 提交自检信息
	 */
	public void ownerUpdate(String selfCheckId, String ownerLicenseNum, String ownerType, String businessLicense, String address, String legalName, String legalIdCertNum, String principal, String principalIdCertNum, String controller, String controllerIdCertNum, String contact, String mobile, String postcode, String email, String registerCapital, String punishNum, String fineTotal, HttpListener listener, int requestCode) {
		// Eighteen Strings. The numeric-looking punishNum, fineTotal and registerCapital are text,
		// so their formats are the caller's.
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("ownerLicenseNum", ownerLicenseNum);
		p.addParam("ownerType", ownerType);
		p.addParam("businessLicense", businessLicense);
		p.addParam("address", address);
		p.addParam("legalName", legalName);
		p.addParam("legalIdCertNum", legalIdCertNum);
		p.addParam("principal", principal);
		p.addParam("principalIdCertNum", principalIdCertNum);
		p.addParam("controller", controller);
		p.addParam("controllerIdCertNum", controllerIdCertNum);
		p.addParam("contact", contact);
		p.addParam("mobile", mobile);
		p.addParam("postcode", postcode);
		p.addParam("email", email);
		p.addParam("registerCapital", registerCapital);
		p.addParam("punishNum", punishNum);
		p.addParam("fineTotal", fineTotal);
		String url = AppInterfaceConfig.getRequestUrl("app/ownerUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mobile and pwd are added as given.
	 */
	public void pLogin(String mobile, String pwd, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("mobile", mobile);
		p.addParam("pwd", pwd);
		String url = AppInterfaceConfig.getRequestUrl("app/pLogin");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * loginType is a long; yzmStr is the caller's code string.
	 */
	public void pLogincode(String mobile, String yzmStr, long loginType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("mobile", mobile);
		p.addParam("yzmStr", yzmStr);
		p.addParam("loginType", loginType+"");
		String url = AppInterfaceConfig.getRequestUrl("app/pLogincode");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userId, orgId, creditYear and idcNo, the same keys as queryBaseInfo and the other query
	 * calls.
	 */
	public void pracFocusFind(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/pracFocusFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * selfCheckId is the only field.
	 */
	public void pracSelfFindById(String selfCheckId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		String url = AppInterfaceConfig.getRequestUrl("app/pracSelfFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Searches by userName and orgName, both Strings.
	 */
	public void pracSelfListForT(String userName, String orgName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("orgName", orgName);
		String url = AppInterfaceConfig.getRequestUrl("app/pracSelfListForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Six Strings, with code alongside.
	 */
	public void pracSelfUpdate(String selfCheckId, String name, String idNum, String mobile, String operator, String code, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("selfCheckId", selfCheckId);
		p.addParam("name", name);
		p.addParam("idNum", idNum);
		p.addParam("mobile", mobile);
		p.addParam("operator", operator);
		p.addParam("code", code);
		String url = AppInterfaceConfig.getRequestUrl("app/pracSelfUpdate");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerStatFind.
	 */
	public void pracStatFind(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ownerType", ownerType);
		p.addParam("yearDate", yearDate);
		String url = AppInterfaceConfig.getRequestUrl("app/pracStatFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as pracStatFind, on another path.
	 */
	public void pracStatFindBar(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ownerType", ownerType);
		p.addParam("yearDate", yearDate);
		String url = AppInterfaceConfig.getRequestUrl("app/pracStatFindBar");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sends a token field along with userId and name.
	 */
	public void pushWriter(String userId, String name, String token, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("name", name);
		p.addParam("token", token);
		String url = AppInterfaceConfig.getRequestUrl("app/pushWriter");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same four keys as queryBlackList, queryCreditJudgeInfo, queryOtherDishInfo,
	 * queryPenalDishInfo, queryPracHonorList, queryPracSelfCheck and queryRedList; only the path
	 * differs.
	 */
	public void queryBaseInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryBaseInfo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryBlackList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryBlackList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryCreditJudgeInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryCreditJudgeInfo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryOtherDishInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryOtherDishInfo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryPenalDishInfo(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryPenalDishInfo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询 从业人员荣誉信息列表
	 */
	public void queryPracHonorList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		// The same keys as queryBaseInfo.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryPracHonorList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryPracSelfCheck(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryPracSelfCheck");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryBaseInfo.
	 */
	public void queryRedList(String userId, String orgId, String creditYear, String idcNo, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("creditYear", creditYear);
		p.addParam("idcNo", idcNo);
		String url = AppInterfaceConfig.getRequestUrl("app/queryRedList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * adId, idcNo and idcNo2, the same keys as queryUserAndEduCycle.
	 */
	public void queryScoreEducList(String adId, String idcNo, String idcNo2, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("idcNo", idcNo);
		p.addParam("idcNo2", idcNo2);
		String url = AppInterfaceConfig.getRequestUrl("app/queryScoreEducList");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as queryScoreEducList.
	 */
	public void queryUserAndEduCycle(String adId, String idcNo, String idcNo2, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("idcNo", idcNo);
		p.addParam("idcNo2", idcNo2);
		String url = AppInterfaceConfig.getRequestUrl("app/queryUserAndEduCycle");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * repairHour and amount are Strings, so their formats are the caller's.
	 */
	public void repairItemAddItem(String dataSn, String orgId, String itemName, String repairHour, String amount, String itemDesc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("dataSn", dataSn);
		p.addParam("orgId", orgId);
		p.addParam("itemName", itemName);
		p.addParam("repairHour", repairHour);
		p.addParam("amount", amount);
		p.addParam("itemDesc", itemDesc);
		String url = AppInterfaceConfig.getRequestUrl("app/repairItemAddItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除维修项
	 */
	public void repairItemDelItem(String sn, HttpListener listener, int requestCode) {
		// On the app path; userRepairItemDel sends a single sn to user/repairItem/del instead.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("app/repairItemDelItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn picks the item; dataSn and orgId are not resent.
	 */
	public void repairItemEditItem(String sn, String itemName, String repairHour, String amount, String itemDesc, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("itemName", itemName);
		p.addParam("repairHour", repairHour);
		p.addParam("amount", amount);
		p.addParam("itemDesc", itemDesc);
		String url = AppInterfaceConfig.getRequestUrl("app/repairItemEditItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long; the method name starts with a capital letter.
	 */
	public void SpecifiedLearningComple(String userId, String orgId, long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("app/SpecifiedLearningComple");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId is a String here.
	 */
	public void specQueryForMobile(String stId, String adId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("stId", stId);
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/specQueryForMobile");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Three Strings for the filter.
	 */
	public void sysCnpcWarFindByFilter(String oilDepotName, String nextAdId, String gasStationName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("oilDepotName", oilDepotName);
		p.addParam("nextAdId", nextAdId);
		p.addParam("gasStationName", gasStationName);
		String url = AppInterfaceConfig.getRequestUrl("sys/cnpcWar/findByFilter");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询终点加油站
	 */
	public void sysCnpcWarFindGasStation(String oilDepotName, String nextAdId, HttpListener listener, int requestCode) {
		// oilDepotName and nextAdId, without the gasStationName that the filter call sends.
		RequestParams p = new RequestParams();
		p.addParam("oilDepotName", oilDepotName);
		p.addParam("nextAdId", nextAdId);
		String url = AppInterfaceConfig.getRequestUrl("sys/cnpcWar/findGasStation");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询油库
	 */
	public void sysCnpcWarFindOilDepot(HttpListener listener, int requestCode) {
		// Sends an empty form, like courseLawTop.
		RequestParams p = new RequestParams();
		String url = AppInterfaceConfig.getRequestUrl("sys/cnpcWar/findOilDepot");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 请求查询记录
	 */
	public void sysCnpcWarFindRecord(String orgId, String userId, String beginTime, String endTime, HttpListener listener, int requestCode) {
		// The time bounds are Strings.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		String url = AppInterfaceConfig.getRequestUrl("sys/cnpcWar/findRecord");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * examType is a String, and the date bounds are Strings too.
	 */
	public void sysCommonLines(String orgId, String userId, String examType, String beginDate, String endDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("examType", examType);
		p.addParam("beginDate", beginDate);
		p.addParam("endDate", endDate);
		String url = AppInterfaceConfig.getRequestUrl("sys/common/lines");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取平台类型
	 */
	public void sysConfigFindPfType(String orgId, String stId, HttpListener listener, int requestCode) {
		// stId is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("stId", stId);
		String url = AppInterfaceConfig.getRequestUrl("sys/config/findPfType");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId is the only field.
	 */
	public void sysConfigFindPfTypeforLaw(String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/config/findPfTypeforLaw");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * parDdId is the only field.
	 */
	public void sysDataDictFindByParDdid(String parDdId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("parDdId", parDdId);
		String url = AppInterfaceConfig.getRequestUrl("sys/dataDict/findByParDdid");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId is the only field, as in trainingIndvPriceFind.
	 */
	public void sysExamIndvPriceFind(String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/examIndvPrice/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * videoSize is a String.
	 */
	public void sysFirmBillBuyVideo(String orgId, String userId, String meetSn, String videoSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("meetSn", meetSn);
		p.addParam("videoSize", videoSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/firmBill/buyVideo");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Eighteen Strings; the coordinates laLon, laLat, uaLon and uaLat are text, so their precision
	 * is whatever the caller formatted.
	 */
	public void sysFreightAdd2(String orgId, String userId, String shipper, String shipperPhone, String goodsName, String loadArea, String laLon, String laLat, String unLoadArea, String uaLon, String uaLat, String puMark, String fixedPrice, String deposit, String photoUrl, String loadDateStr, String state, String comment, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("shipper", shipper);
		p.addParam("shipperPhone", shipperPhone);
		p.addParam("goodsName", goodsName);
		p.addParam("loadArea", loadArea);
		p.addParam("laLon", laLon);
		p.addParam("laLat", laLat);
		p.addParam("unLoadArea", unLoadArea);
		p.addParam("uaLon", uaLon);
		p.addParam("uaLat", uaLat);
		p.addParam("puMark", puMark);
		p.addParam("fixedPrice", fixedPrice);
		p.addParam("deposit", deposit);
		p.addParam("photoUrl", photoUrl);
		p.addParam("loadDateStr", loadDateStr);
		p.addParam("state", state);
		p.addParam("comment", comment);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/add2");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 货运订单删除
	 */
	public void sysFreightDelete(String sn, String orgId, String userId, HttpListener listener, int requestCode) {
		// sn, orgId and userId.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/delete");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn, vid and userId.
	 */
	public void sysFreightDriverAdd(String sn, String vid, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("vid", vid);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/freightDriver/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 货运订单变更终端用户确认
	 */
	public void sysFreightDriverConfirm(String driverSn, String itemSn, String driverUserId, String plateNo, HttpListener listener, int requestCode) {
		// driverSn and itemSn are separate keys.
		RequestParams p = new RequestParams();
		p.addParam("driverSn", driverSn);
		p.addParam("itemSn", itemSn);
		p.addParam("driverUserId", driverUserId);
		p.addParam("plateNo", plateNo);
		String url = AppInterfaceConfig.getRequestUrl("sys/freightDriver/confirm");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * uName, uMobile and pNo are short keys, sent exactly as written.
	 */
	public void sysFreightDriverQuery(String itemSn, String uName, String uMobile, String pNo, String beginTime, String endTime, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("itemSn", itemSn);
		p.addParam("uName", uName);
		p.addParam("uMobile", uMobile);
		p.addParam("pNo", pNo);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		String url = AppInterfaceConfig.getRequestUrl("sys/freightDriver/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 货运订单变更终端认证
	 */
	public void sysFreightFmark(String sn, String fmark, HttpListener listener, int requestCode) {
		// sn and fmark.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("fmark", fmark);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/fmark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 编辑货运订单
	 */
	public void sysFreightMod2(String itemSn, String orgId, String userId, String shipper, String shipperPhone, String goodsName, String loadArea, String laLon, String laLat, String unLoadArea, String uaLon, String uaLat, String puMark, String fixedPrice, String deposit, String photoUrl, String loadDateStr, String state, String comment, HttpListener listener, int requestCode) {
		// The same fields as sysFreightAdd2, with itemSn first to name the order.
		RequestParams p = new RequestParams();
		p.addParam("itemSn", itemSn);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("shipper", shipper);
		p.addParam("shipperPhone", shipperPhone);
		p.addParam("goodsName", goodsName);
		p.addParam("loadArea", loadArea);
		p.addParam("laLon", laLon);
		p.addParam("laLat", laLat);
		p.addParam("unLoadArea", unLoadArea);
		p.addParam("uaLon", uaLon);
		p.addParam("uaLat", uaLat);
		p.addParam("puMark", puMark);
		p.addParam("fixedPrice", fixedPrice);
		p.addParam("deposit", deposit);
		p.addParam("photoUrl", photoUrl);
		p.addParam("loadDateStr", loadDateStr);
		p.addParam("state", state);
		p.addParam("comment", comment);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/mod2");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除装卸货资料
	 */
	public void sysFreightPhotoDel(String sn, HttpListener listener, int requestCode) {
		// sn is the only field.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("sys/freightPhoto/del");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 装货卸货照片列表
	 */
	public void sysFreightPhotoQuery(String freightSn, String photoType, HttpListener listener, int requestCode) {
		// freightSn and photoType.
		RequestParams p = new RequestParams();
		p.addParam("freightSn", freightSn);
		p.addParam("photoType", photoType);
		String url = AppInterfaceConfig.getRequestUrl("sys/freightPhoto/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * String paging; the same keys as sysFreightQueryManage, on another path.
	 */
	public void sysFreightQuery(String orgId, String userId, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询运单
	 */
	public void sysFreightQuery2(String adId, String orgId, String userId, String fmark, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		// Adds adId and fmark to the sysFreightQuery field set.
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("fmark", fmark);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/query2");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 我的发货订单管理
	 */
	public void sysFreightQueryManage(String orgId, String userId, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		// The same keys as sysFreightQuery.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/queryManage");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * adId, orgId and userId.
	 */
	public void sysFreightQueryNum(String adId, String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/freight/queryNum");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 双基联控 信息告知查询
	 */
	public void sysInformQuery(String orgId, HttpListener listener, int requestCode) {
		// orgId is the only field.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/inform/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询文档详情
	 */
	public void sysMgtDocumentQuery(String ofmdSn, String orgId, HttpListener listener, int requestCode) {
		// ofmdSn is the same key sysUserFirmDocSave sends.
		RequestParams p = new RequestParams();
		p.addParam("ofmdSn", ofmdSn);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/mgtDocument/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 请求消息提示
	 */
	public void sysNoticePmptForT(String orgId, String userId, String typeCode, HttpListener listener, int requestCode) {
		// typeCode is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("typeCode", typeCode);
		String url = AppInterfaceConfig.getRequestUrl("sys/notice/pmptForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The key is spelled adress, and it is sent under exactly that name.
	 */
	public void sysOrganizationAddGsFirm(String orgName, String adress, String nextAdId, String area, String userName, String mobile, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgName", orgName);
		p.addParam("adress", adress);
		p.addParam("nextAdId", nextAdId);
		p.addParam("area", area);
		p.addParam("userName", userName);
		p.addParam("mobile", mobile);
		String url = AppInterfaceConfig.getRequestUrl("sys/organization/addGsFirm");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取机构
	 */
	public void sysOrganizationFind(String ftId, String orgName, String machanType, HttpListener listener, int requestCode) {
		// machanType is sent with that exact spelling.
		RequestParams p = new RequestParams();
		p.addParam("ftId", ftId);
		p.addParam("orgName", orgName);
		p.addParam("machanType", machanType);
		String url = AppInterfaceConfig.getRequestUrl("sys/organization/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The key is sn, even though the path names utchSn.
	 */
	public void sysOrgChbillFindByUtchSn(String sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("sys/orgChbill/findByUtchSn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * data is a String.
	 */
	public void sysOrgExamPlanAdd(String olepSn, String data, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("olepSn", olepSn);
		p.addParam("data", data);
		String url = AppInterfaceConfig.getRequestUrl("sys/orgExamPlan/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除执法计划
	 */
	public void sysOrgExamPlanDel(String olepSn, String data, HttpListener listener, int requestCode) {
		// The same fields as sysOrgExamPlanAdd.
		RequestParams p = new RequestParams();
		p.addParam("olepSn", olepSn);
		p.addParam("data", data);
		String url = AppInterfaceConfig.getRequestUrl("sys/orgExamPlan/del");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * startYmd is a String.
	 */
	public void sysOrgExamPlanFind(String orgId, String startYmd, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("startYmd", startYmd);
		String url = AppInterfaceConfig.getRequestUrl("sys/orgExamPlan/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询 告知书
	 */
	public void sysPostNoticeFindPicontent(String orgId, String postName, HttpListener listener, int requestCode) {
		// postName is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("postName", postName);
		String url = AppInterfaceConfig.getRequestUrl("sys/postNotice/findPicontent");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * startDate and endDate are longs, added as bare digits.
	 */
	public void sysQueryCost(String orgId, long startDate, long endDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("startDate", startDate+"");
		p.addParam("endDate", endDate+"");
		String url = AppInterfaceConfig.getRequestUrl("sys/queryCost");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * String paging.
	 */
	public void sysRepairItemFindByFilter(String orgId, String searchTerm, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("searchTerm", searchTerm);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/repairItem/findByFilter");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * itemRepairSn is the only field.
	 */
	public void sysRepairItemFindPic(String itemRepairSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("itemRepairSn", itemRepairSn);
		String url = AppInterfaceConfig.getRequestUrl("sys/repairItem/findPic");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * videoUrl and three photo references.
	 */
	public void sysRepairItemModPic(String itemRepairSn, String videoUrl, String photoUrl1, String photoUrl2, String photoUrl3, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("itemRepairSn", itemRepairSn);
		p.addParam("videoUrl", videoUrl);
		p.addParam("photoUrl1", photoUrl1);
		p.addParam("photoUrl2", photoUrl2);
		p.addParam("photoUrl3", photoUrl3);
		String url = AppInterfaceConfig.getRequestUrl("sys/repairItem/modPic");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Sixteen Strings, including five photo and three attachment references.
	 */
	public void sysReportAdd(String orgId, String userId, String otherUsers, String reportType, String occurTime, String occurAddr, String reportDesc, String userPhoto1, String userPhoto2, String userPhoto3, String userPhoto4, String userPhoto5, String userAtt1, String userAtt2, String userAtt3, String rstatus, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("otherUsers", otherUsers);
		p.addParam("reportType", reportType);
		p.addParam("occurTime", occurTime);
		p.addParam("occurAddr", occurAddr);
		p.addParam("reportDesc", reportDesc);
		p.addParam("userPhoto1", userPhoto1);
		p.addParam("userPhoto2", userPhoto2);
		p.addParam("userPhoto3", userPhoto3);
		p.addParam("userPhoto4", userPhoto4);
		p.addParam("userPhoto5", userPhoto5);
		p.addParam("userAtt1", userAtt1);
		p.addParam("userAtt2", userAtt2);
		p.addParam("userAtt3", userAtt3);
		p.addParam("rstatus", rstatus);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * checkValue is a String.
	 */
	public void sysReportCheck(String reportSn, String userId, String dealDesc, String checkValue, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("reportSn", reportSn);
		p.addParam("userId", userId);
		p.addParam("dealDesc", dealDesc);
		p.addParam("checkValue", checkValue);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/check");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn, orgId and userId.
	 */
	public void sysReportDelBySn(String sn, String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/delBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same fields as sysReportAdd without orgId and userId, keyed by reportSn.
	 */
	public void sysReportModBySn(String reportSn, String otherUsers, String reportType, String occurTime, String occurAddr, String reportDesc, String userPhoto1, String userPhoto2, String userPhoto3, String userPhoto4, String userPhoto5, String userAtt1, String userAtt2, String userAtt3, String rstatus, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("reportSn", reportSn);
		p.addParam("otherUsers", otherUsers);
		p.addParam("reportType", reportType);
		p.addParam("occurTime", occurTime);
		p.addParam("occurAddr", occurAddr);
		p.addParam("reportDesc", reportDesc);
		p.addParam("userPhoto1", userPhoto1);
		p.addParam("userPhoto2", userPhoto2);
		p.addParam("userPhoto3", userPhoto3);
		p.addParam("userPhoto4", userPhoto4);
		p.addParam("userPhoto5", userPhoto5);
		p.addParam("userAtt1", userAtt1);
		p.addParam("userAtt2", userAtt2);
		p.addParam("userAtt3", userAtt3);
		p.addParam("rstatus", rstatus);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/modBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * reportSn, dealDesc, three photo references and three attachment references.
	 */
	public void sysReportModRBySn(String reportSn, String dealDesc, String userPhoto1, String userPhoto2, String userPhoto3, String userAtt1, String userAtt2, String userAtt3, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("reportSn", reportSn);
		p.addParam("dealDesc", dealDesc);
		p.addParam("userPhoto1", userPhoto1);
		p.addParam("userPhoto2", userPhoto2);
		p.addParam("userPhoto3", userPhoto3);
		p.addParam("userAtt1", userAtt1);
		p.addParam("userAtt2", userAtt2);
		p.addParam("userAtt3", userAtt3);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/modRBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * resultUserId is a separate key from userId.
	 */
	public void sysReportModRUser(String reportSn, String userId, String resultUserId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("reportSn", reportSn);
		p.addParam("userId", userId);
		p.addParam("resultUserId", resultUserId);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/modRUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * String paging.
	 */
	public void sysReportQuery(String adId, String orgId, String userId, String beginTime, String endTime, String firstIndex, String pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		String url = AppInterfaceConfig.getRequestUrl("sys/report/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Ten Strings, including topMark and reQuick.
	 */
	public void sysRiskAssQuery(String orgId, String userId, String deptSn, String jobRangeName, String jobUnitName, String userExtend, String jobRangeSn, String jobUnitSn, String topMark, String reQuick, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("deptSn", deptSn);
		p.addParam("jobRangeName", jobRangeName);
		p.addParam("jobUnitName", jobUnitName);
		p.addParam("userExtend", userExtend);
		p.addParam("jobRangeSn", jobRangeSn);
		p.addParam("jobUnitSn", jobUnitSn);
		p.addParam("topMark", topMark);
		p.addParam("reQuick", reQuick);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskAss/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * otlSn is a long; examType is a String.
	 */
	public void sysRiskAssQueryByLine(String orgId, String userId, long otlSn, String examType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("otlSn", otlSn+"");
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskAss/queryByLine");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 运输线路风险排查查询
	 */
	public void sysRiskAssQueryByLine2(String orgId, long otlSn, String examType, HttpListener listener, int requestCode) {
		// Like sysRiskAssQueryByLine without userId, on another path.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("otlSn", otlSn+"");
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskAss/queryByLine2");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 安全隐患巡检
	 */
	public void sysRiskAssQueryByUser(String orgId, String userId, HttpListener listener, int requestCode) {
		// orgId and userId.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskAss/queryByUser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The three-field overload; the four-argument one posts to the same path with sns added.
	 */
	public void sysRiskUserAdd(String userId, String orgId, String readedSignImg, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("readedSignImg", readedSignImg);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskUser/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 提交签名
	 */
	public void sysRiskUserAdd(String userId, String orgId, String readedSignImg, String sns, HttpListener listener, int requestCode) {
		// Adds sns to the three-field form on the same path. sns is one String, so the caller
		// packs several values into it.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("readedSignImg", readedSignImg);
		p.addParam("sns", sns);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskUser/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId, userId, userSignPicUrl and cwcSn.
	 */
	public void sysRiskUserAddCnpcRisk(String orgId, String userId, String userSignPicUrl, String cwcSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("userSignPicUrl", userSignPicUrl);
		p.addParam("cwcSn", cwcSn);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskUser/addCnpcRisk");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 设置签名
	 */
	public void sysRiskUserModSignPic(String riuSn, String userSignPicUrl, HttpListener listener, int requestCode) {
		// riuSn and userSignPicUrl.
		RequestParams p = new RequestParams();
		p.addParam("riuSn", riuSn);
		p.addParam("userSignPicUrl", userSignPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskUser/modSignPic");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The time bounds are Strings.
	 */
	public void sysRiskUserQuery(String userId, String orgId, String userName, String beginTime, String endTime, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("userName", userName);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		String url = AppInterfaceConfig.getRequestUrl("sys/riskUser/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * operationSn is a String.
	 */
	public void sysRiudStepQuery(String orgId, String operationSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("operationSn", operationSn);
		String url = AppInterfaceConfig.getRequestUrl("sys/riudStep/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * type is a String.
	 */
	public void sysSraControlQueryByUO(String userId, String orgId, String type, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("type", type);
		String url = AppInterfaceConfig.getRequestUrl("sys/sraControl/queryByUO");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * choosedDate and inspectType are Strings.
	 */
	public void sysStatLHExamAdd(String orgId, String adId, String choosedDate, String inspectType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("adId", adId);
		p.addParam("choosedDate", choosedDate);
		p.addParam("inspectType", inspectType);
		String url = AppInterfaceConfig.getRequestUrl("sys/statLHExam/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * startYmd and endYmd are Strings.
	 */
	public void sysStatLHExamQuery(String inspectType, String orgId, String startYmd, String endYmd, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("inspectType", inspectType);
		p.addParam("orgId", orgId);
		p.addParam("startYmd", startYmd);
		p.addParam("endYmd", endYmd);
		String url = AppInterfaceConfig.getRequestUrl("sys/statLHExam/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * statYmd, caType, mark and carUserName are Strings.
	 */
	public void sysStatLHExamVehQuery(String statYmd, String orgId, String caType, String plateNo, String mark, String carUserName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("statYmd", statYmd);
		p.addParam("orgId", orgId);
		p.addParam("caType", caType);
		p.addParam("plateNo", plateNo);
		p.addParam("mark", mark);
		p.addParam("carUserName", carUserName);
		String url = AppInterfaceConfig.getRequestUrl("sys/statLHExamVeh/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * dataName and examType are Strings.
	 */
	public void sysTransitLine(String orgId, String userId, String dataName, String examType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("dataName", dataName);
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("sys/transit/line");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId and examType.
	 */
	public void sysTransitLineLineTmType(String orgId, String examType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("sys/transitLineLineTm/type");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询车辆绑定的线路
	 */
	public void sysTransitLineQuery(String orgId, String userId, String examType, String sn, HttpListener listener, int requestCode) {
		// sn is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("examType", examType);
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("sys/transitLine/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 根据运输线路查询包含的运输介质
	 */
	public void sysTransitLineTmTypeByLine(String orgId, String examType, String itemDesc, HttpListener listener, int requestCode) {
		// itemDesc is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("examType", examType);
		p.addParam("itemDesc", itemDesc);
		String url = AppInterfaceConfig.getRequestUrl("sys/transitLineTm/typeByLine");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId and examType, the same keys as sysTransitLineLineTmType, on another path.
	 */
	public void sysTransitMedium(String orgId, String examType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("examType", examType);
		String url = AppInterfaceConfig.getRequestUrl("sys/transit/medium");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询运输环境
	 */
	public void sysTransitWeather(String orgId, String userId, String dataName, String examType, String itemDesc, HttpListener listener, int requestCode) {
		// itemDesc is added to the sysTransitLine field set.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("dataName", dataName);
		p.addParam("examType", examType);
		p.addParam("itemDesc", itemDesc);
		String url = AppInterfaceConfig.getRequestUrl("sys/transit/weather");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * status is a String.
	 */
	public void sysUserDeptQuery(String orgId, String userId, String status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("status", status);
		String url = AppInterfaceConfig.getRequestUrl("sys/userDept/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn, checkerSignPic, userId and orgId.
	 */
	public void sysUserFirmDocModSign(String sn, String checkerSignPic, String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("checkerSignPic", checkerSignPic);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/userFirmDoc/modSign");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ofmdSn, the same key sysMgtDocumentQuery sends.
	 */
	public void sysUserFirmDocSave(String orgId, String userId, String ofmdSn, String checkerSignPic, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("ofmdSn", ofmdSn);
		p.addParam("checkerSignPic", checkerSignPic);
		String url = AppInterfaceConfig.getRequestUrl("sys/userFirmDoc/save");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 保存检查项的评价结果
	 */
	public void sysUserLExamItemModExamResultBySn(long sn, String examResult, HttpListener listener, int requestCode) {
		// sn is a long; examResult is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("examResult", examResult);
		String url = AppInterfaceConfig.getRequestUrl("sys/userLExamItem/modExamResultBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a String here.
	 */
	public void sysUserLExamItemModItemDesc5(String sn, String itemDesc5, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("itemDesc5", itemDesc5);
		String url = AppInterfaceConfig.getRequestUrl("sys/userLExamItem/modItemDesc5");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * score is a String, so its format is the caller's.
	 */
	public void sysUserLExamItemModScore(String sn, String score, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("score", score);
		String url = AppInterfaceConfig.getRequestUrl("sys/userLExamItem/modScore");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The key is useId, not userId, and it is sent under exactly that name.
	 */
	public void sysUserLogAdd(String logvery, String basicdata, String purpose, String useId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("logvery", logvery);
		p.addParam("basicdata", basicdata);
		p.addParam("purpose", purpose);
		p.addParam("useId", useId);
		String url = AppInterfaceConfig.getRequestUrl("sys/userLog/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 用户 修改隐患等级
	 */
	public void sysUserModLevel(long sn, String loopholeLevel, HttpListener listener, int requestCode) {
		// sn is a long.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("loopholeLevel", loopholeLevel);
		String url = AppInterfaceConfig.getRequestUrl("sys/user/modLevel");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询岗位名字
	 */
	public void sysUserPostFind(String userId, String orgId, HttpListener listener, int requestCode) {
		// userId and orgId.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/userPost/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 新增用户的岗位
	 */
	public void sysUserPostSave(String userId, String orgId, String post, HttpListener listener, int requestCode) {
		// post is a String.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("post", post);
		String url = AppInterfaceConfig.getRequestUrl("sys/userPost/save");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * urSn is the only field.
	 */
	public void sysUserReceiveFindByUrSn(String urSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("urSn", urSn);
		String url = AppInterfaceConfig.getRequestUrl("sys/userReceive/findByUrSn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The time bounds are Strings.
	 */
	public void sysUserReceiveFindByUserId(String userId, String orgId, String beginTime, String endTime, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		String url = AppInterfaceConfig.getRequestUrl("sys/userReceive/findByUserId");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * urSn and signPicUrl.
	 */
	public void sysUserReceiveReceive(String urSn, String signPicUrl, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("urSn", urSn);
		p.addParam("signPicUrl", signPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("sys/userReceive/receive");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改金额
	 */
	public void sysUserRepairItemModAmount(String sn, String amount, HttpListener listener, int requestCode) {
		// amount is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("amount", amount);
		String url = AppInterfaceConfig.getRequestUrl("sys/userRepairItem/modAmount");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改维修备注
	 */
	public void sysUserRepairItemUpdateDesc(String sn, String desc, HttpListener listener, int requestCode) {
		// desc is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("desc", desc);
		String url = AppInterfaceConfig.getRequestUrl("sys/userRepairItem/updateDesc");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * status is a String.
	 */
	public void sysUserTaskFind(String userId, String orgId, String taskType, String beginTime, String endTime, String status, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("taskType", taskType);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("status", status);
		String url = AppInterfaceConfig.getRequestUrl("sys/userTask/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取某个时间点的卸料记录详情
	 */
	public void sysUserUnloadFindBySn(long sn, HttpListener listener, int requestCode) {
		// sn is a long.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("sys/userUnload/findBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and oprType are longs; the other values are Strings.
	 */
	public void sysUserUnloadModBySn(long sn, long oprType, String vehId, String vehType, String plateNo, String examAddress, String imgUrl1, String imgUrl2, String imgUrl3, String signPicUrl, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("oprType", oprType+"");
		p.addParam("vehId", vehId);
		p.addParam("vehType", vehType);
		p.addParam("plateNo", plateNo);
		p.addParam("examAddress", examAddress);
		p.addParam("imgUrl1", imgUrl1);
		p.addParam("imgUrl2", imgUrl2);
		p.addParam("imgUrl3", imgUrl3);
		p.addParam("signPicUrl", signPicUrl);
		String url = AppInterfaceConfig.getRequestUrl("sys/userUnload/modBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * vteType is a String.
	 */
	public void sysUserVehThreeExamCheckNoFinish(String vteType, String orgId, String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("vteType", vteType);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("sys/userVehThreeExam/checkNoFinish");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * ciLength is a String.
	 */
	public void sysVehicleModVehvs(String vId, String vsId, String tgtId, String ciLength, String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("vId", vId);
		p.addParam("vsId", vsId);
		p.addParam("tgtId", tgtId);
		p.addParam("ciLength", ciLength);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("sys/vehicle/modVehvs");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 装卸地址转换
	 */
	public void sysWeixinAddressResolve(String address, HttpListener listener, int requestCode) {
		// address is the only field.
		RequestParams p = new RequestParams();
		p.addParam("address", address);
		String url = AppInterfaceConfig.getRequestUrl("sys/weixinAddress/resolve");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * orgId is the only field.
	 */
	public void trainingIndvPriceFind(String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("app/trainingIndvPriceFind");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 调用用户归属城市编辑接口
	 */
	public void userAccountModTmoName(String userId, String tmoName, HttpListener listener, int requestCode) {
		// tmoName is a String.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("tmoName", tmoName);
		String url = AppInterfaceConfig.getRequestUrl("user/account/modTmoName");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Eleven Strings, including pwd and code.
	 */
	public void userAccountRegAdmin(String orgType, String orgId, String orgName, String adId, String ddId, String mobile, String pwd, String userName, String sexType, String channelId, String code, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgType", orgType);
		p.addParam("orgId", orgId);
		p.addParam("orgName", orgName);
		p.addParam("adId", adId);
		p.addParam("ddId", ddId);
		p.addParam("mobile", mobile);
		p.addParam("pwd", pwd);
		p.addParam("userName", userName);
		p.addParam("sexType", sexType);
		p.addParam("channelId", channelId);
		p.addParam("code", code);
		String url = AppInterfaceConfig.getRequestUrl("user/account/regAdmin");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * nation and address are Strings.
	 */
	public void userAccountUpdateAddNation(String userId, String idcNo, String nation, String address, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("idcNo", idcNo);
		p.addParam("nation", nation);
		p.addParam("address", address);
		String url = AppInterfaceConfig.getRequestUrl("user/account/updateAddNation");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same keys as ownerStatFind.
	 */
	public void userConEduStat(String adId, String ownerType, String yearDate, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("ownerType", ownerType);
		p.addParam("yearDate", yearDate);
		String url = AppInterfaceConfig.getRequestUrl("user/conEdu/stat");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * userId is the only field.
	 */
	public void userLogout(String userId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("user/logout");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Ten Strings, including three certificate photo references.
	 */
	public void userQualCertAddT(String userId, String qcNo, String qtype, String issuanceOrgNo, String issuanceDate, String validityDate, String orgId, String certPhoto1, String certPhoto2, String certPhoto3, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("qcNo", qcNo);
		p.addParam("qtype", qtype);
		p.addParam("issuanceOrgNo", issuanceOrgNo);
		p.addParam("issuanceDate", issuanceDate);
		p.addParam("validityDate", validityDate);
		p.addParam("orgId", orgId);
		p.addParam("certPhoto1", certPhoto1);
		p.addParam("certPhoto2", certPhoto2);
		p.addParam("certPhoto3", certPhoto3);
		String url = AppInterfaceConfig.getRequestUrl("user/qualCert/addT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * relSn is a long.
	 */
	public void userQuestionFindDetail(long relSn, String userId, String orgId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("relSn", relSn+"");
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("user/question/findDetail");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long.
	 */
	public void userQuestionModBySn(long sn, String userOption, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("userOption", userOption);
		String url = AppInterfaceConfig.getRequestUrl("user/question/modBySn");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * qnSn and stId are Strings.
	 */
	public void userQuestionnaire(String userId, String orgId, String qnSn, String stId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("qnSn", qnSn);
		p.addParam("stId", stId);
		String url = AppInterfaceConfig.getRequestUrl("user/questionnaire");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * plates is one String.
	 */
	public void userRepairAdd(String orgId, String chooseUserId, String plates, String repaireUserId, String chooseDate, String explain, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("chooseUserId", chooseUserId);
		p.addParam("plates", plates);
		p.addParam("repaireUserId", repaireUserId);
		p.addParam("chooseDate", chooseDate);
		p.addParam("explain", explain);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 维修新增关联数据
	 */
	public void userRepairAddItem(String sn, String dictSn, HttpListener listener, int requestCode) {
		// The same sn and dictSn keys as userRepairItemAdd, but sent to user/repair/addItem.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("dictSn", dictSn);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/addItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 审核
	 */
	public void userRepairCheck(String sn, String userId, HttpListener listener, int requestCode) {
		// sn and userId.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/check");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改完结标记
	 */
	public void userRepairFinish(String sn, String finishMark, HttpListener listener, int requestCode) {
		// finishMark is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("finishMark", finishMark);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/finish");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 添加维修项
	 */
	public void userRepairItemAdd(String sn, String dictSn, HttpListener listener, int requestCode) {
		// The same keys as userRepairAddItem, sent to user/repairItem/add.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("dictSn", dictSn);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItem/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除维修项
	 */
	public void userRepairItemDel(String sn, HttpListener listener, int requestCode) {
		// sn is the only field.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItem/del");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改实际工时
	 */
	public void userRepairItemModActualHour(String sn, String workHour, HttpListener listener, int requestCode) {
		// workHour is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("workHour", workHour);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItem/modActualHour");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改是否急修
	 */
	public void userRepairItemModUrgentMark(String sn, String urgentMark, HttpListener listener, int requestCode) {
		// urgentMark is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("urgentMark", urgentMark);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItem/modUrgentMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 添加维修人员
	 */
	public void userRepairItemUserAdd(String sn, String uriSn, String userId, HttpListener listener, int requestCode) {
		// sn, uriSn and userId.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("uriSn", uriSn);
		p.addParam("userId", userId);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItemUser/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 删除维修人员
	 */
	public void userRepairItemUserDel(String itemUserSn, String sn, String uriSn, HttpListener listener, int requestCode) {
		// itemUserSn, sn and uriSn.
		RequestParams p = new RequestParams();
		p.addParam("itemUserSn", itemUserSn);
		p.addParam("sn", sn);
		p.addParam("uriSn", uriSn);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItemUser/del");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改 保养维修项目 维修人员 电子签字
	 */
	public void userRepairItemUserModSign(String sn, String repairUserId, String picUrl, HttpListener listener, int requestCode) {
		// picUrl and repairUserId.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("repairUserId", repairUserId);
		p.addParam("picUrl", picUrl);
		String url = AppInterfaceConfig.getRequestUrl("user/repairItemUser/modSign");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * repairYmd is a String.
	 */
	public void userRepairMod(String sn, String plates, String repaireUserId, String repairYmd, String explain, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("plates", plates);
		p.addParam("repaireUserId", repaireUserId);
		p.addParam("repairYmd", repairYmd);
		p.addParam("explain", explain);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/mod");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改维修人员工时 工时费用
	 */
	public void userRepairModAmount(String sn, double indvHour, double indvAmount, HttpListener listener, int requestCode) {
		// indvHour and indvAmount are doubles: 1.5 is added as "1.5", 200.0 as "200.0", and 1.0E7
		// or more in exponent form.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("indvHour", indvHour+"");
		p.addParam("indvAmount", indvAmount+"");
		String url = AppInterfaceConfig.getRequestUrl("user/repair/modAmount");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改是否夜修
	 */
	public void userRepairModNightMark(String sn, String nightMark, HttpListener listener, int requestCode) {
		// nightMark is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("nightMark", nightMark);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/modNightMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 修改 车辆维修/保养记录单 电子签字
	 */
	public void userRepairModSign(String sn, String picUrl, HttpListener listener, int requestCode) {
		// picUrl is a String.
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("picUrl", picUrl);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/modSign");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 维修大类数据查询列表
	 */
	public void userRepairOrgDictItem(String orgId, String businessSn, HttpListener listener, int requestCode) {
		// businessSn is a String.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("businessSn", businessSn);
		String url = AppInterfaceConfig.getRequestUrl("user/repairOrgDict/item");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * firstIndex and pageSize are longs, while finishMark and repairMark are Strings.
	 */
	public void userRepairQuery(String orgId, String userId, String userName, String plateNo, String repairItem, String beginTime, String endTime, String repairMark, String finishMark, long firstIndex, long pageSize, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("userName", userName);
		p.addParam("plateNo", plateNo);
		p.addParam("repairItem", repairItem);
		p.addParam("beginTime", beginTime);
		p.addParam("endTime", endTime);
		p.addParam("repairMark", repairMark);
		p.addParam("finishMark", finishMark);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("user/repair/query");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询一层请求数据
	 */
	public void userRepairQueryL1(String orgId, HttpListener listener, int requestCode) {
		// orgId is the only field.
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("user/repair/queryL1");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is the only field.
	 */
	public void userRepairStatTotal(String sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		String url = AppInterfaceConfig.getRequestUrl("user/repairStat/total");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * mark is a String.
	 */
	public void userStcModMark(String uschSn, String userId, String mark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uschSn", uschSn);
		p.addParam("userId", userId);
		p.addParam("mark", mark);
		String url = AppInterfaceConfig.getRequestUrl("user/stc/modMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * courseLength is a double; sn and cflTypeSn are longs.
	 */
	public void userViolationTCourseFinish(long sn, double courseLength, long cflTypeSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("courseLength", courseLength+"");
		p.addParam("cflTypeSn", cflTypeSn+"");
		String url = AppInterfaceConfig.getRequestUrl("user/violationTCourse/finish");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long.
	 */
	public void userViolationTrainingAdd(String userId, String orgId, String plateNo, long sn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("plateNo", plateNo);
		p.addParam("sn", sn+"");
		String url = AppInterfaceConfig.getRequestUrl("user/violationTraining/add");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 检查用户在该机构的会员状态
	 */
	public void userVipCheck(String userId, String orgId, String setYm, String vipType, HttpListener listener, int requestCode) {
		// Posts to sys/userVip/check, while userVipFind posts to user/vip/find.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("setYm", setYm);
		p.addParam("vipType", vipType);
		String url = AppInterfaceConfig.getRequestUrl("sys/userVip/check");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * vipType is a String.
	 */
	public void userVipFind(String userId, String orgId, String vipType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("vipType", vipType);
		String url = AppInterfaceConfig.getRequestUrl("user/vip/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * payMark is a String.
	 */
	public void useTcHourUpdatePayMark(String utchSn, String payMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("utchSn", utchSn);
		p.addParam("payMark", payMark);
		String url = AppInterfaceConfig.getRequestUrl("app/useTcHourUpdatePayMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The twelve-field overload; vteType and otlSn are longs.
	 */
	public void vehicleAddForDrivier3(String adId, String userId, String orgId, long vteType, long otlSn, String lineName, String vid, String vid2, String plateNos, String dateStr, String lefSn, String formName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("vteType", vteType+"");
		p.addParam("otlSn", otlSn+"");
		p.addParam("lineName", lineName);
		p.addParam("vid", vid);
		p.addParam("vid2", vid2);
		p.addParam("plateNos", plateNos);
		p.addParam("dateStr", dateStr);
		p.addParam("lefSn", lefSn);
		p.addParam("formName", formName);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/addForDrivier3");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * The same path as the twelve-argument overload, with userName added.
	 */
	public void vehicleAddForDrivier3(String adId, String userId, String orgId, long vteType, long otlSn, String lineName, String vid, String vid2, String plateNos, String dateStr, String lefSn, String formName, String userName, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		p.addParam("vteType", vteType+"");
		p.addParam("otlSn", otlSn+"");
		p.addParam("lineName", lineName);
		p.addParam("vid", vid);
		p.addParam("vid2", vid2);
		p.addParam("plateNos", plateNos);
		p.addParam("dateStr", dateStr);
		p.addParam("lefSn", lefSn);
		p.addParam("formName", formName);
		p.addParam("userName", userName);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/addForDrivier3");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 搜索企业车牌号
	 */
	public void vehicleFindForT(String plateNo, String vteType, String orgId, String firstIndex, String pageSize, String orderMark, String vid, String formName, HttpListener listener, int requestCode) {
		// String paging, plus vid and formName.
		RequestParams p = new RequestParams();
		p.addParam("plateNo", plateNo);
		p.addParam("vteType", vteType);
		p.addParam("orgId", orgId);
		p.addParam("firstIndex", firstIndex);
		p.addParam("pageSize", pageSize);
		p.addParam("orderMark", orderMark);
		p.addParam("vid", vid);
		p.addParam("formName", formName);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/findForT");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 获取已关联车辆
	 */
	public void vehicleOrgFind(String userId, String orgId, HttpListener listener, int requestCode) {
		// userId and orgId.
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("orgId", orgId);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/org/find");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 查询一天内车辆检查信息
	 */
	public void vehicleULEFindUserVehExam(String vteType, String orgId, String userId, String dataStr, HttpListener listener, int requestCode) {
		// dataStr is a String.
		RequestParams p = new RequestParams();
		p.addParam("vteType", vteType);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("dataStr", dataStr);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/uLE/findUserVehExam");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn and inspectSn.
	 */
	public void vehicleUserLExamUserDel(String sn, String inspectSn, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("inspectSn", inspectSn);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/userLExamUser/del");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * staffId and dateStr are Strings.
	 */
	public void vehicleUserLoopholeModRuser(String sn, String userId, String staffId, String dateStr, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn);
		p.addParam("userId", userId);
		p.addParam("staffId", staffId);
		p.addParam("dateStr", dateStr);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/userLoophole/modRuser");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * uvteeSn, examItemType and content.
	 */
	public void vehicleUserVehAddVehItem(String uvteeSn, String examItemType, String content, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteeSn", uvteeSn);
		p.addParam("examItemType", examItemType);
		p.addParam("content", content);
		String url = AppInterfaceConfig.getRequestUrl("vehicle/userVeh/addVehItem");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * imgIndex is a String.
	 */
	public void vehTeeExamDelImg(String imgIndex, String itemSn, String imgType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("imgIndex", imgIndex);
		p.addParam("itemSn", itemSn);
		p.addParam("imgType", imgType);
		String url = AppInterfaceConfig.getRequestUrl("app/vehTeeExamDelImg");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * 全部设为合格
	 */
	public void vehUserLexamItemModBatchPassMark(String data, String examItemType, HttpListener listener, int requestCode) {
		// data is a String.
		RequestParams p = new RequestParams();
		p.addParam("data", data);
		p.addParam("examItemType", examItemType);
		String url = AppInterfaceConfig.getRequestUrl("app/vehUserLexamItemModBatchPassMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * sn is a long.
	 */
	public void vehUserLExamItemModInput(long sn, String inputContent, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn", sn+"");
		p.addParam("inputContent", inputContent);
		String url = AppInterfaceConfig.getRequestUrl("app/vehUserLExamItemModInput");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * examTarget is a String.
	 */
	public void vehUserLoopholeAddAi(String adId, String orgId, String userId, String userName, String examTarget, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("userName", userName);
		p.addParam("examTarget", examTarget);
		String url = AppInterfaceConfig.getRequestUrl("app/vehUserLoopholeAddAi");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Twenty-four Strings, including both inspectSn and inspectItemSn.
	 */
	public void vehUserLoopholeModifyAi(String inspectSn, String inspectItemSn, String ulSn2, String userId, String examUserIdsraw, String resultUserName, String examUserIds201, String vidraw, String vid201, String plateNo, String address, String beeUserSignPicUrl1, String beeUserSignPicUrl2, String beOrgId, String currentWeather, String loopholeLevel, String hiddenDesc, String hiddenImgUrl, String reformPhotoUrl, String reformDesc, String rectifyUser, String rectifyTime, String reformSuggest, String rphotoMark, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("inspectSn", inspectSn);
		p.addParam("inspectItemSn", inspectItemSn);
		p.addParam("ulSn2", ulSn2);
		p.addParam("userId", userId);
		p.addParam("examUserIdsraw", examUserIdsraw);
		p.addParam("resultUserName", resultUserName);
		p.addParam("examUserIds201", examUserIds201);
		p.addParam("vidraw", vidraw);
		p.addParam("vid201", vid201);
		p.addParam("plateNo", plateNo);
		p.addParam("address", address);
		p.addParam("beeUserSignPicUrl1", beeUserSignPicUrl1);
		p.addParam("beeUserSignPicUrl2", beeUserSignPicUrl2);
		p.addParam("beOrgId", beOrgId);
		p.addParam("currentWeather", currentWeather);
		p.addParam("loopholeLevel", loopholeLevel);
		p.addParam("hiddenDesc", hiddenDesc);
		p.addParam("hiddenImgUrl", hiddenImgUrl);
		p.addParam("reformPhotoUrl", reformPhotoUrl);
		p.addParam("reformDesc", reformDesc);
		p.addParam("rectifyUser", rectifyUser);
		p.addParam("rectifyTime", rectifyTime);
		p.addParam("reformSuggest", reformSuggest);
		p.addParam("rphotoMark", rphotoMark);
		String url = AppInterfaceConfig.getRequestUrl("app/vehUserLoopholeModifyAi");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * uvteeSn and examItemType.
	 */
	public void vehUserVehItemModBatchPassMark(String uvteeSn, String examItemType, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("uvteeSn", uvteeSn);
		p.addParam("examItemType", examItemType);
		String url = AppInterfaceConfig.getRequestUrl("app/vehUserVehItemModBatchPassMark");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * Eight Strings.
	 */
	public void vioTrainApplyByDiscreditId(String orgId, String userId, String plateNo, String sn, String depName, String discreditType, String discreditId, String discreditContent, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("plateNo", plateNo);
		p.addParam("sn", sn);
		p.addParam("depName", depName);
		p.addParam("discreditType", discreditType);
		p.addParam("discreditId", discreditId);
		p.addParam("discreditContent", discreditContent);
		String url = AppInterfaceConfig.getRequestUrl("app/vioTrainApplyByDiscreditId");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * scoreEducId is a String.
	 */
	public void vioTrainApplyByScoreEducId(String orgId, String userId, String plateNo, String sn, String scoreEducId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("userId", userId);
		p.addParam("plateNo", plateNo);
		p.addParam("sn", sn);
		p.addParam("scoreEducId", scoreEducId);
		String url = AppInterfaceConfig.getRequestUrl("app/vioTrainApplyByScoreEducId");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * disCreditId is spelled with a capital C here, unlike discreditId elsewhere, and is sent
	 * under exactly that name.
	 */
	public void vioTrainFindById(String disCreditId, String scoreEducId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("disCreditId", disCreditId);
		p.addParam("scoreEducId", scoreEducId);
		String url = AppInterfaceConfig.getRequestUrl("app/vioTrainFindById");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * strs and stId are Strings.
	 */
	public void webCheckBleveInfoSD(String userName, String idcNo, String strs, String stId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		p.addParam("strs", strs);
		p.addParam("stId", stId);
		String url = AppInterfaceConfig.getRequestUrl("app/webCheckBleveInfoSD");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * stId is a String.
	 */
	public void webGetUserInfoNingXia(String userName, String idcNo, String stId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		p.addParam("stId", stId);
		String url = AppInterfaceConfig.getRequestUrl("app/webGetUserInfoNingXia");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * tmoInfo and stId are Strings.
	 */
	public void webGetUserInfoSD(String userName, String idcNo, String tmoInfo, String stId, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userName", userName);
		p.addParam("idcNo", idcNo);
		p.addParam("tmoInfo", tmoInfo);
		p.addParam("stId", stId);
		String url = AppInterfaceConfig.getRequestUrl("app/webGetUserInfoSD");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

	/**
	 * type and name are Strings.
	 */
	public void writer(String userId, String type, String name, HttpListener listener, int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		p.addParam("type", type);
		p.addParam("name", name);
		String url = AppInterfaceConfig.getRequestUrl("app/writer");
		new HttpUtils().doCall(url, p, listener, requestCode);
	}

}
