/*
 * Runs one DRM request on its own thread and passes itself as the DrmObserver callback. Request
 * type 1 fetches a registration code; type 2 requests content keys.
 */
package com.obletec.sdk.meb;

import com.obletec.sdk.drm.DRMService;
import com.obletec.sdk.drm.RegCodeService;
import com.obletec.sdk.meb.observer.DrmObserver;
import com.obletec.sdk.util.StringUtil;

public class UpdateDRMThread extends Thread implements DrmObserver
{

	private int requestType = 0;

	private String cid;

	private String[] fascicleIDs;

	public UpdateDRMThread(String contentID, String fascicleID, String payType,
			int type)
	{
		// Pay types 1 and 3 use the content ID, and 2 and 6 the fascicle ID; any other value
		// leaves cid null, so type 2 falls through to the fascicle list.
		switch (StringUtil.parseInt(payType))
		{
		case 1:
		case 3:
			this.cid = contentID;
			break;
		case 2:
		case 6:
			this.cid = fascicleID;
			break;
		}
		this.requestType = type;
	}

	public void destroy()
	{
	}

	private void getRegCode()
	{
		// Exceptions from the registration-code request are printed and swallowed, so the thread
		// still ends normally.
		try
		{
			RegCodeService.getInstance().getRegCode(this);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void run()
	{
		switch (this.requestType)
		{
		case 1:
			this.getRegCode();
			break;
		case 2:
			if (!StringUtil.isNullOrEmpty(this.cid))
			{
				DRMService.getCEKey(this.cid, this);
			} else if (this.fascicleIDs != null)
			{
				for (String fascicleID : this.fascicleIDs)
				{
					if (!StringUtil.isNullOrEmpty(fascicleID))
					{
						DRMService.getCEKey(fascicleID, this);
					}
				}
			}
			break;
		}
		super.run();
	}

	@Override
	public void handleError(int state)
	{
	}

}
