/*
 * Wraps one grid item info as cell data for an uneven grid. It copies the info's width and height
 * counts into the inherited widthCount and heightCount fields.
 */
package com.xiaomi.payment.ui.adapter;

import com.norlatix.common.component.UnevenGrid;
import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;

public class HomeGridAdapter$HomeGridItemData extends UnevenGrid.GridItemData
{
  public UnevenGridData$SingleGridItemInfo mInfo;
  
  public void parseFromGrdiItemInfo(UnevenGridData$SingleGridItemInfo info)
  {
    this.mInfo = info;
    this.widthCount = this.mInfo.mWidthCount;
    this.heightCount = this.mInfo.mHeightCount;
  }
}
