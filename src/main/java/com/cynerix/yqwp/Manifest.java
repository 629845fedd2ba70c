/*
 * Defines the app's custom push-related permission names as string constants under
 * Manifest.permission, so code can refer to them without repeating the literal strings.
 */
package com.cynerix.yqwp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.cynerix.yqwp.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.cynerix.yqwp.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.cynerix.yqwp.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.cynerix.yqwp.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.cynerix.yqwp.permission.PUSH_WRITE_PROVIDER";
  }
}
