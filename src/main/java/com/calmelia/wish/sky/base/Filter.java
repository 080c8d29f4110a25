package com.calmelia.wish.sky.base;

/**
 * Interface defining a filter that returns a boolean.
 * 
 */

public interface Filter<E> {

  /**
   * Tests whether or not the specified element state matches some
   * criterion. Returns true if the element matches; false otherwise.
   * 
   * @param element the element to be tested
   * @return true if the element matches; false otherwise
   */
  public boolean accept(E element);
}
