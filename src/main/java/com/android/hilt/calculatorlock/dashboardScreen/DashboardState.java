package com.android.hilt.calculatorlock.dashboardScreen;

/**
 * Progress flag of the dashboard's pending action (set while a tile's action runs after the consent or
 * permission step).
 */
public final class DashboardState {
    public boolean inProgress;
}
