// Stand-in for a Vungle SDK ad web view client (com.vungle:vungle-ads, which no registry here
// serves); only named by AppIntentUpdater's Vungle branch, which nothing in the app constructs.
package web;

public class AdWebClient {
}
