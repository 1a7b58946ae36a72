package combine;

import kotlinx.coroutines.flow.Flow;

/**
 * The billing flows of BillingViewModel, kept together: the purchase list as it arrives, the four
 * "has a renewable/prepaid monthly/yearly plan" flags read from it, and the details of each
 * product as soon as the store has sent them.
 */
public final class FlowBuilder {
    public Flow sourceFlow;
    public Flow monthlyRenewableFlow;
    public Flow monthlyPrepaidFlow;
    public Flow yearlyRenewableFlow;
    public Flow yearlyPrepaidFlow;
    public Flow monthlyDetailsFlow;
    public Flow yearlyDetailsFlow;
    public Flow weeklyDetailsFlow;
    public Flow purchasesFlow;
}
