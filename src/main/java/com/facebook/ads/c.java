/*
 * Empty abstract class; it declares no fields or methods.
 */
package com.facebook.ads;

public abstract class c {}
