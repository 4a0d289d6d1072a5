// Stand-in for LitePal 3 (not served here): the entry point for queries and deletes over the app's SQLite database.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Tables;

public class LitePal {

    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        sDatabase = null;
    }

    /** The database, opened on first use; LitePal.initialize must have run. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase == null) {
            if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            sDatabase = sContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }

    /** conditions[0] is the WHERE clause with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** column plus asc or desc, as in an ORDER BY clause */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Deletes the rows that match the conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.delete(modelClass, conditions);
    }
}
