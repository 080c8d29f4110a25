/*
 * An empty public class with no fields, methods or annotations.
 */
package com.calmelia.wish.di;

public class LoginModule {
}
