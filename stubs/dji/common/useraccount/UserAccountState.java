// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.useraccount;

public enum UserAccountState {
    NOT_LOGGED_IN, NOT_AUTHORIZED, AUTHORIZED, TOKEN_OUT_OF_DATE, UNKNOWN
}
