/*
 * Persists line wrappers as serialized blobs in the lines table, keyed by the line's phone number,
 * and reads them back through the base class.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public class LineDBHelper extends AbstractDBHelper
{
	private static final String SQL_INSERT_STATEMENT = "insert into lines (id, line) values (?, ?);";
	private static final String TABLE_NAME = "lines";
	private static final String[] TRANSACTION_COLUMN = {"line"};

	@Override
	protected String[] getTransactionColumn()
	{
		return TRANSACTION_COLUMN;
	}

	@Override
	protected <T> boolean fillStatement(T object, SQLiteStatement insertQuery) throws IOException
	{
        LineWrapper lineWrapper = (LineWrapper) object;
        if( lineWrapper.getLineInfo() == null )
        {
            // no line info available --> do not persist
            return false;
        }
        // Binding order follows the insert statement: the phone number as id, then the serialized
        // wrapper.
        insertQuery.bindString( 1, lineWrapper.getLineInfo().getU8sLinePhoneNumber() );
        // clear is called on the caller's wrapper before serializing, so the stored bytes reflect
        // the cleared state and the caller's object is changed as well.
        lineWrapper.clear();
        insertQuery.bindBlob( 2, objectToBytes(lineWrapper) );
		return true;
	}

    @Override
    public @Nonnull
    List<LineWrapper> read( AbstractManager.Revision until)
    {
        return super.read( until );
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
