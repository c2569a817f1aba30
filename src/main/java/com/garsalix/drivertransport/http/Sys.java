package com.garsalix.drivertransport.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.drivertransport.config.AppInterfaceConfig;

/**
 * Thin wrappers around system endpoints, built like Course: form parameters, a path resolved by
 * AppInterfaceConfig, then HttpUtils.doCall with the caller's listener and requestCode.
 */
public class Sys {

	/**
	 * 检查有没有公告
	 * @param userId
	 * @param listener
	 * @param requestCode
	 */
	public void noticeQueryForT(String userId,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId", userId);
		// The method name and the endpoint path differ; the path is what the server sees.
		String url = AppInterfaceConfig.getRequestUrl("sys/notice/findForCheck");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}
	
	/**
	 * 审核
	 * @param infoType
	 * @param relSn
	 * @param checkUserId
	 * @param checkMark
	 * @param checkDesc
	 * @param superiorUserId
	 * @param listener
	 * @param requestCode
	 */
	public void issueCheckuserCheck(long infoType,long relSn,String checkUserId,long checkMark,String checkDesc,String superiorUserId,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		// infoType, relSn and checkMark are sent as decimal strings; the three ids and checkDesc
		// are sent as given.
		p.addParam("infoType", infoType+"");
		p.addParam("relSn", relSn+"");
		p.addParam("checkUserId", checkUserId);
		p.addParam("checkMark", checkMark+"");
		p.addParam("checkDesc", checkDesc);
		p.addParam("superiorUserId", superiorUserId);
		String url = AppInterfaceConfig.getRequestUrl("sys/issueCheck/userCheck");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}
	
	/**
	 * 查询审核信息
	 * @param sn
	 * @param listener
	 * @param requestCode
	 */
	public void issueCheckuserFind(long sn,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		// sn is sent as a decimal string.
		p.addParam("sn",sn+"");
		String url = AppInterfaceConfig.getRequestUrl("sys/issueCheck/find");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}
	
}
