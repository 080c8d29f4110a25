package com.calmelia.wish.sky.control;

/**
 * Provides access to the system clock.
 */

public class RealClock implements Clock {

    @Override
    public long getTimeInMillisSinceEpoch() {
        return System.currentTimeMillis();
    }

}
