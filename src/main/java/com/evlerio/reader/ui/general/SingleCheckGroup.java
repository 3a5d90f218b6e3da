/*
 * Makes its items act like radio buttons by registering itself as the check listener of each added
 * item. When an item reports that it became checked, every other checked item is unchecked, and
 * checkedItem records the item last reported checked.
 */
package com.evlerio.reader.ui.general;

import java.util.LinkedList;

public class SingleCheckGroup implements CheckedChangeListener
{
	private LinkedList< CheckableDataItem > items = new LinkedList< CheckableDataItem >();
	
	private CheckableDataItem checkedItem;
	
	public void addItem( CheckableDataItem checkableDataItem )
	{
		// Duplicates are ignored, so each item is listed and registered once.
		if ( !items.contains( checkableDataItem ) )
		{
			items.add( checkableDataItem );
			
			checkableDataItem.setOnCheckedChangeListener( this );
		}
	}
	
	@Override
	public void onItemCheckedChanged( CheckableDataItem checkableDataItem, boolean isChecked )
	{
		if ( isChecked )
		{
			checkedItem = checkableDataItem;
			
			for ( CheckableDataItem item : items )
			{
				if ( item != checkableDataItem && item.isChecked() )
				{
					// This may call back here with isChecked false; because that item is not
					// checkedItem, the callback changes nothing.
					item.setChecked( false );
				}
			}
		}
		else if ( checkableDataItem == checkedItem )
		{
			checkedItem = null;
		}
	}
	
	public CheckableDataItem getCheckedItem()
	{
		return checkedItem;
	}
	
	public void setCheckedById( String dataObjectId )
	{
		for ( CheckableDataItem item : items )
		{
			// Checks each item whose id equals dataObjectId and unchecks the rest; a null item id
			// throws NullPointerException.
			if ( item.getDataObjectId().equals( dataObjectId ) )
				item.setChecked( true );
			else
				item.setChecked( false );
		}
	}
}
