// Stand-in for a renamed ads-SDK class (r6)
package r6;
import javax.inject.Provider;
public class TaskExecutorModule{public static Provider INSTANCE;}
