package com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;

import app.adapter.DialogHelper;
import app.adapter.TaggedHolder;

import app.media3.GestureHandler;

/**
 * Holds the two repositories and the settings store passed to the constructor. The fields are
 * final, so each instance keeps the same three for its whole life.
 */
public final class CalculatorViewModel extends ViewModel {
   public final GestureHandler settingsStore;
   public final DialogHelper calculatorRepository;
   public final TaggedHolder historyRepository;

   public CalculatorViewModel(DialogHelper calculatorRepository, TaggedHolder historyRepository, GestureHandler settingsStore) {
      this.calculatorRepository = calculatorRepository;
      this.historyRepository = historyRepository;
      this.settingsStore = settingsStore;
   }
}
