// Stand-in for a renamed ads-SDK class (timing)
package timing;
import javax.inject.Provider;
public class ClockBase{public static Provider clock;}
