// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.mission.waypoint;

import dji.common.model.LocationCoordinate2D;

public class Waypoint {
    public LocationCoordinate2D coordinate;
    public float altitude;
    public int heading;
    public float speed;

    public Waypoint(double latitude, double longitude, float altitude) {
        coordinate = new LocationCoordinate2D(latitude, longitude);
        this.altitude = altitude;
    }
}
