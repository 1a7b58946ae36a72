/*
 * Room open-helper delegate whose kind picks one of three table sets: kind 1 the calculator
 * database's four tables, kind 3 app_locker_model alone, and any other kind notes_model alone.
 * createAllTables and dropAllTables mirror each other per kind, and onOpen hands the open database
 * to a CalculatorDB_Impl when one was given. SchemaMigration also builds one with a null database
 * just to reuse createAllTables.
 */
package app.work.util;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB_Impl;

/**
 * Room open-helper delegate of the calculator database (kind 1: calculator_model, app_lock, notes,
 * AppsBucket) and of the old app locker (kind 3) and notepad (kind 4) databases: the tables of
 * each, built from the columns of their entities.
 */
public final class a0_2 extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public a0_2(RoomDatabase database, int version, int kind) {
        // The schema version handed to Room's delegate; SchemaMigration passes 3.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                // IF NOT EXISTS lets a migration run this on a database that already has some of
                // these tables; existing tables and their rows are left untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `calculator_model` (`query` TEXT NOT NULL, `result` TEXT NOT NULL, `rId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_lock` (`appName` TEXT NOT NULL, `appPackage` TEXT NOT NULL, `appType` TEXT NOT NULL, `category` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `time` INTEGER NOT NULL, `rId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`notesName` TEXT NOT NULL, `notesDescription` TEXT NOT NULL, `notesCurrentDate` INTEGER NOT NULL, `notesModifiedDate` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `rId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Keyed by packageName, so each package has at most one row; unlike the other
                // tables, appName and the two flags may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppsBucket` (`packageName` TEXT NOT NULL, `appName` TEXT, `hidden` INTEGER, `notificationHidden` INTEGER, PRIMARY KEY(`packageName`))");
                return;
            case 3:
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_locker_model` (`appName` TEXT NOT NULL, `appPackage` TEXT NOT NULL, `appType` TEXT NOT NULL, `category` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `time` INTEGER NOT NULL, `rId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                return;
            // Every kind other than 1 and 3 lands here, the notepad kind 4 included.
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes_model` (`notesName` TEXT NOT NULL, `notesDescription` TEXT NOT NULL, `notesCurrentDate` INTEGER NOT NULL, `notesModifiedDate` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `rId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `calculator_model`");
                db.execSQL("DROP TABLE IF EXISTS `app_lock`");
                db.execSQL("DROP TABLE IF EXISTS `notes`");
                db.execSQL("DROP TABLE IF EXISTS `AppsBucket`");
                return;
            case 3:
                db.execSQL("DROP TABLE IF EXISTS `app_locker_model`");
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS `notes_model`");
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // A null database, as SchemaMigration passes, fails instanceof, so nothing is forwarded.
        if (database instanceof CalculatorDB_Impl) {
            ((CalculatorDB_Impl) database).onOpened(db);
        }
    }
}
