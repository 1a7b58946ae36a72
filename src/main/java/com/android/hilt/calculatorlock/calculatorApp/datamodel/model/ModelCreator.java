package com.android.hilt.calculatorlock.calculatorApp.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by the calculator models; kind 15 reads a CalculatorModel, kind 16 a
 * LanguageModel, in the order their writeToParcel writes them.
 */
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 15:
                return new CalculatorModel(parcel.readString(), parcel.readString(), parcel.readInt());
            default:
                return new LanguageModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new CalculatorModel[size];
            default:
                return new LanguageModel[size];
        }
    }
}
