/*
 * Holds one payment request as public fields. Every string starts empty except version "1.0" and a
 * fixed imei, and netResult starts true. The Context constructor runs the default one first, then
 * replaces imei with the value from CommonUtils.getImei.
 */
package com.dallanex.huafubao.vo;

import android.content.Context;

import com.dallanex.huafubao.PayType;
import com.dallanex.huafubao.util.CommonUtils;

import java.io.Serializable;

public final class PayRequest implements Serializable {

	public String merId; // 应用编号

	public String goodsId; // 道具编号

	public String orderId; // 订单号

	public String merDate; // 时间

	public String amount; // 支付金额

	public String merPriv; // 保留域

	public String expand; // 扩展保留域

	public String version; // 版本号

	public String sign; // 签名信息

	public String imei; // 用户终端序列号

	public boolean netResult; // 是否需要联网获取支付结果

	public String mobileId;

	public String goodsInf; // 道具描述信息

	/**
	 * The default constructor does not set this, so it stays null until a caller assigns it.
	 */
	public PayType payType;// 指定支付类型

	public PayRequest() {
		merId = "";
		goodsId = "";
		orderId = "";
		merDate = "";
		amount = "";
		merPriv = "";
		expand = "";
		version = "1.0";
		sign = "";
		imei = "1234567890";
		netResult = true;// 需要联网获取支付结果
		mobileId = "";
		goodsInf = "";
	}

	/**
	 * this() must run first so every other field gets its default before imei is overwritten.
	 */
	public PayRequest(Context context) {
		this();
		imei = CommonUtils.getImei(context);
	}
	
	@Override
	public String toString() {
		// Prints each field, including sign and imei, in the order they are declared.
		return "CP [merId=" + merId + ", goodsId=" + goodsId + ", orderId="
				+ orderId + ", merDate=" + merDate + ", amount=" + amount
				+ ", merPriv=" + merPriv + ", expand=" + expand + ", version="
				+ version + ", sign=" + sign + ", imei=" + imei
				+ ", isNetResult=" + netResult + ", mobileId=" + mobileId
				+ ", goodsInf=" + goodsInf + ", payType=" + payType + "]";
	}
}
