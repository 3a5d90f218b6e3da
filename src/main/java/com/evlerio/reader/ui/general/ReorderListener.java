/*
 * Applies a finished drag reorder to its ReorderableGroup; moves still in progress are ignored.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.core.ui.ReorderCallback;

class ReorderListener implements ReorderCallback
{
	final ReorderableGroup owner;
	
	ReorderListener( ReorderableGroup group )
	{
		owner = group;
	}
	
	@Override
	public void onItemMoving( int fromChildIndex, int toChildIndex, boolean onParent) {
	}	
	
	@Override
	public void onItemMoved( int fromChildIndex, int toChildIndex, boolean onParente )
	{
		// Only moves with fromChildIndex in range and toChildIndex below the child count are
		// applied, and anything else is dropped silently.
		if ( 0 <= fromChildIndex
				&& fromChildIndex < owner.childContainer.getChildCount()
				&& toChildIndex < owner.childContainer.getChildCount() )
		{
			owner.moveChild( fromChildIndex, toChildIndex, onParente );
			
			// The moved child gets focus at its new index.
			owner.focusChild( toChildIndex );
		}
	}
}
