/*
 * localContact queries every data row of one address book contact and fills a fresh
 * AsnNetDatabaseContact field by field, based on each row's MIME type; addPhone picks the number
 * field from the phone type. importContactsToAddressbook goes the other way: addRow turns each
 * filled field into a ContentValues row of MIME type, value and type, and the rows are passed on
 * an insert intent. Both directions use the same number fields and phone types, so a number's type
 * usually survives a round trip. E-mail types do not, because reading ignores them while writing
 * labels the three slots work, home and other.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.Constants;
import com.evvenex.asnconnector.util.StringUtils;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Moves contacts between the phone's address book and the app: reads an address book contact into
 * a ContactWrapper, and hands a contact to the address book app for saving.
 */
public class LocalContactUtil {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(LocalContactUtil.class);

    // Name, number, address and URL are in DATA1 and their type in DATA2 for every kind used here;
    // only the job title of an organization is in DATA4.
    private static final String[] PROJECTION = {Data.MIMETYPE, Data.DISPLAY_NAME, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4};

    /**
     * Reads the address book contact with this id. Its entry id is the address book id, in the
     * local contact database and store.
     */
    @Nonnull
    public static ContactWrapper localContact(long contactId) {
        // A fresh object has every field null, and the "fill only if still null" checks below rely
        // on that.
        final AsnNetDatabaseContact contact = new AsnNetDatabaseContact();
        contact.setU8sEntryID(String.valueOf(contactId));
        contact.setU8sEntryIDDB(Constants.LOCAL_CONTACT_IDDB_KEY);
        contact.setU8sEntryIDStore(Constants.LOCAL_CONTACT_IDSTORE_KEY);

        // The query returns one row per data item (the name, each number, each address) across all
        // raw contacts merged into this contact; the id is passed as a selection argument.
        // Try-with-resources closes the cursor.
        try (Cursor cursor = ProcallApp.getInstance().getContentResolver().query(Data.CONTENT_URI, PROJECTION,
                Data.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null)) {
            // A null cursor or an unknown id leaves a contact that carries only the three ids.
            while (cursor != null && cursor.moveToNext()) {
                final String mimeType = cursor.getString(0);
                final String value = cursor.getString(2);
                // The display name comes from the first row that has one. It is read before the
                // DATA1 check, so rows without a value still count.
                if (contact.getU8sDisplayName() == null) {
                    contact.setU8sDisplayName(cursor.getString(1));
                }
                if (value == null || mimeType == null) {
                    continue;
                }
                switch (mimeType) {
                    case StructuredName.CONTENT_ITEM_TYPE:
                        // The given and family names are DATA2 and DATA3; with several name rows
                        // the last one wins.
                        contact.setU8sFirstName(cursor.getString(3));
                        contact.setU8sLastName(cursor.getString(4));
                        break;
                    case Phone.CONTENT_ITEM_TYPE:
                        // For a phone row, DATA2 holds the type as an int.
                        addPhone(contact, cursor.getInt(3), value);
                        break;
                    case Email.CONTENT_ITEM_TYPE:
                        // The first three addresses in row order fill the three slots whatever
                        // their type; any further ones are dropped.
                        if (contact.getU8sEMail() == null) contact.setU8sEMail(value);
                        else if (contact.getU8sEMail2() == null) contact.setU8sEMail2(value);
                        else if (contact.getU8sEMail3() == null) contact.setU8sEMail3(value);
                        break;
                    case SipAddress.CONTENT_ITEM_TYPE:
                        // The SIP address, company and web page each keep the last row of their
                        // kind.
                        contact.setU8sSIPAddress(value);
                        break;
                    case Organization.CONTENT_ITEM_TYPE:
                        contact.setU8sCompany(value);
                        // Column 5 is DATA4, the job title.
                        contact.setU8sJobTitle(cursor.getString(5));
                        break;
                    case Website.CONTENT_ITEM_TYPE:
                        contact.setU8sWebPageURL(value);
                        break;
                    default:
                        break;
                }
            }
        }
        return new ContactWrapper(contact);
    }

    /**
     * Puts a number in the first free field of its type. Numbers of other types, or for which no
     * field is free, go to the other number while that is free.
     */
    private static void addPhone(@Nonnull AsnNetDatabaseContact contact, int type, @Nonnull String number) {
        // Example: three work numbers go to business, business 2 and other; a fourth is dropped
        // because other is taken. A custom-labelled number matches no type and also goes to other.
        if (type == Phone.TYPE_MOBILE && contact.getU8sPhoneMobile() == null) contact.setU8sPhoneMobile(number);
        else if (type == Phone.TYPE_WORK && contact.getU8sPhoneBusiness() == null) contact.setU8sPhoneBusiness(number);
        else if (type == Phone.TYPE_WORK && contact.getU8sPhoneBusiness2() == null) contact.setU8sPhoneBusiness2(number);
        else if (type == Phone.TYPE_HOME && contact.getU8sPhoneHome() == null) contact.setU8sPhoneHome(number);
        else if (type == Phone.TYPE_HOME && contact.getU8sPhoneHome2() == null) contact.setU8sPhoneHome2(number);
        else if (type == Phone.TYPE_MAIN && contact.getU8sPrimaryTelephoneNumber() == null) contact.setU8sPrimaryTelephoneNumber(number);
        else if (type == Phone.TYPE_COMPANY_MAIN && contact.getU8sCompanyMainTelephoneNumber() == null) contact.setU8sCompanyMainTelephoneNumber(number);
        else if (type == Phone.TYPE_FAX_WORK && contact.getU8sFaxBusiness() == null) contact.setU8sFaxBusiness(number);
        else if (type == Phone.TYPE_FAX_HOME && contact.getU8sFaxHome() == null) contact.setU8sFaxHome(number);
        else if (type == Phone.TYPE_PAGER && contact.getU8sPagerTelephoneNumber() == null) contact.setU8sPagerTelephoneNumber(number);
        else if (type == Phone.TYPE_CAR && contact.getU8sCarTelephoneNumber() == null) contact.setU8sCarTelephoneNumber(number);
        else if (contact.getU8sOtherTelephoneNumber() == null) contact.setU8sOtherTelephoneNumber(number);
    }

    /**
     * Opens the address book app with a new contact filled from this one, for the user to save.
     */
    public static void importContactsToAddressbook(@Nonnull Activity activity, @Nonnull ContactWrapper contactWrapper) {
        // ACTION_INSERT on the contacts URI opens the address book's new-contact editor; nothing
        // is stored until the user saves there.
        final Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contactWrapper.getDisplayName());
        final AsnNetDatabaseContact contact = contactWrapper.getContact();
        // Without a contact object, only the display name is passed.
        if (contact != null) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.getU8sCompany());
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.getU8sJobTitle());
            // Insert.DATA takes a list of data rows, each with its own MIME type, value and type.
            final ArrayList<ContentValues> data = new ArrayList<>();
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPhoneMobile(), Phone.TYPE_MOBILE);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPhoneBusiness(), Phone.TYPE_WORK);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPhoneBusiness2(), Phone.TYPE_WORK);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPhoneHome(), Phone.TYPE_HOME);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPhoneHome2(), Phone.TYPE_HOME);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPrimaryTelephoneNumber(), Phone.TYPE_MAIN);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sCompanyMainTelephoneNumber(), Phone.TYPE_COMPANY_MAIN);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sFaxBusiness(), Phone.TYPE_FAX_WORK);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sFaxHome(), Phone.TYPE_FAX_HOME);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sPagerTelephoneNumber(), Phone.TYPE_PAGER);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sCarTelephoneNumber(), Phone.TYPE_CAR);
            addRow(data, Phone.CONTENT_ITEM_TYPE, contact.getU8sOtherTelephoneNumber(), Phone.TYPE_OTHER);
            // The e-mail slots get fixed types, so the address in the first slot is saved as a
            // work address whatever its type was before.
            addRow(data, Email.CONTENT_ITEM_TYPE, contact.getU8sEMail(), Email.TYPE_WORK);
            addRow(data, Email.CONTENT_ITEM_TYPE, contact.getU8sEMail2(), Email.TYPE_HOME);
            addRow(data, Email.CONTENT_ITEM_TYPE, contact.getU8sEMail3(), Email.TYPE_OTHER);
            addRow(data, SipAddress.CONTENT_ITEM_TYPE, contact.getU8sSIPAddress(), SipAddress.TYPE_WORK);
            addRow(data, Website.CONTENT_ITEM_TYPE, contact.getU8sWebPageURL(), Website.TYPE_WORK);
            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        }
        try {
            // If no app handles the intent, the error is logged and the user gets no feedback from
            // this method.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.error("LocalContactUtil.importContactsToAddressbook: no address book app found.", e);
        }
    }

    private static void addRow(@Nonnull ArrayList<ContentValues> data, @Nonnull String mimeType, @Nullable String value, int type) {
        // Empty or null fields add no row, so the editor shows no blank entries.
        if (!StringUtils.isNullOrEmpty(value)) {
            final ContentValues row = new ContentValues();
            row.put(Data.MIMETYPE, mimeType);
            // DATA1 holds the value and DATA2 the type, the same columns that localContact reads
            // back.
            row.put(Data.DATA1, value);
            row.put(Data.DATA2, type);
            data.add(row);
        }
    }
}
