// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.sdk.sdkmanager;

public class LDMModule {
    private final boolean enabled;
    private final LDMModuleType moduleType;

    LDMModule(Builder builder) {
        enabled = builder.enabled;
        moduleType = builder.moduleType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LDMModuleType getModuleType() {
        return moduleType;
    }

    public static class Builder {
        private boolean enabled;
        private LDMModuleType moduleType;

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder moduleType(LDMModuleType moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public LDMModule build() {
            return new LDMModule(this);
        }
    }
}
