/*
 * A Function1 callback that takes a Boolean, writes it into a MutableLiveData when one is present,
 * and returns Unit.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean result to the LiveData, if one is present.
 */
public final class BooleanSetter implements Function1 {
    /**
     * Picks the switch branch; every branch, including any value other than 0 and 1, does the same
     * thing.
     */
    public final int variant;
    public final MutableLiveData liveData;

    public BooleanSetter(MutableLiveData mutableLiveData, int i) {
        this.variant = i;
        this.liveData = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The argument must be a non-null Boolean: null fails on unboxing and any other
                // type fails the cast, before the LiveData is touched.
                boolean value = ((Boolean) obj).booleanValue();
                MutableLiveData mutableLiveData = this.liveData;
                // With no LiveData the value is dropped and Unit is still returned.
                if (mutableLiveData != null) {
                    // setValue is LiveData's main-thread setter, so this callback must run on the
                    // main thread.
                    mutableLiveData.setValue(Boolean.valueOf(value));
                }
                break;
            case 1:
                boolean value2 = ((Boolean) obj).booleanValue();
                MutableLiveData mutableLiveData2 = this.liveData;
                if (mutableLiveData2 != null) {
                    mutableLiveData2.setValue(Boolean.valueOf(value2));
                }
                break;
            default:
                boolean value3 = ((Boolean) obj).booleanValue();
                MutableLiveData mutableLiveData3 = this.liveData;
                if (mutableLiveData3 != null) {
                    mutableLiveData3.setValue(Boolean.valueOf(value3));
                }
                break;
        }
        return it;
    }
}
