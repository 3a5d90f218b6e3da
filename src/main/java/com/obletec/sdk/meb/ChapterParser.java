/*
 * Turns the navigation map of a UTF-8 XML table of contents into a sorted, linked list of
 * ChapterInfo objects. readData walks the document with a pull parser and pushes navMap and the
 * tags inside it onto a name stack. The handle methods read that stack to tell a volume-level
 * navPoint (parent navMap) from a chapter navPoint (parent navPoint). Volume ID and name are held
 * in fields and stamped onto each chapter as it starts, pages from content tags go onto the open
 * chapter, and the chapter is added when its navPoint closes. All parse state lives in instance
 * fields shared by these methods.
 */
package com.obletec.sdk.meb;

import android.util.Xml;

import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.PageInfo;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Stack;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

public class ChapterParser {
	private String mVolumeName; // 卷名
	private String mVolumeID; // 卷ID

	/**
	 * Names of the open tags from navMap down, outermost first; the getters index it from the top
	 * to find the current tag and its ancestors.
	 */
	private Stack tagChecker;

	private ChapterInfo chapter;

	/**
	 * True between a chapter navPoint's start and end, so only a chapter that was actually started
	 * is added to the list.
	 */
	private boolean readyForAddToArray;

	/**
	 * Document order of chapters across all volumes, starting at 0, kept apart from the playOrder
	 * attribute.
	 */
	private int orderNumCounter;

	public Vector readData(byte[] data) {
		Vector chapterList = new Vector();
		tagChecker = new Stack();
		readyForAddToArray = false;
		orderNumCounter = 0;
		chapter = null;

		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		XmlPullParser parser = Xml.newPullParser();
		boolean _fod_catalog_start = false;
		boolean endSignal = false;

		try {
			parser.setInput(new InputStreamReader(bais, "utf-8"));
			int eventType = parser.getEventType();
			// endSignal stops the walk as soon as navMap closes, so anything after it in the
			// document is ignored.
			while (eventType != XmlPullParser.END_DOCUMENT && endSignal == false) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("navMap")) {
						tagChecker.push(tagName);
						_fod_catalog_start = true;
					} else if (_fod_catalog_start) {
						tagChecker.push(tagName);
						handleTagStart(parser, tagName);
					}
					break;
				case XmlPullParser.TEXT:
					if (_fod_catalog_start) {
						String textContent = parser.getText();
						handleTextPart(parser, textContent);
					}
					break;
				case XmlPullParser.END_TAG:
					String tagName2 = parser.getName();
					if (tagName2.equals("navMap")) {
						tagChecker.clear();
						_fod_catalog_start = false;
						endSignal = true; // end the loop
					} else if (_fod_catalog_start) {
						// handleTagEnd runs before the pop so the closing tag is still on top and
						// getParentTagName returns its real parent.
						handleTagEnd(parser, tagName2, chapterList);
						tagChecker.pop();
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// A parse error ends the walk but keeps the chapters added so far; they are still
			// sorted and linked below.
			e.printStackTrace();
		}

		tagChecker = null;
		// Order comes from ChapterInfo's own comparison, not from document order, and linking
		// follows this sorted order.
		Collections.sort(chapterList);
		linkChapters(chapterList);
		return chapterList;
	}

	protected void handleTagStart(XmlPullParser parser, String tagName) {
		try {
			if (tagName.equals("navPoint")) {
				String superTag = getParentTagName();
				String chapterId = parser.getAttributeValue(null, "id");
				String playOrder = parser.getAttributeValue(null, "playOrder");
				if (superTag.equals("navMap")) {
					mVolumeID = chapterId;
				} else if (superTag.equals("navPoint")) {
					chapter = new ChapterInfo();
					chapter.setVolumnName(mVolumeName);
					chapter.setVolumnID(mVolumeID);
					chapter.setChapterID(chapterId);
					chapter.setPlayOrder(StringUtil.parseInt(playOrder));
					chapter.setOrderNum(orderNumCounter++);
					readyForAddToArray = true;
				}
			} else if (tagName.equals("content")) {
				PageInfo page = new PageInfo();
				page.setSrc(parser.getAttributeValue(null, "src"));

				String offset = parser.getAttributeValue(null, "offset");
				if (offset != null && offset.trim().length() != 0) {
					page.setOffset(Integer.parseInt(offset));
				}
				String length = parser.getAttributeValue(null, "len");
				if (length != null && length.trim().length() != 0) {
					page.setCount(Integer.parseInt(length));
				}

				// A content tag with no open chapter has nothing to attach to; the exception is
				// caught below and that page is skipped.
				chapter.getPageList().add(page);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void handleTagEnd(XmlPullParser parser, String tagName, Vector chapterArrayList) {
		if (tagName.equals("navPoint")) {
			String superTag = getParentTagName();
			if (superTag.equals("navMap")) {
				mVolumeName = null;
				mVolumeID = null;
			} else if (superTag.equals("navPoint")) {
				if (readyForAddToArray) {
					chapterArrayList.addElement(chapter);
					readyForAddToArray = false;
					chapter = null;
				} else {
					NLog.d("ChapterParser", "Error not matched,  readyForAddToArray="
							+ Boolean.toString(readyForAddToArray));
				}
			}
		}
	}

	protected void handleTextPart(XmlPullParser parser, String textContent) {
		// Example: the stack [navMap, navPoint, navLabel, text] has navMap fourth from the top, so
		// the text is a volume name; [navMap, navPoint, navPoint, navLabel, text] has navPoint
		// there, so the text names the chapter.
		String currentTag = getCurTagName();
		String superGrandpaTag = getSuperGrandTagName();

		if (currentTag != null && superGrandpaTag != null) {
			if (currentTag.equals("text") && superGrandpaTag.equals("navMap")) {
				mVolumeName = textContent;
			} 
		}
		
		if (chapter == null
				|| currentTag == null || superGrandpaTag == null) {
			return;
		}
		
		if (currentTag.equals("text")) {
			if (superGrandpaTag.equals("navMap")) {
				mVolumeName = textContent;
			} else if (superGrandpaTag.equals("navPoint")) {
				chapter.setChapterName(textContent);
			}
		}
	}

	private String getCurTagName() {
		return tagChecker.size() > 0 ? (String) tagChecker.elementAt(tagChecker.size() - 1) : null;
	}

	private String getParentTagName() {
		return tagChecker.size() > 1 ? (String) tagChecker.elementAt(tagChecker.size() - 2) : null;
	}

	private String getSuperGrandTagName() {
		return tagChecker.size() > 3 ? (String) tagChecker.elementAt(tagChecker.size() - 4) : null;
	}

	private void linkChapters(Vector chapterArrayList) {
		if (chapterArrayList == null) {
			return;
		}
		// Example with sorted [A, B, C]: A.next is B, B.previous is A, B.next is C and C.previous
		// is B; A keeps no previous and C no next. Lists of zero or one entry are left unchanged.
		for (int i = 0; i < chapterArrayList.size() - 1; i++) {
			ChapterInfo chapterCurrent = (ChapterInfo) chapterArrayList.elementAt(i);
			ChapterInfo chapterNext = (ChapterInfo) chapterArrayList.elementAt(i + 1);
			chapterCurrent.setNextChapterId(chapterNext.getChapterID());
			chapterCurrent.setNextChapterName(chapterNext.getChapterName());
			chapterNext.setPreviousChapterId(chapterCurrent.getChapterID());
			chapterNext.setPreviousChapterName(chapterCurrent.getChapterName());
		}
	}

}
