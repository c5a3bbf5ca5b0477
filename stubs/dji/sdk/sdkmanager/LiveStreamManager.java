package dji.sdk.sdkmanager;

public class LiveStreamManager {
}
