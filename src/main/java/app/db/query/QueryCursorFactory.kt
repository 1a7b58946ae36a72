/*
 * Builds SQLite cursors as a four-argument function in the order of
 * SQLiteDatabase.CursorFactory.newCursor: it casts the driver, edit table and query, lets the held
 * BindableQuery bind arguments, then returns a plain SQLiteCursor.
 */
package app.db.query

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import kotlin.jvm.functions.Function4 as FourArgFunction
import kotlin.jvm.internal.Lambda
import o3.MeteringAction
import s3.BindableQuery

class QueryCursorFactory(@JvmField val queryListener: BindableQuery) :
    Lambda<Any>(
        4
    ), FourArgFunction<Any, Any, Any, Any, Any> {
    override fun invoke(
        database: Any,
        cursorDriver: Any,
        editTable: Any,
        query: Any
    ): Any {
        val driver = cursorDriver as SQLiteCursorDriver
        val table = editTable as String
        val sqLiteQuery: SQLiteQuery = query as SQLiteQuery
        // Binding runs before the cursor is built, so the query already has its arguments when
        // SQLiteCursor takes it; the database argument is never used.
        queryListener.bindArguments(MeteringAction(sqLiteQuery))
        return SQLiteCursor(driver, table, sqLiteQuery)
    }
}
