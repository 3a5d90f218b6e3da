/*
 * Holds one store offer as public fields: a validity window, a preference type that defaults to
 * unknown, text content and a table of integer ranges.
 */
package com.evlerio.reader.common.webservices.evlerio;

/** 书城打折、满减信息<br/>
 *  可处理多种打折、满减信息
 */
public class DkStorePreferenceInfo extends DkStoreBaseInfo {
	public static enum PreferenceType {
		PT_UNKNOW
		, PT_DISCOUNT
		, PT_MAN_JIAN
	}
	
	public long startTime   = 0;
	public long endTime     = 0;
	public PreferenceType preferenceType = PreferenceType.PT_UNKNOW;
	
	public String content   = null;
	
	/**
	 * Starts as an empty array rather than null, so length checks and loops work before any ranges
	 * are set.
	 */
	public int[][] ranges   = new int[0][0];
}
