/*
 * Lazily opens one shared database for important list caches and keeps it in a static field. The
 * first argument is a primary file in the database directory and the second a file of the same
 * name in the external files directory, both given as file URIs. On first open it stamps schema
 * version 1.
 */
package com.evlerio.reader.common.cache;

import android.net.Uri;

import com.evlerio.reader.ReaderEnv;

import java.io.File;

public class ImportantListStoreHolder {
	private static com.evlerio.core.database.ManagedDatabase store = null;
	
	public static com.evlerio.core.database.ManagedDatabase getStore() {
		if (store == null) {
			File primaryDbFile = new File(ReaderEnv.get().getDatabaseDirectory(), "ImportantListCaches.db");
			File backupDbFile = new File(ReaderEnv.get().getExternalFilesDirectory(), "ImportantListCaches.db");
			store = new com.evlerio.core.database.ManagedDatabase(Uri.fromFile(primaryDbFile).toString(), Uri.fromFile(backupDbFile).toString());
			migrate(store);
		}
		return store;
	}

	private static boolean migrate(com.evlerio.core.database.ManagedDatabase db) {
		int version = db.getVersion();
		// Only a database below version 1 is stamped; endTransaction runs even if setVersion
		// throws.
		if (version < 1) {
			try {
				db.beginTransaction();
				db.setVersion(1);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		return true;
	}
}
