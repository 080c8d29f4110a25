package com.calmelia.wish.sky.base;

/**
 * Interface defining a a method to provide (and possibly create) an object of
 * a given type.
 *
 */
public interface Provider<T> {
  T get();
}
