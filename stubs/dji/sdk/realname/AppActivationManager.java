// Stand-in for the DJI Mobile SDK v4 app activation (a sign-in service): the state follows
// registration and the account, and listeners hear each change.
package dji.sdk.realname;

import dji.common.realname.AppActivationState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppActivationManager {
    private static final AppActivationManager instance = new AppActivationManager();

    private final List<AppActivationState.AppActivationStateListener> listeners = new CopyOnWriteArrayList<>();
    private AppActivationState state = AppActivationState.UNKNOWN;

    public static AppActivationManager getInstance() {
        return instance;
    }

    public AppActivationState getAppActivationState() {
        return state;
    }

    public void addAppActivationStateListener(AppActivationState.AppActivationStateListener listener) {
        listeners.add(listener);
    }

    public void removeAppActivationStateListener(AppActivationState.AppActivationStateListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in only: the SDK moves the state on registration and sign-in. */
    public void setState(AppActivationState newState) {
        state = newState;
        for (AppActivationState.AppActivationStateListener listener : listeners) {
            listener.onUpdate(newState);
        }
    }
}
