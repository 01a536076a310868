/*
 * Exposes the app-scoped C2D_MESSAGE permission name as one string constant.
 */
package kr.e777.daeriya.jang1110;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="kr.e777.daeriya.jang1110.permission.C2D_MESSAGE";
  }
}
