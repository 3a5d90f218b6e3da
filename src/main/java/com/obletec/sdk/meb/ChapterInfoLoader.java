/*
 * Loads the page contents of one chapter on an AsyncTask worker thread and reports the outcome on
 * the UI thread. doInBackground finds the FileService whose chapter list holds the requested
 * chapter ID. For each page it locates the inner file through MebService.findFileFromDataSeg and
 * reads its bytes. Billed pages are decrypted with a content key fetched once per chapter,
 * compressed pages are gunzipped, and the text is stored in the PageInfo. mStatusCode carries the
 * result to onPostExecute, which hands it to notifyRes and drops this loader from the service's
 * mLoaderList.
 */
package com.obletec.sdk.meb;

import android.os.AsyncTask;

import com.obletec.sdk.drm.Algorithm;
import com.obletec.sdk.drm.DRMService;
import com.obletec.sdk.drm.TicketService;
import com.obletec.sdk.meb.model.MebInnerFile;
import com.obletec.sdk.meb.observer.DrmObserver;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.PageInfo;
import com.obletec.sdk.util.NLog;

import java.util.List;
import java.util.Vector;

class ChapterInfoLoader extends AsyncTask<ChapterInfo, Void, Long>
{
	ChapterInfo mChapter;
	private DrmObserver drmOb;
	/**
	 * Result code read by onPostExecute: 0 success, 102 missing chapter or inner file, 2 no
	 * content key, 8 decryption failed, 9 null chapter, or the service's own non-zero status.
	 */
	private int mStatusCode;
	final MebService mService;

	/**
	 * First FileService whose chapter list contains the chapter ID; if none matches it stays null,
	 * findFileFromDataSeg then throws a NullPointerException on it, and the catch below turns that
	 * into 102.
	 */
	private FileService mFile;

	ChapterInfoLoader(MebService service)
	{
		this.mService = service;
	}

	@Override
	protected Long doInBackground(ChapterInfo... params)
	{
		this.mChapter = params[0];
		// Built per run so it captures mChapter; DRM errors raised inside getCEKey are forwarded
		// to the service observer tagged with this chapter's type and ID.
		drmOb = new DrmObserver()
		{

			@Override
			public void handleError(int state)
			{
				if (mService.mMebOb != null)
				{
					mService.mMebOb.handleError(state, mChapter.getType(),
							mChapter.getChapterID());
				}
			}

		};
		if (mChapter != null)
		{
			this.getInfo();
		} else
			mStatusCode = 102;
		// The returned value is not used; the outcome travels in mStatusCode.
		return 0l;
	}

	@Override
	protected void onPostExecute(Long result)
	{
		super.onPostExecute(result);
		mService.notifyRes(mChapter, mStatusCode);
		// Removed only after notifying, so the service keeps a reference to this task until its
		// result is delivered.
		mService.mLoaderList.remove(this);
	}

	private void getInfo()
	{
		NLog.w(mService.TAG, "getInfo begin: status = " + mService.status + ", chapter==null? " + (mChapter == null));
			// A non-zero service status, such as 100 after a failed open, becomes the result
			// without touching any file.
			if(mService.status != 0)
			{
				mStatusCode = mService.status;
				return;
			}
		if(mChapter != null)
		{
			NLog.w(mService.TAG, "MEB_PARSER:begin");
			NLog.w(mService.TAG, "MEB_PARSER: before search, mFile = " + mFile);
			// Chapter lists are parsed file by file until a match; the inner break leaves only the
			// chapter loop, so the mFile check is what stops the file loop.
			for (FileService file : (List<FileService>) mService.mFileServiceList)
			{
				file.parseChapterList();
				for (ChapterInfo chapter : (Vector<ChapterInfo>) file.chapterList)
				{
					if(chapter.getChapterID().equals(mChapter.getChapterID()))
					{
						mFile = file;
						break;
					}
				}
				if(mFile != null)
				{
					break;
				}
			}
			NLog.w(mService.TAG, "MEB_PARSER: after search, mFile = " + mFile);
			NLog.w(mService.TAG, "MEB_PARSER: mChapter.pageList.size = " + mChapter.getPageList().size());
			// Fetched at the first billed page and reused for every later billed page of this
			// chapter.
			String secretKey = null;
			for(int ii = 0; ii < mChapter.getPageList().size(); ii++)
			{
				PageInfo pageInfo = (PageInfo) mChapter.getPageList().get(ii);
				MebInnerFile info = null;
				try
				{
					info = mService.findFileFromDataSeg(mFile, pageInfo.getSrc());
				}catch(Exception e)
				{
					e.printStackTrace();
					mStatusCode = 102;
					return;
				}
				if(info == null)
				{
					mStatusCode = 102;
					return;
				}
				// info.offset is already absolute, because fillFileIndex adds the segment offset.
				byte[] res = new byte[info.length];
				mService.getData(res, info.offset);
				if (info.billing == 1)
				{
					if (secretKey == null)
					{
						secretKey = DRMService.getCEKey(info.certID,
								drmOb);
					}
					if (secretKey == null)
					{
						mStatusCode = 2;
						return;
					}

					// On any early return below, pages handled before it keep the content already
					// set.
					res = mService.decryptData(res, secretKey);
					if (res == null)
					{
						// maybe illegal secretkey, then delete it
						mStatusCode = 8;
						TicketService ts = TicketService.getInstance();
						ts.deleteTicket(info.certID); // 删除无效票据
						return;
					}
				}
				
				byte[] decompressedData = null;
				// 内嵌文件压缩标志，0为不压缩，1为压缩
				if (1 == info.compress)
				{
					decompressedData = Algorithm.getInstance().decompressGZipData(res);
				} else
				{
					decompressedData = res;
				}				
				// Decoded with the platform default charset.
				pageInfo.setPageContent(new String(decompressedData));
			}
			
			mStatusCode = 0;
			NLog.w(mService.TAG, "MEB_PARSER: end");
		} else
		{
			mStatusCode = 9;
		}
	}
}
