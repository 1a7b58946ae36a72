/*
 * Wraps one billing flow and applies a single filter or map step to it, fixed by kind when the
 * object is built. collect forwards to that prepared step, so this object can stand in for the
 * flow it transforms. The static hasPlan scans a purchase list and is used by kinds 4 to 7.
 */
package flows;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One filter/map step over a billing flow, chosen by kind:
 * 1-3 pass a product-details map on only once it holds the monthly, yearly or lifetime product;
 * 4-7 turn a purchase list into "holds a renewable monthly / prepaid monthly / renewable yearly /
 * prepaid yearly plan"; 8-10 take the monthly, yearly or lifetime product out of the map.
 */
public final class FunctionWrapper implements Flow {
    /**
     * flow is the upstream source and operator is the derived flow; kind is kept only for
     * reference after construction.
     */
    public final Flow flow;
    public final int kind;
    public final Flow operator;

    public FunctionWrapper(Flow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
        // The operator is built once, here. Filter and map are cold flow operators, so every
        // collect re-collects the upstream flow.
        switch (kind) {
            case 1:
                // Kinds 1 to 3 drop maps that lack the key instead of emitting anything, so
                // collectors wait until the store's details include that product.
                this.operator = FlowKt.filter(flow, (Function2) (details, continuation) -> ((Map) details).containsKey("monthly_sub"));
                break;
            case 2:
                this.operator = FlowKt.filter(flow, (Function2) (details, continuation) -> ((Map) details).containsKey("yearly_sub"));
                break;
            case 3:
                this.operator = FlowKt.filter(flow, (Function2) (details, continuation) -> ((Map) details).containsKey("lifetime_inapppurchase"));
                break;
            case 4:
                // Kinds 4 and 6 match renewing plans and 5 and 7 match prepaid ones. For example,
                // a list holding one purchase of monthly_sub with auto-renew on gives true for
                // kind 4 and false for kinds 5, 6 and 7.
                this.operator = FlowKt.map(flow, (Function2) (purchases, continuation) -> hasPlan((List) purchases, "monthly_sub", true));
                break;
            case 5:
                this.operator = FlowKt.map(flow, (Function2) (purchases, continuation) -> hasPlan((List) purchases, "monthly_sub", false));
                break;
            case 6:
                this.operator = FlowKt.map(flow, (Function2) (purchases, continuation) -> hasPlan((List) purchases, "yearly_sub", true));
                break;
            case 7:
                this.operator = FlowKt.map(flow, (Function2) (purchases, continuation) -> hasPlan((List) purchases, "yearly_sub", false));
                break;
            case 8:
                // Map.get emits null when the product is not in the map; only kinds 1 to 3
                // guarantee the key is present.
                this.operator = FlowKt.map(flow, (Function2) (details, continuation) -> ((Map) details).get("monthly_sub"));
                break;
            case 9:
                this.operator = FlowKt.map(flow, (Function2) (details, continuation) -> ((Map) details).get("yearly_sub"));
                break;
            // Covers kind 10 and also any kind outside 1 to 9, which all map to the lifetime
            // product.
            default:
                this.operator = FlowKt.map(flow, (Function2) (details, continuation) -> ((Map) details).get("lifetime_inapppurchase"));
                break;
        }
    }

    /**
     * A list not yet received (null) holds no plan.
     */
    public static boolean hasPlan(List purchases, String productId, boolean autoRenewing) {
        // A null list gives false, the same answer as an empty list.
        if (purchases == null) {
            return false;
        }
        for (Object obj : purchases) {
            Purchase purchase = (Purchase) obj;
            // A purchase may carry several product ids, so contains checks membership. The first
            // purchase that matches both the product and the renew flag ends the scan.
            if (purchase.getProducts().contains(productId) && purchase.isAutoRenewing() == autoRenewing) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collection is delegated entirely to the prepared operator.
        return this.operator.collect(collector, continuation);
    }
}
