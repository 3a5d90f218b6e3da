/*
 * Callback that tells which CheckableDataItem changed and its new checked state.
 */
package com.evlerio.reader.ui.general;

public interface CheckedChangeListener
{
	public void onItemCheckedChanged( CheckableDataItem checkableDataItem, boolean isChecked );
}
