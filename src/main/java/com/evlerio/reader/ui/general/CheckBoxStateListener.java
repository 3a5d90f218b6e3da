/*
 * Relays a CompoundButton state change to its DkCheckBox.
 */
package com.evlerio.reader.ui.general;

import android.widget.CompoundButton;

class CheckBoxStateListener implements CompoundButton.OnCheckedChangeListener
{
	final DkCheckBox checkBox;
	
	CheckBoxStateListener( DkCheckBox checkBox )
	{
		this.checkBox = checkBox;
	}
	
    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
    	// updateCheckedState runs before the optional checkedChangeListener is told, and the
    	// listener gets the DkCheckBox rather than the inner button.
    	checkBox.updateCheckedState( isChecked );
    	
    	if ( null != checkBox.checkedChangeListener )
    		checkBox.checkedChangeListener.onCheckedChanged( checkBox, isChecked );
    }
}
