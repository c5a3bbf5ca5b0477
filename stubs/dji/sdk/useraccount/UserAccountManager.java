// Stand-in for the DJI Mobile SDK v4 account service (sign-in is not rebuilt): it signs in and out
// in memory as STANDIN_ACCOUNT, tells its listeners and moves the app activation state with it.
package dji.sdk.useraccount;

import android.content.Context;

import dji.common.error.DJIError;
import dji.common.realname.AppActivationState;
import dji.common.useraccount.UserAccountState;
import dji.common.util.CommonCallbacks;
import dji.sdk.realname.AppActivationManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A shared in-memory account whose change step sets state and name, moves app activation to match,
 * then tells listeners.
 */
public class UserAccountManager {
    public static final String STANDIN_ACCOUNT = "standin-pilot";

    private static UserAccountManager instance;

    private final List<UserAccountStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private UserAccountState state = UserAccountState.NOT_LOGGED_IN;
    private String account;

    public interface UserAccountStateChangeListener {
        void onUserAccountStateChanged(UserAccountState state, UserAccountInformation info);
    }

    public static synchronized UserAccountManager getInstance() {
        if (instance == null) {
            instance = new UserAccountManager();
        }
        return instance;
    }

    public void addUserAccountStateChangeListener(UserAccountStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeUserAccountStateChangeListener(UserAccountStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the SDK, which opens a sign-in page for the user, this signs in at once as the fixed
     * account without showing any screen.
     */
    public void logIntoDJIUserAccount(Context context, CommonCallbacks.CompletionCallbackWith<UserAccountState> callback) {
        change(UserAccountState.AUTHORIZED, STANDIN_ACCOUNT);
        callback.onSuccess(state);
    }

    public void getLoggedInDJIUserAccountName(CommonCallbacks.CompletionCallbackWith<String> callback) {
        if (account == null) {
            callback.onFailure(DJIError.COMMON_EXECUTION_FAILED);
        } else {
            callback.onSuccess(account);
        }
    }

    public UserAccountState getUserAccountState() {
        return state;
    }

    public void logoutOfDJIUserAccount(CommonCallbacks.CompletionCallback callback) {
        change(UserAccountState.NOT_LOGGED_IN, null);
        callback.onResult(null);
    }

    private void change(UserAccountState newState, String newAccount) {
        state = newState;
        account = newAccount;
        AppActivationManager.getInstance().setState(newAccount == null
                ? AppActivationState.LOGIN_REQUIRED : AppActivationState.ACTIVATED);
        UserAccountInformation info = new UserAccountInformation(newAccount, newAccount != null);
        for (UserAccountStateChangeListener listener : listeners) {
            listener.onUserAccountStateChanged(newState, info);
        }
    }
}
