/*
 * Stores FileTransferWrapper objects as serialized blobs in the fileTransfers table, keyed by
 * their id. It supplies the table name, insert statement and binding step that AbstractDBHelper
 * uses for writing and reading.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTransferDBHelper extends AbstractDBHelper {
	private static final String TABLE_NAME = "fileTransfers";
	private static Logger LOG = LoggerFactory.getLogger(FileTransferDBHelper.class);

	private static final String[] TRANSACTION_COLUMN = {
			"fileTransfer",
	};

	/**
	 * Placeholder 1 is the id and 2 the serialized wrapper; fillStatement binds them in that
	 * order.
	 */
	private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME
			+ " (id, fileTransfer) values (?,?);";

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}

	@Override
	protected String getSqlInsertStatement() {
		return SQL_INSERT_STATEMENT;
	}

	@Override
	protected String[] getTransactionColumn() {
		return TRANSACTION_COLUMN;
	}

	@Override
	protected <T> boolean fillStatement(T transactionDataItem, SQLiteStatement statement) throws IOException {
		FileTransferWrapper wrapper = (FileTransferWrapper) transactionDataItem;
		// An empty id binds nothing and returns false to the caller instead of binding a blank
		// key.
		if (!wrapper.getId().isEmpty()) {
			statement.bindString(1, wrapper.getId());
			statement.bindBlob(2, objectToBytes(wrapper));
		} else {
			return false;
		}

		return true;
	}

	@Override
	public List<FileTransferWrapper> read(AbstractManager.Revision revision) {
		return super.read(revision);
	}

}
