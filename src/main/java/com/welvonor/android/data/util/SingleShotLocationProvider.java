/*
 * Requests one location fix and delivers either that fix or a failure to a LocationCallback, at
 * most once. A Timer watchdog posts onFailed to the main thread after 3500 ms. A single-update
 * request through LocationManager reports either a location or a disabled provider. All of these
 * paths race on one AtomicBoolean, and only the first to flip it calls back. Coarse accuracy is
 * requested when GPS is off and low accuracy when it is on.
 */
package com.welvonor.android.data.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each request keeps its own timer, so overlapping requests do not cancel each other's watchdog.
 */
public class SingleShotLocationProvider {
    /**
     * Holds the timer of the most recent request only; each request's listeners cancel their own
     * local timer instead.
     */
    private static Timer lastTimer;

    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(Context context, final LocationCallback callback) {

        // Watchdog: unless the request cancels it first, onFailed is posted to the main thread after
        // 3500 ms.
        final Timer timer = new Timer();
        lastTimer = timer;
        // Shared by the watchdog and the listener, so compareAndSet lets only one of them call
        // back. For example, a fix that arrives at 4000 ms, after the watchdog has already
        // reported onFailed, is dropped.
        final AtomicBoolean done = new AtomicBoolean(false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread; this post moves onFailed to the
                // main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null && done.compareAndSet(false, true)) {
                        callback.onFailed();
                    }
                });
            }
        }, 3500);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!isGpsEnabled){
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            // Without either location permission the method returns without making a request. The
            // watchdog is still scheduled, so the callback gets onFailed after 3500 ms.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A null looper delivers listener calls on the calling thread's looper, so this method
            // must be called from a thread that has one.
            locationManager.requestSingleUpdate(criteria, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (callback != null && done.compareAndSet(false, true))
                        callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
                    // Cancelling stops the watchdog before it fires. If it has already fired, the
                    // done flag has kept this location from being reported.
                    timer.cancel();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {
                    // A provider switched off during the request ends it with onFailed at once,
                    // without waiting for the watchdog.
                    if (callback != null && done.compareAndSet(false, true)) {
                        callback.onFailed();
                    }
                    timer.cancel();
                }
            }, null);
        }else if (isGpsEnabled) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_LOW);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            locationManager.requestSingleUpdate(criteria, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (callback != null && done.compareAndSet(false, true)) {
                        callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
                    }
                    timer.cancel();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {
                    if (callback != null && done.compareAndSet(false, true)) {
                        callback.onFailed();
                    }
                    timer.cancel();
                }

            }, null);
        } else {
            if (callback != null)
                callback.onFailed();
            stop();
        }

    }

    private static void stop() {
        lastTimer.cancel();
    }


    public static class GPSCoordinates {
        /**
         * The fields are declared longitude first, but the constructor takes latitude first, so
         * pass the arguments as (latitude, longitude).
         */
        public double longitude;
        public double latitude;

        public GPSCoordinates(double theLatitude, double theLongitude) {
            longitude = theLongitude;
            latitude = theLatitude;
        }
    }

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates GPSCoordinates);

        void onFailed();
    }
}
