/*
 * Evaluates a store promotion against a price. isActive shifts the local clock by the recorded
 * server-client offset and checks the event window. getSpecialEventPrompt picks the best threshold
 * tier, computes the discount and builds a prompt text. calculateTotalDiscount sums those
 * discounts over a list of active events.
 */
package com.evlerio.reader.domain.store;

import android.content.Context;
import android.util.Pair;

import com.evlerio.reader.common.webservices.evlerio.DkStoreSpecialEventInfo;
import com.evlerio.resources.StringIds;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SpecialEvent {
	private DkStoreSpecialEventInfo info;

	public boolean isActive() {
		long currentTime = System.currentTimeMillis();
		// Adds the server-minus-client offset stored with the event, so a device 2000 ms behind
		// the server is tested at a time 2000 ms later; both window ends are inclusive.
		long serverTime = currentTime + (info.mServerTime - info.mClientTime);
		return (info.mStartTime <= serverTime) && (serverTime <= info.mEndTime);
	}

	public Pair getSpecialEventPrompt(Context context, int price) { //Pair<String, Integer>
		Pair prompt = null;
		try {
			int[][] strategy = new int[info.mStrategy.length()][2];
			int[] bestStrategy = new int[]{0, 0};

			// Pick the strategy with the highest threshold that the price reaches
			for (int i = 0; i < info.mStrategy.length(); i++) {
				JSONArray strategyItem = info.mStrategy.getJSONArray(i);
				double[] strategyItemValue = {strategyItem.getDouble(0), strategyItem.getDouble(1)};
				// Strategy pairs are read as decimal numbers, multiplied by 100 and rounded so
				// they compare with the integer price; a pair of 10.0 and 2.5 becomes 1000 and
				// 250.
				strategy[i][0] = (int) Math.round(100 * strategyItemValue[0]);
				strategy[i][1] = (int) Math.round(100 * strategyItemValue[1]);

				// A tier qualifies when the price reaches its threshold, and replaces the current
				// best only with a strictly higher threshold.
				if (price >= strategy[i][0] && bestStrategy[0] < strategy[i][0]) {
					bestStrategy = strategy[i];
				}
			}

			if (bestStrategy[0] != 0) {
				// The discount applies once per full threshold reached: with tier 1000 and 250 and
				// a price of 2500, count is 2 and the discount is 500. A best threshold of 0 means
				// no tier qualified, so the prompt stays null.
				int count = price / bestStrategy[0];
				int discount = count * bestStrategy[1];
				String text = String.format(context.getString(StringIds.store__shopping_cart_payment_view__special_event), bestStrategy[0] / 100.f, bestStrategy[1] / 100.f);
				prompt = new Pair(text, discount);
			}
		} catch (JSONException e) {
			// A malformed strategy entry leaves the prompt null.
			e.printStackTrace();
		}

		return prompt;
	}

	/**
	 * Inactive events and events with no qualifying tier add nothing; a null list gives 0.
	 */
	public static float calculateTotalDiscount(Context context, List<SpecialEvent> specialEvents, int price) {
		float totalDiscount = 0.0f;
		if (specialEvents != null) {
			for (SpecialEvent specialEvent : specialEvents) {
				if (specialEvent.isActive()) {
					Pair<String, Integer> promptDescription = specialEvent.getSpecialEventPrompt(context, price);
					if (promptDescription != null) {
						totalDiscount = totalDiscount + promptDescription.second;
					}
				}
			}
		}
		return totalDiscount;
	}
}
