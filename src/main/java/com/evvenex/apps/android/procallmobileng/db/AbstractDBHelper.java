/*
 * Base class for helpers that store lists of Java-serialized objects in one SQLite table each,
 * together with a per-key revision number kept in the shared revisions table. Subclasses supply
 * the table name, the column to read, the insert SQL and how one item is bound. save() replaces a
 * table's whole content as a task on the static command queue and then calls back. read() locks
 * the same queue, deserializes each row and loads the stored revision. Every helper shares that
 * one queue and the two cached database handles, and each database method asserts that it runs in
 * sync with the queue.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDBHelper
{
    /**
     * Holds one row per key, pairing Revision.getKey() with its revisionNumber; every subclass
     * writes to it, not only to its own table.
     */
    private static final String                 TABLE_NAME                = "revisions";
    /**
     * Marker for "no stored revision"; readRevision returns it when no row is found, and read()
     * sets it when decoding fails.
     */
    private static final int                    REVISION_DOES_NOT_EXISTS  = -1;
    private static final String                 SELECTION                 = "key=?";
    /**
     * Only the revisionNumber column is fetched, so readRevision reads it at index 0.
     */
    private static final String[]               TRANSACTION_COLUMN        = { "revisionNumber" };
    private static                        Logger LOG                               = LoggerFactory
            .getLogger(AbstractDBHelper.class);
    //update queue to avoid concurrency issues. All db-operations MUST sync on singleton queue.
    private static final transient        SerialExecutionQueue commandQueue
                                                                            = new SerialExecutionQueue("Static queue for all db-operations");
    /**
     * There can be only one (open helper can be used to get the one and only database instance)
     */
    private static                        SQLiteDatabase       readableDatabase;
    /**
     * Fetched from the app's database helper on the first getWritableDatabase call and reused
     * after that; nothing here resets it.
     */
    private static                        SQLiteDatabase       writableDatabase;






    /**
     * Turns an item into the bytes of a BLOB column using standard Java serialization.
     * fillStatement implementations call it from inside save()'s queued task, which is why the
     * queue assertion holds there.
     */
    protected byte[] objectToBytes(Serializable serializedObj) throws IOException
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(serializedObj);
        // Closing the ObjectOutputStream flushes its internal buffer into the byte stream, so it
        // must come before toByteArray().
        objectOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }



    /**
     * Reverse of objectToBytes. A null or empty blob is raised as an IOException, which read()
     * catches, counting the row as failed.
     */
    protected Object bytesToObject(byte[] bytes) throws IOException, ClassNotFoundException
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (bytes == null || bytes.length <= 0)
        {
            throw new IOException("Can not read from empty byte array.");
        }

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object object = objectInputStream.readObject();
        objectInputStream.close();
        return object;
    }



    /**
     * Public entry point: the assertion in clear() needs the caller to run in sync with
     * commandQueue, so the call is bracketed by tryLock and unLock.
     */
    public void clearDB()
    {
        tryLock();
        clear();
        unLock();
    }



    /**
     * Deletes every row of the subclass table in a transaction. On an exception the failure is
     * reported and finalizeTransactionSafe ends the transaction without marking it successful, so
     * the delete is rolled back.
     */
    protected void clear()
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        LOG.debug("Clearing table " + getTableName());
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        try
        {
            db.delete(getTableName(), null, null);
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            ErrorReportUtil.sendProblemReport("Could not delete table " + getTableName(), e);
        }
        finally
        {
            finalizeTransactionSafe(db);
        }

        LOG.debug("Finish clearing table " + getTableName());
        // The table is counted again as a check; any remaining row means the delete did not take
        // effect, and this is reported with a synthetic exception.
        long rowCount = getNumOfEntries();
        if (rowCount > 0)
        {
            ErrorReportUtil
                    .sendProblemReport("Row count is " + rowCount + " after delete table " + getTableName(),
                            new RuntimeException("clear table failed"));
        }
    }



    public static void tryLock()
    {
        commandQueue.tryLock();
    }



    public static void unLock()
    {
        commandQueue.unlock();
    }



    public static Boolean checkIfRunningSyncWithCommandQueue()
    {
        return commandQueue.checkIfRunningSync();
    }



    /**
     * Execute the runnable inside the command queue.
     * All db-calls have to be executed inside the command queue.
     */
    protected void execute(@Nonnull Runnable command)
    {
        // Holding the queue's monitor keeps the add and the size read in the error message
        // together; if run() refuses the task, the caller gets a RuntimeException instead of a
        // silently dropped write.
        synchronized (commandQueue)
        {
            if (!commandQueue.run(command))
            {
                throw new RuntimeException("Could not add, size:" + commandQueue.size());
            }
        }
    }



    public long getNumOfEntries()
    {
        tryLock();
        long numOfEntries = getCount();
        unLock();
        return numOfEntries;
    }



    /**
     * Returns 0 when counting fails, after reporting the problem, so a zero here means either an
     * empty table or a failed query.
     */
    protected long getCount()
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        SQLiteDatabase db = getReadableDatabase();
        long rowCount = 0;

        try
        {
            rowCount = DatabaseUtils.queryNumEntries(db, getTableName());
        }
        catch (Exception e)
        {
            ErrorReportUtil.sendProblemReport("Could not get table row count for " + getTableName(), e);
        }

        return rowCount;
    }



    @Nonnull
    public static SQLiteDatabase getReadableDatabase()
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        // Opened lazily from the app's database helper on first use, under the queue assertion;
        // later calls return the same cached instance.
        if (readableDatabase == null)
        {
            readableDatabase = ProcallApp.getInstance().getDbHelper().getReadableDatabase();
        }
        return readableDatabase;
    }



    @Nonnull
    public static SQLiteDatabase getWritableDatabase()
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (writableDatabase == null)
        {
            writableDatabase = ProcallApp.getInstance().getDbHelper().getWritableDatabase();
        }
        return writableDatabase;
    }



    /**
     * Looks up the revisions row for the wrapper's key and stores its revisionNumber in the
     * wrapper, or -1 if there is no row or the query throws. For example, a row ("chats", 5) gives
     * the wrapper revision 5, and no row gives -1.
     */
    private void readRevision(@Nonnull AbstractManager.Revision wrapper, @Nonnull SQLiteDatabase myDb)
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        int revisionNumber = REVISION_DOES_NOT_EXISTS;
        Cursor c = null;

        try
        {
            String selection = SELECTION;
            String[] selectionArgs = { wrapper.getKey() };
            c = myDb.query(TABLE_NAME, TRANSACTION_COLUMN, selection, selectionArgs, null, null, null);

            if (c != null)
            {
                if (c.moveToNext())
                {
                    revisionNumber = c.getInt(0);
                }
                else
                {
                    LOG.debug("No revision for " + wrapper.getKey());
                }

                c.close();
            }
        }
        catch (Exception e)
        {
            LOG.error("Error while reading revision number", e);
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
        }

        wrapper.setRevisionNumber(revisionNumber);
    }



    /**
     * A negative revision deletes the key's row. Otherwise it upserts: a throwaway Revision
     * starting at -1 is filled by readRevision, and if it is still -1 the row is inserted, else
     * updated. For example, saving 7 with no row inserts (key, 7), and saving 7 over a stored 3
     * updates the row to 7.
     */
    private void setRevision(@Nonnull AbstractManager.Revision wrapper, @Nonnull SQLiteDatabase myDb)
    {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (wrapper.getRevisionNumber() < 0)
        {
            String whereClause = "key=?";
            String[] whereArgs1 = { wrapper.getKey() };
            myDb.delete(TABLE_NAME, whereClause, whereArgs1);
        }
        else
        {
            AbstractManager.Revision fakeWrapper = new AbstractManager.Revision(wrapper.getKey(), -1);
            readRevision(fakeWrapper, myDb);

            ContentValues values = new ContentValues();
            values.put("key", wrapper.getKey());
            values.put("revisionNumber", wrapper.getRevisionNumber());

            if (fakeWrapper.getRevisionNumber() == REVISION_DOES_NOT_EXISTS)
            {
                myDb.insert(TABLE_NAME, null, values);
            }
            else
            {
                myDb.update(TABLE_NAME, values, "key=?", new String[]{ wrapper.getKey() });
            }
        }
    }



    /**
     * Save objects to table, replacing its previous content.
     * @param revision if not null, the revision is stored as well
     * @param callback called after the write has finished
     */
    public <T> void save(@Nullable final List<T> objects, @Nullable final AbstractManager.Revision revision, @Nonnull final Callback<Void> callback)
    {
        // The whole write runs later as one task on the shared command queue, so save() returns
        // before any data is written; the callback signals completion.
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                long start = System.currentTimeMillis();
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();

                try
                {
                    if (revision != null)
                    {
                        // The revision is written inside the same transaction as the rows, so a
                        // failed save rolls back both and leaves the stored revision matching the
                        // stored data.
                        setRevision(revision, db);
                    }

                    // All existing rows are removed first, so save replaces the table rather than
                    // merging into it; with objects null the table ends up empty, but the revision
                    // is still stored.
                    db.delete(getTableName(), null, null);
                    LOG.debug(" Persisting {} {}", getTableName(), objects);
                    if (objects != null)
                    {
                        // Compiled once and reused for every item; clearBindings stops values from
                        // the previous item leaking into the next one.
                        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
                        long maxTimeListItem = 0L;

                        for (T item : objects)
                        {
                            try
                            {
                                long startItem = System.currentTimeMillis();
                                stmt.clearBindings();
                                // When fillStatement returns false the item is skipped without an
                                // insert, and the loop goes on with the rest.
                                if (!fillStatement(item, stmt))
                                {
                                    continue;
                                }
                                stmt.executeInsert();
                                long endItem = System.currentTimeMillis();
                                long timeConsumedItem = endItem - startItem;
                                // Logs only when an item sets a new maximum; per-item times of 2,
                                // 5, 3 and 8 ms log the 2, 5 and 8 ms items.
                                if (timeConsumedItem > maxTimeListItem && item != null)
                                {
                                    maxTimeListItem = timeConsumedItem;
                                    LOG.info(AbstractDBHelper.this.getClass().getSimpleName() + ": save object(" + item + ") took "
                                            + maxTimeListItem
                                            + " ms");
                                }
                            }
                            catch (Exception e)
                            {
                                stmt.close();
                                // Rethrowing sends control to the outer catch, which skips
                                // setTransactionSuccessful, so one bad item rolls back the whole
                                // save, including the delete and the revision.
                                throw new Exception("Could not persist: " + item + " in:" + objects, e);
                            }
                        }

                        stmt.close();
                    }

                    db.setTransactionSuccessful();
                }
                catch (Exception e)
                {
                    // The error is only logged; the callback gets null whether the write succeeded
                    // or not.
                    LOG.error("Error writing data in " + AbstractDBHelper.this.getClass().getSimpleName(), e);
                }
                finally
                {
                    finalizeTransactionSafe(db);
                    // Runs in finally after the transaction has ended, so the callback fires after
                    // a commit or a rollback, never before.
                    callback.call(null);
                }

                long end = System.currentTimeMillis();
                long timeConsumed = end - start;
                LOG.info(AbstractDBHelper.this.getClass().getSimpleName() + ": save " + (objects != null ? objects.size() : 0) + " items took "
                        + timeConsumed
                        + "ms");
            }
        });
    }



    /**
     * Synchronous on the caller's thread: it takes the queue lock, reads column 0 of every row and
     * deserializes it. Rows that fail to decode are skipped while the others are still returned,
     * but any failure sets the revision to -1 instead of the stored value.
     */
    protected <T> List<T> read(@Nonnull AbstractManager.Revision revision)
    {
        List<T> result = new ArrayList<>();
        long start = System.currentTimeMillis();
        tryLock();
        SQLiteDatabase myDb = getReadableDatabase();
        // The rows and the revision are read inside one transaction on the readable database.
        myDb.beginTransaction();
        Cursor cursor = null;

        try
        {
            cursor = myDb
                    .query(getTableName(), getTransactionColumn(), null, null, null, null, null);
            boolean error = false;

            if (cursor != null)
            {
                long maxTimeListItem = 0L;

                while (cursor.moveToNext())
                {
                    long startItem = System.currentTimeMillis();
                    T result2 = null;
                    try
                    {
                        // Unchecked cast: a blob holding another type is not caught here and only
                        // fails where the caller uses the element.
                        result2 = (T) bytesToObject(cursor.getBlob(0));
                        result.add(result2);
                    }
                    catch (IOException | ClassNotFoundException e)
                    {
                        e.printStackTrace();
                        error = true;
                    }

                    long endItem = System.currentTimeMillis();
                    long timeConsumedItem = endItem - startItem;
                    // Unlike save(), this uses >=, so an item that ties the current maximum is
                    // logged as well; a run of 0 ms items logs every one.
                    if (timeConsumedItem >= maxTimeListItem && result2 != null)
                    {
                        maxTimeListItem = timeConsumedItem;
                        LOG.info(getClass().getSimpleName() + ": read object(" + result2 + ") took "
                                + maxTimeListItem
                                + " ms");
                    }
                }
            }

            if (!error)
            {
                readRevision(revision, myDb);
            }
            else
            {
                // A revision is only reported when every row decoded; -1 tells the caller that the
                // loaded list may be incomplete.
                revision.setRevisionNumber(REVISION_DOES_NOT_EXISTS);
            }

            myDb.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            // Any other failure, such as the query throwing, also resets the revision, and the
            // list holds whatever was read up to that point.
            revision.setRevisionNumber(REVISION_DOES_NOT_EXISTS);
            LOG.error("Error while reading list in {}", getClass().getSimpleName());
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            finalizeTransactionSafe(myDb);
        }
        // The lock is released after the cursor is closed and the transaction ended in finally.
        unLock();

        long end = System.currentTimeMillis();
        long timeConsumed = end - start;
        LOG.info(getClass().getSimpleName() + ": read " + result.size() + " items took " + timeConsumed + "ms");
        return result;
    }



    /**
     * endTransaction commits only when setTransactionSuccessful was called earlier, and rolls back
     * otherwise; an exception from it is logged and swallowed so the callers' finally blocks still
     * complete.
     */
    private void finalizeTransactionSafe(@Nonnull SQLiteDatabase db)
    {
        try
        {
            db.endTransaction();
        }
        catch (Exception e)
        {
            LOG.error("Error while trying to finalize transaction", e);
        }
    }



    /**
     * Columns selected by read(); only index 0 is deserialized, so the serialized object must be
     * the first entry.
     */
    protected abstract String[] getTransactionColumn();



    protected abstract String getTableName();



    /**
     * Binds one item to the compiled insert statement, with placeholders matching
     * getSqlInsertStatement; returning false makes save() skip the item.
     */
    protected abstract <T> boolean fillStatement(T item, SQLiteStatement stmt) throws IOException;



    protected abstract String getSqlInsertStatement();
}
