/*
 * Click handler that flips the DkCheckBox and then notifies its clickListener.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class CheckBoxToggleListener implements View.OnClickListener 
{
	final DkCheckBox checkBox;
	
	CheckBoxToggleListener( DkCheckBox checkBox )
	{
		this.checkBox = checkBox;
	}
	
    @Override
    public void onClick( View v )
    {
    	// Toggling comes first, so the click listener is called after the state change.
    	checkBox.toggle();
    	
    	if ( null != checkBox.clickListener )
    		checkBox.clickListener.onClick( checkBox );
    }
}
