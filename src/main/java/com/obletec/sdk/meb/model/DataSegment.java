package com.obletec.sdk.meb.model;

/** 数据段 */
public class DataSegment {

	// 对应内容类型的值
	public int dataSegID;
	// 该段数据内容长度，不包含内部文件索引或标记
	public int length;
	// 该段数据的内容偏移值
	public int offset;
	// 数据文件个数
	// 正文数据段在此指等于当前内容的分卷数+1
	// 正文数据段内数据文件在这里指等于分卷数
	public int dataFileCount;
	// 内部文件索引表
	public MebInnerFile[] fileIndexArr;

}
