/*
 * Empty type with no members; DialogContainer's constructor takes one as its first argument.
 */
package app.editor.ui;

public class Placeholder {
}
