// Stand-in for the ads SDK's video options (VideoOptions and its builder under obfuscated names).
package d.j.b.b.a;

public class i_2 {
    public static class a_2 {
        /** Start muted. */
        public boolean a;

        /** Build. */
        public i_2 a() {
            return new i_2();
        }
    }
}
