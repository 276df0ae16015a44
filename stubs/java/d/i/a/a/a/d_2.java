// Stand-in for the app updater's places to look for a newer version.
package d.i.a.a.a;

public enum d_2 {
    GOOGLE_PLAY
}
