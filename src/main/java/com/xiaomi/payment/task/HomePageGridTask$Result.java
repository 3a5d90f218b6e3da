package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.data.UnevenGridData;

import java.util.ArrayList;

/**
 * The wallet home's sections: promotions, guides and the business grid (null when there is none).
 */
public class HomePageGridTask$Result extends BasePaymentTask$Result {
    /**
     * Both lists start empty and stay empty when the server leaves the section out, so callers
     * need no null check.
     */
    public ArrayList<HomePageGridTask$Result$DiscountsItemData> mDiscountsData =
            new ArrayList<HomePageGridTask$Result$DiscountsItemData>();
    public ArrayList<HomePageGridTask$Result$GuideItemType> mGuideItemInfos =
            new ArrayList<HomePageGridTask$Result$GuideItemType>();
    public UnevenGridData mBusinessData;
}
