package com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock;

import java.util.List;

/**
 * Callbacks of PatternLockView: a pattern is started, grows, is completed or cleared. The pattern
 * is the list of touched cells as "row,column" indexes (see PatternLockView.patternToString).
 */
public interface PatternLockViewListener {
    default void onStarted() {
    }

    default void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    default void onComplete(List<PatternLockView.Dot> pattern) {
    }

    default void onCleared() {
    }
}
