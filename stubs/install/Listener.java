// Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play:app-update, which
// no registry here serves): told of each install state broadcast.
package install;

import com.google.android.play.core.install.zza;

public interface Listener {
    void onStateUpdate(zza state);
}
