/*
 * Resolves storage paths from a Context stored once by initContext: the app cache directory, the
 * external storage root when it is mounted, and a default certificate directory written into
 * ObleTec.certPath. initContext must run first. Otherwise getPackageCacheFilePath and
 * checkCertPath catch the null-context failure, returning "" and leaving certPath unchanged.
 */
package com.obletec.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Environment;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.httpservice.constant.ServiceConst;

import java.io.File;

public class PhysicalStorage 
{
	private static final Boolean DEBUG = ServiceConst.mBOOl_DEBUG;

	private static BroadcastReceiver mUnmountReceiver = null;
	private static boolean mIsReadOnSdcard = false;
	private static Context mContext = null;
	
    private static boolean hasRegisterExternalStorageListener = false;

	public PhysicalStorage() 
	{
		super();
	}
	
	public static String getPackageCacheFilePath()
	{
		String packageCacheFilePath = "";
		try
        {
			packageCacheFilePath = mContext.getCacheDir().toString();
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
		return packageCacheFilePath;
	} 

	/**
	 * 
	 * 功能：得到外部存储根路径，未挂载时返回null
	 */
	public static String getExternalStorageRootPath() 
	{
		// Returns null whenever the storage state is anything other than MEDIA_MOUNTED, including
		// read-only mounts.
		return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getPath() : null;
	}

	/**
	 * 
	 * 功能：SD卡是否组织好了 //check the SDCARD is ready or not 
	 */
	public static boolean isExternalStorageMounted() 
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
	
	/**
     * 目录不存在时创建目录
     */
	private static void buildDir(String dir) 
	{
		File path = new File(dir);
		if (!path.exists())
		{
			// The result of mkdirs is ignored, so a failure to create the directory goes
			// unreported.
			path.mkdirs();
		} 
	}

	/**
	 * 证书路径为空时设为默认路径
	 */	
	public static void checkCertPath() 
	{
		try
		{
			// With the data directory at "/data" and package "a.b", this sets certPath to
			// "/data/data/a.b/certPath/". The directory itself is not created here.
			if (StringUtil.isNullOrEmpty(ObleTec.certPath))
				ObleTec.certPath = Environment.getDataDirectory() + "/data/" + mContext.getPackageName()+ "/certPath/";
			
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/** 
	 * @Title: getCachedFilePath 
	 * @Description:cache缓存 
	 * @return String 
	 */
	public static String getCachedFilePath() 
	{
		String cachedFilePath = getPackageCacheFilePath();
		buildDir(cachedFilePath);
		return cachedFilePath;
	}
	
	/**
	 * 功能：初始化上下文
	 * 
	 * @param context
	 */
	public static void initContext(Context context) 
	{

		if (context == null) 
		{
			throw new NullPointerException("Context can not be null!");
		}

		mContext = context;
	}
	
	
}
