/*
 * Creates and versions the app's SQLite database "procall_db", which holds the tables the DB
 * helpers serialize their objects into. The schema version is the app's versionCode, read once in
 * the static initializer. Upgrades and downgrades both go through performDatabaseChanges, which
 * rebuilds the tables for versions below a fixed threshold and then records the new version.
 * resetDB drops and recreates every table except fileTransfers, which is only created if missing.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.log.AndroidLoggerFactory;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

	@Nonnull
	private static Logger LOG = LoggerFactory.getLogger(AbstractDBHelper.class);

	/**
	 * Fallback, used only when the package lookup in the static block fails.
	 */
	private static int DATABASE_VERSION = 5;
	@Nonnull
	private static String DATABASE_NAME = "procall_db";

	/**
	 * Every statement uses IF NOT EXISTS, so running the list against existing tables changes
	 * nothing; resetDB depends on this for fileTransfers, which it never drops.
	 */
	@Nonnull
	private static final String[] TABLES_CREATE = {

			"CREATE TABLE IF NOT EXISTS imagesWithExpiryDate (hash TEXT primary key, binary TEXT, expiryDate INTEGER);",

			"CREATE TABLE IF NOT EXISTS revisions (key TEXT primary key, revisionNumber LONG);",

			"CREATE TABLE IF NOT EXISTS groupClusters (id TEXT primary key, groupCluster BLOB);",

			"CREATE TABLE IF NOT EXISTS contacts (entryId TEXT,entryIdDb TEXT,entryIdStore TEXT, contact BLOB ,"
					+ "PRIMARY KEY (entryId, entryIdDb,entryIdStore));",

			"CREATE TABLE IF NOT EXISTS journals (id TEXT primary key, journal BLOB);",

			"CREATE TABLE IF NOT EXISTS fileTransfers (id TEXT primary key, fileTransfer BLOB);",

			"CREATE TABLE IF NOT EXISTS chats (conversationId TEXT primary key, chat BLOB);",

			"CREATE TABLE IF NOT EXISTS lines (id TEXT primary key, line BLOB);",

			"CREATE TABLE IF NOT EXISTS exceptions (id TEXT primary key, stacktrace TEXT);",
	};

	@Nonnull
	private static final String[] TABLES_DROP = {
			"DROP TABLE IF EXISTS imagesWithExpiryDate;",
			"DROP TABLE IF EXISTS revisions;",
			"DROP TABLE IF EXISTS groupClusters;",
			"DROP TABLE IF EXISTS contacts;",
			"DROP TABLE IF EXISTS journals;",
			"DROP TABLE IF EXISTS fileTransfers;",
			"DROP TABLE IF EXISTS chats;",
			"DROP TABLE IF EXISTS lines;",
			"DROP TABLE IF EXISTS exceptions;",
	};

	static {
		// Runs when the class loads, so ProcallApp.getInstance() must already be available.
		// Because the version follows versionCode, each app update counts as a schema change and
		// leads to onUpgrade.
		try {
			PackageInfo pkgInfo = ProcallApp.getInstance().getPackageManager().getPackageInfo(ProcallApp.getInstance().getPackageName(), 0);
			DATABASE_VERSION = pkgInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			LOG.error("Error getting versionCode", e);
		}
	}

	public DatabaseOpenHelper(@Nonnull Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(@Nonnull SQLiteDatabase db) {
		resetDB(db);
	}

	/**
	 * Returns true when sqlite_master lists the table; a query error is logged and reported as
	 * false.
	 */
	@SuppressWarnings("unused")
	private boolean isTableExistent(@Nonnull SQLiteDatabase sqLiteDatabase, String tableName) {
		Cursor cursor = null;
		boolean result = false;
		try {
			cursor = sqLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
			if (cursor != null && cursor.getCount() > 0) {
				result = true;
			}
		} catch (Exception e) {
			LOG.error("Error while checking if table (name:" + tableName + ") exists");
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * Shared by upgrade and downgrade, so a falling version also passes through here. The new
	 * version is written in its own transaction after any reset.
	 */
	@SuppressWarnings("StringBufferReplaceableByString")
	private void performDatabaseChanges(@Nonnull SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		AbstractDBHelper.tryLock();

		LOG.debug("Database upgrading new:" + newVersion + " old:" + oldVersion);
		if (oldVersion != newVersion) {
			AndroidLoggerFactory.writeDeviceInfoLog(ProcallApp.getInstance(), true);
		}

		// Databases older than this threshold lose all rows except those in fileTransfers; newer
		// ones keep their data and only get the version number updated.
		if (oldVersion < 21020904) {
			resetDB(sqLiteDatabase);
		}

		try {
			sqLiteDatabase.beginTransaction();
			sqLiteDatabase.setVersion(newVersion);
			sqLiteDatabase.setTransactionSuccessful();
			LOG.info("Database version upgraded from " + oldVersion + " to " + newVersion);
		} catch (Exception e) {
			LOG.info("Could not upgrade database version from " + oldVersion + " to " + newVersion);
		} finally {
			sqLiteDatabase.endTransaction();
		}

		AbstractDBHelper.unLock();
	}

	@Override
	public void onUpgrade(@Nonnull SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		performDatabaseChanges(sqLiteDatabase, oldVersion, newVersion);
	}

	@Override
	public void onDowngrade(@Nonnull SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		performDatabaseChanges(sqLiteDatabase, oldVersion, newVersion);
	}

	@Override
	public void onConfigure(@Nonnull SQLiteDatabase database) {
		// Wraps the base configuration in the same lock calls that performDatabaseChanges uses.
		AbstractDBHelper.tryLock();
		super.onConfigure(database);
		AbstractDBHelper.unLock();
	}

	@Override
	public synchronized void close() {
		super.close();
	}


	/**
	 * Drops and recreates DB
	 */
	public void clearDB() {
		resetDB(getWritableDatabase());
	}

	/**
	 * Drops and creates run in one transaction. A failing statement is only logged, so the
	 * remaining statements still run and the transaction is still marked successful.
	 */
	protected void resetDB(@Nonnull SQLiteDatabase sqLiteDatabase) {
		sqLiteDatabase.beginTransaction();

		for (String dropStatement : TABLES_DROP) {
			// fileTransfers is skipped, so its rows survive clearDB and version resets.
			if (!dropStatement.contains("fileTransfers")) {
				try {
					sqLiteDatabase.execSQL(dropStatement);
				} catch (Exception e) {
					LOG.error("Error while executing: " + dropStatement + " msg:" + e.getMessage());
				}
			}
		}

		for (String createStatement : TABLES_CREATE) {
			try {
				sqLiteDatabase.execSQL(createStatement);
			} catch (Exception e) {
				LOG.error("Error while executing: " + createStatement + " msg:" + e.getMessage());
			}
		}

		sqLiteDatabase.setTransactionSuccessful();
		sqLiteDatabase.endTransaction();
		LOG.info("Database cleared");
	}
}
