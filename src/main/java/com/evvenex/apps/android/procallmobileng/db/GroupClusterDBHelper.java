/*
 * Keeps group clusters as serialized blobs in the groupClusters table, keyed by each cluster's
 * U8sID. It gives AbstractDBHelper the table, insert statement and bind step, and wraps read
 * results in an AsnClientContentGroupClusterList.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnClientContentGroupClusterList;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.util.StringUtils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public class GroupClusterDBHelper extends AbstractDBHelper {

	private static final String TABLE_NAME = "groupClusters";
	private static final String COLUMN_ID = "id";

	private static final String[] TRANSACTION_COLUMN = {
			"groupCluster",
	};

	/**
	 * Placeholder 1 takes the U8sID and 2 the serialized cluster, matching the bind order in
	 * fillStatement.
	 */
	private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME
			+ " (" + COLUMN_ID + ",groupCluster) values (?,?);";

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

	@SuppressWarnings("NullableProblems")
	@Override
	protected <T> boolean fillStatement(T transactionDataItem, SQLiteStatement statement) throws IOException {
		AsnClientContentGroupCluster cluster = (AsnClientContentGroupCluster) transactionDataItem;
		// A null or empty U8sID returns false before anything is bound, since that id is the
		// table's primary key.
		if (StringUtils.isNullOrEmpty(cluster.getU8sID())) {
			return false;
		}

		statement.bindString(1, cluster.getU8sID());
		statement.bindBlob(2, objectToBytes(cluster));

		return true;
	}

	@Nonnull
	@Override
	public AsnClientContentGroupClusterList read(AbstractManager.Revision revision) {
		List<AsnClientContentGroupCluster> list = super.read(revision);

		return new AsnClientContentGroupClusterList(list);
	}

}
