/*
 * Persists database journal objects as serialized blobs in the journals table, keyed by their
 * connection ID. fillStatement supplies the insert's values, and read returns the stored journals
 * through the base class.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.manager.AbstractManager;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public class JournalDBHelper extends AbstractDBHelper
{
	private static final String SQL_INSERT_STATEMENT = "insert into journals (id, journal) values (?, ?);";
	private static final String TABLE_NAME = "journals";
	private static final String[] TRANSACTION_COLUMN = {"journal"};

	@Override
	protected String[] getTransactionColumn()
	{
		return TRANSACTION_COLUMN;
	}

	@Override
	protected <T> boolean fillStatement(T object, SQLiteStatement insertQuery) throws IOException
	{
	    // The cast expects a journal object. The two binds match the id and journal placeholders
	    // of the insert statement, in that order.
	    AsnNetDatabaseJournal journal = (AsnNetDatabaseJournal) object;
        insertQuery.bindString(1, journal.getU8sConnectionID());
        insertQuery.bindBlob(2, objectToBytes(journal));
		return true;
	}

    @Override
    public List<AsnNetDatabaseJournal> read(@Nonnull AbstractManager.Revision until)
    {
        return super.read(until);
    }

    @Override
	protected String getSqlInsertStatement()
	{
		return SQL_INSERT_STATEMENT;
	}

	@Override
	protected String getTableName()
	{
		return TABLE_NAME;
	}
}
