/*
 * Holds a payment state reply. parseJson fills most fields from a JSONObject through
 * CommonUtils.getJsonString. Any non-empty mobile id, province or area value is also written into
 * InfoCache under lower-case keys. version and sign are never read from the JSON, so they keep the
 * defaults the constructor sets.
 */
package com.dallanex.huafubao.vo;

import android.text.TextUtils;

import com.dallanex.huafubao.util.CommonUtils;
import com.dallanex.huafubao.util.InfoCache;

import org.json.JSONObject;

public final class PayStateVO {

	public String retCode; // 返回码

	public String retMsg; // 返回结果信息

	public String orderState; // 订单状态

	public String mobileId;

	public String provCode; // 省份代码

	public String provName; // 省份名称

	public String areaCode; // 地区代码

	public String areaName; // 地区名称

	public String version; // 版本号

	public String sign; // 签名信息

	/**
	 * Filled by parseJson but left out of toString.
	 */
	public String mtNum;

	public PayStateVO() {
		retCode = "";
		retMsg = "";
		orderState = "";
		mobileId = "";
		provCode = "";
		provName = "";
		areaCode = "";
		areaName = "";
		version = "1.0";
		sign = "";
		mtNum = "";
	}

	/**
	 * The JSON keys mix case: "retCode", "orderState", "retMsg" and "mtNum" are camel case, while
	 * the five location and mobile keys are all lower case. The method returns this, so a caller
	 * can write new PayStateVO().parseJson(obj) in one step.
	 */
	public PayStateVO parseJson(JSONObject datainfo) {
		retCode = CommonUtils.getJsonString(datainfo, "retCode");
		orderState = CommonUtils.getJsonString(datainfo, "orderState");
		retMsg = CommonUtils.getJsonString(datainfo, "retMsg");
		mobileId = CommonUtils.getJsonString(datainfo, "mobileid");
		provCode = CommonUtils.getJsonString(datainfo, "provcode");
		provName = CommonUtils.getJsonString(datainfo, "provname");
		areaCode = CommonUtils.getJsonString(datainfo, "areacode");
		areaName = CommonUtils.getJsonString(datainfo, "areaname");
		mtNum = CommonUtils.getJsonString(datainfo, "mtNum");
		// Empty values are skipped, so a reply that lacks a field does not overwrite a value
		// cached by an earlier reply with an empty string.
		if (!TextUtils.isEmpty(mobileId)) {
			InfoCache.put("mobileid", mobileId);
		}
		if (!TextUtils.isEmpty(provCode)) {
			InfoCache.put("provcode", provCode);
		}
		if (!TextUtils.isEmpty(provName)) {
			InfoCache.put("provname", provName);
		}
		if (!TextUtils.isEmpty(areaCode)) {
			InfoCache.put("areacode", areaCode);
		}
		if (!TextUtils.isEmpty(areaName)) {
			InfoCache.put("areaname", areaName);
		}
		return this;
	}

	@Override
	public String toString() {
		return "StateVO [retCode=" + retCode + ", retMsg=" + retMsg
				+ ", orderState=" + orderState + ", mobileId=" + mobileId
				+ ", provCode=" + provCode + ", provName=" + provName
				+ ", areaCode=" + areaCode + ", areaName=" + areaName
				+ ", version=" + version + ", sign=" + sign + "]";
	}

}
