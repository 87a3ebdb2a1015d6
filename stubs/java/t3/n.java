// Stand-in for a datatransport upload task (renamed t3.n): nothing to upload.
package t3;

public final class n implements Runnable {
    public final o_2 uploader;

    public n(o_2 uploader) { this.uploader = uploader; }

    @Override
    public void run() {}
}
