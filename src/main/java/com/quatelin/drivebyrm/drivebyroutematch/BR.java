package com.quatelin.drivebyrm.drivebyroutematch;

/**
 * Ids of the bindable variables the app's layouts use.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
