// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.sdk.useraccount;

public final class UserAccountInformation {
    private final String account;

    public UserAccountInformation(String account, boolean verified) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
