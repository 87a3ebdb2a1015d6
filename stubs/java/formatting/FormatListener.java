// Stand-in for a renamed ads-SDK class (formatting)
package formatting;
public class FormatListener{}
