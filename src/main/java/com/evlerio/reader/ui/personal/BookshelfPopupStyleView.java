/*
 * Popup content for picking the bookshelf type and toggling the item style, where each choice
 * takes effect at once. The constructor inflates the layout and reads the stored shelf type from
 * ReaderEnv to highlight one of two panels. It then wires three listeners that work through this
 * view's package-private fields. Unlike BookshelfStyleView, the popup listeners write the type to
 * ReaderEnv on each change.
 */
package com.evlerio.reader.ui.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;
import com.evlerio.reader.ReaderEnv$BookshelfItemStyle;
import com.evlerio.reader.ui.bookshelf.ManagedView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

public class BookshelfPopupStyleView extends ManagedView{
	private final LinearLayout simpleLayout;
	private final LinearLayout classicLayout;
	private final TextView simpleTitle;
	private final TextView classicTitle;
	/**
	 * Package-private so ItemStyleClickListener can update its selected state.
	 */
	final LinearLayout showReadProgress;
	/**
	 * Last chosen type; the popup listeners compare against it to skip clicks on the panel already
	 * highlighted.
	 */
	ReaderEnv$BookShelfType bookShelfType;
	
	public BookshelfPopupStyleView(ControllerContext context) {
        super(context);
        // Inflated without a parent and handed to the popup by setPopupContentView at the end of
        // the constructor.
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.personal__bookshelf_popup_style_view, null, false);
        simpleLayout = (LinearLayout)contentView.findViewById(ViewIds.personal__bookshelf_popup_style_view__simple);
        classicLayout = (LinearLayout)contentView.findViewById(ViewIds.personal__bookshelf_popup_style_view__classic);
        simpleTitle = (TextView)contentView.findViewById(ViewIds.personal__bookshelf_popup_style_view__simple_title);
        classicTitle = (TextView)contentView.findViewById(ViewIds.personal__bookshelf_popup_style_view__classic_title);
        
        showReadProgress = (LinearLayout)contentView.findViewById(ViewIds.personal__bookshelf_popup_style_view__show_read_progress);        

        bookShelfType = ReaderEnv.get().getBookShelfType();
        // Any type other than Simple is highlighted as the classic panel.
        if(ReaderEnv$BookShelfType.Simple == bookShelfType){
        	selectSimpleStyle();
        }else{
        	selectTraditionStyle();
        }
        
        simpleLayout.setOnClickListener(new SimpleStylePopupClickListener(this));
        classicLayout.setOnClickListener(new TraditionPopupClickListener(this));
        showReadProgress.setOnClickListener(new ItemStyleClickListener(this));
        // Selected means any item style other than SIMPLE; ItemStyleClickListener keeps this in
        // step after each toggle.
        showReadProgress.setSelected(ReaderEnv.get().getBookshelfItemStyle() != ReaderEnv$BookshelfItemStyle.SIMPLE);
        
        setPopupContentView(contentView);
    }

	
	/**
	 * Only swaps the four backgrounds; callers set bookShelfType themselves afterwards.
	 */
	final void selectSimpleStyle() {
		simpleLayout.setBackgroundResource(DrawableIds.general__shared__layout_selected_bg);
		simpleTitle.setBackgroundResource(DrawableIds.general__shared__title_selected_bg);
		classicLayout.setBackgroundResource(DrawableIds.general__shared__layout_unselected_bg);
		classicTitle.setBackgroundResource(DrawableIds.general__shared__title_unselected_bg);
	}
	
	/**
	 * Mirror image of selectSimpleStyle: classic panel and title highlighted, simple ones cleared.
	 */
	final void selectTraditionStyle() {
		simpleLayout.setBackgroundResource(DrawableIds.general__shared__layout_unselected_bg);
		simpleTitle.setBackgroundResource(DrawableIds.general__shared__title_unselected_bg);
		classicLayout.setBackgroundResource(DrawableIds.general__shared__layout_selected_bg);
		classicTitle.setBackgroundResource(DrawableIds.general__shared__title_selected_bg);
	}
}
