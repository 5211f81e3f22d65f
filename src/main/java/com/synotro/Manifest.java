/*
 * Holds one constant: the name of the app's C2D_MESSAGE permission.
 */
package com.synotro;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.synotro.permission.C2D_MESSAGE";
  }
}
