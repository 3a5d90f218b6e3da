package com.evlerio.reader.common.webservices.evlerio;

import android.util.Pair;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述一本书的折扣信息。
 * <pre>
 * JSON 内容的结构如下：
 * {
 *     "end": "1440153600", // 结束时间
 *     "strategy": [ // 折扣策略
 *         [3, 5], // 购买达到 3 本，打 95 折
 *         [5, 10] // 购买达到 5 本，打 90 折
 *     ]
 * }
 * </pre>
 */
public class DkStoreFictionDiscountInfo extends DkStoreItemInfo {

    /**
     * Milliseconds since the epoch; it stays 0 when json is null, so calcPrice then always returns
     * the full price.
     */
    public long mEndTime = 0;

    /**
     * 每个数组有两个数字，分别表示打折的条件，比如购买量达到多少；折扣；
     */
    public int[][] mStrategy = null;

    private final JSONObject mJson;

    /**
     * 构造函数。
     * @param json 构造该对象的 JSON 数据
     * @throws JSONException 当 JSON 解析出错时抛出异常
     */
    public DkStoreFictionDiscountInfo(JSONObject json) throws JSONException {
        mJson = json;
        if (json != null) {
            // Assumes "end" is in seconds, so 1440153600 becomes 1440153600000 ms.
            mEndTime = json.getLong("end") * 1000; // 转换成毫秒
            JSONArray strategyJson = json.getJSONArray("strategy");
            // A missing "strategy" key or short inner arrays throw JSONException.
            mStrategy = new int[strategyJson.length()][2];
            for (int i = 0; i < strategyJson.length(); ++i) {
                JSONArray item = strategyJson.getJSONArray(i);
                mStrategy[i][0] = item.getInt(0);
                mStrategy[i][1] = item.getInt(1);
            }

            // 根据数量从少到多排列
            Arrays.sort(mStrategy, new Comparator<int[]>() {
                @Override
                public int compare(int[] item1, int[] item2) {
                    // Only the thresholds are compared, so tiers with equal thresholds keep their
                    // input order.
                    return item1[0] - item2[0];
                }
            });
        }
    }

    /**
     * 判断折扣策略是否为空。
     * @return 如果折扣策略为空，则返回 {@code true}；否则返回 {@code false}
     */
    public boolean isEmpty() {
        // Only this method handles a null mStrategy; getSize and calcPrice need a non-null json at
        // construction.
        return mStrategy == null || mStrategy.length == 0;
    }

    /**
     * 返回折扣档次。
     * @return 如 [10, 50, 90]，表示最多有三种折扣，即满 10 本打一次折；满 50 本打第二次折；
     * 满 90 本打第三次折
     */
    public int[] getSize() {
        int[] size = new int[mStrategy.length];
        for (int i = 0; i < mStrategy.length; ++i) {
            size[i] = mStrategy[i][0];
        }
        return size;
    }

    /**
     * 计算打折后的价格。
     * @param num 购买的数量
     * @param price 原价
     * @return {@link Pair}，其中
     * first 表示折后的价格；second 表示对应的折扣（%）；如果折扣不存在或活动已经超过结束
     * 时间，则返回的价格为原价，折扣为 0
     */
    public Pair<Float, Integer> calcPrice(int num, float price) {
        // 选择满足条件的最大折扣策略
        int saleCondo = -1; // 满足条件的最大折扣策略索引
        int condo = -1;     // 满足条件的最大策略内的折扣门槛值
        for (int i = 0 ; i < mStrategy.length ; ++i) {
            // The highest threshold not above num wins. With equal thresholds the first one seen
            // is kept, because of the strict comparison.
            if (num >= mStrategy[i][0]) {
                // 更新指定策略
                if (mStrategy[i][0] > condo) {
                    condo = mStrategy[i][0]; // 购买门槛数最大的策略
                    saleCondo = i;
                }
            }
        }

        // 如果有满足条件的指定策略，则使用此策略，否则为原价
        if (saleCondo >= 0 && mEndTime > System.currentTimeMillis()) {
            float salePrice = price / 100f * (1 - mStrategy[saleCondo][1] / 100f);
            return new Pair<Float, Integer>(formatPrice(salePrice), mStrategy[saleCondo][1]);
        } else {
            return new Pair<Float, Integer>(price / 100f, 0);
        }
    }

    /**
     * 返回营销活动的原始 JSON 数据。
     * @return {@link #DkStoreFictionDiscountInfo(JSONObject)} 构造该对象时使用的 JSON 数
     * 据
     */
    public JSONObject getJsonObject() {
        return mJson;
    }

    private float formatPrice(float price) {
        BigDecimal b = new BigDecimal(price);
        // ROUND_UP rounds away from zero, so a discounted price is never rounded down. Its float
        // value may still not be exactly two decimals.
        return b.setScale(2, BigDecimal.ROUND_UP).floatValue();
    }
}
