/*
 * Holds the string fields of one assist card and turns them into an AssistContent whose structured
 * data is a JSON object. fillJson walks the class's own declared fields by reflection, builds each
 * getter name from the field name, calls the getter and puts non-null values under the field's
 * name.
 */
package miui.assistant.index;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import miui.assistant.assist.AssistContent;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistContentItem extends BaseItem {
	public String getExtrasJson() {
		// Stored as a plain string, so in the output JSON it appears as an escaped string value,
		// not as a nested object.
		return extrasJson;
	}

	public void setExtrasJson(String json) {
		this.extrasJson = json;
	}

	private String status;
	private String expirationTime;
	private String type;
	private String cardName;
	private String title;
	private String contentDescription;
	private String uri;
	private String moreUri;
	private String unit;
	private String icon;
	private String agent;
	private String orderNumber;
	private String lastMessageTime;
	private String extrasJson;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getMoreUri() {
		return moreUri;
	}

	public void setMoreUri(String moreUri) {
		this.moreUri = moreUri;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setLastMessageTime(String lastMessageTime) {
		this.lastMessageTime = lastMessageTime;
	}

	public String getContentDescription() {
		return contentDescription;
	}

	public String getCardName() {
		return cardName;
	}

	public String getTitle() {
		return title;
	}

	public String getAgent() {
		return agent;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getLastMessageTime() {
		return lastMessageTime;
	}

	public String getUri() {
		return uri;
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * Returns the same field as getType; with no field named itemType, fillJson never calls it.
	 */
	public String getItemType() {
		return type;
	}

	protected static AssistContent convertToAssistContent(AssistContentItem item) {
		AssistContent content = new AssistContent();
		JSONObject rootObj = fillJson(item);
		// Fields left null are absent from the JSON rather than written as null.
		content.setStructuredData(rootObj.toString());
		return content;
	}

	// Puts every declared field into the JSON, read through its getter
	private static JSONObject fillJson(AssistContentItem converter) {
		JSONObject json = new JSONObject();

		// Only fields declared here are included, not those of BaseItem. The order from
		// getDeclaredFields is unspecified, so key order in the JSON can vary.
		Field fields[] = AssistContentItem.class.getDeclaredFields();
		for (int j = 0; j < fields.length; j++) {

			String fieldName = fields[j].getName();
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			// The field "cardName" yields "getCardName"; renaming a field changes its JSON key and
			// needs a matching public getter.
			String getter = "get" + firstLetter + fieldName.substring(1);
			String fieldValue = null;

			try {
				// A field without a matching public no-argument getter logs NoSuchMethodException
				// and is skipped.
				Method method = AssistContentItem.class.getMethod(getter);
				Object value = method.invoke(converter);
				// The cast assumes every getter returns a String, which holds for all fields
				// declared here.
				if (value != null)
					fieldValue = (String) value;
			} catch (NoSuchMethodException e) {
				Log.e("AssistContentItem", "NoSuchMethodException "
						+ e);
			} catch (InvocationTargetException e) {
				Log.e("AssistContentItem", "InvocationTargetException "
						+ e);
			} catch (IllegalAccessException e) {
				Log.e("AssistContentItem", "IllegalAccessException "
						+ e);
			}
			if (fieldValue != null) {
				try {
					json.put(fieldName, fieldValue);
				} catch (JSONException e) {
					Log.e("AssistContentItem", "JSONException "
							+ e);
				}
			}
		}
		return json;
	}

}
