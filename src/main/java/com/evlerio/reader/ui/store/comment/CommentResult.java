/*
 * Plain data holder for one comment dialog's score, title, content and published flag.
 */
package com.evlerio.reader.ui.store.comment;

public class CommentResult
{
	public int score;
	public String title;
	public String content;
	public boolean published;
}
