/*
 * Parses a JSON text once and serves typed lookups on its top-level keys. The constructor throws
 * JSONException for text that is not a JSON object. After that, every getter swallows errors: it
 * returns null, 0 or false when the key is absent or its value cannot be converted, and prints the
 * stack trace instead of throwing.
 */
package com.obletec.sdk.httpservice.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectParser
{
	private JSONObject _jsonObj;
	/**
	 * Raw text the parsed object was built from.
	 */
	protected String _jsonStr = "";

	public JSONObjectParser(String jsonStr) throws JSONException
	{
		super();
		_jsonObj = new JSONObject(jsonStr);		
		_jsonStr = jsonStr;
	}

	public String getStringByJsonKey(String jsonKey)
	{
		String jsonValue = null;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				jsonValue = _jsonObj.getString(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}

	public long getLongByJsonkey(String jsonKey)
	{
		// A stored 0 and a missing key both yield 0, so callers cannot tell them apart from the
		// result alone.
		long jsonValue = 0;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				jsonValue = _jsonObj.getLong(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}

	public JSONObject getJsonObject(String jsonKey)
	{
		JSONObject jsonValue = null;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				jsonValue = _jsonObj.getJSONObject(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}

	public JSONArray getJsonArray(String jsonKey)
	{
		JSONArray jsonValue = null;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				jsonValue = _jsonObj.getJSONArray(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}

	public int getIntByJsonKey(String jsonKey)
	{
		int jsonValue = 0;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				jsonValue = _jsonObj.getInt(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}

	public boolean getBooleanByJsonKey(String jsonKey)
	{
		boolean jsonValue = false;
		try
		{
			if (_jsonObj.has(jsonKey))
			{
				// org.json also accepts the strings "true" and "false" here; any other value lands
				// in the catch and false is returned.
				jsonValue = _jsonObj.getBoolean(jsonKey);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonValue;
	}
}
