/*
 * Returns a value picked by kind when invoked. Kind 0 logs the setup click event, and kinds 6 and
 * 7 return what ApiClient.instance and ApiServiceHolder.instance create for EmailService and
 * FormService. Every other kind, including 1 and 8, only returns Kotlin's Unit.
 */
package app.ui;

import app.ads.AppUtils;
import app.email.ApiClient;
import app.email.ApiServiceHolder;
import app.email.EmailService;
import app.email.FormService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppUtils.logEvent("setup_got_it_click", "setup_got_it_click");
                return unit;
            case 1:
                return unit;
            case 6:
                return ApiClient.instance.create(EmailService.class);
            case 7:
                return ApiServiceHolder.instance.create(FormService.class);
            case 8:
                return unit;
            default:
                return unit;
        }
    }
}
