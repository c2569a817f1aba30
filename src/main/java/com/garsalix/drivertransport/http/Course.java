package com.garsalix.drivertransport.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.drivertransport.config.AppInterfaceConfig;

/**
 * Thin wrappers around course endpoints. Each call builds the form parameters, resolves the path
 * through AppInterfaceConfig and hands off to HttpUtils.doCall. The reply goes to the listener
 * tagged with requestCode, so one listener can tell several calls apart.
 */
public class Course {

	/**
	 * 查询要求完成学时数
	 * @param userId
	 * @param mark
	 * @param listener
	 * @param requestCode
	 */
	public void findByCond(String userId,long mark,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("userId",userId);
		// Numeric arguments go out as decimal strings, e.g. mark 1 is sent as "1".
		p.addParam("mark",mark+"");
		String url = AppInterfaceConfig.getRequestUrl("course/userStcHour/findByCond");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}

	/**
	 * 根据查询条件查询用于培训信息JSTR
	 * @param orgId
	 * @param setYm
	 * @param name
	 * @param rtype
	 * @param finishMark
	 * @param mark
	 * @param topMark
	 * @param pjtMark
	 * @param firstIndex
	 * @param pageSize
	 * @param listener
	 * @param requestCode
	 */
	public void findByFilterForT(String orgId,String setYm,String name,long rtype,long finishMark,long mark,long topMark,long pjtMark,long firstIndex,long pageSize,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("orgId", orgId);
		p.addParam("setYm", setYm);
		p.addParam("name", name);
		p.addParam("rtype", rtype+"");
		p.addParam("finishMark", finishMark+"");
		p.addParam("mark", mark+"");
		p.addParam("topMark", topMark+"");
		p.addParam("pjtMark", pjtMark+"");
		// The paging pair is passed through unchanged; the caller decides the offset base and
		// step.
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("course/useTcHour/findByFilterForT");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}

	/**
	 * 用于培训信息 JSTR
	 * @param adId 区域ID
	 * @param channelId	渠道ID
	 * @param ftId	培训类型
	 * @param orgName 培训机构名称
	 * @param planYM
	 * @param firstIndex
	 * @param pageSize
	 * @param listener
	 * @param requestCode
	 */
	public void queryForSpot(String adId,String channelId,String ftId,String orgName,String planYM,long firstIndex,long pageSize,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("adId", adId);
		p.addParam("channelId", channelId);
		p.addParam("ftId", ftId);
		p.addParam("orgName", orgName);
		// The wire key is "planYm", which differs in case from the parameter name; the server
		// reads this key, so it must stay as written.
		p.addParam("planYm", planYM);
		p.addParam("firstIndex", firstIndex+"");
		p.addParam("pageSize", pageSize+"");
		String url = AppInterfaceConfig.getRequestUrl("course/orgStatT/queryForSpot");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}
	
	/**
	 * Sends a spot-check result for record sn. The two numbers are sent as decimal strings and the
	 * two strings as given.
	 */
	public void spotCheckUTCH(long sn,String spotCheckUserId,long spotCheckMark,String spotCheckDesc,HttpListener listener,int requestCode) {
		RequestParams p = new RequestParams();
		p.addParam("sn",sn+"");
		p.addParam("spotCheckUserId",spotCheckUserId);
		p.addParam("spotCheckMark",spotCheckMark+"");
		p.addParam("spotCheckDesc",spotCheckDesc);
		String url = AppInterfaceConfig.getRequestUrl("course/useTcHour/spotCheckUTCH");
		HttpUtils http = new HttpUtils();
        http.doCall(url, p, listener, requestCode);
	}
	
}
