/*
 * Declares an empty type; NotificationTask keeps a reference of this type.
 */
package app.editor.ui;

public class NotificationHost {
}
