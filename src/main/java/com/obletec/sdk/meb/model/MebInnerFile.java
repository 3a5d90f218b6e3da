/*
 * Describes one file stored inside a data segment: its position, size, name, compression, billing
 * flag and certificate ID.
 */
package com.obletec.sdk.meb.model;

/**
 * 内部文件索引表
 * 
 */
public class MebInnerFile {
	// 该文件内容在数据段内的偏移
	public int offset;
	// 该文件内容长度
	public int length;
	// 该文件名字所占字节长度
	public int nameLength;
	// 该文件内容的压缩信息
	public int compress;
	// 保留；0x00 免费 0x 01 计费
	public int billing;
	// 指向封面的认证ID，图片等其他文件时为空
	public String certID;
	// 内部文件名
	public String fileName;

	@Override
	public String toString() {
		// The trailing CRLF makes several entries print one per line when their strings are
		// concatenated.
		return "MebInnerFile [offset=" + offset + ", length=" + length
				+ ", nameLength=" + nameLength + ", compress=" + compress
				+ ", billing=" + billing + ", certID=" + certID + ", fileName="
				+ fileName + "]\r\n";
	}

}
