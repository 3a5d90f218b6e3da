/*
 * Callback that receives the index of the selected item.
 */
package com.evlerio.reader.ui.general;

public interface TabChangeListener
{
	public void onItemSelected( int index );
}
