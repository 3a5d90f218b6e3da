/*
 * Loads the chapters of every FileService held by the MebService on a background thread and joins
 * them into one list. onPostExecute then runs on the UI thread and hands the observer either that
 * flat list or volumes built from it, as chosen by the constructor flag.
 */
package com.obletec.sdk.meb;

import android.os.AsyncTask;

import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.VolumeInfo;

import java.util.ArrayList;
import java.util.List;

class ChapterListLoader extends AsyncTask<Void, Void, Long>
{

	/**
	 * Filled only in doInBackground and read only in onPostExecute; AsyncTask runs these in that
	 * order, so the list is complete when delivered.
	 */
	ArrayList<ChapterInfo> chapterList;
	final MebService mService;
	boolean isNeedVolumeList;

	public ChapterListLoader(MebService service, boolean needVolume)
	{
		this.mService = service;
		isNeedVolumeList = needVolume;
	}

	@Override
	protected Long doInBackground(Void... params)
	{
		this.parseAllChapterList();
		return 0l;
	}

	@Override
	protected void onPostExecute(Long result)
	{
		super.onPostExecute(result);
		if (isNeedVolumeList)
		{
			ArrayList<VolumeInfo> volumeList = getVolumeList(chapterList);
			mService.mMebOb.notifyVolumeList(volumeList);
		} else
		{
			mService.mMebOb.notifyChapterList(chapterList);
		}
	}

	private void parseAllChapterList()
	{
		chapterList = new ArrayList<ChapterInfo>();
		// Each file parses its chapters before they are copied, so the combined list keeps file
		// order, then chapter order within each file.
		for (FileService file : (List<FileService>) mService.mFileServiceList)
		{
			file.parseChapterList();
			int size = file.chapterList.size();
			for (int i = 0; i < size; i++)
			{
				chapterList.add((ChapterInfo) file.chapterList.get(i));
			}
		}
	}

	// groups consecutive chapters sharing a volume ID into volumes
	private ArrayList getVolumeList(List list)
	{
		ArrayList volumeList = new ArrayList();
		VolumeInfo volumeInfo = new VolumeInfo();
		int size = list.size();
		String cpterID = null;
		String volumeName = null;

		Object allChapter;
		for (int i = 0; i < size; i++)
		{
			allChapter = list.get(i);
			ChapterInfo cterInfo = (ChapterInfo) allChapter;
			if (cpterID == null)
			{
				cpterID = cterInfo.getVolumnID();
				volumeName = cterInfo.getVolumnName();
			}
			// The case-insensitive comparison closes the current volume whenever the ID changes,
			// so IDs A, A, B, A give three volumes of 2, 1 and 1 chapters; the later A is not
			// merged with the first.
			if (!cterInfo.getVolumnID().equalsIgnoreCase(cpterID))
			{
				volumeInfo.setVolumeID(cpterID);
				volumeInfo.setVolumeName(volumeName);
				volumeList.add(volumeInfo);
				volumeInfo = new VolumeInfo();
				cpterID = cterInfo.getVolumnID();
				volumeName = cterInfo.getVolumnName();
			}
			volumeInfo.addChapterInfo(cterInfo);
		}
		// The last open volume is closed here, taking the last chapter's ID and name; an empty
		// list yields an empty volume list.
		if (size > 0)
		{
			volumeInfo.setVolumeID(((ChapterInfo) list.get(size - 1))
					.getVolumnID());
			volumeInfo.setVolumeName(((ChapterInfo) list.get(size - 1))
					.getVolumnName());
			volumeList.add(volumeInfo);
		}
		return volumeList;
	}

}
