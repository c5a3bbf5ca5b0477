// Stand-in for the DJI Mobile SDK v4 Local Data Mode: it keeps in memory whether LDM is on and
// which modules may still use the network while it is.
package dji.sdk.sdkmanager;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

import java.util.EnumSet;
import java.util.Set;

public class LDMManager {
    private static final LDMManager instance = new LDMManager();

    private boolean enabled;
    private final Set<LDMModuleType> networkModules = EnumSet.noneOf(LDMModuleType.class);

    public static LDMManager getInstance() {
        return instance;
    }

    public void enableLDM(CommonCallbacks.CompletionCallback callback) {
        enabled = true;
        callback.onResult(null);
    }

    public void disableLDM() {
        enabled = false;
    }

    public boolean isLDMEnabled() {
        return enabled;
    }

    public DJIError setModuleNetworkServiceEnabled(LDMModule... modules) {
        for (LDMModule module : modules) {
            if (module.getModuleType() == null) {
                return DJIError.COMMON_PARAM_ILLEGAL;
            }
            if (module.isEnabled()) {
                networkModules.add(module.getModuleType());
            } else {
                networkModules.remove(module.getModuleType());
            }
        }
        return null;
    }

    public boolean isModuleNetworkServiceEnabled(LDMModuleType type) {
        return networkModules.contains(type);
    }
}
