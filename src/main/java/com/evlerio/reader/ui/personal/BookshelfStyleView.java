/*
 * Full-screen controller for choosing the bookshelf type with an explicit confirm step. Clicks on
 * the two panels go to SimpleStyleClickListener and TraditionStyleClickListener. They only change
 * the highlight and the pending bookShelfType field. Nothing is stored until ReceiveClickListener,
 * on the receive button, writes that field to ReaderEnv and navigates to the bookshelf. The first
 * highlight comes from the stored type, and any value other than Simple is shown as classic.
 */
package com.evlerio.reader.ui.personal;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class BookshelfStyleView extends Controller{
	private final LinearLayout simpleLayout;
	private final LinearLayout classicLayout;
	private final TextView simpleTitle;
	private final TextView classicTitle;
	
	/**
	 * Package-private so ReceiveClickListener can grey it out and stop it taking clicks once
	 * pressed.
	 */
	final Button receiveButton;
	/**
	 * Pending choice shared with the listeners; it starts as the stored type and can differ from
	 * ReaderEnv until receive is pressed.
	 */
	ReaderEnv$BookShelfType bookShelfType;
	
	public BookshelfStyleView(ControllerContext celler) {
        super(celler);
        setContentView(LayoutIds.personal__bookshelf_style_view);
        HeaderView headerView = (HeaderView)findViewById(ViewIds.personal__bookshelf_style_view__header);
        headerView.setLeftTitle(ResourceIds.personal__bookshelf_style_view__header);
        
        simpleLayout = (LinearLayout)findViewById(ViewIds.personal__bookshelf_style_view__simple);
        classicLayout = (LinearLayout)findViewById(ViewIds.personal__bookshelf_style_view__classic);
        simpleTitle = (TextView)findViewById(ViewIds.personal__bookshelf_style_view__simple_title);
        classicTitle = (TextView)findViewById(ViewIds.personal__bookshelf_style_view__classic_title);
        
        receiveButton = (Button)findViewById(ViewIds.personal__bookshelf_style_view__receive);
        
        bookShelfType = ReaderEnv.get().getBookShelfType();
        if(ReaderEnv$BookShelfType.Simple == bookShelfType){
        	selectSimpleStyle();
        }else{
        	selectTraditionStyle();
        }
        
        simpleLayout.setOnClickListener(new SimpleStyleClickListener(this));
        classicLayout.setOnClickListener(new TraditionStyleClickListener(this));
        receiveButton.setOnClickListener(new ReceiveClickListener(this));
    }
	
	/**
	 * Only swaps the four backgrounds; the panel listeners set bookShelfType after calling it.
	 */
	final void selectSimpleStyle() {
		simpleLayout.setBackgroundResource(DrawableIds.general__shared__layout_selected_bg);
		simpleTitle.setBackgroundResource(DrawableIds.general__shared__title_selected_bg);
		classicLayout.setBackgroundResource(DrawableIds.general__shared__layout_unselected_bg);
		classicTitle.setBackgroundResource(DrawableIds.general__shared__title_unselected_bg);
	}
	
	/**
	 * Mirror image of selectSimpleStyle, highlighting the classic side.
	 */
	final void selectTraditionStyle() {
		simpleLayout.setBackgroundResource(DrawableIds.general__shared__layout_unselected_bg);
		simpleTitle.setBackgroundResource(DrawableIds.general__shared__title_unselected_bg);
		classicLayout.setBackgroundResource(DrawableIds.general__shared__layout_selected_bg);
		classicTitle.setBackgroundResource(DrawableIds.general__shared__title_selected_bg);
	}

}
