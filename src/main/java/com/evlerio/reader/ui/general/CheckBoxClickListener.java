/*
 * Forwards a click to the DkCheckBox's clickListener with the checkbox as the source, and does
 * nothing when none is set.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener 
{
	final DkCheckBox checkBox;
	
	CheckBoxClickListener( DkCheckBox checkBox )
	{
		this.checkBox = checkBox;
	}
	
    @Override
    public void onClick(View v)
    {
    	if ( null != checkBox.clickListener )
    		checkBox.clickListener.onClick( checkBox );        
    }
}
