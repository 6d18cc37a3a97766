package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helper is static, so each new ConnectionStore replaces it for every caller. The static
 * methods throw NullPointerException if none has been constructed.
 */
public class ConnectionStore {
    public static ConnectionDbHelper dbHelper;

    public static class ConnectionDbHelper extends SQLiteOpenHelper {
        public ConnectionDbHelper(Context context) {
            super(context, "todoBase", (SQLiteDatabase.CursorFactory) null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase sQLiteDatabase) {
            // Failures here are swallowed and show up later as query errors on a missing table.
            try {
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mainTable (_dbcolumn1 INTEGER PRIMARY KEY AUTOINCREMENT, _dbcolumn2 VARCHAR(255),_dbcolumn3 VARCHAR(225), _dbcolumn4 VARCHAR(255), _dbcolumn5 VARCHAR(255))");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS hostTable (_dbcolumn1 INTEGER PRIMARY KEY AUTOINCREMENT, _dbcolumn2 VARCHAR(255),_dbcolumn3 VARCHAR(225), _dbcolumn4 VARCHAR(255), _dbcolumn5 VARCHAR(255), _dbcolumn6 VARCHAR(255), _dbcolumn7 VARCHAR(255), _dbcolumn8 VARCHAR(255), _dbcolumn9 VARCHAR(255))");
            } catch (Exception unused) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
            try {
                // Upgrade only reruns onCreate. With IF NOT EXISTS, existing tables and rows are
                // kept, and columns added to the CREATE statements never reach tables that already
                // exist.
                onCreate(sQLiteDatabase);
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
        while (query.moveToNext()) {
            // Only the row whose id is 1 is used. Without it, four empty strings are returned.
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
        JSONArray jSONArray = new JSONArray();
        Cursor query = dbHelper.getWritableDatabase().query("hostTable", new String[]{"_dbcolumn1", "_dbcolumn2", "_dbcolumn3", "_dbcolumn4", "_dbcolumn5", "_dbcolumn6", "_dbcolumn7", "_dbcolumn8", "_dbcolumn9"}, (String) null, (String[]) null, (String) null, (String) null, (String) null);
        // A JSONException stops the loop, and the rows already added are still returned.
        try {
            while (query.moveToNext()) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", query.getInt(query.getColumnIndex("_dbcolumn1")));
                jSONObject.put("connName", query.getString(query.getColumnIndex("_dbcolumn2")));
                jSONObject.put("connHost", query.getString(query.getColumnIndex("_dbcolumn3")));
                jSONObject.put("connPort", query.getString(query.getColumnIndex("_dbcolumn4")));
                jSONObject.put("connUser", query.getString(query.getColumnIndex("_dbcolumn5")));
                jSONObject.put("connPass", query.getString(query.getColumnIndex("_dbcolumn6")));
                jSONObject.put("sshKeyHost", query.getString(query.getColumnIndex("_dbcolumn7")));
                jSONObject.put("connEmpty2", query.getString(query.getColumnIndex("_dbcolumn8")));
                jSONObject.put("connEmpty3", query.getString(query.getColumnIndex("_dbcolumn9")));
                jSONArray.put(jSONObject);
            }
        } catch (JSONException unused) {
        }
        query.close();
        return jSONArray;
    }

    @SuppressLint({"Range"})
    public static String getSshKeyForHost(String str) {
        Cursor query = dbHelper.getWritableDatabase().query("hostTable", new String[]{"_dbcolumn1", "_dbcolumn7"}, (String) null, (String[]) null, (String) null, (String) null, (String) null);
        String str2 = "";
        while (query.moveToNext()) {
            // The id is compared as decimal text, so "1" matches but "01" does not. The last
            // matching row wins, and no match returns "".
            if (str.equals(String.valueOf(query.getInt(query.getColumnIndex("_dbcolumn1"))))) {
                str2 = query.getString(query.getColumnIndex("_dbcolumn7"));
            }
        }
        query.close();
        return str2;
    }
}
