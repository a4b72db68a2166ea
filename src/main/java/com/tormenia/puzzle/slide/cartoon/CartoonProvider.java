/*
 * Routes every content-resolver call to the SQLite table named by the URI's first path segment,
 * keeping the table set fixed in TABLES. Cursors returned by query watch their URI, and every
 * write calls notifyChange on the written URI, so open cursors on it are told to reload unless the
 * caller asked for no notice.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Serves CartoonContract's URIs: the first path segment names the table. A URI with
 * notify=false changes the same rows but sends no change notification.
 */
public class CartoonProvider extends ContentProvider {

    /**
     * Each name must match a table made by CartoonDatabase.onCreate.
     */
    private static final List<String> TABLES = Arrays.asList("games", "bests", "ranks", "recents");

    private CartoonDatabase database;

    @Override
    public boolean onCreate() {
        database = new CartoonDatabase(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Cursor cursor = database.getReadableDatabase().query(table(uri), projection, selection,
                selectionArgs, null, null, sortOrder);
        // Registers the cursor for change notices on this URI, which the writes below send through
        // notifyChange.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database.getWritableDatabase().insert(table(uri), null, values);
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = table(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        // All rows go in one transaction: if an insert throws, endTransaction runs without the
        // success mark and none of the rows stay.
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                db.insert(table, null, value);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(uri);
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().update(table(uri), values, selection,
                selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    private static String table(Uri uri) {
        // Only the first segment is checked, so a URI such as .../bests/5 still names the bests
        // table; a URI with no path yields null, which is not in TABLES and is rejected.
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private void notifyChange(Uri uri) {
        // Only the exact value "false" suppresses the notice; a missing notify parameter or any
        // other value notifies.
        if (!"false".equals(uri.getQueryParameter("notify"))) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }
}
