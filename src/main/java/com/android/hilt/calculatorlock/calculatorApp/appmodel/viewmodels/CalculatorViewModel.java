/*
 * Keeps the calculator screen's three injected collaborators and records history without blocking
 * the caller. insert builds a database row from the model's query and result, then queues the DAO
 * write on a background coroutine.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.adapter.DialogHelper;
import app.adapter.TaggedHolder;

import app.media3.GestureHandler;
import app.dao.DaoHolder;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CalculatorViewModel extends ViewModel {
   public final GestureHandler settingsStore;
   public final DialogHelper calculatorRepository;
   public final TaggedHolder historyRepository;

   public CalculatorViewModel(DialogHelper calculatorRepository, TaggedHolder historyRepository, GestureHandler settingsStore) {
      this.calculatorRepository = calculatorRepository;
      this.historyRepository = historyRepository;
      this.settingsStore = settingsStore;
   }

   /**
    * Saves one history row (query and result) through the calculator DAO on the IO dispatcher.
    */
   public final void insert(CalculatorModel model) {
      // Reads the DAO through the history holder's first slot; the cast throws ClassCastException
      // if that slot holds anything other than a DaoHolder.
      CalculatorDao dao = ((DaoHolder) this.historyRepository.first).dao;
      CalculatorModelDB row = new CalculatorModelDB(model.getQuery(), model.getResult(), 0);
      // viewModelScope on the IO dispatcher keeps the database write off the main thread and
      // cancels it if the ViewModel is cleared first; insert returns before the row is stored.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
         @Override
         public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The anonymous Function2 acts as the coroutine body, passing its continuation
            // straight to addCalculator and returning whatever that call returns.
            return dao.addCalculator(row, continuation);
         }
      });
   }
}
