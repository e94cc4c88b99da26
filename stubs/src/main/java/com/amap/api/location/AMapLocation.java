package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location fix (com.amap.api:location): an android.location.Location with
 * the AMap fields the app reads. A run or a test makes fixes and hands them to
 * {@link AMapLocationClient#pushLocation(AMapLocation)}.
 */
public class AMapLocation extends Location {
    private int errorCode = 0;
    private String errorInfo = "success";
    private String address = "";
    private String adCode = "";
    private int gpsAccuracyStatus = -1;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * Copying here carries over only these five AMap fields besides Location's own; the SDK's fix
     * has more, such as city and location type, which this stub lacks.
     */
    public AMapLocation(Location location) {
        super(location);
        if (location instanceof AMapLocation) {
            AMapLocation other = (AMapLocation) location;
            errorCode = other.errorCode;
            errorInfo = other.errorInfo;
            address = other.address;
            adCode = other.adCode;
            gpsAccuracyStatus = other.gpsAccuracyStatus;
        }
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public void setGpsAccuracyStatus(int gpsAccuracyStatus) { this.gpsAccuracyStatus = gpsAccuracyStatus; }
}
