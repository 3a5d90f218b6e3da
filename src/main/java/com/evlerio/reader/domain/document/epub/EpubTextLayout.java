package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.Anchor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A chapter layout whose start and end pages arrive later through setPages. Readers block in
 * awaitReady until then, or until the context stops or is cancelled.
 */
public class EpubTextLayout extends ChapterLoad {
	private final EpubTypesettingContext context;

	protected final EpubTextLayout parent;
	protected final long chapterIndex;
	protected final float scale;
	protected final String anchor;
	protected final long paraIndex;
	protected final long atomIndex;
	protected final long offset;

	private boolean pending = true;
	private EpubAnchor startPage = null;
	private EpubAnchor endPage = null;
	private CountDownLatch readyLatch = null;

	protected EpubTextLayout(EpubTypesettingContext context,
			long chapterIndex, long paraIndex, long atomIndex, long offset) {
		this.context = context;

		this.parent = null;
		this.chapterIndex = chapterIndex;
		this.scale = Float.NaN;
		this.anchor = "";
		this.paraIndex = paraIndex;
		this.atomIndex = atomIndex;
		this.offset = offset;
	}

	protected EpubTextLayout(EpubTypesettingContext context,
			long chapterIndex, String anchorName, long offset) {
		this.context = context;

		this.parent = null;
		this.chapterIndex = chapterIndex;
		this.scale = Float.NaN;
		this.anchor = anchorName;
		this.paraIndex = 0L;
		this.atomIndex = 0L;
		this.offset = offset;
	}

	/**
	 * A resolved parent supplies its start page and the offset is kept as given. Otherwise the
	 * parent's unresolved fields are inherited and offsets add up, e.g. parent offset 3 plus 2
	 * gives 5.
	 */
	protected EpubTextLayout(EpubTypesettingContext context,
			EpubTextLayout parent, long offset) {
		assert context != null;
		assert parent != null;

		this.context = context;

		if (parent.isResolved()) {
			this.parent = null;
			this.chapterIndex = parent.getStartPage().getChapterIndex();
			this.scale = Float.NaN;
			this.anchor = "";
			this.paraIndex = parent.getStartPage().getParaIndex();
			this.atomIndex = parent.getStartPage().getAtomIndex();
			this.offset = offset;
		} else {
			this.parent = parent;
			this.chapterIndex = this.parent.chapterIndex;
			this.scale = parent.scale;
			this.anchor = this.parent.anchor;
			this.paraIndex = this.parent.paraIndex;
			this.atomIndex = this.parent.atomIndex;
			this.offset = this.parent.offset + offset;
		}
	}

	/**
	 * Builds a layout that is resolved from the start, so it never waits.
	 */
	protected EpubTextLayout(EpubTypesettingContext context,
			EpubAnchor startPage, EpubAnchor endPage) {
		assert startPage != null;
		assert startPage.isResolved();
		assert endPage != null;
		assert endPage.isResolved();

		this.context = context;

		this.parent = null;
		this.chapterIndex = startPage.getChapterIndex();
		this.scale = Float.NaN;
		this.anchor = "";
		this.paraIndex = startPage.getParaIndex();
		this.atomIndex = startPage.getAtomIndex();
		this.offset = 0L;

		this.startPage = startPage;
		this.endPage = endPage;

		this.pending = false;
	}

	public EpubTypesettingContext getContext() {
		return context;
	}

	@Override
	public Anchor getStartAnchor() {
		return getStartPage();
	}

	/**
	 * Returns null when the wait ends without pages because the context stopped or was cancelled.
	 */
	public EpubAnchor getStartPage() {
		return awaitReady() ? startPage : null;
	}

	@Override
	public Anchor getEndAnchor() {
		return getEndPage();
	}

	public EpubAnchor getEndPage() {
		return awaitReady() ? endPage : null;
	}

	/**
	 * While pending, the result follows context.running; once resolved it is always true.
	 */
	@Override
	public boolean markDirty() {
		if (pending)
			return context.running;
		else
			return true;
	}

	@Override
	public boolean isPending() {
		return pending;
	}

	@Override
	public boolean awaitReady() {
		if (pending) {
			synchronized (this) {
				if (!pending)
					return true;
				if (null == readyLatch)
					readyLatch = new CountDownLatch(1);
			}

			while (pending && context.running && !context.isCancelled()) {
				try {
					readyLatch.await(1, TimeUnit.SECONDS);
				} catch (InterruptedException ex) {
					continue;
				}
			}

			return !pending;
		}

		return true;
	}

	@Override
	public boolean awaitReady(long timeoutMillis) {
		if (pending) {
			synchronized (this) {
				if (!pending)
					return true;
				if (null == readyLatch)
					readyLatch = new CountDownLatch(1);
			}

			// Waits until the pages come, the context stops or is cancelled, or timeoutMillis has
			// passed.
			long start = System.currentTimeMillis();
			do {
				try {
					readyLatch.await(Math.max(0, timeoutMillis - (System.currentTimeMillis() - start)),
							TimeUnit.MILLISECONDS);
				} catch (InterruptedException ex) {
					continue;
				}
			} while (pending && context.running && !context.isCancelled()
					&& System.currentTimeMillis() - start < timeoutMillis);

			return !pending;
		}

		return true;
	}

	/**
	 * Pages are stored before pending is cleared and the latch is released last, so woken waiters
	 * find both pages. Call only once, while pending.
	 */
	protected void setPages(EpubAnchor start, EpubAnchor end) {
		assert start != null;
		assert end != null;
		assert pending;

		startPage = start;
		endPage = end;

		pending = false;

		synchronized (this) {
			if (null != readyLatch)
				readyLatch.countDown();
		}
	}
}
