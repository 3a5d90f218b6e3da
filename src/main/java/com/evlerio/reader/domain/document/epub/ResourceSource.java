package com.evlerio.reader.domain.document.epub;

import java.nio.ByteBuffer;

/**
 * A byte source read at explicit offsets; copy() yields another instance of the source.
 */
public interface ResourceSource extends Cloneable {
	public void reset();

	public ResourceSource copy();

	public boolean isEof();

	public boolean isBusy();

	public long getLength();

	public int read(ByteBuffer buffer, long offset);

	public boolean isOpen();

	public boolean isLowQuality();

	public void close();
}
