package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.Marker;

/**
 * A link end found while typesetting a chapter; the context keeps the ones that start and end in
 * each chapter, and a page lists them as its marks and notes.
 */
public class EpubLinkAnchor implements Marker {
}
