/*
 * Holds a block ID paired with an href string.
 */
package com.obletec.sdk.meb.model;

public class DataBlockItem {

	public String blockid;
	public String href;
}
