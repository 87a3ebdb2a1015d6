// Stand-in for a renamed ads-SDK class (core)
package core;
import app.component.KeyEntryFactory;
public class ProviderConstants{public static Object ADAPTER_ENTRY;public static KeyEntryFactory KEY_ENTRY;public static Object LOADER_ENTRY;}
