package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Stand-in for MVPArms' FragmentLifecycleable (not served by Maven Central): a fragment that
 * publishes its lifecycle as rxlifecycle2 {@link FragmentEvent}s, so requests can be bound to it.
 */
public interface FragmentLifecycleable extends LifecycleProvider<FragmentEvent> {
}
