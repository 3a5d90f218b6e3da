/*
 * Callback that receives the item info of a clicked home grid cell or banner.
 */
package com.xiaomi.payment.ui.adapter;

import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;

public interface HomeGridAdapter$GridItemClickListener 
{
  public abstract void onGridItemClick(UnevenGridData$SingleGridItemInfo info);
}
