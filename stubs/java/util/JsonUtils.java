// Stand-in for the ads SDK's JSON helper: the child object under a key, made and put there when missing
package util;
import org.json.JSONException;
import org.json.JSONObject;
public class JsonUtils{public static JSONObject getChildObject(JSONObject o,String key) throws JSONException{JSONObject c=o.optJSONObject(key);if(c==null){c=new JSONObject();o.put(key,c);}return c;}}
