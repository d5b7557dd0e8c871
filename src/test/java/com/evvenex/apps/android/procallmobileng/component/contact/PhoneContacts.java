/*
 * Answers the app's address book queries from an in-memory SQLite table that holds one row per
 * contact detail. seed registers the provider under the contacts authority, so that setup runs
 * onCreate and makes the table, and then adds a name row and a phone row for each contact. query
 * picks its SQL from the first path segment of the URI and binds the caller's selection and
 * arguments. The provider is read-only to the app: its write methods change nothing.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import org.robolectric.Robolectric;

/**
 * Test support: the phone's address book as the app queries it (contacts by display name, phone lookup by number,
 * the data rows of one contact), kept in an in-memory database and seeded by the run.
 */
public class PhoneContacts extends ContentProvider {
    /**
     * Created by onCreate, which runs during setupContentProvider, before seed adds any rows.
     */
    private SQLiteDatabase db;

    /** Registers the provider and adds contacts, each given as a name followed by a mobile number. */
    public static void seed(String... namesAndMobiles) {
        PhoneContacts provider = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Arguments come in name and number pairs, and contact ids count from 1; for example,
        // seed("Bea Local", "+49 30 7770707") gives contact 1 a name row and a mobile phone row.
        for (int i = 0; i < namesAndMobiles.length; i += 2) {
            String name = namesAndMobiles[i];
            // The name row stores the display name in data1 and the text before the first space in
            // data3, such as "Bea" for "Bea Local".
            provider.add(i / 2 + 1, StructuredName.CONTENT_ITEM_TYPE, name, name, null, name.split(" ")[0]);
            provider.add(i / 2 + 1, Phone.CONTENT_ITEM_TYPE, name, namesAndMobiles[i + 1], String.valueOf(Phone.TYPE_MOBILE), null);
        }
    }

    private void add(long contact, String mimeType, String name, String data1, String data2, String data3) {
        ContentValues row = new ContentValues();
        row.put("contact_id", contact);
        row.put("mimetype", mimeType);
        row.put("display_name", name);
        row.put("data1", data1);
        row.put("data2", data2);
        row.put("data3", data3);
        db.insert("data", null, row);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The columns are named as in the platform's data rows, so the app's projections and
        // selections work on them unchanged.
        db.execSQL("CREATE TABLE data (contact_id INTEGER, mimetype TEXT, display_name TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The selection is appended as given, and its placeholders are bound from args.
        String where = selection == null ? "" : " WHERE " + selection;
        switch (uri.getPathSegments().get(0)) {
            case "contacts":
                // Returns one row per contact, with its id as _id, for contacts that have a row
                // matching the selection.
                return db.rawQuery("SELECT DISTINCT contact_id AS _id FROM data" + where, args);
            case "phone_lookup":
                // Looks only at phone rows and adds the selection with AND; the number in the
                // lookup URI's path is not read.
                return db.rawQuery("SELECT DISTINCT contact_id FROM data WHERE mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'"
                        + (selection == null ? "" : " AND " + selection), args);
            default:
                // Any other path reads the data rows directly, with the caller's projection and
                // sort order.
                return db.query("data", projection, selection, args, null, null, sortOrder);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
