package permissionrequest;

import android.content.Context;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.R;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

/**
 * TedPermission's request settings as AppUtils.requestStoragePermission fills and reads them: the
 * listener and permissions it sets, and the defaults of TedPermission's PermissionBuilder for the
 * rest (settings button shown, the library's close and confirm texts, unspecified orientation).
 */
public class PermissionRequest {
    public final Context context = TedPermissionProvider.context;
    public PermissionListener listener;
    public String[] permissions;
    public boolean hasSettingButton = true;
    public CharSequence deniedCloseButtonText = context.getString(R.string.tedpermission_close);
    public CharSequence rationaleConfirmText = context.getString(R.string.tedpermission_confirm);
    public int requestedOrientation = -1;
}
