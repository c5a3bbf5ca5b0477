// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.camera;

public class StorageState {
    private final int totalSpaceInMB;
    private final int remainingSpaceInMB;

    public interface Callback {
        void onUpdate(StorageState state);
    }

    public StorageState(int totalSpaceInMB, int remainingSpaceInMB) {
        this.totalSpaceInMB = totalSpaceInMB;
        this.remainingSpaceInMB = remainingSpaceInMB;
    }

    public int getTotalSpaceInMB() {
        return totalSpaceInMB;
    }

    public int getRemainingSpaceInMB() {
        return remainingSpaceInMB;
    }
}
