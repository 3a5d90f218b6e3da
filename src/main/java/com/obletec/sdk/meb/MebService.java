/*
 * Opens the book file through FileService and supports chapter loading by starting
 * ChapterListLoader and ChapterInfoLoader tasks. It also gives those tasks helpers to find an
 * inner file by ID, read raw bytes and decrypt them. Lookup goes from a file's data-segment ID to
 * the segment index table, then to that segment's file index, which is parsed lazily from
 * little-endian binary records. All reads go through the synchronized getData on mCurrFile. status
 * records an open failure, and mLoaderList holds running loaders until they report.
 */
package com.obletec.sdk.meb;

import com.obletec.sdk.drm.Algorithm;
import com.obletec.sdk.drm.DRMService;
import com.obletec.sdk.drm.RegCodeService;
import com.obletec.sdk.meb.model.DataSegment;
import com.obletec.sdk.meb.model.MebInnerFile;
import com.obletec.sdk.meb.observer.MebObserver;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.PageInfo;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MebService
{
	public final String TAG = "MebParser";
	private FileService mCurrFile;
	private String[] filePath;
	/**
	 * 0 until init fails to open a path, then 100; ChapterInfoLoader reports any non-zero value as
	 * its result.
	 */
	int status;
	MebObserver mMebOb;
	/**
	 * Raw list of opened FileService objects in path order.
	 */
	List mFileServiceList;
	List mLoaderList = new ArrayList();
	private boolean mClosed;
	private String mContentID;

	public MebService(String url, String mUserID, String contentID,
			MebObserver ob)
	{
		mMebOb = ob;
		status = 0;
		filePath = new String[]
		{ url };
		mContentID = contentID;
		// Set through the class rather than this instance, so it applies to every MebService; it
		// is assigned before init opens anything.
		DRMService.CredictSubPath = mUserID;
		this.init();
	}

	private void init()
	{
		this.mFileServiceList = new ArrayList();
		for (int i = 0; i < filePath.length; i++)
		{
			if (!StringUtil.isNullOrEmpty(filePath[i]))
			{
				FileService ret = new FileService();
				// On a failed open the file is not added, status becomes 100 and the rest of the
				// paths are skipped.
				if (ret.open(filePath[i]) == -1)
				{
					this.status = 100;
					if (mMebOb != null)
					{
						mMebOb.handleError(status, 0, null);
					}
					return;
				}
				mFileServiceList.add(ret);
				// The first opened file becomes the one getData and getDataSegIndex read from.
				if (mCurrFile == null)
					mCurrFile = ret;
				FileService tmp = ret.prevFile = null;
				if (tmp != null)
				{
					tmp.nextFile = ret;
				}
			}
		}
	}

	public void close()
	{
		mClosed = true;
		for (Object fs : mFileServiceList)
		{
			((FileService) fs).close();
		}
		// After clearing, getChapterInfo with a null chapter reports an error instead of loading.
		mFileServiceList.clear();
		mCurrFile = null;
		RegCodeService.clear();
	}

	public void getAllChapterList(boolean isVolume)
	{
		// Runs asynchronously; results arrive through the observer.
		new ChapterListLoader(this, isVolume).execute();
	}

	/**
	 * Links the last chapter of the first file and the first chapter of the second file through
	 * their previous and next chapter IDs.
	 */
	private void parseFirstChapterList()
	{
		// parse first two MEB
		if (mFileServiceList.size() > 0)
		{
			FileService f = (FileService) mFileServiceList.get(0);
			f.parseChapterList();
			if (mFileServiceList.size() > 1)
			{
				FileService f2 = (FileService) mFileServiceList.get(1);
				f2.parseChapterList();
				if (f2.chapterList.size() > 0)
				{
					ChapterInfo first = (ChapterInfo) f2.chapterList
							.get(0);
					first.setPreviousChapterId(((ChapterInfo) f.chapterList
							.lastElement()).getChapterID());
					((ChapterInfo) f.chapterList.lastElement())
							.setNextChapterId(first.getChapterID());
				}
			}
		}
	}

	public void getChapterInfo(ChapterInfo chapter)
	{
		// A null chapter means open the first chapter of the first file.
		if (chapter == null)
		{
			parseFirstChapterList();
			if (mFileServiceList.isEmpty()
					|| ((FileService) mFileServiceList.get(0)).chapterList.size() == 0)
			{
				if (mMebOb != null)
				{
					// Reports the open failure code if there was one, otherwise 102.
					mMebOb.handleError(status != 0 ? status : 102, 0, null);
				}
				return;
			}
			mCurrFile = (FileService) mFileServiceList.get(0);
			chapter = (ChapterInfo) mCurrFile.chapterList.get(0);
		}
		ChapterInfoLoader load = new ChapterInfoLoader(this);
		// Kept referenced here until the loader removes itself in onPostExecute.
		mLoaderList.add(load);
		load.execute(chapter);
	}

	final void notifyRes(ChapterInfo chapter, int state)
	{
		// Runs on the UI thread from onPostExecute; the logging only reports whether content is
		// present.
		NLog.w(TAG, "chapterInfo.pageContent present = " + (chapter.getPageContent() != null));
		if(null != chapter.getPageContent())
		{
			NLog.w(TAG, "chapterInfo.pageContent.length = "
					+ chapter.getPageContent().length());
		}
		for (PageInfo pageInfo : (List<PageInfo>) chapter.getPageList())
		{
			if(pageInfo != null)
			{
				NLog.w(TAG, "page content present = " + (pageInfo.getPageContent() != null));
			}
		}
		if (state != 0)
		{
			mMebOb.handleError(state, chapter.getType(),
					chapter.getChapterID());
		} else
		{
			mMebOb.notifyChapterInfo(chapter);
		}
	}

	final MebInnerFile findFileFromDataSeg(FileService file, String fileID)
	{
		// A segment ID of 0 means the file ID is not known to this file.
		int segID = file.findDataSegmentID(fileID);
		if (segID != 0)
		{
			// The segment table is parsed afresh on every call.
			DataSegment[] segIndexs = this.getDataSegIndex();
			// get the given segment info
			int index;
			for (index = 0; index < segIndexs.length; index++)
			{
				if (segIndexs[index].dataSegID == segID)
				{
					break;
				}
			}
			if (index < segIndexs.length)
			{
				if (segIndexs[index].fileIndexArr == null)
				{
					this.fillFileIndex(segIndexs[index]);
				}
				if (segIndexs[index].fileIndexArr != null)
				{
					for (MebInnerFile innerFile : segIndexs[index].fileIndexArr)
					{
						// The first name match decides the result: it is returned only if it lies
						// inside its segment, otherwise null.
						if (innerFile.fileName.equals(fileID))
						{
							if (isWithinSegment(innerFile, segIndexs[index]))
							{
								return innerFile;
							}
							return null;
						}
					}
				}
			}
			return null;
		} else
		{
			return null;
		}
	}

	/**
	 * Example: segment offset 100, length 50, file offset 120, length 30 gives 150 <= 150, so the
	 * file is inside.
	 */
	private boolean isWithinSegment(MebInnerFile file, DataSegment seg)
	{
		long segStart = seg.offset;
		long segLength = seg.length;
		long start = file.offset;
		long length = file.length;
		return segStart >= 0 && segLength >= 0 && start >= segStart
				&& length >= 0 && start + length <= segStart + segLength;
	}

	/**
	 * Layout at dataSegIndexOffset: a 2-byte segment count, a 2-byte byte size of the entry table,
	 * then 10-byte entries of 2-byte ID, 4-byte offset and 4-byte length.
	 */
	private DataSegment[] getDataSegIndex()
	{
		byte[] data = new byte[4];
		this.getData(data, mCurrFile.fileTypeDesc.dataSegIndexOffset); // read
																		// the
																		// count
																		// of
																			// data
																			// segment
		int count = this.parseHexStringToInt(data, 0, 2);

		// load all data segment index info
		byte[] input = new byte[this.parseHexStringToInt(data, 2, 2)];
		// The entries start right after the 4-byte header.
		this.getData(input, mCurrFile.fileTypeDesc.dataSegIndexOffset + data.length);

		DataSegment[] segments = new DataSegment[count];
		// read all segment info
		int nextPos = 0;
		for (int i = 0; i < count; i++)
		{
			DataSegment info = new DataSegment();
			info.dataSegID = parseHexStringToInt(input, nextPos, 2);
			nextPos += 2;
			info.offset = parseHexStringToInt(input, nextPos, 4);
			nextPos += 4;
			info.length = parseHexStringToInt(input, nextPos, 4);
			nextPos += 4;
			segments[i] = info;
		}
		return segments;
	}

	/**
	 * Returns null when the current field of typeLen bytes and the next field of strFlag bytes
	 * both fit in the window; otherwise returns (offset + typeLen) - (totallen - 1), so adding
	 * totallen - 1 always gives offset + typeLen, the start of the next field. Example: totallen
	 * 1024, offset 1022, typeLen 2 returns 1.
	 */
	private Integer needLoading(int totallen, int offset, int typeLen, int strFlag)
	{
		if ((offset + typeLen) > (totallen - 1))
		{
			return ((offset + typeLen) - (totallen - 1));
		} else if ((offset + typeLen + strFlag) > (totallen - 1))
		{
			return ((offset + typeLen) - (totallen - 1));
		} else
		{
			return null;
		}
	}

	private void fillFileIndex(DataSegment indexInfo)
	{
		if (indexInfo != null)
		{

			byte[] buf;
			// The read window is at most 1024 bytes and is refilled as the records run past it.
			if (indexInfo.length < 1024)
			{
				buf = new byte[(int) indexInfo.length];
			} else
			{
				buf = new byte[1024];
			}

			this.getData(buf, indexInfo.offset);

			// Bytes 2-3 of the segment hold the record count.
			indexInfo.dataFileCount = parseHexStringToInt(buf, 2, 2);

			MebInnerFile[] indexs = new MebInnerFile[indexInfo.dataFileCount];
			int offset = indexInfo.offset;
			// Records start at byte 6, and each record begins with 2 bytes that are skipped; then
			// come 1-byte compress, 1-byte billing, 24-byte certID, 4-byte offset, 4-byte length,
			// 2-byte name length and the name.
			int cursor = 6;

			// before each field the cursor either moves past the previous field,
			// or the buffer is reloaded so that it starts at the next field
			for (int i = 0; i < indexInfo.dataFileCount; i++)
			{
				try
				{
					MebInnerFile index = new MebInnerFile();
					Integer remainLen = needLoading(buf.length, cursor, 2, 1);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						// remainLen + buf.length - 1 equals cursor + field length, so the refilled
						// window starts exactly at the next field.
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 2;
					}
					index.compress = parseHexStringToInt(buf, cursor, 1);

					remainLen = needLoading(buf.length, cursor, 1, 1);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 1;
					}
					index.billing = parseHexStringToInt(buf, cursor, 1);

					remainLen = needLoading(buf.length, cursor, 1, 24);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 1;
					}
					// The fixed 24-byte certID field is trimmed of padding whitespace.
					index.certID = new String(buf, cursor, 24, "utf-8").trim();

					remainLen = needLoading(buf.length, cursor, 24, 4);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 24;
					}
					index.offset = this.parseHexStringToInt(buf, cursor, 4);
					// Stored offsets are relative to the segment, so they are made absolute here.
					index.offset += indexInfo.offset;

					remainLen = needLoading(buf.length, cursor, 4, 4);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 4;
					}
					index.length = this.parseHexStringToInt(buf, cursor, 4);

					remainLen = needLoading(buf.length, cursor, 4, 2);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 4;
					}
					index.nameLength = this.parseHexStringToInt(buf, cursor, 2);

					remainLen = needLoading(buf.length, cursor, 2,
							index.nameLength);
					if (remainLen != null)
					{
						cursor = buf.length - 1;
						offset += (remainLen + cursor);
						this.getData(buf, offset);
						cursor = 0;
					} else
					{
						cursor += 2;
					}
					index.fileName = new String(buf, cursor, index.nameLength,
							"utf-8");
					// Moves past the name so the next record's 2 skipped bytes line up.
					cursor += index.nameLength;
					indexs[i] = index;
				} catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
			}

			indexInfo.fileIndexArr = indexs;
		}
	}

	/**
	 * Reads len bytes little-endian: bytes {0x34, 0x12} give 0x1234. An out-of-range span returns
	 * 0.
	 */
	private int parseHexStringToInt(byte[] buf, int offset, int len)
	{
		int ret = 0;
		if (offset >= 0 && ((offset + len) <= buf.length))
		{
			for (int i = 0; i < len; i++)
			{
				ret = ((ret << 8) + (0xff & buf[offset + len - i - 1]));
			}
			return ret;
		} else

		{
			return ret;
		}
	}

	/**
	 * The first 16 bytes of res are passed to decrypt as the block key and the rest as ciphertext;
	 * key is base64-decoded first. Input shorter than 16 bytes, a blank key or a decrypt exception
	 * gives null.
	 */
	final byte[] decryptData(byte[] res, String key)
	{
		if (key == null || res == null || key.trim().length() == 0
				|| res.length < 16)
		{
			return null;
		}
		byte[] ret = null;

		ret = Algorithm.getInstance().base64Decode(key);
		byte[] blockKey = new byte[16];
		System.arraycopy(res, 0, blockKey, 0, blockKey.length);
		byte[] encryptData = new byte[res.length - blockKey.length];
		System.arraycopy(res, 0+blockKey.length, encryptData, 0, encryptData.length);
		try
		{
			ret = Algorithm.getInstance().decrypt(blockKey, ret, encryptData);
		}catch (Exception e)
		{
			e.printStackTrace();
			ret = null;
		}	
		
		return ret;
	}

	/**
	 * Synchronized so that loaders running on worker threads do not interleave their reads on the
	 * shared file; does nothing after close clears mCurrFile.
	 */
	final synchronized void getData(byte[] buf, int offset)
	{
		if (mCurrFile != null)
			mCurrFile.getData(buf, offset);
	}

}
