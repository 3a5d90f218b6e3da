/*
 * Finds the subscriber identity (IMSI) of the main SIM on single- and dual-SIM phones.
 * getSubscriberId reaches the hidden per-slot subscriber-info binder services through reflection.
 * isDualMode reports a dual-SIM phone when both slots return an identity. getMainCardIndex picks
 * the main slot by trying three reflective vendor methods in turn, and otherwise by matching the
 * public TelephonyManager identity against each slot. getMainCardIMSI ties these together and
 * falls back to TelephonyManager.getSubscriberId when the slot lookups give null. Each reflective
 * step catches its own exceptions and reports failure as null or -1.
 */
package com.obletec.sdk.util;

import android.content.Context;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;

public class PhoneInfo
{ 
    /***
     * 获取主卡IMSI
     */
	public static String getMainCardIMSI(Context context)
	{
		Log.i("[PhoneInfo]", "enter get MainCardIMSI");
		String strIMSI = null;
		try
		{
			// The early return is needed because the fallback further down dereferences context.
			if (null == context)
			{
			    Log.e("[PhoneInfo]", "MainCardIMSI err context = null");
	            return strIMSI;
			}
			// Both slots are queried here, and getMainCardIndex may query them again.
			if (isDualMode())
			{
			    // 双卡双待
                int nIndex = PhoneInfo.getMainCardIndex(context);
                // 主卡imsi
                if (nIndex != -1)
                {
                    // 0或1,代表主卡
                    strIMSI = PhoneInfo.getSubscriberId(nIndex);
                }
			}
			else
			{
			    // 单卡
				strIMSI = PhoneInfo.getSubscriberId(0);
				// A single-card phone may hold its SIM in either slot, so an empty or null slot 0
				// leads to a try on slot 1.
				if (strIMSI == null || strIMSI.length() == 0)
				{
					strIMSI = PhoneInfo.getSubscriberId(1);
				}
			}    
		}
		catch (Exception e)
		{
			Log.w("[PhoneInfo]", "get MainCardIMSI Exception : ", e);
		}
		// Only null triggers the fallback, so an empty string from slot 1 is returned as it is.
		if(strIMSI == null)
		{
		    // 回退到系统默认接口
	        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	        // 若返回值为null则表示无SIM卡或SIM_STATE_UNKNOWN状态
	        strIMSI = tm.getSubscriberId();
		}
		return strIMSI;
	}

    /**
     * Slot 1 maps to "iphonesubinfo2" and then "iphonesubinfo1". Any other index uses
     * "iphonesubinfo". Returns null when no binder is found or any reflective call throws.
     */
    private static String getSubscriberId(int slotIndex) 
    {
    	String imsi = null;
    	String serviceName = "iphonesubinfo";
    	if (slotIndex == 1) 
    	{
    		serviceName = "iphonesubinfo2";
    	}
    	try 
    	{
    		Method method = Class.forName("android.os.ServiceManager").getDeclaredMethod("getService", String.class);
    		method.setAccessible(true);
    		Object binder = method.invoke(null, serviceName);
    		if (binder == null && slotIndex == 1) 
    		{
    			binder = method.invoke(null, "iphonesubinfo1");
    		}
    		if (binder == null) 
    		{
    			return null;
    		}
    		Method stubMethod = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub").getDeclaredMethod("asInterface", IBinder.class);
    		stubMethod.setAccessible(true);
    		Object iPhoneSubInfo = stubMethod.invoke(null, binder);
    		// The method is looked up publicly on the runtime class returned by asInterface, not
    		// on the stub.
    		Method m2 = iPhoneSubInfo.getClass().getMethod("getSubscriberId");
    		imsi = (String) m2.invoke(iPhoneSubInfo);
    	} 
    	catch (Exception e) 
    	{
    		Log.w("[PhoneInfo]", "enter getSubscriberId error:", e);
    	}
    	return imsi;
    }
    
    /***
     * 获取主卡index;
     * 0：简称1或者运营商1
     * 1：简称2或者运营商2
     * -1：无卡
     */
    public static int getMainCardIndex(Context context)
    {
        Log.i("[PhoneInfo]", "enter getMainCardIndex");           
        // The first lookup that does not return -1 ends the chain. A value other than 0 or 1, such
        // as 2, stops the chain but still falls through to the identity comparison.
        int nIndex = getMTK(context);
        Log.i("[PhoneInfo]", "getMTK index = " + nIndex);
        if (nIndex == -1)
        {
            nIndex = getSPR(context);
            Log.i("[PhoneInfo]", "getSPR index = " + nIndex);
            if (nIndex == -1)
            {
                // 高通 
                nIndex = getGaotong();
                Log.i("[PhoneInfo]", "getGaotong index = " + nIndex);
            }
        }
        if (nIndex == 0 || nIndex == 1)
        {
            return nIndex;
        }
        String strImsi = null;
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        strImsi = tm.getSubscriberId();
        Log.i("[PhoneInfo]", "enter getMainCardIndex IMSI = " + strImsi);
        // Slot 0 is compared first, so if both slots report the same identity, slot 0 wins.
        if (strImsi != null && strImsi.equals(getSubscriberId(0)))
        {
            // Sub0为主卡
            nIndex = 0;
        }
        else if (strImsi != null && strImsi.equals(getSubscriberId(1)))
        {
            // Sub1为主卡
            nIndex = 1;
        }
        else
        {
            nIndex = -1;
        }
        return nIndex;
    }
    
    /**
     * Reflectively calls getSmsDefaultSim on TelephonyManager. A missing method or a failed call
     * is caught and gives -1.
     */
    private static int getMTK(Context context)
    {
        int nIndex = -1;
        try
        {
            TelephonyManager mTelManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> clz = Class.forName("android.telephony.TelephonyManager");
            Method method = clz.getDeclaredMethod("getSmsDefaultSim");
            if (method != null)
            {
                method.setAccessible(true);
                nIndex = (Integer)method.invoke(mTelManager);
            }
        }   
        catch(Exception e)
        {
            nIndex = -1;
            Log.w("[PhoneInfo]", "getMTK Exception = " + e);           
        }
        return nIndex;
    }
    
    /**
     * Same pattern as getMTK, but calls getDefaultDataPhoneId.
     */
    private static int getSPR(Context context)
    {
        int nIndex = -1;
        try
        {
            TelephonyManager mTelManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> clz = Class.forName("android.telephony.TelephonyManager");
            Method method = clz.getDeclaredMethod("getDefaultDataPhoneId");
            if (method != null)
            {
                method.setAccessible(true);
                nIndex = (Integer)method.invoke(mTelManager);
            }
        }   
        catch(Exception e)
        {
            nIndex = -1;
            Log.w("[PhoneInfo]", "getSPR Exception = " + e);
        }
        return nIndex;
    }

    /**
     * Gets the default SmsManager and reflectively asks for its preferred SMS subscription. Any
     * failure gives -1.
     */
    private static int getGaotong()
    {
        int nIndex = -1;
        try
        {
            Method method = Class.forName("android.telephony.SmsManager").getDeclaredMethod("getDefault");
            method.setAccessible(true);
            Object smsManager = method.invoke(null);
            Method m2 = Class.forName("android.telephony.SmsManager").getDeclaredMethod("getPreferredSmsSubscription");
            m2.setAccessible(true);
            nIndex = (Integer)m2.invoke(smsManager);
        }   
        catch(Exception e)
        {
            nIndex = -1;
            Log.w("[PhoneInfo]", "getGaotong Exception = " + e);
        }
        return nIndex;
    }

    /***
     * 是否双卡双待
     */
    public static boolean isDualMode()
    {
        String strImsi0 = getSubscriberId(0);
        String strImsi1 = getSubscriberId(1);
        Log.i("[PhoneInfo]", "enter isDualMode imsi1 = " + strImsi0 + " imsi2 = " + strImsi1);
        // Empty strings count as present. Only a null from either slot makes the phone
        // single-card.
        if (strImsi0 != null && strImsi1 != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
};
