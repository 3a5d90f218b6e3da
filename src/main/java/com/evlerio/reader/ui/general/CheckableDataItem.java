/*
 * A Checkable item that carries a data object and its id and reports check changes to a listener.
 */
package com.evlerio.reader.ui.general;

import android.widget.Checkable;

public interface CheckableDataItem extends Checkable
{
	public void setOnCheckedChangeListener( CheckedChangeListener listener );
	
	public Object getDataObject();

	public String getDataObjectId();
}
