/*
 * Supplies the data-binding mapper chain: getMappers builds a new one-element list holding the
 * base-adapters mapper on every call, and the layout ID lookup table is created empty.
 */
package com.android.hilt.calculatorlock;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import databinder.BaseMapper;

public class DataBinderMapperImpl extends BaseMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List getMappers() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
