/*
 * Static helpers that open a book by UUID through the ReaderFeature queried from the holder.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.document.DocumentPosition;

public class BookOpener
{
	/**
	 * 打开书籍
	 */
	public static void openBook3( FeatureHolder holder, String bookUuid, String lastActivityName )
	{
		// Opens with no target position; lastActivityName is passed on, but openBook2 does not use
		// it.
		openBook2( holder, bookUuid, lastActivityName, null );
	}
	
	/**
	 * 打开书籍到指定的位置
	 */
	public static void openBook2( FeatureHolder holder, String bookUuid, String lastActivityName, DocumentPosition pos )
	{
		( (ReaderFeature) holder.queryFeature( ReaderFeature.class ) ).openBook( bookUuid, pos );
	}
}
