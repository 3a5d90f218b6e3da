/*
 * Lazily opens one shared list cache database from a file in the database directory. The file is
 * given by absolute path with an empty second argument and is stamped with schema version 1 on
 * first open.
 */
package com.evlerio.reader.common.cache;

import com.evlerio.reader.ReaderEnv;

import java.io.File;

public class ListCacheStoreHolder {
	private static com.evlerio.core.database.ManagedDatabase store = null;

	public static com.evlerio.core.database.ManagedDatabase getStore() {
		if (store == null) {
			File dbFile = new File(ReaderEnv.get().getDatabaseDirectory(), "ListCacheDatabaseStore.db");
			store = new com.evlerio.core.database.ManagedDatabase(dbFile.getAbsolutePath(), "");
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
