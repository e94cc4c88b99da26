package com.amap.api.location;

/** Stand-in for AMap's location request settings (com.amap.api:location): the settings the app sets. */
public class AMapLocationClientOption implements Cloneable {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;

    /**
     * Of these settings the stub client reads only onceLocation and interval; the rest just
     * round-trip through their getters, whereas the SDK applies them when locating.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private long httpTimeOut = 30000;
    private boolean gpsFirst;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private float deviceModeDistanceFilter;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public static void setLocationProtocol(AMapLocationProtocol protocol) { locationProtocol = protocol; }
    public static AMapLocationProtocol getLocationProtocol() { return locationProtocol; }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; }
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; }
    public boolean isSensorEnable() { return sensorEnable; }
    public void setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; }
    public boolean isWifiScan() { return wifiScan; }
    public void setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; }
    public float getDeviceModeDistanceFilter() { return deviceModeDistanceFilter; }
    public void setDeviceModeDistanceFilter(float filter) { deviceModeDistanceFilter = filter; }
    public GeoLanguage getGeoLanguage() { return geoLanguage; }
    public void setGeoLanguage(GeoLanguage geoLanguage) { this.geoLanguage = geoLanguage; }

    @Override
    public AMapLocationClientOption clone() {
        try {
            return (AMapLocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
