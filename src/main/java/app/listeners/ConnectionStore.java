package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionStore {
    /**
     * This field is shared by all instances. Each new ConnectionStore replaces it, and it stays
     * null until the first one is built.
     */
    public static ConnectionDbHelper dbHelper;

    public static class ConnectionDbHelper extends SQLiteOpenHelper {
        public ConnectionDbHelper(Context context) {
            super(context, "todoBase", (SQLiteDatabase.CursorFactory) null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase sQLiteDatabase) {
            try {
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mainTable (_dbcolumn1 INTEGER PRIMARY KEY AUTOINCREMENT, _dbcolumn2 VARCHAR(255),_dbcolumn3 VARCHAR(225), _dbcolumn4 VARCHAR(255), _dbcolumn5 VARCHAR(255))");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS hostTable (_dbcolumn1 INTEGER PRIMARY KEY AUTOINCREMENT, _dbcolumn2 VARCHAR(255),_dbcolumn3 VARCHAR(225), _dbcolumn4 VARCHAR(255), _dbcolumn5 VARCHAR(255), _dbcolumn6 VARCHAR(255), _dbcolumn7 VARCHAR(255), _dbcolumn8 VARCHAR(255), _dbcolumn9 VARCHAR(255))");
            } catch (Exception unused) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                onCreate(db);
            } catch (Exception unused) {
            }
        }
    }

    public ConnectionStore(Context context) {
        dbHelper = new ConnectionDbHelper(context);
    }

    @SuppressLint({"Range"})
    public static String[] getSavedSettings() {
        Cursor query = dbHelper.getWritableDatabase().query("mainTable", new String[]{"_dbcolumn1", "_dbcolumn2", "_dbcolumn3", "_dbcolumn4", "_dbcolumn5"}, (String) null, (String[]) null, (String) null, (String) null, (String) null);
        String string = "";
        String string2 = "";
        String string3 = "";
        String string4 = "";
        // Every row is visited, not just the first. The key is the primary key, so at most one row
        // can match.
        while (query.moveToNext()) {
            if (query.getInt(query.getColumnIndex("_dbcolumn1")) == 1) {
                string = query.getString(query.getColumnIndex("_dbcolumn2"));
                string2 = query.getString(query.getColumnIndex("_dbcolumn3"));
                string3 = query.getString(query.getColumnIndex("_dbcolumn4"));
                string4 = query.getString(query.getColumnIndex("_dbcolumn5"));
            }
        }
        query.close();
        return new String[]{string, string2, string3, string4};
    }

    @SuppressLint({"Range"})
    public static JSONArray getAllHosts() {
        JSONArray hosts = new JSONArray();
        Cursor cursor = dbHelper.getWritableDatabase().query("hostTable", new String[]{"_dbcolumn1", "_dbcolumn2", "_dbcolumn3", "_dbcolumn4", "_dbcolumn5", "_dbcolumn6", "_dbcolumn7", "_dbcolumn8", "_dbcolumn9"}, null, null, null, null, null);
        // If a JSONException is thrown, the loop stops and the hosts built so far are returned.
        // The cursor is closed in either case.
        try {
            while (cursor.moveToNext()) {
                JSONObject host = new JSONObject();
                host.put("id", cursor.getInt(cursor.getColumnIndex("_dbcolumn1")));
                host.put("connName", cursor.getString(cursor.getColumnIndex("_dbcolumn2")));
                host.put("connHost", cursor.getString(cursor.getColumnIndex("_dbcolumn3")));
                host.put("connPort", cursor.getString(cursor.getColumnIndex("_dbcolumn4")));
                host.put("connUser", cursor.getString(cursor.getColumnIndex("_dbcolumn5")));
                host.put("connPass", cursor.getString(cursor.getColumnIndex("_dbcolumn6")));
                host.put("sshKeyHost", cursor.getString(cursor.getColumnIndex("_dbcolumn7")));
                host.put("connEmpty2", cursor.getString(cursor.getColumnIndex("_dbcolumn8")));
                host.put("connEmpty3", cursor.getString(cursor.getColumnIndex("_dbcolumn9")));
                hosts.put(host);
            }
        } catch (JSONException unused) {
        }
        cursor.close();
        return hosts;
    }

    @SuppressLint({"Range"})
    public static String getSshKeyForHost(String hostId) {
        Cursor cursor = dbHelper.getWritableDatabase().query("hostTable", new String[]{"_dbcolumn1", "_dbcolumn7"}, null, null, null, null, null);
        String sshKey = "";
        while (cursor.moveToNext()) {
            if (hostId.equals(String.valueOf(cursor.getInt(cursor.getColumnIndex("_dbcolumn1"))))) {
                sshKey = cursor.getString(cursor.getColumnIndex("_dbcolumn7"));
            }
        }
        cursor.close();
        return sshKey;
    }
}
