// Stand-in for a renamed ads-SDK class (r6)
package r6;
import app.component.ad2;
public class TaskExecutorModule{public static ad2 INSTANCE;}
