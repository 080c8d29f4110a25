package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Stand-in for MVPArms' ActivityLifecycleable (not served by Maven Central): an activity that
 * publishes its lifecycle as rxlifecycle2 {@link ActivityEvent}s, so requests can be bound to it.
 */
public interface ActivityLifecycleable extends LifecycleProvider<ActivityEvent> {
}
