// Stand-in for the DJI Mobile SDK v4 live stream (a device and a streaming service): no video is sent;
// it only tracks whether a stream to the live URL is on, which needs a URL and a connected product.
package dji.sdk.sdkmanager;

public class LiveStreamManager {
    private String liveUrl;
    private boolean streaming;

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    /** Returns 0 when streaming, -1 without a live URL, -2 without a connected product. */
    public int startStream() {
        if (liveUrl == null || liveUrl.trim().isEmpty()) {
            return -1;
        }
        if (DJISDKManager.getInstance().getProduct() == null) {
            return -2;
        }
        streaming = true;
        return 0;
    }

    public void stopStream() {
        streaming = false;
    }

    public boolean isStreaming() {
        if (DJISDKManager.getInstance().getProduct() == null) {
            streaming = false;
        }
        return streaming;
    }
}

