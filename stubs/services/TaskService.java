// Stand-in for a Vungle SDK service (com.vungle:vungle-ads, which no registry here serves), looked
// up by its class through the SDK's service locator (com.vungle.ads.l2_2). The SDK never starts
// here, so no instance is ever registered and the lookup finds none.
package services;

public final class TaskService {
    private TaskService() {
    }
}
