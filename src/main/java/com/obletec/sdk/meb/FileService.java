/*
 * Reads a single MEB container file through a RandomAccessFile opened in "r" mode. open records
 * the file length, parses the 32-byte header into fileTypeDesc and then reads the META-INF table
 * of named inner files. Later lookups find inner files by name in that table and read their bytes
 * by absolute offset. parseChapterList turns book.ncx into chapterList once, and findDataSegmentID
 * lazily loads datablock.xml into a map from href to block ID. Multi-byte header fields are read
 * as unsigned little-endian integers.
 */
package com.obletec.sdk.meb;

import android.util.Xml;

import com.obletec.sdk.meb.model.DataBlockItem;
import com.obletec.sdk.meb.model.FileTypeDesc;
import com.obletec.sdk.meb.model.MebInnerFile;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

public class FileService {
	private RandomAccessFile mInput = null;
	private long mFileLength;

	public MebInnerFile[] metaInfFiles; // FileList of META-INF
	/**
	 * Filled on the first findDataSegmentID call; a later duplicate href replaces the earlier
	 * item.
	 */
	private HashMap mDataBlocks = new HashMap(); // FileList of DataBlock	
	public FileTypeDesc fileTypeDesc;						// MEB文件类型信息
	public FileService prevFile;		// 上一个内部格式文件结构
	public FileService nextFile;
	/**
	 * 0 while reading succeeds; open sets 103 when header or META-INF parsing throws, and
	 * getMETAINF and parseChapterList only parse while it is 0.
	 */
	public int status;
	public Vector chapterList;				// 卷内章节信息

	/**
	@param filePathName：full-filename[path+name].
	@return 0:success; -1:failed.
	 **/
	public int open(String filePathName) {
		File mFile;
		int ret;
		ret = 0;
		mFile = new File(filePathName);
		if (!mFile.exists()) {
			NLog.e("MEB-FileService", filePathName + "doesn't exsit");
			return -1;
		}
		mFileLength = mFile.length();

		// This changes the file's permission on disk, not just how it is opened here.
		mFile.setReadOnly(); // set to readonly

		try {
			mInput = new RandomAccessFile(mFile, "r");
		} catch (Exception e) {
			NLog.e("MEB-FileService", e.toString());
		}
		
		// Failures past the existence check are reported through status, not the return value,
		// which stays 0.
		try {
			getFileTypeDesc();
			getMETAINF();
		} catch (Exception e) {
			status = 103;
		}

		return ret;
	}

	/**
	 * Seeks to an absolute byte offset and reads up to data.length bytes. Returns the count read,
	 * -1 at end of file, or 0 when there is no open stream or the read throws.
	 */
	public int getData(byte[] data, int offset) {
		int ret;

		ret = 0;
		if (mInput != null) {
			try {
				mInput.seek(offset);
				ret = mInput.read(data);				
			} catch (Exception e) {
				NLog.e("MEB-FileService", "mInput seek failed");
				NLog.e("MEB-FileService", e.toString());
			}
		} else {
			NLog.e("MEB-FileService", "mInput is null");
		}
		return ret;
	}

	/**
	 * Reads size bytes at start as an unsigned little-endian integer, last byte first. Example:
	 * bytes 0x34 0x12 with size 2 give 0x12, then (0x12 << 8) + 0x34 = 0x1234. A range past the
	 * array returns 0.
	 */
	private static int parseHexStringToInt(byte[] original, int start, int size) {
		int result = 0;
		if (start < 0 || start + size > original.length) // to ensure
			return result; // no outArrayIndex exception

		int callbackResult;
		for(int i = 0; i < size; i++) {
			// first get the reverse array from top to bottom
			callbackResult = original[start + size - (i + 1)] & 0xff;
			// increase result
			result = (result << 8) + callbackResult;
		}
		return result;
	}

	public void close() {
		if (mInput != null) {
			try {
				mInput.close();
				mInput = null;
			} catch (Exception e) {
				NLog.e("MEB-FileService", e.toString());
				mInput = null;
			}
		}

		if (chapterList != null) {
			for (ChapterInfo c : (Vector<ChapterInfo>) chapterList) {
				List page = c.getPageList();
				if (page != null) {
					page.clear();
				}
			}

			chapterList.clear();
		}
		
		mDataBlocks.clear();
	}

	/**
	 * get some infomation from FileTypeDesc
	 * 
	 */
	private void getFileTypeDesc() {
		// Header layout used: media type in byte 6, META-INF offset at bytes 16 to 19, and
		// data-segment index offset at bytes 20 to 23.
		byte[] tempValue = new byte[0x20];
		getData(tempValue, 0);

		fileTypeDesc = new FileTypeDesc();
		fileTypeDesc.mediaType = parseHexStringToInt(tempValue, 6, 1);
		fileTypeDesc.metaInfOffset = parseHexStringToInt(tempValue, 16, 4);
		fileTypeDesc.dataSegIndexOffset = parseHexStringToInt(tempValue, 20, 4);
	}

	/**
	 * get some Infomation from META-INF
	 */
	private void getMETAINF() throws UnsupportedEncodingException {
		if (fileTypeDesc == null) {
			return;
		}

		byte[] tempValue = null;

		// get fileCount, fileTable length
		tempValue = new byte[4];
		getData(tempValue, fileTypeDesc.metaInfOffset);
		if (status == 0) {
			int metaInfCount = parseHexStringToInt(tempValue, 0, 2);
			// The 4-byte META-INF header holds the entry count, then the table length, each 2
			// bytes.
			int metaInfTableLength = parseHexStringToInt(tempValue, 2, 2);

			tempValue = new byte[metaInfTableLength];
			getData(tempValue, fileTypeDesc.metaInfOffset + 4);
			int pos = 0;

			metaInfFiles = new MebInnerFile[metaInfCount];

			for (int i = 0; i < metaInfCount; i++) {
				MebInnerFile metaInfTemp = new MebInnerFile();

				// Each entry has 2 skipped bytes, a 4-byte offset relative to the META-INF start,
				// a 4-byte length, a 2-byte name length, then the GB2312 name; an entry with an
				// 8-byte name spans 20 bytes.
				pos += 2;
				metaInfTemp.offset = parseHexStringToInt(tempValue, pos, 4);
				metaInfTemp.offset += fileTypeDesc.metaInfOffset;
				pos += 4;
				metaInfTemp.length = parseHexStringToInt(tempValue, pos, 4);

				pos += 4;
				metaInfTemp.nameLength = parseHexStringToInt(tempValue, pos, 2);

				pos += 2;
				metaInfTemp.fileName = new String(tempValue, pos, metaInfTemp.nameLength, "gb2312");

				pos += metaInfTemp.nameLength;

				metaInfFiles[i] = metaInfTemp;
			}
		}
	}

	public void parseChapterList() {
		// Runs once per open file: the empty Vector set here makes any later call return, even
		// when nothing was parsed.
		if (chapterList == null) {
			chapterList = new Vector();
		} else {
			return;
		}
		if (metaInfFiles == null) {
			return;
		}
		MebInnerFile ncxFile = this.findFileFromMetaInf("book.ncx");
		if (ncxFile != null && isWithinFile(ncxFile)) {
			byte[] buf = new byte[ncxFile.length];
			this.getData(buf, ncxFile.offset);
			// Chapters are only parsed for media type 1; otherwise the list stays empty.
			if (status == 0 && fileTypeDesc.mediaType == 1) {
				chapterList = new ChapterParser().readData(buf);
			}
		}
	}

	public MebInnerFile findFileFromMetaInf(String filename) {
		MebInnerFile result = null;
		// Returns the first exact name match; metaInfFiles must already be filled by open.
		for (int i = 0, length = metaInfFiles.length; i < length; i++) {
			if (metaInfFiles[i].fileName.equals(filename)) {
				result = metaInfFiles[i];
				break;
			}
		}
		return result;
	}

	private boolean isWithinFile(MebInnerFile file) {
		// The long cast keeps offset + length from wrapping past the int range before it is
		// compared with the file length.
		return file.offset >= 0 && file.length >= 0
				&& (long) file.offset + file.length <= mFileLength;
	}

	public int findDataSegmentID(String href) {
		// When datablock.xml is missing the map stays empty, so each call tries to parse it again.
		if (mDataBlocks.size() == 0) {
			parseDataBlock();
		}
		DataBlockItem value = (DataBlockItem) mDataBlocks.get(href);
		// 0 is returned for an href with no item.
		int blockID = 0;
		if (value != null) {
			blockID = StringUtil.parseInt(value.blockid, 0);
		}
		NLog.d("MEB-FileService", "blockID: " + blockID);
		return blockID;
	}
	
	private void parseDataBlock() {
		MebInnerFile dataBlock = this.findFileFromMetaInf("datablock.xml");
		if (dataBlock == null || !isWithinFile(dataBlock)) {
			NLog.e("MEB-FileService", "datablock.xml not available");
			return;
		}
		byte[] buf = new byte[dataBlock.length];
		this.getData(buf, dataBlock.offset);

		ByteArrayInputStream bais = new ByteArrayInputStream(buf);
		XmlPullParser parser = Xml.newPullParser();
		try {
			InputStreamReader reader = new InputStreamReader(bais,"utf-8");
			parser.setInput(reader);
			while(true) {
				int eventType = parser.next();
				if (eventType == XmlPullParser.END_DOCUMENT) {
					reader.close();
					bais.close();
					break;
				}
				String tagName = parser.getName();

				// getName is null for text events, hence the null check before matching item tags.
				if (eventType == XmlPullParser.START_TAG && tagName != null && tagName.equals("item")) {
					DataBlockItem item = new DataBlockItem();
					item.href = parser.getAttributeValue(null, "href");
					item.blockid = parser.getAttributeValue(null, "blockid");
					mDataBlocks.put(item.href, item);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
