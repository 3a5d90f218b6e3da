package com.obletec.sdk.meb.model;

/**
 * 内容类型描述
 * 
 */
public class FileTypeDesc {
	// 指向MetaInf的内容偏移值
	public int metaInfOffset;
	// 对应内容类型的值
	public int mediaType;
	// 指向数据索引中其内容块的索引偏移值
	public int dataSegIndexOffset;
}
