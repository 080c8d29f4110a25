package com.calmelia.wish.sky.control;

import com.calmelia.wish.sky.untis.LatLong;

/**
 * Interface defining a way to calculate magnetic declination
 */

public interface MagneticDeclinationCalculator {


    /**
     * 设置观测点的位置和时间
     * @param location
     * @param timeInMills
     */
    public void setLocationAndTime(LatLong location, long timeInMills);

    /**
     * 返回磁北和地理北之间的角度
     * @return
     */
    public float getDeclination();

}
