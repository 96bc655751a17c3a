/*
 * Stand-in for the host app that answers version checks: a ContentProvider registered under
 * VersionChecker.AUTHORITY. It compares the asked version code with the newest one it was given
 * for the package and answers 0 (up to date) or 1 (update available), and 32768 (try again) for a
 * package it knows nothing about yet.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HostAppProvider extends ContentProvider {
    public final Map<String, Long> newest = new ConcurrentHashMap<>();

    @Override
    public Bundle call(String method, String packageName, Bundle extras) {
        Long latest = newest.get(packageName);
        long version = Long.parseLong(extras.getString("versionCode"));
        Bundle answer = new Bundle();
        answer.putLong("code", latest == null ? 32768 : version >= latest ? 0 : 1);
        return answer;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
