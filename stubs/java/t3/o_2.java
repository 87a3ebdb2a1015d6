// Stand-in for a datatransport uploader (renamed t3.o_2): d runs its work.
package t3;

public class o_2 {
    public final Executor d = new Executor();

    public static class Executor {
        public void a(Runnable r) { r.run(); }
    }
}
