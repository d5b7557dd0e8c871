/*
 * Stores contact wrappers in the contacts table, one row per contact holding the three parts of
 * its contact id and the serialized wrapper, using the base class's save and read. Before
 * serializing, it copies the wrapper's image hash into the contact's optional parameters when that
 * parameter is absent.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.database.sqlite.SQLiteStatement;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactDBHelper extends AbstractDBHelper
{
    private static Logger                  LOG                                       = LoggerFactory.getLogger(ContactDBHelper.class);
    private static final String TABLE_NAME = "contacts";
    private static final String[] TRANSACTION_COLUMN     = { "contact" };
    /**
     * Four placeholders, bound in fillStatement in this order: entryId, entryIdDb, entryIdStore
     * and the serialized wrapper.
     */
    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME
            + " (entryId,entryIdDb,entryIdStore,contact) values (?,?,?,?);";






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



    @Override
    protected <T> boolean fillStatement(T item, SQLiteStatement stmt) throws IOException
    {
        ContactWrapper wrapper = (ContactWrapper) item;
        AsnNetDatabaseContact dbContact = wrapper.getContact();
        if (dbContact == null)
        {
            return false;
        }
        // A contact id that is missing or invalid makes save() skip the item.
        if (wrapper.getContactId() == null || !wrapper.getContactId().isValid())
        {
            return false;
        }
        // The whole wrapper goes into the blob, so a wrapper that still carries presence fails
        // this assertion.
        UniversalAssert.check(wrapper.getPresence() == null);
        AsnOptionalParameters optParams = wrapper.getOrCreateContactOptionalParams();
        // The hash is added only when optional parameters exist and do not already hold
        // JPEG_PHOTO_HASH, so a value already present is never overwritten.
        if (wrapper.getImageHash() != null && optParams != null
                && !AsnOptionalParamUtil.containsParamValue(optParams,
                AsnOptionalParamUtil.OptionalParamKey.JPEG_PHOTO_HASH))
        {
            AsnOptionalParamUtil.setBinaryValue(optParams, AsnOptionalParamUtil.OptionalParamKey.JPEG_PHOTO_HASH,
                    wrapper.getImageHash().getBytes());
        }
        stmt.bindString(1, wrapper.getContactId().getU8sEntryID());
        stmt.bindString(2, wrapper.getContactId().getU8sEntryIDDB());
        stmt.bindString(3, wrapper.getContactId().getU8sEntryIDStore());
        // Serialized after the hash step, so the stored wrapper includes the photo hash parameter.
        stmt.bindBlob(4, objectToBytes(wrapper));
        return true;
    }



    @Override
    protected String getSqlInsertStatement()
    {
        return SQL_INSERT_STATEMENT;
    }



    @Override
    public List<ContactWrapper> read(AbstractManager.Revision revision)
    {
        return super.read(revision);
    }
}
