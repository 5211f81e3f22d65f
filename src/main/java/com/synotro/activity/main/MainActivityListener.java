/*
 * Declares an interface with no methods.
 */
package com.synotro.activity.main;

public interface MainActivityListener {

}
