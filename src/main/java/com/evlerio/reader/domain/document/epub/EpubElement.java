package com.evlerio.reader.domain.document.epub;

/**
 * An EPUB metadata item that also reports whether it responds to interaction.
 */
public interface EpubElement extends EpubMetadata {
	public boolean isInteractive();

	public String getTitle();
}
