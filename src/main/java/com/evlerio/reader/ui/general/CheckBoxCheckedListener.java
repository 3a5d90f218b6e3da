/*
 * Callback that receives a DkCheckBox and its new checked state.
 */
package com.evlerio.reader.ui.general;

public interface CheckBoxCheckedListener 
{
	public void onCheckedChanged( DkCheckBox checkBox, boolean isChecked );
}
