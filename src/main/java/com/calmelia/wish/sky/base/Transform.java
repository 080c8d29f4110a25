package com.calmelia.wish.sky.base;

/**
 * Interface defining a transform function on objects of type E.
 *
 * @param <E> the type being transformed
 */
public interface Transform<E, F> {
  F transform(E object);
}
