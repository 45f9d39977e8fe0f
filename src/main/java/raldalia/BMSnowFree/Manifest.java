package raldalia.BMSnowFree;

/** Automatically generated manifest class. */
public final class Manifest {
  /**
   * Holds full permission name strings, each prefixed with this package name.
   */
  public static final class permission {
    /**
     * Permission to register for push notifications and receive push messages
     */
    public static final java.lang.String C2D_MESSAGE="raldalia.BMSnowFree.permission.C2D_MESSAGE";
  }
}
