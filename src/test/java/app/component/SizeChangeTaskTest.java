/*
 * Checks that SizeChangeTask passes width and height to the listener on its target, and drops them
 * when none is set.
 */
package app.component;

import static org.junit.Assert.*;

import org.junit.Test;

public class SizeChangeTaskTest {
  @Test
  public void handsSizeToListenerOrDropsItWhenNone() {
    int[] got = new int[2];
    f4.t0 owner = new f4.t0();
    qg target = new qg();
    owner.c = target;
    // This runs before target.s is set, so 320 × 50 is dropped and got holds only the later 728 ×
    // 90.
    new SizeChangeTask(owner, 320, 50, 0, 1f).run();
    target.s = (w, h) -> { got[0] = w; got[1] = h; };
    new SizeChangeTask(owner, 728, 90, 0, 2f).run();
    assertArrayEquals(new int[] {728, 90}, got);
  }
}
