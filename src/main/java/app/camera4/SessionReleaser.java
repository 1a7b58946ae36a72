/*
 * Links a session controller to a release future. s stores the completer on the session under its
 * lock, and tryRelease finishes closing the active session when the state is 5.
 */
package app.camera4;

public final class SessionReleaser implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final SessionController session;

    public SessionReleaser(SessionController session) {
        this.session = session;
    }

    public final void tryRelease() {
        SessionController session = this.session;
        synchronized (session.lock) {
            // Only state 5 leads to finishClose; in any other state the call does nothing.
            if (session.state == 5) {
                session.finishClose(session.activeSession);
            }
        }
    }

    @Override
    public final Object s(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        SessionController session = this.session;
        synchronized (session.lock) {
            // A second call to s while a completer is still stored fails this check.
            launcher.CoroutineLauncher.checkState(session.releaseCompleter == null, "Release completer expected to be null");
            session.releaseCompleter = completer;
            // The returned string serves only as a debug label for the future.
            return "Release[session=" + session + "]";
        }
    }
}
