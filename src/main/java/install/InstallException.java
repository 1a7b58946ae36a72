/*
 * Wraps an install error code in an ApiException whose Status carries the code and a formatted
 * message. The description is looked up in InstallErrorMaps only when both maps hold the code.
 */
package install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import installerror.InstallErrorMaps;

import java.util.Locale;

/**
 * Exception carrying an install error code.
 */
public final class InstallException extends ApiException {
  public InstallException(int errorCode) {
    super(new Status(errorCode, errorMessage(errorCode)));
    // super must run first, so the message for 0 is already built before the exception is thrown.
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  // Builds the status message; the description part stays empty for unknown codes.
  private static String errorMessage(int errorCode) {
    String errorCodeName = "";
    // Both maps must know the code; if one lacks it, say code 5, the result is just "Install
    // Error(5): ".
    if (InstallErrorMaps.messages.containsKey(errorCode)
        && InstallErrorMaps.errorCodeNames.containsKey(errorCode)) {
      errorCodeName =
          String.format(
              "%s (%s#%s)",
              InstallErrorMaps.messages.get(errorCode),
              "https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode",
              InstallErrorMaps.errorCodeNames.get(errorCode));
    }
    return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, errorCodeName);
  }
}
