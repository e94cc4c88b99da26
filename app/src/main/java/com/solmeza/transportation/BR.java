package com.solmeza.transportation;

/**
 * Ids of the bindable names used by this module's layouts. The numbers are the ones the binding
 * Impls compare in setVariable and DataBinderMapperImpl.InnerBrLookup names: 0 stands for all
 * properties of an object at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
