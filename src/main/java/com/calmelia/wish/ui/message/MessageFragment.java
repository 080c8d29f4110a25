/*
 * Declares MessageFragment as an empty class with no members, superclass or behaviour.
 */
package com.calmelia.wish.ui.message;

public class MessageFragment{}
