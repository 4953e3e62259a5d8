/*
 * Declares a single public integer constant named _all, set to zero.
 */
package com.zensaren;

public class BR {
  public static final int _all = 0;
}
