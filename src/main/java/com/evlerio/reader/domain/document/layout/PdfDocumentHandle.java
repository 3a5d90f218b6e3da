/*
 * Subtype of DocumentHandle that declares no members of its own.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.reader.domain.document.DocumentHandle;

public interface PdfDocumentHandle extends DocumentHandle {
}
