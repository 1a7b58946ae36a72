/*
 * Room DAO contract for the calculator record: the two suspend-style methods take a Kotlin
 * Continuation and return Object, while getCalculator exposes the stored row as observable
 * LiveData.
 */
package com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;

import kotlin.coroutines.Continuation;

@Keep
public interface CalculatorDao {
   Object addCalculator(CalculatorModelDB cal, Continuation items);

   Object deleteCalculator(Continuation continuation);


   LiveData<CalculatorModelDB> getCalculator();

}
