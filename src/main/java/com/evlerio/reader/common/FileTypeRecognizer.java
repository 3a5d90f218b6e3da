/*
 * Maps a file name to a type by its extension, where only "txt" (any case) is recognized, and
 * picks an icon per type.
 */
package com.evlerio.reader.common;

import com.evlerio.reader.R;

public class FileTypeRecognizer {
	public static FileTypeRecognizer.FileType recognize(String fileName) {
		String extName = FileNameUtils.getExtension(fileName);
		if (extName == null) {
			return FileType.UNSUPPORTED;
		}

		if (extName.equalsIgnoreCase("txt")) {
			return FileType.TXT;
		}
		return FileType.UNSUPPORTED;
	}

	/**
	 * TXT and EPUB share the default book cover; every other type, UNSUPPORTED included, gets the
	 * document icon.
	 */
	public static  int getIconResId(
			FileTypeRecognizer.FileType fileType) {
		switch (fileType) {
		default:
			return R.drawable.ui__file_document_view;

		case EPUB:
		case TXT:
			return R.drawable.list__book_item__cover_default;
		}
	}

	/**
	 * recognize never returns EPUB or PDF.
	 */
	public enum FileType {
		UNSUPPORTED, TXT, EPUB, PDF;
	}

}
