package com.calmelia.wish.sky.control;

/**
 * 界面的观测的时间
 *
 */
public interface Clock {

    long getTimeInMillisSinceEpoch();
}
