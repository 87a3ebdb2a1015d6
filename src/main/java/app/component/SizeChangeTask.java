/*
 * Passes its stored width and height to the listener held at owner.c.s when run, doing nothing if
 * that listener is null.
 */
package app.component;

public final class SizeChangeTask implements Runnable {
    public final f4.t0 owner;
    public final int width;
    public final int height;

    @Override
    public final void run() {
        ga0 listener = owner.c.s;
        if (listener != null) {
            listener.d(width, height);
        }
    }

    public SizeChangeTask(f4.t0 owner, int width, int height, int reserved, float factor) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }
}
