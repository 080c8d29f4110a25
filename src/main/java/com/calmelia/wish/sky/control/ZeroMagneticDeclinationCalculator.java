package com.calmelia.wish.sky.control;

import com.calmelia.wish.sky.untis.LatLong;

/**
 * Calculator that returns a zero magnetic correction
 *
 */
public final class ZeroMagneticDeclinationCalculator implements MagneticDeclinationCalculator {

    @Override
    public void setLocationAndTime(LatLong location, long timeInMills) {
    }

    @Override
    public float getDeclination() {
        return 0.0f;
    }

    @Override
    public String toString() {
        return "Zero Magnetic Correction";
    }
}
