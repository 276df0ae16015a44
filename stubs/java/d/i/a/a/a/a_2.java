// Stand-in for the app updater's error kinds: there is no store to ask here, so no check can fail.
package d.i.a.a.a;

public enum a_2 {
}
