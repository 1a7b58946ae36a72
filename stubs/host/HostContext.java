// Stand-in for a Vungle SDK web view host type (com.vungle:vungle-ads, which no registry here
// serves); only named by AppIntentUpdater's Vungle branch, which nothing in the app constructs.
package host;

public class HostContext {
}
