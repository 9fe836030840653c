/*
 * Names three int state values, 0, 1 and 2, as constants.
 */
package app.wire;

public final class SignalState
{
  public static final int STATE_A = 0;
  public static final int STATE_B = 1;
  public static final int STATE_C = 2;
}
