/*
 * Holds one CalculatorDao in a final field. Every value of i, including values with no case,
 * stores the given dao unchanged.
 */
package app.dao;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;

public final class DaoHolder {
    public final CalculatorDao dao;

    public DaoHolder(CalculatorDao calculatorDao , int i) {
        switch (i) {
            case 1:
                dao = calculatorDao;
                break;
            case 2:
                this.dao= calculatorDao;
                break;
            default:
                this.dao = calculatorDao;
                return;
        }
    }

}
