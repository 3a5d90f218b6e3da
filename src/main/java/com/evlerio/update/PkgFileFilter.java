/*
 * Filename filter that accepts a name only if it ends in .pkg, case-sensitively, ignoring the
 * directory argument.
 */
package com.evlerio.update;

import java.io.File;
import java.io.FilenameFilter;

class PkgFileFilter implements FilenameFilter {
	final CacheCleanSession session;

	PkgFileFilter(CacheCleanSession session) {
		this.session = session;
	}

	
	@Override
	public boolean accept(File dir, String filename) {
		return filename.endsWith(".pkg");
	}

}
