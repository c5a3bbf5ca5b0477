package dji.sdk.mission;

public class MissionControl {
    private static final MissionControl instance = new MissionControl();

    public static MissionControl getInstance() {
        return instance;
    }
}
