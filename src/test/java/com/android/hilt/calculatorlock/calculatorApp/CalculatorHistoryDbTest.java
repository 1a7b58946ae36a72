package com.android.hilt.calculatorlock.calculatorApp;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.room.Room;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator history lives in one table, calculator_model, that the DAO writes and reads. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorHistoryDbTest {
    private final CalculatorDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CalculatorDB.class, "Calculator")
            .allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    private int rows() {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("select query, result from calculator_model")) {
            return cursor.getCount();
        }
    }

    @Test
    public void historyRowsAreKeptAndCleared() throws Exception {
        CalculatorDao dao = db.getCalculatorDao();
        CalculatorModelDB row = new CalculatorModelDB();
        row.setQuery("12+30");
        row.setResult("42");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.addCalculator(row, continuation));
        assertEquals(1, rows());
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("select result from calculator_model")) {
            cursor.moveToFirst();
            assertEquals("42", cursor.getString(0));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.deleteCalculator(continuation));
        assertEquals(0, rows());
    }
}
