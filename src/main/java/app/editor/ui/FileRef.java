/*
 * Wraps a single path string, set by the constructor and publicly writable.
 */
package app.editor.ui;

public class FileRef {
   public String path;

   public FileRef(String path) {
      this.path=path;
   }
}
