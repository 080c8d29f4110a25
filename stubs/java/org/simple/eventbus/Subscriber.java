package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for AndroidEventBus' Subscriber (not served by Maven Central): marks a one-parameter
 * method that receives the events posted with its tag.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * Unlike AndroidEventBus's Subscriber, this stub declares no thread mode(), only the tag.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
