/*
 * Stores chat wrappers in the chats table, one row per chat holding its conversation id and the
 * serialized wrapper, using the base class's save and read.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatDBHelper extends AbstractDBHelper
{
    private static Logger                  LOG                                       = LoggerFactory.getLogger(ChatDBHelper.class);
    private static final String TABLE_NAME = "chats";
    private static final String[] TRANSACTION_COLUMN     = { "chat" };
    /**
     * Two placeholders, bound in fillStatement as 1 = conversationId and 2 = serialized chat.
     */
    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME
            + " (conversationId, chat) values (?,?);";






    @Override
    protected String[] getTransactionColumn()
    {
        return TRANSACTION_COLUMN;
    }



    @Override
    protected String getTableName()
    {
        return TABLE_NAME;
    }



    /**
     * Chats without a conversation id are skipped. An item that is not a ChatWrapper throws a
     * ClassCastException, which save() catches so that the whole write rolls back.
     */
    @Override
    protected <T> boolean fillStatement(T item, SQLiteStatement stmt) throws IOException
    {
        ChatWrapper chat = (ChatWrapper) item;
        String conversationId = chat.getConversationId();
        if (conversationId == null)
        {
            return false;
        }

        stmt.bindString(1, conversationId);
        stmt.bindBlob(2, objectToBytes(chat));
        return true;
    }



    @Override
    protected String getSqlInsertStatement()
    {
        return SQL_INSERT_STATEMENT;
    }



    /**
     * Only narrows the element type for callers; the rows still come from column "chat".
     */
    @Override
    public List<ChatWrapper> read(AbstractManager.Revision revision)
    {
        return super.read(revision);
    }
}
