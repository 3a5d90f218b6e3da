/*
 * Holds one chapter: its identity, position within the volume, neighbouring chapters and paging
 * data. It is serializable, and its natural order follows playOrder, with -1 placed after every
 * ordered chapter.
 */
package com.obletec.sdk.presenter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 章节信息的数据模型类 */
public class ChapterInfo implements Serializable,Comparable
{
    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long   serialVersionUID = 7574993925658374971L;

    /** 章节所属卷ID */
    private String              volumnID;

    /** 章节ID */
    private String              chapterID;

    /** 章节名称 */
    private String              chapterName;

    /** 章节类型 */
    private int                 type;

    /** 所属分册ID */
    private String              fascicleID;

    /** 章节排序号 */
    private int                 orderNum;

    /** 章节所有分页信息 */
    private List                pageList         = new ArrayList();

    /** 章节总页数 */
    private int                 totalCount;

    /**
     * Sort key for compareTo; -1 marks a chapter with no position.
     */
    private int                 playOrder;
    /**
     * 前一章
     */
    private String              previousChapterId;
    /**
     * Paired with previousChapterId and set separately through its own setter.
     */
    private String              previousChapterName;
    /**
     * 后一章
     */
    private String              nextChapterId;
    /**
     * Paired with nextChapterId and set separately through its own setter.
     */
    private String              nextChapterName;
    /**
     * 卷名称
     */
    private String              volumnName;
    /** 当前页章节总页数 */
    private int                 totalPage;
    /** 当前页码内容 */
    private String              pageContent;
    
    /**
     * Raw Comparable entry point: the cast throws ClassCastException for any other type, then
     * overload resolution picks the typed compareTo below.
     */
    public int compareTo(Object arg0) 
    {
    	return compareTo((ChapterInfo)arg0);
    }
    
    public String getVolumnID()
    {
        return volumnID;
    }

    public void setVolumnID(String volumnID)
    {
        this.volumnID = volumnID;
    }

    public String getVolumnName()
    {
        return volumnName;
    }

    public void setVolumnName(String volumnName)
    {
        this.volumnName = volumnName;
    }

    public String getNextChapterId()
    {
        return nextChapterId;
    }

    public void setNextChapterId(String nextChapterId)
    {
        this.nextChapterId = nextChapterId;
    }

    public String getNextChapterName()
    {
        return nextChapterName;
    }

    public void setNextChapterName(String nextChapterName)
    {
        this.nextChapterName = nextChapterName;
    }

    public String getPreviousChapterId()
    {
        return previousChapterId;
    }

    public void setPreviousChapterId(String previousChapterId)
    {
        this.previousChapterId = previousChapterId;
    }

    public String getPreviousChapterName()
    {
        return previousChapterName;
    }

    public void setPreviousChapterName(String previousChapterName)
    {
        this.previousChapterName = previousChapterName;
    }

    public int getPlayOrder()
    {
        return playOrder;
    }

    public void setPlayOrder(int playOrder)
    {
        this.playOrder = playOrder;
    }

    public String getChapterID()
    {
        return chapterID;
    }

    public void setChapterID(String chapterID)
    {
        this.chapterID = chapterID;
    }

    public String getChapterName()
    {
        return chapterName;
    }

    public void setChapterName(String chapterName)
    {
        this.chapterName = chapterName;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getFascicleID()
    {
        return fascicleID;
    }

    public void setFascicleID(String fascicleID)
    {
        this.fascicleID = fascicleID;
    }

    public int getOrderNum()
    {
        return orderNum;
    }

    public void setOrderNum(int orderNum)
    {
        this.orderNum = orderNum;
    }

    public String getPageContent()
    {
        return pageContent;
    }

    public void setPageContent(String pageContent)
    {
        this.pageContent = pageContent;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public int getTotalPage()
    {
        return totalPage;
    }

    public void setTotalPage(int totalPage)
    {
        this.totalPage = totalPage;
    }

    public List getPageList()
    {
        return pageList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * getPageList; passing null replaces the initial empty list.
     */
    public void setPageList(List pageList)
    {
        this.pageList = pageList;
    }
    
    /**
     * Returns -1, 0 or 1 by playOrder. For example, 3 vs 5 gives -1 and 5 vs 3 gives 1; 4 vs -1
     * gives -1, so the unordered chapter goes last. Negative values other than -1 compare
     * numerically, so -2 vs 0 gives -1.
     */
    public int compareTo(ChapterInfo obj)
    {
    	if(playOrder == obj.playOrder) return 0;
    	// A -1 sorts after every ordered chapter; chapters that are both -1 compare equal, so a
    	// stable sort keeps their original order.
    	if(playOrder == -1 || obj.playOrder == -1) return (playOrder == -1) ? 1 : -1;//如果为-1，排在有序章节之后，彼此保持原有顺序
    	return((playOrder >  obj.playOrder) ? 1 :-1);
    }
}
