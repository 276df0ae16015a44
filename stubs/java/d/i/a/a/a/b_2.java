// Stand-in for the app updater's ways of telling the user about an update.
package d.i.a.a.a;

public enum b_2 {
    DIALOG
}
