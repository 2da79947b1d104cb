package kz.brivaren.myfamily;

/**
 * Binding variable ids; they must match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int adapter = 2;

  public static final int color = 3;

  public static final int layoutManager = 4;

  public static final int vm = 5;

  public static final int fragmentManager = 6;

  public static final int category = 7;
}
