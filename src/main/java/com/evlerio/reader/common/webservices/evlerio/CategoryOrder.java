/*
 * Names three ways a category listing can be ordered: by sales, clicks or update.
 */
package com.evlerio.reader.common.webservices.evlerio;

/**
 * 
 * 对目录的整理方式
 * 
 */
public enum CategoryOrder {

	SALES, CLICK, UPDATE;
}
