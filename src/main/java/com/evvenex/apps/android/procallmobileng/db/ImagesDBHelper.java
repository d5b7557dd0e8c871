/*
 * Keeps image data as strings keyed by a hash, each with an expiry time, in the
 * imagesWithExpiryDate table. ImageCache values carry the hash, the data and the expiry.
 * getImageCache reads one row under the helper's lock inside a read transaction, and
 * saveImageCache hands an insert-or-update to execute. A missing row comes back as an empty,
 * already-expired entry, so callers can use isExpired to decide whether to fetch the image again.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.IOException;
import java.util.Date;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.SneakyThrows;

public class ImagesDBHelper extends AbstractDBHelper
{
	private static final String              SQL_INSERT_STATEMENT = "";
    private static final String TABLE_NAME = "imagesWithExpiryDate";
    private static       Logger              LOG                  = LoggerFactory.getLogger( ImagesDBHelper.class );
    /**
     * Columns read back by getImageCache, in this order: index 0 is the image string and index 1
     * the expiry time in epoch milliseconds.
     */
    private static final String[] TRANSACTION_COLUMN = {"binary", "expiryDate"};
    private static final String SELECTION = "hash = ?";

    /**
     * Entry whose expiry is Long.MAX_VALUE milliseconds, so isExpired can never return true for
     * it.
     */
    public static class PerminantImageCache extends ImageCache {
        public PerminantImageCache(@Nonnull String hash, @Nonnull String binary) {
         super(hash, binary, new Date(Long.MAX_VALUE));
        }
    }

    public static class ImageCache {
        @Nonnull public final String hash;
        @Nonnull  public final String binary;
        @Nonnull public final Date expiryDate;

        @Nonnull
        private static Date getExpiryDate(boolean keepVersion) {
            // Entries with data live 30 days and empty ones one day: 30 days is 30 * 86400 =
            // 2,592,000 seconds, which fits in an int before the long multiplication by 1000 turns
            // it into milliseconds.
            final int days = keepVersion ? 30 : 1;
            final long expiryInSeconds = days * 24 * 60 * 60;
            return new Date(System.currentTimeMillis() + (expiryInSeconds * 1000));
        }

        private ImageCache(@Nonnull String hash, @Nonnull String binary, @Nonnull Date date) {
           this.hash = hash;
           this.binary = binary;
           this.expiryDate = date;
        }

        public ImageCache(@Nonnull String hash, @Nonnull String binary) {
            // Non-empty data gets the 30-day expiry, while an empty string gets one day, so an
            // entry without data expires after a day.
            this(hash, binary, getExpiryDate(!StringUtils.isNullOrEmpty(binary)));
        }

        public ImageCache(@Nonnull String hash) {
            this(hash, "", getExpiryDate(false));
        }

        public boolean isExpired() {
            return System.currentTimeMillis() > expiryDate.getTime();
        }

        /**
         * Returns the hash only when data is stored, and an empty string otherwise.
         */
        public String knownHash() {
            return binary.length() > 0 ? hash : "";
        }
    }

	@Override
	protected String[] getTransactionColumn()
	{
		return TRANSACTION_COLUMN;
	}

	@Override
	protected <T> boolean fillStatement(T o, SQLiteStatement statement) throws IOException
	{
        return false;
	}

	@Override
	protected String getSqlInsertStatement() {
        return SQL_INSERT_STATEMENT;
	}

	@Override
	protected String getTableName()
	{
		return TABLE_NAME;
	}

	/**
	 * Runs with the caller's open transaction, and UniversalAssert checks that the call is running
	 * in sync with the command queue. Any query error is logged and reported as absent, which
	 * makes saveImageCache try an insert.
	 */
	private boolean exists(@Nonnull String hash, @Nonnull SQLiteDatabase db) {
	    UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        Cursor cursor = null;
        boolean imageExists = false;
        try {
            cursor = db.query(
                    TABLE_NAME,
                    TRANSACTION_COLUMN,
                    SELECTION, new String[]{hash},
                    null,
                    null,
                    null);
            if( cursor != null )
            {
                imageExists = cursor.moveToNext();
                cursor.close();
            }
        } catch ( Exception e ) {
            LOG.error( "Error while checking image hash", e );
        } finally {
            if( cursor != null ) cursor.close();
        }

        return imageExists;
    }

	@SuppressWarnings("TryFinallyCanBeTryWithResources")
	@SneakyThrows
	@Nonnull
	public ImageCache getImageCache(@Nonnull String hash) {
        String image = "";
        // The epoch expiry makes a not-found or failed read count as expired.
        Date expiryDate = new Date(0); // Unix epoch date
        Cursor cursor = null;
        // The lock is released in the finally block, after the cursor is closed and the
        // transaction has ended.
        tryLock();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            cursor = db.query(
                    TABLE_NAME,
                    TRANSACTION_COLUMN,
                    SELECTION, new String[]{hash},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToNext()) {
                image = cursor.getString(0);
                expiryDate = new Date(cursor.getLong(1));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LOG.error( "Error while reading image data in {}", getClass().getSimpleName(), e );
        } finally {
            if (cursor != null) cursor.close();
            db.endTransaction();
            unLock();
        }

        // getString yields null for an SQL NULL column, so null is mapped to an empty string,
        // which keeps the non-null binary field and knownHash working.
        return new ImageCache(hash, image != null ? image : "", expiryDate);
    }

    public void saveImageCache(@Nonnull ImageCache imageCache) {
	    execute(new Runnable() {
            @Override
            public void run() {
                final SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    ContentValues values = new ContentValues();
                    values.put("hash", imageCache.hash);
                    values.put("binary", imageCache.binary);
                    values.put("expiryDate", imageCache.expiryDate.getTime());
                    // The check and the write share one transaction, so the first save inserts the
                    // row and later saves overwrite its data and expiry. On error, endTransaction
                    // rolls back because setTransactionSuccessful was skipped.
                    if (!exists(imageCache.hash, db)) {
                        db.insert(TABLE_NAME, null, values);
                    } else {
                        db.update(TABLE_NAME, values, SELECTION, new String[] {imageCache.hash});
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    LOG.error("Error writing image data in " + getClass().getSimpleName(), e);
                } finally {
                    db.endTransaction();
                }
            }
        });
    }
}
